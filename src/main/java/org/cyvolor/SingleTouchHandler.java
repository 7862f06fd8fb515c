/*
 * Touch handler that sets its target's mode to 1 on release.
 */
package org.cyvolor;

public class SingleTouchHandler extends BaseTouchHandler {

    @Override
    protected int getMode() {
        return 1;
    }

}
