/*
 * Scales sizes by 96/72 and back, rounding; calcDim(12) gives 16.
 */
package axs.gui.util.graphics;

public class FontUtil
{

	public static int calcDim(int size)
	{ return ((int) Math.round((size * 96) / 72d)); }
	
	public static int calcOldDim(int size)
	{ return ((int) Math.round((size * (72d) / 96))); }

}
