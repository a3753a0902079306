/*
 * Holds one reply body, made of a reply code and a ByteStore of data. The code must be ACK, NAK or
 * WAK. The typed put and get helpers pass shorts and ints through MathUtils.swap in both
 * directions, so values written with put come back unchanged with the matching get. toByteStore
 * serialises the body as the code, a length byte and the data. TpPacketHandler adds a start byte,
 * the user code and a CRC around that body, and rebuilds packets in this layout.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.util.ByteStore;
import axs.util.CoreUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.io.IOException;

class TpPacket {
	
	private static final byte ACK		= 0x06;
	private static final byte NAK		= 0x15;
	private static final byte WAK		= 0x0F;
	
	private final byte reply;
	private final ByteStore data;
	
	public static final int MAX_DATA_SIZE = 120;
	
	/**
	 * The code is checked after the fields are set. An invalid code throws IOException, so no
	 * instance is ever returned with another code.
	 */
	TpPacket(byte reply, ByteStore data) throws IOException {
		this.reply = reply;
		this.data = data;
		
		if(!isValidReply(reply)) throw new IOException("Invalid reply: 0x" + TextUtils.hex(reply));
	}
	
	public byte getCode() {
		return reply;
	}
	
	@Override
	public int hashCode() {
		return reply * data.hashCode();
	}

	@Override
	public boolean equals(Object object) {
		// Object.equals here is the identity check. Otherwise, packets are equal when both the
		// reply code and the data are equal.
		if(super.equals(object)) return true;
		
		if(object instanceof TpPacket) {
			TpPacket packet = (TpPacket) object;
		
			if(reply == packet.reply) return data.equals(packet.data);
		}
			
		return false;
	}
	
	public boolean isValidReply(byte reply) {
		return reply == ACK || reply == NAK || reply == WAK;
	}

	public boolean isAck() {
		return reply == ACK;
	}
	
	public boolean isNak() {
		return reply == NAK;
	}
	
	public boolean isWak() {
		return reply == WAK;
	}

	public boolean isDataPresent() {
		return data.size() > 0;
	}

	public int available() {
		return data.available();
	}

	public ByteStore getData() {
		return data;
	}

	public ByteStore rewind() {
		return getData().rewind();
	}

	public String getReply() {
		if(isAck()) return "ACK";
		if(isNak()) return "NAK";
		if(isWak()) return "WAK";
		
		return TextUtils.hex(reply);
	}
	 
	@Override
	public final String toString() {
		return TextUtils.getName(this) +  "[" + toHexString() + "]";
	}

	public String toHexString() {
		return getReply() + (data.size() > 0 ? "," + data.toHexString() : ""); 
	}
	
	/**
	 * Covers only the bytes from the current position onward, as counted by available().
	 */
	public String getString() {
		return data.getByteString(data.available());
	}
	
	public String getHexString() {
		return CoreUtils.toHexString(data.array(), data.getPosition(), data.available(), "", "", "");
	}
	
	public TpPacket putByte(byte b) {
		data.putByte(b);
		return this;
	}

	public TpPacket putShort(short s) {
		data.putShort(MathUtils.swap(s));
		return this;
	}

	public TpPacket putInt(int i) {
		data.putInt(MathUtils.swap(i));
		return this;
	}

	public byte getByte() {
		return data.getByte();
	}

	public short getShort() {
		return MathUtils.swap(data.getShort());
	}

	public int getUnsignedShort() {
		return MathUtils.getUnsignedShort(getShort());
	}

	public int getUnsignedByte() {
		return MathUtils.getUnsignedByte(getByte());
	}

	public long getUnsignedInt() {
		return MathUtils.getUnsignedInt(getInt());
	}

	public int getInt() {
		return MathUtils.swap(data.getInt());
	}
	
	public ByteStore toByteStore() {
		// The capacity is two header bytes plus the data. For example, four data bytes give a
		// six-byte store: the code, the value 4, then the data.
		ByteStore store = new ByteStore(2 + data.size());
		store.putByte(reply);
		// The length field is a single byte, which the receiver reads back as an unsigned value
		// from 0 to 255.
		store.putByte(MathUtils.getByte(data.size()));
		store.write(data.array());
		// Rewound so the caller reads from the reply code onward.
		return store.rewind();
	}
	
	public static ByteStore toByteStore(short value) {
		ByteStore store = new ByteStore(2);
		store.putShort(MathUtils.swap(value));
		return store.rewind();
	}
	
	/**
	 * Each value is swapped on its own, and value1 precedes value2 in the four bytes.
	 */
	public static ByteStore toByteStore(short value1, short value2) {
		ByteStore store = new ByteStore(4);
		store.putShort(MathUtils.swap(value1));
		store.putShort(MathUtils.swap(value2));
		return store.rewind();
	}
}
