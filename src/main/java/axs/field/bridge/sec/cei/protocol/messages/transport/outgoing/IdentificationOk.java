/*
 * A zero-length packet that, unlike the transport packets, reserves no id byte, yet is explicitly
 * marked as not empty.
 */
package axs.field.bridge.sec.cei.protocol.messages.transport.outgoing;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.interfaces.Debugger;

public class IdentificationOk extends OutgoingPacket
{
    public IdentificationOk(Debugger debugger, CeiMessageParameters parameters)
    {
        super(debugger, parameters, 0);
        setEmptyPacket(false);
    }
}
