/*
 * Keeps the bits of the configured ext palette mask and forces alpha to 0xff.
 */
package axs.xpoint.lib.awt.filters;

import axs.util.properties.BaseSettings;

public class BaseExtMaskFilter extends MaskAntiDitherFilter
{
	public BaseExtMaskFilter()
	{
		super(BaseSettings.getExtPaletteMask()); 
	}
}
