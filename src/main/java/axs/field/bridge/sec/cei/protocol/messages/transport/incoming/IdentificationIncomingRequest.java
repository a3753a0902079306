/*
 * Reads one long, r1, from just after the id byte, where the superclass constructor left the
 * position.
 */
package axs.field.bridge.sec.cei.protocol.messages.transport.incoming;

import axs.field.bridge.sec.cei.packet.IncomingPacket;

public class IdentificationIncomingRequest extends BaseTransportIncomingPacket
{
	private long r1;
	
	public IdentificationIncomingRequest(IncomingPacket packet)
	{
		super(packet);
		r1 = packet.getData().getLong();
	}
	
	public long getR1()
	{
		return r1;
	}
}
