/*
 * Wraps an incoming application packet and decodes its two-byte header: the first byte splits into
 * a source (left nibble) and a type (right nibble), and the second byte is the message number. The
 * constructor rewinds the shared data buffer before reading the header. Subclasses then read their
 * body fields through getData() from the byte after the header, and rewind() returns to that same
 * point.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.interfaces.Identifiable;
import axs.util.ByteStore;
import axs.util.MathUtils;

public class CommonPacket implements Identifiable
{
	/** Type value that disables the type check in the constructor */
	public static final byte NO_CHECK = 0;
	/**
	 * All reads go through this packet's buffer, so reading here moves the position that
	 * subclasses continue from.
	 */
	private final BaseApplicationIncomingPacket inner;
	private final byte source;
	private final byte type;
	private final byte msgNumber;
	
	@SuppressWarnings("unused")
	public CommonPacket(BaseApplicationIncomingPacket inner, byte targetType) throws Throwable
	{
		inner.rewind();
		this.inner = inner;
		byte srcType = getData().getByte();
		source = MathUtils.getLeftNibble(srcType);
		type = MathUtils.getRightNibble(srcType);
		msgNumber = getData().getByte();
		// NO_CHECK accepts any type; otherwise a mismatch throws. For example, type 5 read where 1
		// is expected gives "Invalid type: 5 != 1".
		if (targetType == NO_CHECK || targetType == type)
		{
			return;
		}
		throw new Exception("Invalid type: " + type + " != " + targetType);
	}
	
	public final byte getMsgNumber()
	{
		return msgNumber;
	}
	
	public final byte getType()
	{
		return type;
	}
	
	public String getString()
	{
		return "source=" + getSource() + ",type=" + getType() + ",msgNumber=" + MathUtils.getUnsignedByte(getMsgNumber());
	}
	
	@Override
	public final String toString()
	{
		return "[" + getString() + "]";
	}
	
	/**
	 * Rewinds the data and skips the two header bytes (source/type and message number).
	 */
	public void rewind()
	{
		inner.rewind();
		getData().move(2);
	}
	
	public final ByteStore getData()
	{
		return inner.getData();
	}
	
	public final byte getSource()
	{
		return source;
	}
	
	@Override
	public final int getId()
	{
		return inner.getId();
	}
}
