/*
 * Sends id 8 with an eight-byte body holding r2. The rewind before putLong keeps the write after
 * the id byte instead of over it.
 */
package axs.field.bridge.sec.cei.protocol.messages.transport.outgoing;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.interfaces.Debugger;

public class IdentificationConfirm extends BaseTransportOutgoingPacket
{
    private final long r2;

    public IdentificationConfirm(Debugger debugger, CeiMessageParameters parameters, long r2)
    {
        super(debugger, parameters, (byte)8, 8);
        this.r2 = r2;
        rewind();
        getData().putLong(getR2());
    }

	public long getR2()
	{
		return r2;
	}
}
