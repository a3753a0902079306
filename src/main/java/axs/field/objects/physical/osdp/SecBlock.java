/*
 * Models an OSDP security control block as a length byte, a type byte and length minus two data
 * bytes. It can be built from fields or read from a ByteStore, and copyTo writes it back out. The
 * SCS type code decides whether a block counts as encrypted and whether it carries a four-byte
 * MAC.
 */
package axs.field.objects.physical.osdp;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

/*
 * Security control block of an OSDP packet: length, type and data.
 */
public class SecBlock {
	public static final byte SCS_11 = 0x11;
	public static final byte SCS_12 = 0x12;
	public static final byte SCS_13 = 0x13;
	public static final byte SCS_14 = 0x14;
	public static final byte SCS_15 = 0x15;
	public static final byte SCS_16 = 0x16;
	public static final byte SCS_17 = 0x17;
	public static final byte SCS_18 = 0x18;

	private static final String[] TYPES = new String[]{
		"SCS_11",
		"SCS_12",
		"SCS_13",
		"SCS_14",
		"SCS_15",
		"SCS_16",
		"SCS_17",
		"SCS_18",
	};

	/**
	 * Shared two-byte blocks with no data; every caller receives the same static instance.
	 */
	public static final SecBlock SCS15 = new SecBlock(2, SCS_15, new byte[]{});
	
	public static final SecBlock SCS17 = new SecBlock(2, SCS_17, new byte[]{});
	
	public static final int PAYLOAD_MAC_SIZE = 4;

	private final int len;
	private final byte type;
	private final byte[] data;
	
	/**
	 * Three bytes in all: length, type, and one data byte that is 1 when prevdef is true and 0
	 * otherwise.
	 */
	public SecBlock(final byte type, final boolean prevdef) {
		this(3, type, new byte[]{MathUtils.getByte((prevdef) ? 0x01 : 0x00)});
	}
	
	public SecBlock(final int length, final byte type, final byte[] bytes) {
		this.len = length;
		this.type = type;
		this.data = bytes;
	}
	
	/**
	 * Reads at pos and restores the caller's cursor afterwards; a length below 2 yields empty data
	 * through Math.max.
	 */
	public SecBlock(final ByteStore packet, final int pos) {
		final int opos = packet.getPosition();
		packet.seek(pos);
		this.len = MathUtils.getUnsignedByte(packet.getByte());
		this.type = packet.getByte();
		this.data = new byte[Math.max(0, len - 2)];
		packet.read(data);
		packet.seek(opos);
	}
	
	public void copyTo(final ByteStore packet) {
		packet.putByte(MathUtils.getByte(getLength())); 
		packet.putByte(getType()); 
		if (getDataSize() > 0) packet.write(getData());
	}

	public static String toString(final byte value) {
		// Maps 0x11 to index 0, so 0x13 gives SCS_13; codes outside 0x11 to 0x18 fall back to a
		// hex form.
		final int i = (int)value - 0x11;
		if (0 <= i && i < TYPES.length) return TYPES[i];
		return "SCS_" + TextUtils.hex(value);
	}

	public String typeToString() {
		return toString(getType());
	}

	@Override
	public String toString() {
		return "[" + typeToString() + "]" + hex(data);
	}

	public static String hex(final byte[] data) {
		if (data == null || data.length <= 0) return "";
		// A single zero data byte, as built when prevdef is false, prints as nothing.
		if (data.length == 1 && data[0] == 0) return "";
		return DataPrinter.hex(data);
	}

	public int getLength() {
		return len;
	}

	public byte getType() {
		return type;
	}

	public byte[] getData() {
		return data;
	}
	
	public boolean isEncrypted() {
		return getType() == SCS_17 || getType() == SCS_18;
	}

	public int getMacSize() {
		// Decimal 21 to 24 is 0x15 to 0x18, so only SCS_15 through SCS_18 report a MAC.
		return (21 <= getType() && getType() <= 24) ? PAYLOAD_MAC_SIZE : 0;
	}
	
	public int getDataSize() {
		return data.length;
	}
}
