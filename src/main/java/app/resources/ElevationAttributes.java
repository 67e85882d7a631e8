/*
 * Names the theme attribute ids for elevation overlays in one place, so the overlay code reads
 * them through these constants.
 */
package app.resources;

import com.cytetec.tps.R;

/**
 * The theme attributes that {@link app.material.overlay.ElevationOverlay} reads.
 */
public final class ElevationAttributes {
    public static final int ELEVATION_OVERLAY_ENABLED = R.attr.elevationOverlayEnabled;
    public static final int ELEVATION_OVERLAY_COLOR = R.attr.elevationOverlayColor;
    /**
     * Despite the name, this holds the accent color attribute.
     */
    public static final int ELEVATION_OVERLAY_SURFACE_COLOR = R.attr.elevationOverlayAccentColor;
    /**
     * The background color is the theme's surface color.
     */
    public static final int ELEVATION_OVERLAY_BACKGROUND_COLOR = R.attr.colorSurface;

    private ElevationAttributes() {
    }
}
