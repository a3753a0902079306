package axs.util;

/**
 * RS485 link of a field device, held in one byte: the serial address in the low 7 bits and the
 * OSDP protocol flag in the top bit.
 */
public class RS485LinkSettings implements DeviceLinkSettings {
	static final long serialVersionUID = 1L;

	private byte value;

	public Connection getConnection() {
		return Connection.RS485;
	}

	public byte get() {
		return value;
	}

	public void set(byte value) {
		this.value = value;
	}

	public byte getAddress() {
		// Addresses 0 to 127; the byte 0x85 gives address 5 with OSDP on.
		return (byte) (value & 0x7F);
	}

	public boolean isOsdp() {
		return (value & 0x80) != 0;
	}

	public void setOsdp(boolean osdp) {
		// Bit 7 is the flag that isOsdp tests.
		value = (byte) TextUtils.setBit(value, 7, osdp);
	}

	public String toString() {
		return "RS485[address=" + getAddress() + (isOsdp() ? ",osdp" : "") + "]";
	}
}
