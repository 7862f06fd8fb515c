package org.cyvolor;

/**
 * Holds the object that ObjectUtils.wrap was given.
 */
public final class ObjectHolder {
    private final Object target;

    /**
     * Package-private, so only code in org.cyvolor can make a holder.
     */
    ObjectHolder(Object target) {
        this.target = target;
    }
}
