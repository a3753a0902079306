package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * A card: its code and the id of its card format. On-disk layout, 9 bytes: the code in 8 bytes,
 * one character a nibble ('0'-'9' and 'A'-'E', padded with 0xF, so 16 characters at most), then
 * the format id.
 */
public class CardKey extends ExternalizableDbType {

	static final long serialVersionUID = -3027760993540317398L;

	private static final int CODE_SIZE = 8;
	/**
	 * 8 bytes of two nibbles each give 16 characters.
	 */
	public static final int MAX_CODE_LENGTH = CODE_SIZE * 2;
	private static final int FILLER = 0xF;
	private static final char SEPARATOR = ':';

	private String code = "";
	private byte formatId;

	public CardKey() {
	}

	public CardKey(String code, byte formatId) {
		set(code, formatId);
	}

	public void set(String code, byte formatId) {
		setCode(code);
		setFormatId(formatId);
	}

	public String getCode() { return code; }

	/** Lower case letters are kept upper case; a null code is empty. */
	public void setCode(String code) { this.code = code == null ? "" : code.toUpperCase(); }

	public byte getFormatId() { return formatId; }

	public void setFormatId(byte formatId) { this.formatId = formatId; }

	/**
	 * Counts the characters held, which can exceed the 16 that copyTo stores.
	 */
	public int getCardLenght() { return code.length(); }

	public byte getUID() { return TYPE_CARD_KEY; }

	public int getSize() { return CODE_SIZE + 1; }

	public void copyTo(ByteStore bs) {
		for (int i = 0; i < MAX_CODE_LENGTH; i += 2) {
			// The high nibble comes first. "12A" gives 0x12 and 0xAF, then six bytes of 0xFF.
			bs.putByte((byte) ((nibble(i) << 4) | nibble(i + 1)));
		}
		bs.putByte(formatId);
	}

	private int nibble(int index) {
		if (index >= code.length()) return FILLER;
		final int value = Character.digit(code.charAt(index), 16);
		// 'F' and non-hex characters are written as 0 because 0xF marks the end, so "F1" reads
		// back as "01".
		return value < 0 || value >= FILLER ? 0 : value;
	}

	public void set(ByteStore bs) {
		final StringBuilder sb = new StringBuilder(MAX_CODE_LENGTH);
		boolean end = false;
		for (int i = 0; i < CODE_SIZE; i++) {
			final byte b = bs.getByte();
			// The masks drop the sign that a byte carries into an int.
			final int[] nibbles = { (b >> 4) & 0xF, b & 0xF };
			for (int n = 0; n < 2; n++) {
				// After the first filler, every later nibble is skipped, even one that is not a
				// filler.
				if (nibbles[n] == FILLER) end = true;
				if (!end) sb.append(Character.toUpperCase(Character.forDigit(nibbles[n], 16)));
			}
		}
		code = sb.toString();
		formatId = bs.getByte();
	}

	/** Format id, then code: the text that fromString reads back. */
	public String getString() { return Byte.toString(formatId) + SEPARATOR + code; }

	/** Reads getString; null when the text is not a card key. */
	public static CardKey fromString(String s) {
		if (s == null) return null;
		final int i = s.indexOf(SEPARATOR);
		// Refuses text without a separator or with nothing before it.
		if (i <= 0) return null;
		try {
			// The code is everything after the first colon: "3:12AB" gives format 3 and code
			// "12AB".
			return new CardKey(s.substring(i + 1), Byte.parseByte(s.substring(0, i)));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** By format id, then by code. */
	public int compareTo(Object o) {
		if (this == o) return 0;
		if (o == null) return 1;
		if (getClass() != o.getClass()) throw new ClassCastException(o.getClass().getName());
		final CardKey k = (CardKey) o;
		if (formatId != k.formatId) return formatId < k.formatId ? -1 : 1;
		return code.compareTo(k.code);
	}

	public int hashCode() { return code.hashCode() * 31 + formatId; }

	public String toString() { return "[code=" + code + ",format=" + formatId + "]"; }
}
