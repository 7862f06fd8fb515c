package org.cyvolor;

import java.util.Locale;

/**
 * The colour filters. Each has a fragment shader asset, filter/shaders/NAME.glsl, defining
 * applyFilter(color), and a thumbnail NAME.png in assets/filter/thumbs/thumbs.zip.
 */
public enum FilterType {
    /**
     * Asset names derive from the constant names, so renaming a constant means renaming its files
     * too.
     */
    SEPIA,
    NONE,
    MONO,
    INVERT,
    WARM,
    COOL;

    public String shaderAsset() {
        // Locale.ROOT keeps INVERT as "invert" even under a Turkish locale.
        return "filter/shaders/" + name().toLowerCase(Locale.ROOT) + ".glsl";
    }

    public String thumbnailName() {
        return name().toLowerCase(Locale.ROOT) + ".png";
    }
}
