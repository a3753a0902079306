/*
 * Filters each pixel as oMask | (rgb & aMask): it keeps the bits in the AND mask and then forces
 * on the bits in the OR mask.
 */
package axs.xpoint.lib.awt.filters;

import java.awt.image.RGBImageFilter;

public class MaskAntiDitherFilter extends RGBImageFilter
{
	private int oMask = 0x00000000;
	private int aMask = 0xffffffff;
	
	public MaskAntiDitherFilter() 
	{
		// Keeps all colour bits and, through the next constructor, forces alpha to 0xff.
		this(0x00FFFFFF);
	}
	
	
	public MaskAntiDitherFilter(int aM) 
	{
		this(0xff000000, aM);
	}
	
	public MaskAntiDitherFilter(int oM, int aM)
	{
		super();
		this.canFilterIndexColorModel = true;
		this.oMask = oM;
		this.aMask = aM;
	}

	public int filterRGB(int x, int y, int rgb)
	{
		return oMask | (rgb & aMask);
	}

}
