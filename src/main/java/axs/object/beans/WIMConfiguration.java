package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * One Wiegand library a proximity reader module decodes, sent as one packet of a numbered
 * sequence: the library id, the frame length in bits, where the facility code and the card number
 * lie in the frame (first bit and length) and the parity kind (0 none, 1 even first half and odd
 * second half), padded to the fixed packet size.
 */
public class WIMConfiguration extends ExternalizableDbType
{
	static final long serialVersionUID = -6786745829648059314L;

	/**
	 * A fixed packet of 55 bytes: packet number, packet count and 7 library bytes, with the other
	 * 46 as padding.
	 */
	private static final int SIZE = 55;
	private static final int LIB_SIZE = 7;

	/** id, bits, facility start, facility length, card start, card length, parity */
	private static final byte[][] LIBS = {
		{ ReaderBean.LIB_26_BITS, 26, 1, 8, 9, 16, 1 },
		{ ReaderBean.LIB_37_BITS, 37, 1, 16, 17, 19, 1 },
		{ ReaderBean.LIB_40_BITS, 40, 0, 8, 8, 32, 0 },
		{ ReaderBean.LIB_CORPORATE, 35, 2, 12, 14, 20, 1 },
		{ ReaderBean.LIB_KERI_40, 40, 0, 8, 8, 32, 0 },
		{ ReaderBean.LIB_36_BITS, 36, 1, 16, 17, 18, 1 },
		{ ReaderBean.LIB_34_BITS, 34, 1, 16, 17, 16, 1 },
		{ ReaderBean.LIB_32_BITS, 32, 0, 0, 0, 32, 0 },
		{ ReaderBean.LIB_48_BITS, 48, 1, 22, 23, 24, 1 },
	};

	private byte packetNumber;
	private byte packets;
	private final byte[] lib = new byte[LIB_SIZE];

	/**
	 * The configuration of a known library, null for the default library and unknown ids.
	 */
	public static WIMConfiguration getLib(byte libId)
	{
		// A linear search on the first column, the library id; each call returns a new
		// configuration.
		for (int i = 0; i < LIBS.length; i++)
		{
			if (LIBS[i][0] == libId)
			{
				WIMConfiguration c = new WIMConfiguration();
				// packetNumber and packets stay 0 until their setters are called.
				System.arraycopy(LIBS[i], 0, c.lib, 0, LIB_SIZE);
				return c;
			}
		}
		return null;
	}

	public int getSize()
	{
		return SIZE;
	}

	public final byte getUID()
	{
		return TYPE_WIM_CONFIGURATION;
	}

	public void copyTo(ByteStore bs)
	{
		int start = bs.getPosition();
		bs.putByte(packetNumber);
		bs.putByte(packets);
		bs.write(lib);
		// Seeks past the padding so the next value starts SIZE bytes after this one, whatever was
		// written.
		bs.seek(start + SIZE);
	}

	public void set(ByteStore bs)
	{
		int start = bs.getPosition();
		packetNumber = bs.getByte();
		packets = bs.getByte();
		bs.read(lib);
		// Skips the padding the same way copyTo does, so reading stays aligned with writing.
		bs.seek(start + SIZE);
	}

	public void setPacketNumber(byte packetNumber)
	{
		this.packetNumber = packetNumber;
	}

	public void setPackets(byte packets)
	{
		this.packets = packets;
	}

	@Override
	public String toString()
	{
		return "[packet=" + packetNumber + "/" + packets + ",lib=" + lib[0] + ",bits=" + lib[1] + "]";
	}
}
