/*
 * Wraps a reply and checks the first payload byte as a reply code during construction.
 */
package axs.field.objects.physical.osdp;

import axs.field.protocol.BasicPacket;
import axs.field.protocol.NACKException;
import axs.field.protocol.Packet;
import axs.field.protocol.WACKException;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class SppPacket
extends BasicPacket {

	public SppPacket(final ByteStore in) throws WACKException, NACKException {
		super(in);
		check(this);
	}
	
	
	public static byte check(final Packet packet) throws WACKException, NACKException {
		if (packet == null) return 0;

		// The top bit is masked off, so 0x80 counts as 0 (success), 0x82 raises WACK, and any
		// other code raises NACK.
		final byte replyCode = MathUtils.getByte(packet.getPayload().array()[0] & 0x7f);
			
		switch (replyCode) {
			case 0:
				return 0;
			
			case 2:
				throw new WACKException("Received WACK");
		}

		throw new NACKException("Received reply code 0x" + TextUtils.hex(replyCode));
	}
	
	
}
