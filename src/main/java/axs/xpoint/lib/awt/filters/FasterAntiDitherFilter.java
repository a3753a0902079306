package axs.xpoint.lib.awt.filters;

/**
 * Same palette as AntiDitherFilter, looked up in a table instead of searched: colours are reduced
 * to 4 bits a channel, and the best fit of each of the 4096 reduced colours is worked out the first
 * time it is met and shared by all instances. Faster than FastAntiDitherFilter, a little coarser.
 */
public class FasterAntiDitherFilter extends AntiDitherFilter
{
	/**
	 * 16 levels for each of three channels: 16 × 16 × 16 = 4096 reduced colours.
	 */
	private static final int SIZE = 0x1000;
	/**
	 * Static and shared by every instance and thread, so all access goes through the lock on
	 * table.
	 */
	private static final int[] table = new int[SIZE];
	private static final boolean[] known = new boolean[SIZE];

	public int filterRGB(int x, int y, int rgb)
	{
		final int v = mask(rgb);
		// Keeps the top 4 bits of red, green and blue; a masked value of 0x3A7BC4 gives key 0x37C.
		final int key = ((v >> 12) & 0xf00) | ((v >> 8) & 0x0f0) | ((v >> 4) & 0x00f);
		// The known flag and the table entry are written and read under one lock, so a flag that
		// is set always has its value.
		synchronized (table)
		{
			if (!known[key])
			{
				// The centre of the reduced colour's cell stands for all of the cell.
				final int r = ((key >> 8) & 0xf) * 0x11, g = ((key >> 4) & 0xf) * 0x11, b = (key & 0xf) * 0x11;
				table[key] = getBestFit(0xff000000 | (r << 16) | (g << 8) | b);
				known[key] = true;
			}
			return table[key];
		}
	}
}
