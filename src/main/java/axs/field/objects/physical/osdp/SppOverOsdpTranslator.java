/*
 * Bridges SPP and OSDP for one device. An outgoing SPP packet becomes at most one OSDP command
 * through the protocol. An incoming OSDP packet becomes an SPP packet, or takes the parent's
 * translation when the protocol gives no SPP form.
 */
package axs.field.objects.physical.osdp;

import axs.field.objects.physical.SPPUtils;
import axs.field.objects.physical.SppParseException;
import axs.field.protocol.NACKException;
import axs.field.protocol.WACKException;
import axs.field.protocol.channel.Channel;
import axs.util.ByteStore;

public class SppOverOsdpTranslator 
extends OsdpTranslator {

	public SppOverOsdpTranslator(final OsdpDevice device, final Channel channel) {
		super(device, channel);
	}
	
	@Override
	protected OsdpCommand[] translateSppToOsdp(final byte[] packet) {
		// Byte 1 holds the extended command, so a packet shorter than two bytes gives null; byte 0
		// is skipped in the handoff.
		if (packet == null || packet.length < 2) return null;

		final byte extCmd = packet[1];

		if (isDeepDebug()) debug("TRANSLATING: " + SPPUtils.toString(extCmd));
		
		final OsdpCommand cmd = protocol.sppToOsdp(packet, 1, packet.length - 1);
		
		return (cmd == null) ? null : new OsdpCommand[]{cmd};
	}
	
	/**
	 * If protocol.toSpp() returns null, fall thru to standard OSDP
	 * payloads.
	 */
	@Override
	protected SppPacket[] translateOsdpToSpp(final OsdpPacket packet) throws SppParseException, WACKException, NACKException {
		final byte[] parsed = protocol.toSpp(packet);

		if (parsed == null) return super.translateOsdpToSpp(packet);

		debug("translateOsdpToSpp(" + packet + ")");
		final ByteStore bs = new ByteStore(1 + parsed.length);
		// The leading zero is the reply code that SppPacket.check accepts as success, so the
		// constructor does not throw.
		bs.putByte((byte) 0);
		bs.write(parsed);

		return new SppPacket[]{new SppPacket(bs)};
	}
}
