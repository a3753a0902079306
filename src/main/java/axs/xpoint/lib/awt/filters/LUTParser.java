/*
 * Turns a whitespace-separated hex table into a list of distinct colours, keeping the order in
 * which they first appear, and prints it as hex. Each group of four tokens is an index, which is
 * read but not used, followed by red, green and blue, which MathUtils.getInt combines with 0xff.
 * main runs it on a built-in table and only prints the result.
 */
package axs.xpoint.lib.awt.filters;

import axs.util.ArrayUtils;
import axs.util.MathUtils;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class LUTParser
{
	
	private static int[] parseLut(final String text)
	{
		ArrayList lut = new ArrayList();
		// Both newline and space separate tokens. Each row ends with a space, so the concatenated
		// strings do not run two numbers together.
		StringTokenizer st = new StringTokenizer(text, "\n ");
		while(st.hasMoreTokens())
		{
			// Four tokens are read for each round. A count that is not a multiple of four makes
			// nextToken throw NoSuchElementException, and a token that is not hex makes parseInt
			// throw NumberFormatException.
			int i  = Integer.parseInt(st.nextToken(), 16); //start (ignored)
			int rgb= MathUtils.getInt(0xff, 
									  Integer.parseInt(st.nextToken(), 16), // r
									  Integer.parseInt(st.nextToken(), 16), // g
									  Integer.parseInt(st.nextToken(), 16));// b
			Integer val = new Integer(rgb);		
			// The contains test is a linear scan, so repeated colours are dropped at a cost that
			// grows with the square of the list length. The first occurrence keeps its place.
			if(!lut.contains(val))
				lut.add(val);		
		}
		int[] convert = ArrayUtils.getIntArray(lut);
		System.out.println(ArrayUtils.toHexString(convert));
		return convert;
	}
	
	/**
	 * @param args String[]
	 */
	public static void main(String[] args)
	{
		// The returned array is thrown away, so this run only prints.
		parseLut("00 00 00 00 40 F0 70 70 80 30 30 70 C0 00 40 00 "+
				 "01 00 00 A0 41 F0 90 70 81 40 30 70 C1 00 40 10 "+
				 "02 00 A0 00 42 F0 B0 70 82 50 30 70 C2 00 40 20 "+
				 "03 00 A0 A0 43 F0 D0 70 83 60 30 70 C3 00 40 30 "+
				 "04 A0 00 00 44 F0 F0 70 84 70 30 70 C4 00 40 40 "+
				 "05 A0 00 A0 45 D0 F0 70 85 70 30 60 C5 00 30 40 "+
				 "06 A0 50 00 46 B0 F0 70 86 70 30 50 C6 00 20 40 "+
				 "07 A0 A0 A0 47 90 F0 70 87 70 30 40 C7 00 10 40 "+
				 "08 50 50 50 48 70 F0 70 88 70 30 30 C8 20 20 40 "+
				 "09 50 50 F0 49 70 F0 90 89 70 40 30 C9 20 20 40 "+
				 "0A 50 F0 50 4A 70 F0 B0 8A 70 50 30 CA 30 20 40 "+
				 "0B 50 F0 F0 4B 70 F0 D0 8B 70 60 30 CB 30 20 40 "+
				 "0C F0 50 50 4C 70 F0 F0 8C 70 70 30 CC 40 20 40 "+
				 "0D F0 50 F0 4D 70 D0 F0 8D 60 70 30 CD 40 20 30 "+
				 "0E F0 F0 50 4E 70 B0 F0 8E 50 70 30 CE 40 20 30 "+
				 "0F F0 F0 F0 4F 70 90 F0 8F 40 70 30 CF 40 20 20 "+
				 "10 00 00 00 50 B0 B0 F0 90 30 70 30 D0 40 20 20 "+
				 "11 10 10 10 51 C0 B0 F0 91 30 70 40 D1 40 20 20 "+
				 "12 20 20 20 52 D0 B0 F0 92 30 70 50 D2 40 30 20 "+
				 "13 20 20 20 53 E0 B0 F0 93 30 70 60 D3 40 30 20 "+
				 "14 30 30 30 54 F0 B0 F0 94 30 70 70 D4 40 40 20 "+
				 "15 40 40 40 55 F0 B0 E0 95 30 60 70 D5 30 40 20 "+
				 "16 50 50 50 56 F0 B0 D0 96 30 50 70 D6 30 40 20 "+
				 "17 60 60 60 57 F0 B0 C0 97 30 40 70 D7 20 40 20 "+
				 "18 70 70 70 58 F0 B0 B0 98 50 50 70 D8 20 40 20 "+
				 "19 80 80 80 59 F0 C0 B0 99 50 50 70 D9 20 40 20 "+
				 "1A 90 90 90 5A F0 D0 B0 9A 60 50 70 DA 20 40 30 "+
				 "1B A0 A0 A0 5B F0 E0 B0 9B 60 50 70 DB 20 40 30 "+
				 "1C B0 B0 B0 5C F0 F0 B0 9C 70 50 70 DC 20 40 40 "+
				 "1D C0 C0 C0 5D E0 F0 B0 9D 70 50 60 DD 20 30 40 "+
				 "1E E0 E0 E0 5E D0 F0 B0 9E 70 50 60 DE 20 30 40 "+
				 "1F F0 F0 F0 5F C0 F0 B0 9F 70 50 50 DF 20 20 40 "+
				 "20 00 00 F0 60 B0 F0 B0 A0 70 50 50 E0 20 20 40 "+
				 "21 40 00 F0 61 B0 F0 C0 A1 70 50 50 E1 30 20 40 "+
				 "22 70 00 F0 62 B0 F0 D0 A2 70 60 50 E2 30 20 40 "+
				 "23 B0 00 F0 63 B0 F0 E0 A3 70 60 50 E3 30 20 40 "+
				 "24 F0 00 F0 64 B0 F0 F0 A4 70 70 50 E4 40 20 40 "+
				 "25 F0 00 B0 65 B0 E0 F0 A5 60 70 50 E5 40 20 30 "+
				 "26 F0 00 70 66 B0 D0 F0 A6 60 70 50 E6 40 20 30 "+
				 "27 F0 00 40 67 B0 C0 F0 A7 50 70 50 E7 40 20 30 "+
				 "28 F0 00 00 68 00 00 70 A8 50 70 50 E8 40 20 20 "+
				 "29 F0 40 00 69 10 00 70 A9 50 70 50 E9 40 30 20 "+
				 "2A F0 70 00 6A 30 00 70 AA 50 70 60 EA 40 30 20 "+
				 "2B F0 B0 00 6B 50 00 70 AB 50 70 60 EB 40 30 20 "+
				 "2C F0 F0 00 6C 70 00 70 AC 50 70 70 EC 40 40 20 "+
				 "2D B0 F0 00 6D 70 00 50 AD 50 60 70 ED 30 40 20 "+
				 "2E 70 F0 00 6E 70 00 30 AE 50 60 70 EE 30 40 20 "+
				 "2F 40 F0 00 6F 70 00 10 AF 50 50 70 EF 30 40 20 "+
				 "30 00 F0 00 70 70 00 00 B0 00 00 40 F0 20 40 20 "+
				 "31 00 F0 40 71 70 10 00 B1 10 00 40 F1 20 40 30 "+
				 "32 00 F0 70 72 70 30 00 B2 20 00 40 F2 20 40 30 "+
				 "33 00 F0 B0 73 70 50 00 B3 30 00 40 F3 20 40 30 "+
				 "34 00 F0 F0 74 70 70 00 B4 40 00 40 F4 20 40 40 "+
				 "35 00 B0 F0 75 50 70 00 B5 40 00 30 F5 20 30 40 "+
				 "36 00 70 F0 76 30 70 00 B6 40 00 20 F6 20 30 40 "+
				 "37 00 40 F0 77 10 70 00 B7 40 00 10 F7 20 30 40 "+
				 "38 70 70 F0 78 00 70 00 B8 40 00 00 F8 00 00 00 "+
				 "39 90 70 F0 79 00 70 10 B9 40 10 00 F9 00 00 00 "+
				 "3A B0 70 F0 7A 00 70 30 BA 40 20 00 FA 00 00 00 "+
				 "3B D0 70 F0 7B 00 70 50 BB 40 30 00 FB 00 00 00 "+
				 "3C F0 70 F0 7C 00 70 70 BC 40 40 00 FC 00 00 00 "+
				 "3D F0 70 D0 7D 00 50 70 BD 30 40 00 FD 00 00 00 "+
				 "3E F0 70 B0 7E 00 30 70 BE 20 40 00 FE 00 00 00 "+
				 "3F F0 70 90 7F 00 10 70 BF 10 40 00 FF 00 00 00 ");
						
	}

}
