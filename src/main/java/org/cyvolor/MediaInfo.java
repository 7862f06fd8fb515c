package org.cyvolor;

/**
 * A media file: its date and its path.
 */
public class MediaInfo<K, V> {
    /**
     * Both fields are final and set once in the constructor; either may be null.
     */
    public final K date;
    public final V path;

    public MediaInfo(K date, V path) {
        this.date = date;
        this.path = path;
    }
}
