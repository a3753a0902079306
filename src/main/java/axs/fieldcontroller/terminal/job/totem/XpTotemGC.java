package axs.fieldcontroller.terminal.job.totem;

import java.awt.Color;

/**
* Everything concerning graphic.
*/
public class XpTotemGC {

    /** Overall X-Point Totem window width. */
    public static final int TOTAL_WIDTH = 240;
    /** Overall X-Point Totem window height. */
    public static final int TOTAL_HEIGHT = 320;
    
    /** Width of the black squares. */
    public static final int BLACK_SQUARE_W = 19;
    /** Height of the black squares. */
    public static final int BLACK_SQUARE_H = 19;
    
    /** Panels width. */
    public static final int PANEL_W = 220;
    /** Meal panel height. */
    public static final int MEAL_PANEL_H = 219;
    /** User data panel height. */
    public static final int DATE_PANEL_H = 30;
    /** Tooltip panel height. */
    public static final int TOOLTIP_PANEL_H = 50;
    /** Turn enquiry panel height. */
    public static final int TURN_PANEL_H = 107;
    /** Totem enquiry panel height. */
    public static final int ENQUIRY_PANEL_H = 107;
    
    
    /*
     * Utils.
     */
    
    public static Color getColor(int rgb) {
		// The alpha bits are ignored, so the colour is always opaque; for example 0xFF0000 gives
		// red.
		return new Color(rgb);
	}
    
}
