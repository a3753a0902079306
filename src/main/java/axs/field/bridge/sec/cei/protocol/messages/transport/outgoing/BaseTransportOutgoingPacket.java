/*
 * Allocates one byte more than the body, writes the id straight into byte 0 of the array, flags
 * the packet as transport and positions writes at byte 1. Subclasses therefore append only the
 * body.
 */
package axs.field.bridge.sec.cei.protocol.messages.transport.outgoing;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.interfaces.Debugger;

public class BaseTransportOutgoingPacket extends OutgoingPacket
{
    private byte id;

    public BaseTransportOutgoingPacket(Debugger debugger, CeiMessageParameters parameters, byte id, int length)
    {
        super(debugger, parameters, 1 + length);
        setTransportPacket(true);
        setId(id);
        rewind();
    }

    public byte getId()
    {
        return id;
    }

    protected void rewind()
    {
        getData().seek(1);
    }

    private void setId(byte id)
    {
        this.id = id;
        getData().array()[0] = this.id;
    }
}
