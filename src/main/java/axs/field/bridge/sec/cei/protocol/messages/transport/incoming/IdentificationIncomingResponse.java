/*
 * Reads two longs after the id byte, r1 then r2, in the same order that
 * IdentificationOutgoingResponse writes them.
 */
package axs.field.bridge.sec.cei.protocol.messages.transport.incoming;

import axs.field.bridge.sec.cei.packet.IncomingPacket;

public class IdentificationIncomingResponse extends BaseTransportIncomingPacket
{
    private long r1;
    private long r2;

    public IdentificationIncomingResponse(IncomingPacket packet)
    {
        super(packet);
        r1 = packet.getData().getLong();
        r2 = packet.getData().getLong();
    }

	public long getR1()
	{
		return r1;
	}

	public long getR2()
	{
		return r2;
	}
}
