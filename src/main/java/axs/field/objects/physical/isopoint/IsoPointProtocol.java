package axs.field.objects.physical.isopoint;

import axs.util.ByteStore;
import axs.util.MathUtils;

import java.util.Calendar;

/**
 * The frames of the IsoPoint line, built for one device address:
 * <pre>
 * STX(0x02) ADDRESS COMMAND LENGTH DATA[LENGTH] CHECKSUM ETX(0x03)
 * </pre>
 * where the checksum is the exclusive or of ADDRESS..DATA. The host sends the commands below; the
 * device answers with the replies (R_*). The password of the device is the date/time that the host
 * sent: it is elapsed when the day changes, and the date/time is then sent again.
 */
public class IsoPointProtocol {

	/**
	 * STX opens every frame and ETX closes it; the checksum covers neither of them.
	 */
	public static final byte STX = 0x02;
	public static final byte ETX = 0x03;

	/* host commands */
	public static final byte CONFIGURATION = 'C';
	public static final byte POLLING = 'P';
	public static final byte DATE_TIME = 'T';
	public static final byte IP_ADDRESS = 'I';
	public static final byte AUTHENTICATION = 'U';
	public static final byte OUTPUT = 'O';
	public static final byte DISPLAY = 'D';
	public static final byte SIGNAL = 'G';

	/* device replies */
	public static final byte R_ACK = 'A';
	public static final byte R_NOTHING = 'N';
	public static final byte R_STATUS = 'S';
	public static final byte R_BADGE = 'B';
	public static final byte R_KEY = 'K';
	public static final byte R_FIRMWARE = 'F';
	public static final byte R_IP_REQUEST = 'Q';
	public static final byte R_BOOT = 'R';
	public static final byte R_ERROR = 'E';

	/** Date/time sent before the authentication: the devices accept it only at this date. */
	private static final int[] UNLOCK_DATE = {2000, 1, 1, 0, 0, 0};

	private final byte address;
	/** The day (yyyymmdd) of the last date/time sent, 0 when none was sent. */
	private int passwordDay;

	public IsoPointProtocol(byte address) {
		this.address = address;
	}

	public byte getAddress() {
		return address;
	}

	public byte[] configuration(boolean silent) {
		return frame(CONFIGURATION, new byte[] {(byte) (silent ? 1 : 0)});
	}

	/** Asks the device for what the code selects (12: firmware release, 7: identifier, 15: events). */
	public byte[] polling(byte code) {
		return frame(POLLING, new byte[] {code});
	}

	public byte[] getDateTime() {
		final Calendar now = Calendar.getInstance();
		// Calendar months count from 0, so one is added to send months as 1 to 12.
		final int[] date = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
				now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
		// The day is recorded before the frame is built, so isPasswordElapsed stays false until
		// the date changes.
		passwordDay = day(date);
		return frame(DATE_TIME, dateBytes(date));
	}

	public byte[] dateUnlock() {
		return frame(DATE_TIME, dateBytes(UNLOCK_DATE));
	}

	/**
	 * The authentication of the host: the CRC of the address and of the unlock date, that the
	 * device computes in the same way.
	 */
	public byte[] getAuthentication() {
		// Seven bytes: the address, then the six unlock date bytes. The device computes the same
		// CRC, so this layout and order must not change.
		final byte[] data = new byte[7];
		data[0] = address;
		System.arraycopy(dateBytes(UNLOCK_DATE), 0, data, 1, 6);
		final int crc = axs.util.crc.Crc16.getCrc(data);
		// The CRC is sent high byte first.
		return frame(AUTHENTICATION, new byte[] {(byte) (crc >> 8), (byte) crc});
	}

	/** The address as four bytes; an address that is not IPv4 sends 0.0.0.0. */
	public byte[] ipMessage(String ip) {
		final byte[] data = new byte[4];
		// With null input, or any count of parts but four, the data stays 0.0.0.0.
		final String[] parts = ip == null ? new String[0] : ip.trim().split("\\.");
		if (parts.length == 4) {
			try {
				// A part outside 0..255 keeps only its low byte, so 256 is sent as 0.
				for (int i = 0; i < 4; i++) data[i] = (byte) Integer.parseInt(parts[i]);
			} catch (NumberFormatException e) {
				// One part that is not a number resets all four bytes, so no partial address is
				// sent.
				java.util.Arrays.fill(data, (byte) 0);
			}
		}
		return frame(IP_ADDRESS, data);
	}

	/** Output 0 or 1 active or not, for time half-seconds (0: no limit). */
	public byte[] output(byte index, boolean active, byte time) {
		return frame(OUTPUT, new byte[] {index, (byte) (active ? 1 : 0), time});
	}

	/** A text on the display row. */
	public byte[] display(byte row, String text) {
		// getBytes uses the platform default charset. Anything past 32 bytes is cut off.
		final byte[] t = text == null ? new byte[0] : text.getBytes();
		final byte[] data = new byte[1 + Math.min(t.length, 32)];
		data[0] = row;
		System.arraycopy(t, 0, data, 1, data.length - 1);
		return frame(DISPLAY, data);
	}

	/** Granted (green led and one beep) or denied (red led and two beeps). */
	public byte[] signal(boolean granted) {
		return frame(SIGNAL, new byte[] {(byte) (granted ? 1 : 0)});
	}

	public boolean isPasswordElapsed() {
		final Calendar now = Calendar.getInstance();
		// This is false only on the same calendar day as the last date/time sent. When none was
		// sent, passwordDay is 0 and the password counts as elapsed.
		return passwordDay != day(new int[] {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)});
	}

	public byte[] frame(byte command, byte[] data) {
		final int n = data == null ? 0 : data.length;
		// Six bytes frame the data: STX, address, command, length, checksum and ETX.
		final byte[] f = new byte[n + 6];
		f[0] = STX;
		f[1] = address;
		f[2] = command;
		// LENGTH is a single byte, so the data must stay within 255 bytes.
		f[3] = (byte) n;
		if (n > 0) System.arraycopy(data, 0, f, 4, n);
		// The checksum covers the n + 3 bytes from the address to the end of the data. For n = 1
		// that is f[1..4], the checksum goes in f[5] and ETX in f[6].
		f[4 + n] = checksum(f, 1, n + 3);
		f[5 + n] = ETX;
		return f;
	}

	public static byte checksum(byte[] b, int off, int len) {
		byte c = 0;
		for (int i = 0; i < len; i++) c ^= b[off + i];
		return c;
	}

	private static int day(int[] date) {
		// For yyyy, mm, dd this gives yyyymmdd. Any change of year, month or day gives a different
		// value.
		return date[0] * 10000 + date[1] * 100 + date[2];
	}

	private static byte[] dateBytes(int[] date) {
		// Only the last two digits of the year are sent, so the unlock year 2000 goes as 0. Every
		// other field takes one byte.
		return new byte[] {MathUtils.getByte(date[0] % 100), (byte) date[1], (byte) date[2], (byte) date[3], (byte) date[4], (byte) date[5]};
	}
}
