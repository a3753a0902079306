/*
 * Wraps a received packet whose byte 0 is the transport id. Polling and empty packets report id 0
 * and are not repositioned; any other packet is positioned at byte 1, where subclasses start
 * reading.
 */
package axs.field.bridge.sec.cei.protocol.messages.transport.incoming;

import axs.field.bridge.sec.cei.packet.IncomingPacket;

public class BaseTransportIncomingPacket
{
	private IncomingPacket packet;

	public BaseTransportIncomingPacket(IncomingPacket packet)
	{
		this.packet = packet;
		rewind();
	}

	public byte getId()
	{
		return isEmptyPacket() ? 0 : packet.getData().array()[0];
	}

    public boolean isEmptyPacket()
    {
        return packet.isPollingPacket() || packet.isEmptyPacket();
    }

    protected void rewind()
    {
        if(!isEmptyPacket())
            packet.getData().seek(1);
    }
}
