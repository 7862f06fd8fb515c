package org.cyvolor;

/**
 * Names of the analytics events: prefix + placement + event.
 */
public final class ConfigKeys {
    /**
     * For example, AD_EVENT_PREFIX + PLACEMENT_CAMERA + AD_EVENT_LOADED is "ad_camera_loaded".
     */
    public static final String AD_EVENT_PREFIX = "ad_";
    public static final String PLACEMENT_CAMERA = "camera";
    public static final String AD_EVENT_REQUESTED = "_requested";
    public static final String AD_EVENT_LOADED = "_loaded";
    public static final String AD_EVENT_SHOWN = "_shown";
    public static final String AD_EVENT_FAILED = "_failed";
    public static final String AD_EVENT_OPENED = "_opened";

    private ConfigKeys() {
    }
}
