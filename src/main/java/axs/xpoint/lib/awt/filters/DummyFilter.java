/*
 * Pass-through filter that returns every pixel unchanged; FilterFactory falls back to it.
 */
package axs.xpoint.lib.awt.filters;

import java.awt.image.RGBImageFilter;

public class DummyFilter extends RGBImageFilter
{
	public DummyFilter()
	{
		super();
		this.canFilterIndexColorModel = true;
	}

	public int filterRGB(int x, int y, int rgb)
	{
		return rgb;
	}
}
