/*
 * Adds a code byte at offset 1 and a number byte at offset 2 after the type byte of an Esser
 * packet, either building a new communication packet or reading both back from a received one.
 */
package axs.field.bridge.security.esser.protocol;

class CommandPacket extends EsserPacket
{

	public CommandPacket(boolean requestTransmission, byte code, byte num)
	{
		this(0, requestTransmission, code, num);
	} // ctor

	protected CommandPacket(int space, boolean requestTransmission, byte code,
			byte num)
	{
		// The data length is NUM_POSITION plus space, and EsserPacket adds two bytes; with space 0
		// the buffer is 4 bytes (type, code, num, checksum), a short telegram. Negative space
		// counts as zero.
		super(NUM_POSITION + (space < 0 ? 0 : space), false,
				requestTransmission);
		this.data()[CODE_POSITION] = code;
		this.data()[NUM_POSITION] = num;
	} // ctor

	public CommandPacket(EsserPacket packet)
	{
		// Copies every received byte into a new buffer through EsserPacket's receive constructor.
		super(packet.getByteStore(), packet.getByteStore().size());
	} // ctor

	public byte getCode()
	{
		return this.data()[CODE_POSITION];
	}

	public byte getNum()
	{
		return this.data()[NUM_POSITION];
	} // getNum

	@Override
	public String toString()
	{
		return super.toString() + "[code=" + this.getCode() + ",num="
				+ this.getNum() + "]";
	} // toString

	private static final int CODE_POSITION = 1;
	private static final int NUM_POSITION = 2;

} // CommandPacket
