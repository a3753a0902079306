/*
 * Keeps the top three bits of red and green and two of blue, with alpha forced on.
 */
package axs.xpoint.lib.awt.filters;

public class BaseMaskFilter extends MaskAntiDitherFilter
{
	public BaseMaskFilter()
	{
		super(0x00e0e0c0); 
	}
}
