package axs.xpoint.lib.awt.filters;

import axs.util.collection.FastCircularBuffer;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Same result as AntiDitherFilter, but remembers results keyed on the masked colour. Inputs that
 * mask to the same value share one entry.
 */
public class FastAntiDitherFilter extends AntiDitherFilter
{
	private static final int MAX_VALUES = 0x1000;
	
	/**
	 * Built once from the palette loaded at class init. If the palette array is later changed in
	 * place, this set goes stale.
	 */
	private static final Set base = new HashSet();
	/**
	 * Per instance, so filters do not share results. Capacity is 0x1000 = 4096 colours.
	 */
	private              Map cache = new FastCircularBuffer(MAX_VALUES);
	
	static 
	{
		for(int i = 0; i < palette.length; i++)
			base.add(new Integer(palette[i]));
	}

	public int filterRGB(int x, int y, int rgb)
	{
		final int v = mask(rgb);
		final Integer key = new Integer(v);
		
		// All 32 bits must match, so a palette colour with a different alpha still goes through
		// the search.
		if(base.contains(key))
			return v; // it's just a basis color, no processing at all
		
		Integer value = (Integer) cache.get(key);
		if(value != null)
			return value.intValue(); // found a value
		
		// else let's compute the best fit and cache it
		final int result = getBestFit(v);
		value = new Integer(result);
		cache.put(key, value);
		return result;
	}
}
