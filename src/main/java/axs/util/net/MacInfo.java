/*
 * Decodes a 6-byte MAC address into a producer name and, for the 00:04:24 prefix, a production
 * date and serial counter packed into the lower 24 bits. Two other fixed prefixes map to fixed
 * producer names, and any other prefix is named through the MacOUI lookup. Only the packed case
 * produces a date, so isInvalid() is true for every other address.
 */
package axs.util.net;

import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;

public class MacInfo {

	/**
	 * Subtracted from the 12 week bits, so a week field of 0xa00 means the week of BASE.
	 */
	private static final int UI_BASE_WEEK_COUNTER = 0x0a00;

	private static final DateTime BASE = new DateTime(2011,1,1,0,0,0);// WEEK COMPUTED FROM 1 JANUARY 11
	/**
	 * Sentinels outside the 0..7 range of the 3-bit field, letting getProducer name these prefixes
	 * too.
	 */
	private static final int VARISCITE = Integer.MAX_VALUE;
	private static final int COMPULAB = Integer.MAX_VALUE - 1;

	private final int weeks;
	private final String producer;
	private final int counter;
	private final DateTime date;

	public MacInfo(String string) {
		this(fromString(string));
	}

	/**
	 * Example: 00:04:24:AC:31:73 has NIC 0xAC3173. 0xAC3 minus 0xa00 gives 195 weeks, bits 9-11
	 * are 0 (LASER), and the counter is 0x173, which is 371. The date is 195 weeks after BASE.
	 */
	public MacInfo(byte[] nic) {
		if (isTmc(nic)) {
			int code = getNIC(nic);
			weeks = (code >> 12) - UI_BASE_WEEK_COUNTER;// 12 MSB NIC
			producer = getProducer((code >> 9) & 0x0007);// 3 bits NIC
			counter = code & 0x01ff;// 9 LSB NIC	[512 PRODUCT/WEEK]
			// The L suffix makes the multiplication long, avoiding int overflow; week bits below
			// 0xa00 give negative weeks and a date before BASE.
			long millis = weeks * 604800000L;// milliseconds in a week
			date = new DateTime(BASE.getTime() + millis);
		} else {
			if (isVariscite(nic)) {
				producer = getProducer(VARISCITE);
				weeks = -1;
				counter = getNIC(nic);
				date = null;
			} else if (isCompulab(nic)) {
				producer = getProducer(COMPULAB);
				weeks = -1;
				counter = getNIC(nic);
				date = null;
			} else {
				// Other prefixes get their name from MacOUI, keyed by the hex string of the whole
				// address.
				producer = MacOUI.getName(StringUtils.byte2HexString(nic));
				weeks = -1;
				counter = getNIC(nic);
				date = null;
			}
		}
	}

	public static int getOUI(byte[] nic) {// 24 MSB
		return new ByteStore(nic).getInt24();
	}

	public static int getNIC(byte[] nic) {// 24 LSB
		ByteStore store = new ByteStore(nic);
		store.move(3);
		return store.getInt24();
	}

	public static boolean isVariscite(byte[] nic) {
		// Only the first three bytes are compared, so an array shorter than three bytes throws.
		return nic[0] == MathUtils.getByte(0xf8) && nic[1] == MathUtils.getByte(0xdc) && nic[2] == MathUtils.getByte(0x7a);
	}

	public static boolean isTmc(byte[] nic) {
		return nic[0] == MathUtils.getByte(0x00) && nic[1] == MathUtils.getByte(0x04) && nic[2] == MathUtils.getByte(0x24);
	}

	public static boolean isCompulab(byte[] nic) {
		return nic[0] == MathUtils.getByte(0x00) && nic[1] == MathUtils.getByte(0x01) && nic[2] == MathUtils.getByte(0xc0);
	}

	/**
	 * Names -1, the eight 3-bit producer codes and the two sentinels; anything else becomes
	 * INVALID plus its hex value.
	 */
	public static String getProducer(int code) {
		switch(code) {
			case -1: return "UNKNOWN";
			case 0: return "LASER";
			case 1: return "ELEMASTER";
			case 2: return "TMC";
			case 3: return "ELGAD";
			case 4: return "LASI";
			case 5: return "MW FEP";
			case 6: return "RESERVED-6";
			case 7: return "RESERVED-7";
			case VARISCITE: return "VARISCITE";
			case COMPULAB: return "COMPULAB";
			default: return "INVALID-0x" + Integer.toHexString(code);
		}
	}

	public int getWeeks() {
		return weeks;
	}

	public String getProducer() {
		return producer;
	}

	public int getCounter() {
		return counter;
	}

	public boolean isInvalid() {
		return date == null ? true : false;
	}

	public DateTime getDate() {
		return date;
	}

	@Override
	public String toString() {
		if (isInvalid()) {
			return "[" + getProducer() + (counter == -1 ? "" : "," + counter) + "]";
		} else {
			// Day, month and year come from the decoded date, along with its week of the year.
			return "[" + getProducer() + "," + date.getDay() + "/" + date.getMonth() + "/" + date.getYear() + ",week=" + date.getWeekYear() + ",counter=" + counter + "]";
		}
	}

	public static byte[] fromString(String mac) {
		return StringUtils.macToArray(mac);
	}

	public static String toString(byte[] nic) {
		return StringUtils.toMac(nic);
	}

	public static void main(String[] args) {
		// Takes a comma-separated list after "-macs:" or the built-in list, and prints each
		// address's bytes and decoded form.
		String[] st = TextUtils.toStrings(TextUtils.getString(args,"-macs:","00:04:24:B4:CC:AA,00:04:24:B6:C5:56,00:04:24:B0:D6:02,00:04:24:AC:31:73,00:04:24:AF:71:02,F8:DC:7A:00:D6:13,F8:DC:7A:00:82:3F,00:01:C0:01:57:3D,02:42:3d:34:dc:dd,96:a4:04:96:2b:c1,6c:62:6d:ed:e6:7a,"));
		for (int i = 0; i < st.length; i++) {
			byte[] b = fromString(st[i]);
			System.out.print(TextUtils.toHexString(b) + " ");
			System.out.println(new MacInfo(b));
		}
	}

}
