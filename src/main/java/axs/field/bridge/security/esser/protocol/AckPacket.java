package axs.field.bridge.security.esser.protocol;

import axs.util.MathUtils;

/**
 * We confirm by sending this packet that we have received the requested status
 * data.
 * 
 */
public class AckPacket extends DataPacket
{

	/**
	 * Passes the payload length as the data-length field, so the packet always carries exactly
	 * these bytes.
	 */
	private AckPacket(boolean requestTransmission, byte num, byte[] data)
	{
		super(requestTransmission, SP_CD_MAN, num, SP_FN_MAN_QUIT,
				(short) data.length, data);
	} // ctor

	public AckPacket(byte num, byte data1, short data2, byte data3)
	{
		// The short is split into its two bytes between data1 and data3, giving a four-byte
		// payload whose length goes into the header.
		this(false, num, new byte[] { data1, MathUtils.getLeftByte(data2),
				MathUtils.getRightByte(data2), data3 });
	} // ctor

	public static final byte SP_CD_MAN = (byte) 0x11;
	public static final byte SP_FN_MAN_QUIT = (byte) 0x01;

} // AckPacket
