/*
 * Splits each pixel into indexed bytes 3 to 0 with MathUtils. It keeps byte 3 as it is and passes
 * bytes 2, 1 and 0 through MathUtils.getLeftNibble, then joins the four values with
 * MathUtils.getInt.
 */
package axs.xpoint.lib.awt.filters;

import axs.util.MathUtils;

import java.awt.image.RGBImageFilter;

public class SwapFilter extends RGBImageFilter
{
	static int count = 0;
	public SwapFilter()
	{
		super();
		this.canFilterIndexColorModel = true;
	}

	public int filterRGB(int x, int y, int rgb)
	{
		int a =                             MathUtils.getIndexedByte(rgb, 3);
		int r = MathUtils.getLeftNibble ((byte) MathUtils.getIndexedByte(rgb, 2));
		int g = MathUtils.getLeftNibble ((byte) MathUtils.getIndexedByte(rgb, 1));
		int b = MathUtils.getLeftNibble ((byte) MathUtils.getIndexedByte(rgb, 0));
		
		int res = MathUtils.getInt(a, r, g, b);		
		
		return res;
				
	}
}
