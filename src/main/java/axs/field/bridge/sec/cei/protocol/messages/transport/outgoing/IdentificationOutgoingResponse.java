/*
 * Sends id 7 with a sixteen-byte body, r1 then r2, and hands that body to crypto.crypt once it is
 * filled.
 */
package axs.field.bridge.sec.cei.protocol.messages.transport.outgoing;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.field.bridge.sec.cei.protocol.crypto.CryptoHandler;
import axs.interfaces.Debugger;

public class IdentificationOutgoingResponse extends BaseTransportOutgoingPacket
{
    private long r1;
    private long r2;

	public IdentificationOutgoingResponse(Debugger debugger, CeiMessageParameters parameters, long r1, long r2, CryptoHandler crypto)
    {
        super(debugger, parameters, (byte)7, 16);
        this.r1 = r1;
        this.r2 = r2;
        rewind();
        getData().putLong(getR1());
        getData().putLong(getR2());
        // Offset 1 and length 16 cover just the two longs, so the id byte at 0 stays outside the
        // range. The protection level is taken from the same handler.
        crypto.crypt(getData().array(), 1, 16, crypto.getProtectionLevel());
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
