package axs.object.beans;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * What the printer of a Wiegand printer display prints for each transaction: the rows in order
 * (0 header, 1 sub header, 2 message, 3 date, 4 reason, 5 terminal name, 6 terminal description,
 * 7 card code, 8-10 blank line; up to MAX_ROWS, -1 ends the list), the header texts, the date
 * format, and the line feeds and cut done after the ticket.
 */
public class SerialWiegandPrinterSettings implements Serializable
{
	static final long serialVersionUID = 8357281911860101405L;

	public static final int MAX_ROWS = 10;
	public static final int TEXT_SIZE = 40;
	public static final int DATE_FORMAT_SIZE = 20;
	/**
	 * Two 40-byte texts, 20 of date format, 10 rows, 2 of line feeds, 1 of cut type: 113 bytes.
	 */
	public static final int SIZE = 2 * TEXT_SIZE + DATE_FORMAT_SIZE + MAX_ROWS + 2 + 1;

	private String header = "";
	private String subHeader = "";
	private String dateFormat = "dd.MM.yyyy HH:mm";
	/**
	 * Default ticket: header, sub header, blank line, date, card code, message; -1 fills the
	 * unused slots.
	 */
	private byte[] rows = { 0, 1, 8, 3, 7, 2, -1, -1, -1, -1 };
	private short lineFeeds = 5;
	private byte cutType = 1;

	public void copyTo(ByteStore bs)
	{
		bs.putByteString(header, TEXT_SIZE);
		bs.putByteString(subHeader, TEXT_SIZE);
		bs.putByteString(dateFormat, DATE_FORMAT_SIZE);
		// All MAX_ROWS bytes are written, the -1 slots too, so the record length stays fixed.
		bs.write(rows);
		bs.putShort(lineFeeds);
		bs.putByte(cutType);
	}

	public void set(ByteStore bs)
	{
		// Trim drops the spaces and control characters, NUL included, left in the fixed-width
		// text.
		header = bs.getByteString(TEXT_SIZE).trim();
		subHeader = bs.getByteString(TEXT_SIZE).trim();
		dateFormat = bs.getByteString(DATE_FORMAT_SIZE).trim();
		// Reads into the existing array, so it keeps MAX_ROWS entries.
		bs.read(rows);
		lineFeeds = bs.getShort();
		cutType = bs.getByte();
	}

	public String getHeader()
	{
		return header;
	}

	public String getSubHeader()
	{
		return subHeader;
	}

	public String getDateFormat()
	{
		return dateFormat;
	}

	/**
	 * The rows to print, in order.
	 */
	public byte[] getListPrinterRow()
	{
		// Stops at the first negative entry, and rows after it are ignored: the defaults give 0,
		// 1, 8, 3, 7, 2.
		int n = 0;
		while (n < rows.length && rows[n] >= 0)
			n++;
		byte[] list = new byte[n];
		System.arraycopy(rows, 0, list, 0, n);
		return list;
	}

	public short getLineFeeds()
	{
		return lineFeeds;
	}

	public byte getCutType()
	{
		return cutType;
	}

	@Override
	public String toString()
	{
		return "[header=" + header + ",subHeader=" + subHeader + ",dateFormat=" + dateFormat + ",rows=" + java.util.Arrays.toString(getListPrinterRow())
			+ ",lineFeeds=" + lineFeeds + ",cutType=" + cutType + "]";
	}
}
