/*
 * Wraps a Swing Color and, once at construction, works out its CSS2 "#rrggbb"-style text, so later
 * reads of the string do no formatting; WHITE is a preset light grey (243, 243, 243).
 */
package axs.gui.image;

import axs.util.CoreUtils;

import java.awt.Color;

public final class SvgColor {
    public final static SvgColor WHITE = new SvgColor(new Color(243, 243, 243));

    private final Color swingRGB;
    private final String rgbCss2;

    public SvgColor(Color swingRGB) {
        this.swingRGB = swingRGB;
        rgbCss2 = toCss2Format(swingRGB.getRGB());
    }

    /**
     * Shifting by 16, 8 and 0 and casting to byte keeps only the low eight bits each time, giving
     * red, green and blue in that order; the alpha byte in the top bits of getRGB is dropped.
     */
    public static String toCss2Format(int rgb) {
        StringBuffer sb = new StringBuffer(7);
        sb.append('#');
        CoreUtils.hex((byte)(rgb >>> 16), sb);
        CoreUtils.hex((byte)(rgb >>> 8), sb);
        CoreUtils.hex((byte)(rgb), sb);
        return sb.toString();
    }

    public Color toSwingRGB() {
        return swingRGB;
    }

    public String getRgbCss2() {
        return rgbCss2;
    }

    @Override
    public String toString() {
        return rgbCss2;
    }
}
