/*
 * Sends id 6 with an eight-byte body carrying r1. It is written after a rewind to byte 1, which
 * keeps the id at byte 0, and IdentificationIncomingRequest reads this same layout.
 */
package axs.field.bridge.sec.cei.protocol.messages.transport.outgoing;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.interfaces.Debugger;

public class IdentificationOutgoingRequest extends BaseTransportOutgoingPacket
{
    private final long r1;

    public IdentificationOutgoingRequest(Debugger debugger, CeiMessageParameters parameters, long r1)
    {
        super(debugger, parameters, (byte)6, 8);
        this.r1 = r1;
        rewind();
        getData().putLong(getR1());
    }

	public long getR1()
	{
		return r1;
	}
}
