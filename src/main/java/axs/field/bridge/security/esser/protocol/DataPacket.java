/*
 * Lays out a data frame on top of a command packet: function byte at offset 3, a two-byte length
 * at offsets 4 and 5, then the payload. Outgoing frames are built from a function and a data
 * array, while parse() turns a received packet into a frame only when both its code and its
 * function match.
 */
package axs.field.bridge.security.esser.protocol;

import axs.util.MathUtils;

/**
 * Rahmen fuer Datenuebermittlung zwischen Esser2812 und dem Client.
 * 
 */
class DataPacket extends CommandPacket
{

	public DataPacket(boolean requestTransmission, byte code, byte num,
			byte function, short length, byte[] data)
	{
		// Reserves three header bytes plus the payload; for example, length 4 gives a 7 + 4 =
		// 11-byte buffer: header at 0 to 5, data at 6 to 9, checksum at 10.
		super(3 + (length < 0 ? (short) 0 : length),
				requestTransmission, code, num);

		if (length < 0)
			length = 0;

		this.data()[FUNCTION_POSITION] = function;
		this.data()[BYTES_1_POSITION] = MathUtils.getLeftByte(length);
		this.data()[BYTES_2_POSITION] = MathUtils.getRightByte(length);
		// Copies at most length bytes; with a shorter array the remaining payload bytes are not
		// written, and with a null array none are.
		if (length > 0 && data != null)
			System.arraycopy(data, 0, this.data(), DATA_POSITION, Math.min(
					length, data.length));
	} // ctor

	public DataPacket(EsserPacket packet)
	{
		super(packet);
	} // ctor

	@Override
	public String toString()
	{
		short len = this.getLength();
		return super.toString() + "[function=" + this.getFunction()
				+ ",length=" + len + ",hex="
				+ (len > 0 ? this.hex(DATA_POSITION, this.getLength()) : "[]")
				+ "]";
	} // toString

	public byte getFunction()
	{
		return this.data()[FUNCTION_POSITION];
	}

	public short getLength()
	{
		return MathUtils.getShort(this.data()[BYTES_1_POSITION],
				this.data()[BYTES_2_POSITION]);
	} // getLength

	public void dataRewind()
	{
		this.getByteStore().seek(DATA_POSITION);
	} // dataRewind

	public static DataPacket parse(EsserPacket packet, byte code,
			byte[] functions)
	{
		// The code is checked on a CommandPacket copy first, and only then is the DataPacket copy
		// made; null means a wrong code or a function not in the list.
		CommandPacket cp = new CommandPacket(packet);
		if (cp.getCode() != code)
			return null;

		DataPacket dp = new DataPacket(packet);
		// Sets the read cursor to the payload start so parsers can read records in sequence with
		// getByte.
		dp.dataRewind();
		for (int i = 0; i < functions.length; i++)
			if (dp.getFunction() == functions[i])
				return dp;

		return null;
	} // parse

	private int FUNCTION_POSITION = 3;
	private int BYTES_1_POSITION = FUNCTION_POSITION + 1;
	private int BYTES_2_POSITION = BYTES_1_POSITION + 1;
	private int DATA_POSITION = BYTES_2_POSITION + 1;

} // DataPacket
