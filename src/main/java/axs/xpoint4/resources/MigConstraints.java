/*
 * Builds MigLayout constraint strings and CC objects from the pixel sizes in a PxCellSize. Cell
 * sizes use the min:preferred:max form, so a cell keeps a fixed preferred and maximum size but can
 * shrink to 0 px. Suppliers return a new CC on every get.
 */
package axs.xpoint4.resources;

import com.google.common.base.Supplier;

import net.miginfocom.layout.CC;

public final class MigConstraints {

  private MigConstraints() {
  }

  public static Supplier<CC> shrinkableCell(PxCellSize size) {
    final String px = makePx(size);
    final String heightPx = size.getPxHeight() + "px";

    // A width of 40 gives 0px:40px:40px.
    final String widthDim = "0px:" + px + ":" + px;
    final String heightDim = "0px:" + heightPx + ":" + heightPx;

    return new Supplier<CC>() {
      @Override
      public CC get() {
        // A fresh CC is built on each call because CC setters change the object, and each
        // component needs its own.
        return new CC()
            .width(widthDim)
            .height(heightDim)
            .shrinkX(100)
            .shrinkY(100);
      }
    };
  }

  public static CC CellContrain(PxCellSize size) {
    final String px = makePx(size);
    final String heightPx = size.getPxHeight() + "px";
    final String widthDim = "0px:" + px + ":" + px;
    final String heightDim = "0px:" + heightPx + ":" + heightPx;
    // Unlike shrinkableCell, this returns one CC without shrink settings, so the caller must not
    // share it between components.
    return new CC()
        .width(widthDim)
        .height(heightDim);
  }

  public static Supplier<CC> resizableCell() {
    return new Supplier<CC>() {
      @Override
      public CC get() {
        // Preferred and maximum are 100% of the available space.
        return new CC()
            .width("0px:100%:100%")
            .height("0px:100%:100%")
            .shrinkX(100)
            .shrinkY(100);
      }
    };
  }

  public static String elasticVGap(PxCellSize size) {
    String vgap = size.getPxVerticalGap() + "px";
    // Minimum and preferred are both the gap, and the n maximum leaves the upper bound open; a gap
    // of 6 gives 6px:6px:n.
    return vgap + ":" + vgap + ":n";
  }

  public static String elasticHGap(PxCellSize size) {
    String hgap = size.getPxHorizontalGap() + "px";
    return hgap + ":" + hgap + ":n";
  }

  public static String fixedPx(int pixels) {
    String px = pixels + "px";
    // Minimum, preferred and maximum are equal, so the size stays fixed; 12 gives 12px:12px:12px.
    return px + ":" + px + ":" + px;
  }

  public static String insets(int hInsets, int vInsets) {
    String top = vInsets + "px ";
    String left = hInsets + "px ";
    String bottom = vInsets + "px ";
    String right = hInsets + "px ";
    // The order is top, left, bottom, right, so insets(4, 2) gives "2px 4px 2px 4px " with a
    // trailing space.
    return top + left + bottom + right;
  }


  private static String makePx(PxCellSize size) {
    String px = size.getPxWidth() + "px";
    return px;
  }
}
