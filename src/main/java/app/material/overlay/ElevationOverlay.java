package app.material.overlay;

import android.content.Context;
import android.graphics.Color;

import app.resources.ElevationAttributes;
import androidx.core.graphics.ColorUtils;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Applies dynamic color to colors for elevated Surfaces.
 */
public class ElevationOverlay {
  /**
   * Alpha of the surface color layered over the elevation overlay.
   */
  private static final int MIN_OVERLAY_ELEVATION = (int) Math.round(5.1000000000000005);

  /**
   * Whether dynamic color should be applied to surfaces.
   */
  private final boolean enabled;
  /**
   * Color blended over elevated surfaces.
   */
  private final int overlayColor;
  /**
   * Color layered on top of the overlay when it is not transparent.
   */
  private final int surfaceColor;
  /**
   * Background color that receives the overlay.
   */
  private final int backgroundColor;
  /**
   * Pixels per dp. Elevation is divided by it so the overlay alpha follows dp rather than raw
   * pixels.
   */
  private final float displayDensity;
  /**
   * Reads the theme. When an attribute is missing, the overlay is disabled and the colors fall
   * back to 0.
   */
  public ElevationOverlay(Context context) {
    this(
            MaterialAttributes.resolveBoolean(context, ElevationAttributes.ELEVATION_OVERLAY_ENABLED, false),
            MaterialColors.getColor(context, ElevationAttributes.ELEVATION_OVERLAY_COLOR, 0),
            MaterialColors.getColor(context, ElevationAttributes.ELEVATION_OVERLAY_SURFACE_COLOR, 0),
            MaterialColors.getColor(
                    context, ElevationAttributes.ELEVATION_OVERLAY_BACKGROUND_COLOR, 0),
            context.getResources().getDisplayMetrics().density);
  }

  public ElevationOverlay(
          boolean enabled,
          int overlayColor,
          int surfaceColor,
          int backgroundColor,
          float displayDensity) {
    this.enabled = enabled;
    this.overlayColor = overlayColor;
    this.surfaceColor = surfaceColor;
    this.backgroundColor = backgroundColor;
    this.displayDensity = displayDensity;
  }

  /**
   *
   * @param backgroundColor A solid color background to check if it is equivalent to
   *                        {@link #backgroundColor}, if so, it will be applied dynamic coloring.
   * @return Whether the background color is dynamic colorable.
   */
  private boolean isFullyOpaque(int backgroundColor) {
    // Forces full alpha before comparing, so a translucent version of the themed background still
    // qualifies. For example, 0x80FFFFFF matches a background of 0xFFFFFFFF.
    return ColorUtils.setAlphaComponent(backgroundColor, 255) == this.backgroundColor;
  }

  /**
   *
   * @param elevation Elevation value to use to calculate the overlay's alpha.
   * @return The alpha of the surface overlay.
   */
  public float calculateOverlayAlpha(float elevation) {
    // A zero or negative density would divide by zero or flip the sign. No elevation means no
    // overlay.
    if (displayDensity <= 0 || elevation <= 0) {
      return 0f;
    }
    // Example: 8 px at density 2 is 4 dp. ln(1 + 4) ≈ 1.609, times 4.5 ≈ 7.24, plus 2 ≈ 9.24,
    // divided by 100 ≈ 0.092. The result is capped at 1.
    return Math.min((((float) Math.log1p(elevation / displayDensity) * 4.5f) + 2f) / 100f, 1f);
  }

  /**
   * Calculates the background color composited with the color overlay for the current elevation.
   *
   * @param backgroundColor The color to composite the overlay onto.
   * @param elevation The measured elevation to apply to the overlay.
   * @return The final color composited with the elevation overlay on the {@code backgroundColor}.
   * @see #overlayIfEnabled(int, float)
   */
  public int compositeOverlay(int backgroundColor, float elevation) {
    float alpha = calculateOverlayAlpha(elevation);
    // Keeps the caller's alpha. Blending runs on an opaque copy, and this alpha is restored on the
    // result.
    int translucentBackgroundColor = Color.alpha(backgroundColor);
    int dynamicEndColor = MaterialColors.layer(
            ColorUtils.setAlphaComponent(backgroundColor, 255), overlayColor, alpha);
    // The surface layer is added only over a visible overlay and a non-transparent surface color.
    // Its alpha is round(5.1) = 5 out of 255.
    if (alpha > 0 && surfaceColor != Color.TRANSPARENT) {
      dynamicEndColor = MaterialColors.layer(dynamicEndColor,
              ColorUtils.setAlphaComponent(surfaceColor, MIN_OVERLAY_ELEVATION));
    }
    return ColorUtils.setAlphaComponent(dynamicEndColor, translucentBackgroundColor);
  }

  /**
   * Overlays a translucent surface tint on top of a given background color when the overlay is
   * enabled and the color matches {@link #backgroundColor}.
   *
   * @param backgroundColor The background color to apply the surface tint to.
   * @param elevation The measured elevation to apply to the overlay.
   * @return The original color with an overlay of `overlayColor` at an alpha based on `elevation`.
   */
  public int overlayIfEnabled(int backgroundColor, float elevation) {
    // When disabled, or when the color does not match the themed background, the input is returned
    // unchanged.
    return enabled && isFullyOpaque(backgroundColor)
            ? compositeOverlay(backgroundColor, elevation) :
            backgroundColor;
  }

  /**
   *
   * @param elevation The measured elevation to apply to the overlay.
   * @return The background color composited with the color overlay for the current elevation.
   */
  public int overlayOnBackground(float elevation) {
    return overlayIfEnabled(backgroundColor, elevation);
  }

  public boolean isEnabled() {
    return enabled;
  }
}
