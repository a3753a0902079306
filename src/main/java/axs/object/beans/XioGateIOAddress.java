/*
 * Converts a gate I/O address among three forms: the text "xx.y" (board, then point), an int with
 * the board above four low bits holding the point, and a pair of bytes. Each constructor fills the
 * two final bytes, and getStringFormat and getIntFormat rebuild the other forms, so the static
 * helpers convert by building a temporary instance.
 */
package axs.object.beans;

import axs.util.StringUtils;

import com.google.common.base.Splitter;

import java.util.Iterator;

/*
 * O endereçamento das gates é realizado no formato xx.y onde
 * xx = Número da IO Board (Valores de 0 a 31)
 * .y = Breakpoint (Valores de 0 a 8)
 */
public class XioGateIOAddress
{
	private static final int SHIFT = 4;
	private static final int FILTER_NUM = 15;
	private static final int FILTER_ADD = 255;
	
	public static final int MIN_ADDR = 0;
	public static final int MAX_ADDR = 31;
	
	public static final int MIN_NUM = 0;
	public static final int MAX_NUM = 8;
	
	public final byte address;
	public final byte number;
	
	public XioGateIOAddress(int intFormat)
	{
		// Example: 83 gives address 83 >> 4 = 5 and number 83 & 15 = 3. Only four bits are kept
		// for the number, which covers the range 0 to 8.
		this.address = (byte) ((intFormat >> SHIFT) & FILTER_ADD);
		this.number = (byte) (intFormat & FILTER_NUM);
	}
	
	public XioGateIOAddress(int address, int number)
	{
		this.address = (byte) address;
		this.number = (byte) number;
	}
	
	public XioGateIOAddress(String address)
	{
		// Text that StringUtils.isEmptyString accepts yields address 0 and number 0, which isEmpty
		// reports as empty.
		if(StringUtils.isEmptyString(address))
		{
			this.address = 0;
			this.number = 0;
		}
		else
		{
			// Missing parts default to 0, so "5" reads as 05.0. A part that is not an integer
			// makes Integer.valueOf throw NumberFormatException.
			final Iterator<String> t = Splitter.on('.').split(address).iterator();
			this.address = (byte) extractNumber(t);
			this.number = (byte) extractNumber(t);
		}
	}

	public byte getAddress()
	{
		return this.address;
	}

	public byte getNumber()
	{
		return this.number;
	}
	
	public String getStringFormat()
	{
		return String.format("%02d.%01d", this.address, this.number);
	}
	
	public int getIntFormat()
	{
		// Example: 05.3 packs to (5 << 4) + 3 = 83, the inverse of the int constructor.
		return (this.address << SHIFT) + this.number;
	}
	
	public static String fromIntToString(final int intIOAddress)
	{
		return new XioGateIOAddress(intIOAddress).getStringFormat();
	}
	
	public static int fromStringToInt(final String strAddress)
	{
		return new XioGateIOAddress(strAddress).getIntFormat();
	}
	
	private static int extractNumber(Iterator<String> t)
	{
		return (t.hasNext() ? Integer.valueOf(t.next()) : 0);
	}
	
	public static boolean isNotValid(final String addr)
	{
		// Valid means board 0 to 31 and point 0 to 8, so "31.8" passes and "32.0" fails.
		final XioGateIOAddress ad = new XioGateIOAddress(addr);
		return !(MIN_ADDR <= ad.address && ad.address <= MAX_ADDR &&
				 MIN_NUM  <= ad.number && ad.number <= MAX_NUM);
	}
	
	public boolean isEmpty()
	{
		return (this.address == 0) && (this.number == 0);
	}
}
