/*
 * Models a display's size in pixels and millimeters on each axis so that layouts can convert
 * between the two. Each axis is a Measure holding both densities. forDisplayArea derives metrics
 * for a millimeter-sized sub-area that keeps the parent's densities and width normalization. The
 * normalization scales x by the ratio of horizontal to vertical mm per pixel, and only the
 * rotation flag can change after construction.
 */
package axs.xpoint4.resources;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.primitives.Ints;

import java.awt.Dimension;
import java.awt.geom.AffineTransform;

/**
 * Maintains physical and logical sizes of total display area, and allows to support millimeter/pixel calculations.
 */
public class DisplayMetrics {

  private final Measure vertical;
  private final Measure horizontal;
  private final double mmAspectRatio;
  private final double pxAspectRatio;
  private final AffineTransform widthNormalization;
  private boolean rotationVertical;

  public static DisplayMetrics createMetrics(Dimension pixelSize, double physicalSizeXmm, double physicalSizeYmm, boolean rotationVertical) {
    Measure horizontal = new Measure(pixelSize.width, physicalSizeXmm);
    Measure vertical = new Measure(pixelSize.height, physicalSizeYmm);
    return new DisplayMetrics(horizontal, vertical, rotationVertical);
  }

  private DisplayMetrics(Measure horizontal, Measure vertical, boolean rotationVertical) {
    this.horizontal = horizontal;
    this.vertical = vertical;

    // A 1024x768 display of 200x150 mm has 0.1953 mm/px on both axes, so the factor is 1.0. If it
    // were 120 mm tall, vertical mm/px would be 0.15625 and x would be scaled by 1.25.
    double normalization = horizontal.mmPerPixel / vertical.mmPerPixel;
    this.widthNormalization = AffineTransform.getScaleInstance(normalization, 1);

    mmAspectRatio = horizontal.mmLength / vertical.mmLength;
    // The cast makes the division floating point; otherwise 1024/768 would truncate to 1 instead
    // of giving 1.333.
    pxAspectRatio = (double) horizontal.pixelLength / vertical.pixelLength;
    this.rotationVertical = rotationVertical;
  }

  private DisplayMetrics(DisplayMetrics parent, double areaWidthMm, double areaHeightMm) {
    this.horizontal = parent.horizontal.forMillimeterLength(areaWidthMm);
    this.vertical = parent.vertical.forMillimeterLength(areaHeightMm);
    // The sub-area keeps the parent's densities, so the same transform still applies; its pixel
    // lengths come from rounding mm times px/mm.
    this.widthNormalization = parent.widthNormalization;
    mmAspectRatio = horizontal.mmLength / vertical.mmLength;
    pxAspectRatio = (double) horizontal.pixelLength / vertical.pixelLength;
    this.rotationVertical = parent.rotationVertical;
  }

  public DisplayMetrics forDisplayArea(double areaWidthMm, double areaHeightMm) {
    return new DisplayMetrics(this, areaWidthMm, areaHeightMm);
  }

  public Measure horizontal() {
    return horizontal;
  }

  public Measure vertical() {
    return vertical;
  }

  public AffineTransform getWidthNormalization() {
    // A copy is returned because AffineTransform is mutable and the same instance is shared with
    // every sub-area.
    return new AffineTransform(widthNormalization);
  }

  /**
   * Returns aspect ration in millimeters, that is Width(mm)/Height(mm)
   */
  public double getMillimeterAspectRatio() {
    return mmAspectRatio;
  }

  /**
   * Return aspect ration in pixels, that is Width(px)/Height(px)
   */
  public double getPixelAspectRatio() {
    return pxAspectRatio;
  }

  public boolean isRotationVertical() {
    return rotationVertical;
  }

  public void setRotationVertical(boolean rotationVertical) {
    this.rotationVertical = rotationVertical;
  }

  @Override
  public String toString() {
    return Objects.toStringHelper(this)
        .add("width", horizontal)
        .add("height", vertical)
        .add("physical aspect ratio", mmAspectRatio)
        .add("logical aspect ratio", pxAspectRatio)
        .add("rotation vertical", rotationVertical)
        .toString();
  }

  /**
   * One axis: the density in both directions, plus the length in pixels and in millimeters; every
   * field is final.
   */
  public static final class Measure {
    private final double mmPerPixel;
    private final double pixelsPerMm;
    private final double mmLength;
    private final int pixelLength;

    private Measure(int pixelLength, double mmLength) {
      // 1024 px over 200 mm gives 0.1953 mm/px and 5.12 px/mm. Because the division is done in
      // double, a zero length yields infinity or NaN rather than an exception.
      this(mmLength / pixelLength,
          pixelLength / mmLength,
          pixelLength,
          mmLength
      );
    }

    private Measure(double mmPerPixel, double pixelsPerMm, int pixelLength, double mmLength) {
      this.mmPerPixel = mmPerPixel;
      this.pixelsPerMm = pixelsPerMm;
      this.pixelLength = pixelLength;
      this.mmLength = mmLength;
    }

    public double toMillimeters(int pixels) {
      return pixels * mmPerPixel;
    }

    public int toIntPixels(double millimeters) {
      // Math.round rounds halves up, and saturatedCast clamps the long to the int range instead of
      // wrapping; 1.5 mm at 5.12 px/mm is 7.68, which becomes 8.
      return Ints.saturatedCast(Math.round(millimeters * pixelsPerMm));
    }

    public Measure relative(double scaleFactor) {
      // Negative factors are rejected; 0.5 on a 200 mm axis gives 100 mm at the same density.
      Preconditions.checkArgument(scaleFactor >= 0);
      return forMillimeterLength(mmLength * scaleFactor);
    }

    public Measure forMillimeterLength(double targetMmLength) {
      // Only the lengths change, and the pixel length is the rounded one, so a Measure from this
      // method may not be exactly proportional.
      return new Measure(mmPerPixel, pixelsPerMm, toIntPixels(targetMmLength), targetMmLength);
    }

    public int getPixelLength() {
      return pixelLength;
    }

    public double getMmLength() {
      return mmLength;
    }

    @Override
    public String toString() {
      return Objects.toStringHelper(this)
          .add("pixel", pixelLength)
          .add("mm", mmLength)
          .add("px/mm", pixelsPerMm)
          .add("mm/px", mmPerPixel).toString();
    }
  }
}
