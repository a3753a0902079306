/*
 * Control packet with id CONTROL_PACKET and a two-byte body: the transport code, then the error
 * detail. No extra rewind is needed because the superclass constructor already positioned writes
 * at byte 1.
 */
package axs.field.bridge.sec.cei.protocol.messages.transport.outgoing;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.field.bridge.sec.cei.protocol.messages.transport.TransportConstants;
import axs.interfaces.Debugger;

public class TransportError extends BaseTransportOutgoingPacket
{
    public TransportError(Debugger debugger, CeiMessageParameters parameters, byte transportCode, byte errorDetail)
    {
        super(debugger, parameters, TransportConstants.CONTROL_PACKET, 2);
        getData().putByte(transportCode);
        getData().putByte(errorDetail);
    }
}
