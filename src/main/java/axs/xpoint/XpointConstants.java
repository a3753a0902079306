/*
 * Holds fixed settings for the xpoint display: its 240x320 size, zero size deltas, window flags
 * for undecorated, non-resizable and non-full, dithering on, and the standard glue codes in both
 * int and boxed Integer form.
 */
package axs.xpoint;

public class XpointConstants {

	public static final boolean J_DITHERING = true;
	public static final int WIDTH_MISURE = 240;
	public static final int HEIGHT_MISURE = 320;
	public static final int J_WIDTH_MISURE_DELTA = 0;
	public static final int J_HEIGHT_MISURE_DELTA = 0;
	public static final boolean J_UNDECORATED = true;
	public static final boolean J_RESIZABLE = false;
	public static final boolean J_FULL = false;

	// GLUE CODES (STANDARD)
	public static final int GLUE_STD_UP = 75;
	public static final int GLUE_STD_DOWN = 74;
	public static final int GLUE_STD_LEFT = 72;
	public static final int GLUE_STD_RIGHT = 76;
	public static final int GLUE_STD_X = 88;
	public static final int GLUE_STD_F = 70;

	// I_GLUE CODES (STANDARD)
	public static final Integer I_GLUE_STD_UP = new Integer(GLUE_STD_UP);
	public static final Integer I_GLUE_STD_DOWN = new Integer(GLUE_STD_DOWN);
	public static final Integer I_GLUE_STD_LEFT = new Integer(GLUE_STD_LEFT);
	public static final Integer I_GLUE_STD_RIGHT = new Integer(GLUE_STD_RIGHT);
	public static final Integer I_GLUE_STD_X = new Integer(GLUE_STD_X);
	public static final Integer I_GLUE_STD_F = new Integer(GLUE_STD_F);

}
