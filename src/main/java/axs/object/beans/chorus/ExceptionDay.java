package axs.object.beans.chorus;

/**
 * A day of the year that is not an ordinary working day: type 1 special day, type 2 holiday.
 */
public class ExceptionDay
{
	private byte day;
	private byte month;
	/**
	 * Day, month and type are raw bytes; no range check is made.
	 */
	private byte type;

	public byte getDay()
	{
		return day;
	}

	public void setDay(byte day)
	{
		this.day = day;
	}

	public byte getMonth()
	{
		return month;
	}

	public void setMonth(byte month)
	{
		this.month = month;
	}

	public void setType(byte type)
	{
		this.type = type;
	}

	@Override
	public String toString()
	{
		return day + "/" + month + "(" + type + ")";
	}
}
