/*
 * Maps each pixel to a colour of the palette chosen by Palettes at class load. filterRGB first
 * applies the AND then the OR mask from BaseSettings, then getBestFit scans the shared static
 * palette for an exact or near enough colour. getBestFitIndex runs the same search on a palette
 * passed by the caller and returns a position instead of a colour.
 */
package axs.xpoint.lib.awt.filters;

import axs.util.TextUtils;
import axs.util.properties.BaseSettings;
import axs.xpoint.lib.awt.Palettes;

import java.awt.image.RGBImageFilter;

public class AntiDitherFilter extends RGBImageFilter
{
	/**
	 * Static and public, so every instance and subclass searches the same array, and a new value
	 * affects all later searches.
	 */
	public static int[] palette = null;
	static
	{
		palette = Palettes.getSelectedPalette();
	}
	
	/**
	 * A limit on the squared distance: colour differences of 8 in two channels give 64+64=128 and
	 * are taken at once, while 8, 8 and 1 give 129 and are not.
	 */
	private static final int MIN_DISTANCE       = 128;
	private static final int REDUCTION_AND_MASK = BaseSettings.getANDPaletteMask();
	private static final int REDUCTION_OR__MASK = BaseSettings.getORPaletteMask() ;
		
	public AntiDitherFilter()
	{
		super();
		// With this set, RGBImageFilter filters the colour table of indexed images instead of each
		// pixel.
		canFilterIndexColorModel = true;
	}
	
	public int filterRGB(int x, int y, int rgb)
	{
		return getBestFit(mask(rgb));
	}
	
	protected static final int mask(int rgb)
	{
		return REDUCTION_OR__MASK | (rgb & REDUCTION_AND_MASK);
	}
	
	/**
	 * Returns the first palette colour within MIN_DISTANCE in palette order, even if a later one
	 * is closer. Otherwise it returns the closest colour, and the earlier entry wins a tie. The
	 * exact-match test compares the whole int, alpha included, but the distance ignores alpha. An
	 * empty palette gives 0.
	 */
	public static int getBestFit(int rgb)
	{
		int minDist = Integer.MAX_VALUE;
		int index   = 0;
		int dist    = 0;
		
		int r = getRed  (rgb);
		int g = getGreen(rgb);
		int b = getBlue (rgb);
		
		for(int i = 0; i < palette.length; i++)
		{
			int buffer = palette[i];
			if(rgb == buffer) // found exact color
				return rgb;
			
			dist = getDistance(r, g, b, buffer);
			if(dist <= MIN_DISTANCE)
				return buffer;
			
			if(dist < minDist) //store min distance
			{
				minDist = dist;
				index   = buffer;
			}
		}

		// Holds the colour itself, not its position.
		return index; // return best match
	}
	
	/**
	 * Same search as getBestFit, but in the given palette, and returns the position. It returns 0
	 * both for an empty palette and for a match at entry 0.
	 */
	public static int getBestFitIndex(int rgb, int[] palette)
	{
		int minDist = Integer.MAX_VALUE;
		int dist    = 0;
		int index   = 0;
		
		int r = getRed  (rgb);
		int g = getGreen(rgb);
		int b = getBlue (rgb);
		
		for(int i = 0; i < palette.length; i++)
		{
			int buffer      = palette[i];
			int bufferIndex = i;
			if(rgb == buffer) // found exact color
				return bufferIndex;
			
			dist = getDistance(r, g, b, buffer);
			if(dist <= MIN_DISTANCE)
				return bufferIndex;
			
			if(dist < minDist) //store min distance
			{
				minDist = dist;
				index   = bufferIndex;
			}
		}

		return index;
	}

	protected static int getRed(int rgb)
	{
		return (rgb >> 0x10) & 0xff;
	}
	
	protected static int getBlue(int rgb)
	{
		return (rgb & 0xff);
	}

	protected static int getGreen(int rgb)
	{
		return (rgb >> 0x8) & 0xff;
	}	
	
	/**
	 * Squared Euclidean distance with no square root; the largest value is 3*255*255 = 195075,
	 * which fits in an int.
	 */
	protected static int getDistance(int  r1, int g1, int b1, int rgb2)
	{
		r1 -= getRed  (rgb2);
		g1 -= getGreen(rgb2);
		b1 -= getBlue (rgb2);
		return r1*r1 + g1*g1 + b1*b1;
	}
	
	/**
	 * Debug
	 */
	public static void main(String[] args)
	{
		if(args.length < 1)
			return;
		// Hex parse without masking: an input above 7fffffff, such as ff123456, throws
		// NumberFormatException.
		int  color  = Integer.parseInt(args[0], 16);
		int  result = getBestFit(color);
		System.out.println(TextUtils.hex(result));
	}
	
} // fi AntiDitherFilter
