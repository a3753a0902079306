/*
 * Prints facts about the shared AntiDitherFilter palette: the smallest squared distance between
 * two entries and the bits set in no entry. It also writes to result.txt the best fit for each of
 * 16x16x16 colours, one line each, followed by the whole table.
 */
package axs.xpoint.lib.awt.filters;

import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.FileWriter;
import java.io.IOException;

public class AntiDitherMatrix extends AntiDitherFilter
{
	
	public AntiDitherMatrix()
	{
	}
	
	public static void searchLookUpTable() throws IOException
	{
		FileWriter fw = new FileWriter("result.txt");
		int count = 0;
		// table[r][g][b]
		int table[][][] = new int[16][16][16];
		for(int r = 0x0; r < 0x10; r++)
			for(int g = 0x0; g < 0x10; g++)
				for(int b = 0x0; b < 0x10; b++)
				{
					// Each 4-bit index becomes a high nibble, so r=0xA gives a red of 0xA0 with a
					// zero low nibble. The colour is not masked first.
					int res = AntiDitherFilter.getBestFit(MathUtils.getInt(0xff, (r<<4)&0xf0, (g<<4)&0xf0, (b<<4)&0xf0));
					String str_r = r < 10 ? " "+r : ""+r;
					String str_g = g < 10 ? " "+g : ""+g;
					String str_b = b < 10 ? " "+b : ""+b;
					table[r][g][b] = res;
					fw.write("table["+str_r+"]["+str_g+"]["+str_b+"] = 0x"+TextUtils.hex(res)+";\n");
					count++;
				}
		// The full array follows the per-entry lines in the same file.
		fw.write(ArrayUtils.printArray(table, "{", ",", "}\n"));
		fw.flush();
		fw.close();
	}
	
	public static int getMinDistance()
	{
		// With fewer than two entries no pair is compared, so MAX_VALUE is returned.
		int val = Integer.MAX_VALUE;
		for(int i = 0; i < palette.length; i++)
		{
			int color = palette[i];
			int r     = getRed  (color);
			int g     = getGreen(color);
			int b     = getBlue (color);
			for(int j = 0; j < palette.length; j++)
				if(i != j)
				{
					int dist = getDistance(r, g, b, palette[j]);
					if(dist < val)
						val = dist;
				}
		}
		return val;
	}
	
	public static int getCommonMask()
	{
		// Each entry clears its own bits, so the result has only bits that are zero in every
		// entry; an empty palette gives 0xffffffff.
		int mask = 0xffffffff;
		for(int i = 0; i < palette.length; i++)
			mask &= ~palette[i];
		return mask;
	}
	

	public static void main(String[] args)
	{
		System.out.println("Min distance: "+getMinDistance());
		System.out.println("Common mask : 0x"+TextUtils.hex(getCommonMask()));
		try
		{
			searchLookUpTable();
		}
		catch (IOException e)
		{
			Logger.printTrace(e);
		}
	}
	
} // fi AntiDitherMatrix
