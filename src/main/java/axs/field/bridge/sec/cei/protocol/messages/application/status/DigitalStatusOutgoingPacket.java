/*
 * Builds a type-2 status packet from a slice of digital transitions, 3 bytes each.
 * DigitalTransition START and END are supplied through getStart and getEnd.
 */
package axs.field.bridge.sec.cei.protocol.messages.application.status;

import axs.field.bridge.sec.cei.handlers.CeiMessageHandler;
import axs.util.DbTypes;

public class DigitalStatusOutgoingPacket extends StatusOutgoingPacket
{

	public DigitalStatusOutgoingPacket(CeiMessageHandler owner)
	{
		// The cast selects the array constructor; a null array results in a packet with no
		// transitions.
		this(owner, (DigitalTransition[])null);
	}

	public DigitalStatusOutgoingPacket(CeiMessageHandler owner, DigitalTransition[] transitions)
	{
		this(owner, transitions, 0, transitions==null?0:transitions.length);
	}

	public DigitalStatusOutgoingPacket(CeiMessageHandler owner, DigitalTransition[] transitions, int index, int length)
	{
		// When transitions is null, index and length are ignored and DT_EMPTY is used with 0 and
		// 0. Otherwise index and length pass through as given.
		super(owner, transitions==null?DT_EMPTY:transitions, transitions==null?0:index, transitions==null?0:length, 3, 2, (byte) 2);
	}
	
	@Override
	protected DbTypes getStart()
	{
		return DigitalTransition.START;
	}

	@Override
	protected DbTypes getEnd()
	{
		return DigitalTransition.END;
	}
}
