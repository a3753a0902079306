/*
 * Holds one Esser telegram in a byte buffer whose first byte is a bit field of management, token,
 * parameter and ack flags and whose last byte is reserved for the checksum. The buffer size
 * decides the kind: up to 2 bytes is polling, exactly 4 is short, more than 4 is long, and 3
 * reports as error. Outgoing packets leave the write position just before the checksum byte for
 * the data link layer, while received ones are copied in from the receive buffer. Subclasses place
 * their fields at fixed offsets through data().
 */
package axs.field.bridge.security.esser.protocol;

import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * Anfrage an oder Antwort von Esser2812.
 * 
 */
class EsserPacket
{

	/**
	 * Creates a packet for sending to the server
	 * 
	 */
	public EsserPacket(int dataLength, boolean managementTelegram,
		boolean requestTransmission)
	{
		super();

		if (dataLength < 0)
			dataLength = 0;

		// Two extra bytes for the type byte and the checksum; for example, dataLength 2 gives 4
		// bytes, a short telegram.
		this.buffer = new ByteStore(2 + dataLength);
		this.setManagementTelegram(managementTelegram);
		this.setRequestTransmission(requestTransmission);
		// Sets the param bit only on short communication telegrams; the size it checks is already
		// final here.
		this.setParamBit(managementTelegram ? false : this.isShortTelegram());

		// leave the last byte for the checksum
		this.buffer.seek(this.buffer.size() - 1);
	} // ctor

	/**
	 * Creates a packet on receiving it
	 * 
	 */
	public EsserPacket(ByteStore receivedBuffer, int length)
	{
		// Received length leaves out the checksum, so passing length - 1 gives a buffer of length
		// + 1 bytes that holds every received byte plus a spare last byte. When length is
		// positive, the copied type byte replaces the flags set above; with length 0 the packet
		// stays a 2-byte management packet with the token set.
		this(length - 1, true, true);
		if (length > 0)
			System.arraycopy(receivedBuffer.array(), 0, this.buffer.array(), 0,
					length);
	} // ctor

	public final boolean isPollingTelegram()
	{
		return this.buffer.size() <= 2;
	} // isPollingTelegram

	public final boolean isShortTelegram()
	{
		return this.buffer.size() == 4;
	} // isShortTelegram

	public final boolean isLongTelegram()
	{
		return this.buffer.size() > 4;
	} // isLongTelegram

	public String getType()
	{
		if (this.isPollingTelegram())
			return "POLLING";
		else if (this.isShortTelegram())
			return "SHORT";
		else if (this.isLongTelegram())
			return "LONG";
		else
			return "ERROR";
	} // getType

	public boolean isCommunicationTelegram()
	{
		return !this.isManagementTelegram();
	} // isCommunicationTelegram

	public boolean isManagementTelegram()
	{
		return this.getType(TYPE_BIT);
	} // isManagementTelegram

	public boolean isRequestTransmission()
	{
		return this.getType(TOKEN_BIT);
	} // isRequestTransmission

	public boolean isDataTelegram()
	{
		return !this.getType(PARAM_BIT) && !this.isManagementTelegram();
	} // isDataTelegram

	public boolean isAck()
	{
		return this.getType(ACK_BIT);
	} // isAck

	public void setManagementTelegram(boolean value)
	{
		this.setType(TYPE_BIT, value);
	} // setManagementTelegram

	public void setRequestTransmission(boolean value)
	{
		this.setType(TOKEN_BIT, value);
	} // setRequestTransmission

	public void setParamBit(boolean value)
	{
		this.setType(PARAM_BIT, value);
	} // setParamBit

	public void setAck(boolean value)
	{
		this.setType(ACK_BIT, value);
	} // setAck

	@Override
	public String toString()
	{
		return TextUtils.getName(this) + "[management="
			+ this.isManagementTelegram() + ",token="
			+ this.isRequestTransmission() + ",data=" + this.isDataTelegram()
			+ ",ack=" + this.isAck() + ",size=" + this.buffer.size() + ",type="
			+ this.getType() + "]"
			+ this.buffer.toHexString(this.buffer.size() - 1);
	} // toString

	protected final byte[] data()
	{
		return this.buffer.array();
	}

	protected final ByteStore getByteStore()
	{
		return this.buffer;
	} // getByteStore

	protected String hex(int offset, int len)
	{
		return this.buffer.toHexString(offset, len);
	} // hex

	/**
	 * Bit positions are read from byte 0 with TextUtils.getBit and written back by setType.
	 */
	private boolean getType(int pos)
	{
		return TextUtils.getBit(this.data()[TYPE_POSITION], pos);
	} // getType

	private void setType(int pos, boolean val)
	{
		this.data()[TYPE_POSITION] = (byte) TextUtils.setBit(this.data()[TYPE_POSITION]
			, pos, val);
	} // setType

	private int TYPE_POSITION = 0;
	private int ACK_BIT = 4;
	private int TYPE_BIT = 2;
	private int TOKEN_BIT = 1;
	private int PARAM_BIT = 0;

	private final ByteStore buffer;

	/**
	 * Returns one shared 2-byte management packet without the token, whatever the argument.
	 */
	public static final EsserPacket getPolling(boolean nextEsser)
	{
		return POLLING;
	}

	private static final EsserPacket POLLING = new EsserPacket(0, true, false);

} // EsserPacket
