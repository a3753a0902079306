package axs.db.types;

import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.ExternalizableDbType;

/**
 * One transaction read from the screen of a 3270 dial-up terminal (see
 * axs.field.bridge.chorus3270.TransactionSession): its date, direction, kind (card or reason) and
 * code.
 * <p>
 * Screen form: month, day, hour, minute, second in two digits each; six control digits, the first
 * '0' for entry and '1' for exit, the second '1' for a reason record; then the code digits. The
 * year is the current one, or the previous one for a date still to come.
 * <p>
 * Stored form, SIZE bytes: year (2), month, day, hour, minute, second, flags (entry, reason, valid
 * code), code length, then the code in one-byte characters.
 */
public class TransactionParameters extends ExternalizableDbType {

	static final long serialVersionUID = 2795403326145733816L;

	public static final int SIZE = 96;
	private static final int DATE_TIME_LENGTH = 10;
	private static final int CONTROL_LENGTH = 6;
	private static final int CODE_START = DATE_TIME_LENGTH + CONTROL_LENGTH;
	/**
	 * Year 2, the five date and time bytes, flags 1 and length 1 take 9 bytes, leaving 96 - 9 = 87
	 * for the code.
	 */
	private static final int MAX_CODE_LENGTH = SIZE - 2 - 5 - 1 - 1;

	private int year, month, day, hour, minute, second;
	private boolean entry;
	private boolean reason;
	private boolean validCode;
	private String code = "";

	public TransactionParameters() {
	}

	/** Parses one raw transaction of the screen; the status block of the screen does not change it. */
	public TransactionParameters(String status, String raw) {
		// A short raw string or a non-number throws; the catch marks the code invalid and keeps
		// the fields read so far.
		try {
			month = Integer.parseInt(raw.substring(0, 2));
			day = Integer.parseInt(raw.substring(2, 4));
			hour = Integer.parseInt(raw.substring(4, 6));
			minute = Integer.parseInt(raw.substring(6, 8));
			second = Integer.parseInt(raw.substring(8, 10));
			final String control = raw.substring(DATE_TIME_LENGTH, CODE_START);
			// Any character but '0' reads as exit.
			entry = control.charAt(0) == '0';
			reason = control.charAt(1) == '1';
			code = raw.substring(CODE_START);
			final DateTime now = new DateTime();
			year = now.getYear();
			// Read on 2 January, a transaction dated 31 December would lie ahead, so it gets the
			// previous year.
			if (new DateTime(year, month, day, hour, minute, second).getTime() > now.getTime()) year--;
			validCode = code.length() > 0 && code.length() <= MAX_CODE_LENGTH && isDigits(control) && isDigits(code)
					&& month >= 1 && month <= 12 && day >= 1 && day <= 31 && hour < 24 && minute < 60 && second < 60;
		} catch (RuntimeException e) {
			validCode = false;
		}
	}

	private static boolean isDigits(String s) {
		for (int i = 0; i < s.length(); i++) {
			if (!Character.isDigit(s.charAt(i))) return false;
		}
		return true;
	}

	/** A buffer for the given number of transactions. */
	public static ByteStore getByteStore(int count) {
		// One fixed SIZE slot per transaction: 10 transactions take 960 bytes.
		return new ByteStore(count * SIZE);
	}

	public String getCode() { return code; }

	public boolean isEntry() { return entry; }

	public boolean isReason() { return reason; }

	public boolean isValidCode() { return validCode; }

	public DateTime getDateTime() { return new DateTime(year, month, day, hour, minute, second); }

	public byte getUID() { return TYPE_MTDA_TRANSACTION; }

	public int getSize() { return SIZE; }

	public void copyTo(ByteStore bs) {
		bs.putShort((short) year);
		bs.putByte((byte) month);
		bs.putByte((byte) day);
		bs.putByte((byte) hour);
		bs.putByte((byte) minute);
		bs.putByte((byte) second);
		// Bit 1 entry, bit 2 reason, bit 4 valid code; set() reads the same bits.
		bs.putByte((byte) ((entry ? 1 : 0) | (reason ? 2 : 0) | (validCode ? 4 : 0)));
		// A longer code is cut to 87 characters so the record stays SIZE bytes.
		final String c = code.length() > MAX_CODE_LENGTH ? code.substring(0, MAX_CODE_LENGTH) : code;
		bs.putByte((byte) c.length());
		bs.putByteString(c, MAX_CODE_LENGTH);
	}

	public void set(ByteStore bs) {
		year = bs.getShort();
		month = bs.getByte();
		day = bs.getByte();
		hour = bs.getByte();
		minute = bs.getByte();
		second = bs.getByte();
		final byte flags = bs.getByte();
		entry = (flags & 1) != 0;
		reason = (flags & 2) != 0;
		validCode = (flags & 4) != 0;
		// Read unsigned, since the length byte can go up to 87.
		final int length = bs.getByte() & 0xFF;
		code = bs.getByteString(MAX_CODE_LENGTH);
		// The padding of the fixed field is cut away using the stored length.
		if (code.length() > length) code = code.substring(0, length);
	}

	public String toString() {
		return "[" + year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second + "," + (entry ? "ENTRY" : "EXIT")
				+ (reason ? ",REASON" : "") + ",code=" + code + (validCode ? "" : ",INVALID") + "]";
	}
}
