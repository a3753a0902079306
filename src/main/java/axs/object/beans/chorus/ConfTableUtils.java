package axs.object.beans.chorus;

import java.util.Calendar;

/**
 * Date and time as the Chorus terminals take them: 5 bytes, year (two digits), month, day, hour
 * and minute, each binary or packed BCD.
 */
public class ConfTableUtils
{
	public static byte[] getDatetime(int year, int month, int day, int hour, int min, boolean bcd)
	{
		// In BCD each value becomes two decimal nibbles, 59 giving 0x59 where binary gives 0x3B;
		// values must stay within 0 to 99.
		int[] values = { year % 100, month, day, hour, min };
		byte[] b = new byte[values.length];
		for (int i = 0; i < values.length; i++)
			b[i] = (byte) (bcd ? ((values[i] / 10) << 4) | (values[i] % 10) : values[i]);
		return b;
	}

	public static byte[] getDatetime(long time)
	{
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(time);
		// Calendar months start at 0, hence the +1; the local time zone applies and the encoding
		// is binary.
		return getDatetime(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
			c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
	}
}
