/*
 * Turns an integer code into a new RGBImageFilter, taking the code from BaseSettings when none is
 * given. Each call builds a fresh filter, so per-instance state such as the FastAntiDitherFilter
 * cache is never shared between calls.
 */
package axs.xpoint.lib.awt.filters;

import axs.util.properties.BaseSettings;

import java.awt.image.RGBImageFilter;

public class FilterFactory
{
	public static final int ANTI_DITHER_STANDARD = 0;
	public static final int ANTI_DITHER_FAST     = 1;
	public static final int ANTI_DITHER_FASTER   = 2;
	public static final int ANTI_DITHER_MASK     = 3;
	public static final int ANTI_DITHER_MASK_STD = 4;
	public static final int ANTI_DITHER_MASK_BASE= 5;
	public static final int ANTI_DITHER_MASK_EXT = 6;
	public static final int ANTI_DITHER_SWAP	 = 7;
	
	/**
	 * Processes based on config settings
	 */
	public static RGBImageFilter getFilter()
	{
		return getFilter(BaseSettings.getRgbFilter());
	}

	/**
	 * Processes based on given code settings
	 */
	public static RGBImageFilter getFilter(final int code)
	{
		// Codes 0 to 7 choose a filter; any other value, negative ones included, gets the
		// pass-through DummyFilter.
		switch(code)
		{
			case ANTI_DITHER_STANDARD : {
										return new AntiDitherFilter();
			}

			case ANTI_DITHER_FAST :     {
										return new FastAntiDitherFilter();
			}

			case ANTI_DITHER_FASTER:
			{
				return new FasterAntiDitherFilter();
			}

			case ANTI_DITHER_MASK : {
									    return new MaskAntiDitherFilter();
			}

			case ANTI_DITHER_MASK_STD : {
											return new StdMaskFilter();
			}

			case ANTI_DITHER_MASK_BASE : {
											 return new BaseMaskFilter();
			}

			case ANTI_DITHER_MASK_EXT : {
											return new BaseExtMaskFilter();
			}

			case ANTI_DITHER_SWAP	  : {
											return new SwapFilter();
			}

			default :					{
											return new DummyFilter();
			}

		}
	}
	
}
