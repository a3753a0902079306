/*
 * Decodes a type-2 status alignment: after the time, every remaining byte is read as consecutive
 * digital transitions. All of them share the packet id and time.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.field.bridge.sec.cei.util.CeiTime;
import axs.util.ArrayUtils;
import axs.util.TextUtils;

public class IncomingStatusAlignmentPacket extends CommonPacket
{
	private final long time;
	private final DigitalTransition[] transitions;
	
	public IncomingStatusAlignmentPacket(BaseApplicationIncomingPacket inner) throws Throwable
	{
		super(inner, (byte) 2);
		int serverTime = getData().getInt();
		time = CeiTime.getJavaTime(serverTime);
		// Whole transitions only. For example, 10 available bytes give 3 transitions and 1 byte
		// stays unread. A negative count becomes 0.
		int size = getData().available();
		// each digital transition takes 3 bytes
		transitions = new DigitalTransition[(size < 0 ? 0 : size) / 3];
		for (int i = 0; i < transitions.length; i++)
		{
			// Every transition reads from the same packet buffer in turn.
			transitions[i] = new DigitalTransition(inner.getId(), getData(), time);
		}
	}
	
	public long getTime()
	{
		return time;
	}
	
	public DigitalTransition[] getTransitions()
	{
		return transitions;
	}
	
	@Override
	public String getString()
	{
		return super.getString() + ",time=" + TextUtils.getDateTime(getTime()) + ",transitions=" + ArrayUtils.toString(getTransitions());
	}
}
