/*
 * Builds a type-3 status packet from analog transitions of ANALOGIC_SIZE bytes each. START and END
 * are transitions with id 0 and states 1 and 0, and are supplied through getStart and getEnd.
 */
package axs.field.bridge.sec.cei.protocol.messages.application.status;

import axs.field.bridge.sec.cei.handlers.CeiMessageHandler;
import axs.util.DbTypes;

public class AnalogicStatusOutgoingPacket extends StatusOutgoingPacket
{
	private final static AnalogicTransition START = new AnalogicTransition(0, (byte) 1);
	private final static AnalogicTransition END = new AnalogicTransition(0, (byte) 0);
	private final static AnalogicTransition[] EMPTY = new AnalogicTransition[0];

	public AnalogicStatusOutgoingPacket(CeiMessageHandler owner, AnalogicTransition[] transitions)
	{
		// A null array becomes EMPTY with length 0. Otherwise the whole array from index 0 is
		// passed.
		super(owner, transitions==null?EMPTY:transitions, 0, transitions==null?0:transitions.length, AnalogicTransition.ANALOGIC_SIZE, 2, (byte) 3);
	}
	
	@Override
	protected DbTypes getStart()
	{
		return START;
	}
	
	@Override
	protected DbTypes getEnd()
	{
		return END;
	}
}
