/*
 * Wraps a received OSDP payload together with the control byte and security block it arrived with,
 * and turns it into short text for monitoring. The payload's first byte is the reply code;
 * getReply, getErrorCode and toString all read it, and seekToData moves past it. Static helpers
 * decode the control byte and map reply and command codes to names, falling back to hex for
 * unknown values.
 */
package axs.field.objects.physical.osdp;

import axs.db.util.DataPrinter;
import axs.field.protocol.BasicPacket;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class OsdpPacket
        extends
        BasicPacket
{
	final byte ctrl ;

	final SecBlock sb ;

	/**
	 * Points at command or reply byte in packet.
	 */
	final int bytes ;

	public OsdpPacket(final byte ctrl,
	        final SecBlock sb,
	        final ByteStore packet,
	        final int cmdAt)
	{
		super(packet) ;

		this.ctrl = ctrl ;
		this.sb = sb ;
		// Stored only for getBytes; the accessors here read the payload from index 0 regardless of
		// this value.
		this.bytes = cmdAt ;
	}

	public int getBytes()
	{
		return bytes ;
	}

	/**
	 * A nice short command identifier string (for the monitor display).
	 * Computes name each call.
	 */
	@Override
	public String toString()
	{
		String prefix = ((sb == null) ? "" : sb.toString()) + "["
		        + getName() + "]" ;

		// For a NACK, the error name stands in for the code byte, so the hex dump starts at offset
		// 2; for any other reply, only the reply byte is skipped.
		return isError()
		        ? (prefix + getErrorCode(getErrorCode()) + hex(2))
		        : (prefix + hex(1)) ;
	}

	private String hex(int offset)
	{
		// Returns an empty string when nothing follows the offset, for example a one-byte ACK
		// payload with offset 1.
		return (getPayload().size() > offset)
		        ? DataPrinter.hex(getPayload().array(),
		                offset,
		                getPayload().size() - offset)
		        : "" ;
	}

	public byte getErrorCode()
	{
		// 65 is the NACK reply; its error code follows the reply byte.
		return (getReply() == 65)
		        ? getPayload().array()[1]
		        : 0 ;
	}

	public boolean isError()
	{
		// Only a NACK with a non-zero code counts as an error; any other reply gives code 0.
		return getErrorCode() != 0 ;
	}

	private final static String[] ERROR_CODES = { "NONE",
	        "BAD CRC/CHECKSUM",
	        "WRONG_COMMAND_LENGTH",
	        "UNKNOWN_COMMAND",
	        "WRONG_SEQUENCE",
	        "SECURITY_UNSUPPORTED",
	        "SECURITY_UNREACHED",
	        "WRONG_BIO_TYPE",
	        "WRONG_BIO_FORMAT",
	        "UNABLE_TO_PROCESS" } ;

	public static String getErrorCode(byte code)
	{
		return TextUtils.getString(ERROR_CODES, code, true) ;
	}

	public String getName()
	{
		return getReply(getReply()) ;
	}

	public static String getReply(byte reply)
	{
		// The unsigned conversion lets codes above 127 match; for example, byte -112 becomes 144
		// and reads MFGREP.
		switch (MathUtils.getUnsignedByte(reply))
		{
			case 64 :
				return "ACK" ;
			case 65 :
				return "NACK" ;
			case 69 :
				return "PDID" ;
			case 70 :
				return "PDCAP" ;
			case 72 :
				return "LSTATR" ;
			case 73 :
				return "ISTATR" ;
			case 74 :
				return "OSTATR" ;
			case 75 :
				return "RSTATR" ;
			case 80 :
				return "RAW" ;
			case 81 :
				return "FMT" ;
			case 83 :
				return "KEYPPAD" ;
			case 84 :
				return "COM" ;
			case 87 :
				return "BIOREADR" ;
			case 88 :
				return "BIOMATCHR" ;
			case 118 :
				return "CCRYPT" ;
			case 120 :
				return "RMAC_I" ;
			case 121 :
				return "BUSY" ;
			case 144 :
				return "MFGREP" ;
			case 177 :
				return "XRD" ;
		}

		return TextUtils.hex(reply) ;
	}

	/**
	 * Kept separate from getReply because command and reply codes overlap: 118 is CHLNG here but
	 * CCRYPT as a reply.
	 */
	public static String getCmd(byte id)
	{
		switch (MathUtils.getUnsignedByte(id))
		{
			case 96 :
				return "POLL" ;
			case 97 :
				return "ID" ;
			case 98 :
				return "CAP" ;
			case 99 :
				return "DIAG" ;
			case 100 :
				return "LSTAT" ;
			case 101 :
				return "ISTAT" ;
			case 102 :
				return "OSTAT" ;
			case 103 :
				return "RSTAT" ;
			case 104 :
				return "OUT" ;
			case 105 :
				return "LED" ;
			case 106 :
				return "BUZ" ;
			case 107 :
				return "TEXT" ;
			case 108 :
				return "RMODE" ;
			case 109 :
				return "TDSET" ;
			case 110 :
				return "COMSET" ;
			case 111 :
				return "DATA" ;
			case 112 :
				return "XMIT" ;
			case 113 :
				return "PROMPT" ;
			case 114 :
				return "SPE" ;
			case 115 :
				return "BIOREAD" ;
			case 116 :
				return "BIOMATCH" ;
			case 117 :
				return "KEYSET" ;
			case 118 :
				return "CHLNG" ;
			case 119 :
				return "SCRYPT" ;
			case 121 :
				return "CONT" ;
			case 128 :
				return "MFG" ;
			case 160 :
				return "DONE" ;
			case 161 :
				return "XWR" ;
		}

		return TextUtils.hex(id) ;
	}

	public byte getReply()
	{
		return getPayload().array()[0] ;
	}

	public void seekToData()
	{
		getPayload().seek(1) ;
	}

	public byte getSqn()
	{
		return sqn(ctrl) ;
	}

	public boolean isCrc()
	{
		return crc(ctrl) ;
	}

	public boolean isEncrypted()
	{
		return encrypted(ctrl) ;
	}

	public static byte sqn(byte ctrl)
	{
		// The low two bits give the sequence number; for example, ctrl 0x06 gives 2.
		return MathUtils.getByte(ctrl & 3) ;
	}

	public static boolean crc(byte ctrl)
	{
		return TextUtils.getBit(ctrl, 2) ;
	}

	public static boolean encrypted(byte ctrl)
	{
		return TextUtils.getBit(ctrl, 3) ;
	}

	public SecBlock getSecBlock()
	{
		return sb ;
	}
}
