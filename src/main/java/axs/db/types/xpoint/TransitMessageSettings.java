/*
 * Keeps which rows of a touch terminal's transit message show, plus the message text, and packs
 * them into a ByteStore. Bits 0 to 3 of one flag byte hold the date/hour, direction, message and
 * name rows, and the text follows. copyTo and set use the same bit order and field order, so they
 * must change together.
 */
package axs.db.types.xpoint;

import axs.util.BitField8;
import axs.util.ByteStore;

import java.io.Serializable;

/**
 * Rows of the transit message of a touch terminal: which rows show, and the text of the message
 * row. Stored as one flag byte and the text, cut to MSG_STRING_SIZE characters.
 */
public class TransitMessageSettings implements Serializable {

	static final long serialVersionUID = 8233504290542934761L;

	public static final int MSG_STRING_SIZE = 20;

	/**
	 * By default the date/hour, direction and name rows show, and the message row stays hidden
	 * until it is enabled.
	 */
	private boolean dateHourRow = true;
	private boolean directionRow = true;
	private boolean msgStringRow = false;
	private boolean nameRow = true;
	/**
	 * The setter maps null to an empty string, so copyTo gets a string to write.
	 */
	private String msgString = "";

	/** Bytes of the stored form. */
	public static int size() {
		// One flag byte plus 2 * 20 = 40 bytes reserved for the text, 41 in all.
		return 1 + 2 * MSG_STRING_SIZE;
	}

	public boolean isDateHourRow() { return dateHourRow; }

	public void setDateHourRow(boolean value) { dateHourRow = value; }

	public boolean isDirectionRow() { return directionRow; }

	public void setDirectionRow(boolean value) { directionRow = value; }

	public boolean isMsgStringRow() { return msgStringRow; }

	public void setMsgStringRow(boolean value) { msgStringRow = value; }

	public boolean isNameRow() { return nameRow; }

	public void setNameRow(boolean value) { nameRow = value; }

	public String getMsgString() { return msgString; }

	public void setMsgString(String msgString) { this.msgString = msgString == null ? "" : msgString; }

	public void copyTo(ByteStore bs) {
		final BitField8 flags = new BitField8();
		flags.set(0, dateHourRow);
		flags.set(1, directionRow);
		flags.set(2, msgStringRow);
		flags.set(3, nameRow);
		bs.putByte(flags.get());
		bs.putString(msgString, MSG_STRING_SIZE);
	}

	public void set(ByteStore bs) {
		final BitField8 flags = new BitField8(bs.getByte());
		dateHourRow = flags.get(0);
		directionRow = flags.get(1);
		msgStringRow = flags.get(2);
		nameRow = flags.get(3);
		msgString = bs.getString(MSG_STRING_SIZE);
	}

	public String toString() {
		return "[date=" + dateHourRow + ",direction=" + directionRow + ",msg=" + msgStringRow + ",name=" + nameRow + ",text=" + msgString + "]";
	}
}
