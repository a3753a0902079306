/*
 * Holds the classic typology's display settings: a font size for each of four rows, the message
 * text, a date format and an idle image id. Its defaults serve when nothing is configured.
 * GraphicSettings.forTypology builds it for CLASSIC, and the final copyTo, set and getSize there
 * call marshal, unmarshal and size here. marshal and unmarshal walk the fields in the same order
 * (four font bytes, the text, then two ints), and SIZE must count the same bytes.
 */
package axs.db.types.xpoint;

import axs.util.ByteStore;

/**
 * Settings of a classic touch terminal, used also when no configuration is given: the same fields
 * and defaults as an item configuration (see XPointConfigStringImpl). Stored as the four font
 * sizes, the message, the date format and the idle image id.
 */
public class XPointStandardConfig extends GraphicSettings implements XPointConfig {

	static final long serialVersionUID = 3795123384617093211L;

	/**
	 * Four font bytes, 2 * MSG_STRING_SIZE bytes for the text, and 4 each for dateFormat and
	 * idleImageId; change it together with marshal.
	 */
	private static final int SIZE = 4 + 2 * XPointConfigStringImpl.MSG_STRING_SIZE + 4 + 4;

	/**
	 * A font size of 0 hides the row, so by default the message row is hidden while the other
	 * three show at 14.
	 */
	private byte msgStringFontSize = 0;
	private byte nameFontSize = 14;
	private byte hourFontSize = 14;
	private byte directionFontSize = 14;
	private String msgString = "";
	private int dateFormat = 1;
	private int idleImageId = 0;

	public XPointStandardConfig() {
		super(XPointTypology.CLASSIC);
	}

	public byte getMsgStringFontSize() { return msgStringFontSize; }

	public void setMsgStringFontSize(byte size) { msgStringFontSize = size; }

	public byte getNameFontSize() { return nameFontSize; }

	public void setNameFontSize(byte size) { nameFontSize = size; }

	public byte getHourFontSize() { return hourFontSize; }

	public void setHourFontSize(byte size) { hourFontSize = size; }

	public byte getDirectionFontSize() { return directionFontSize; }

	public void setDirectionFontSize(byte size) { directionFontSize = size; }

	public String getMsgString() { return msgString; }

	public void setMsgString(String msgString) { this.msgString = msgString == null ? "" : msgString; }

	public int getDateFormat() { return dateFormat; }

	public void setDateFormat(int dateFormat) { this.dateFormat = dateFormat; }

	public int getIdleImageId() { return idleImageId; }

	public void setIdleImageId(int idleImageId) { this.idleImageId = idleImageId; }

	protected void marshal(ByteStore bs) {
		bs.putByte(msgStringFontSize);
		bs.putByte(nameFontSize);
		bs.putByte(hourFontSize);
		bs.putByte(directionFontSize);
		bs.putString(msgString, XPointConfigStringImpl.MSG_STRING_SIZE);
		bs.putInt(dateFormat);
		bs.putInt(idleImageId);
	}

	protected void unmarshal(ByteStore bs) {
		msgStringFontSize = bs.getByte();
		nameFontSize = bs.getByte();
		hourFontSize = bs.getByte();
		directionFontSize = bs.getByte();
		msgString = bs.getString(XPointConfigStringImpl.MSG_STRING_SIZE);
		dateFormat = bs.getInt();
		idleImageId = bs.getInt();
	}

	protected int size() { return SIZE; }

	public String toString() {
		return "[fonts=" + msgStringFontSize + "," + nameFontSize + "," + hourFontSize + "," + directionFontSize + ",msg=" + msgString
				+ ",dateFormat=" + dateFormat + ",idleImage=" + idleImageId + "]";
	}
}
