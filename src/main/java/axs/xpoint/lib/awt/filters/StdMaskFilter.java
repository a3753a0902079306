/*
 * Keeps the high nibble of each colour channel, with alpha forced to 0xff.
 */
package axs.xpoint.lib.awt.filters;

public class StdMaskFilter extends MaskAntiDitherFilter
{
	public StdMaskFilter()
	{
		super(0x00f0f0f0); 
	}
}
