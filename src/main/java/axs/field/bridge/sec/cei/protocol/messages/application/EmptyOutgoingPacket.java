/*
 * Builds an outgoing packet with no payload, marked as polling when asked; the length passed to
 * the superclass is 0 in both cases.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.interfaces.Debugger;

public class EmptyOutgoingPacket extends OutgoingPacket
{
	public EmptyOutgoingPacket(Debugger owner, CeiMessageParameters params, boolean polling)
	{
		super(owner, params, polling ? 0 : 0);
		setPollingPacket(polling);
	}
}
