/*
 * Bridges the serial-link messages of a field device and the frames of an IsoPoint device over one
 * channel. Each write first turns the serial-link message into IsoPoint frames on a queue, then
 * sends at most one frame: a queued frame once the initializer's handshake is complete, otherwise
 * the initializer's own handshake or polling frame. A write sets a flag so that the next packet
 * request reads exactly one reply frame, which is translated into serial-link packets on the
 * inherited queue. The initializer is shared state: ACK, firmware and IP request replies move it
 * on, and reboot or configuration messages restart it.
 */
package axs.field.objects.physical.isopoint;

import axs.db.util.DataPrinter;
import axs.field.objects.physical.SPPUtils;
import axs.field.objects.physical.SppParseException;
import axs.field.protocol.BasicPacket;
import axs.field.protocol.ChannelTranslator;
import axs.field.protocol.NoResponseException;
import axs.field.protocol.Packet;
import axs.field.protocol.Protocol;
import axs.field.protocol.Translator;
import axs.field.protocol.channel.Channel;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

import java.io.IOException;

/**
 * Translates between the serial-link messages of the field device and the frames of an IsoPoint
 * device (IsoPointProtocol): each write sends one frame (a queued command once the handshake is
 * complete, else the handshake or polling frame of the initializer) and the reply is turned into
 * serial-link messages for the device object.
 */
public class IsoPointTranslator extends ChannelTranslator implements Translator {

	/**
	 * Passed as the character timeout of each write to the adapter.
	 */
	private static final int CHAR_TIMEOUT = 0;
	private static final int TYPE_POSITION = 1;
	/**
	 * Serial-link message queued as it is when the device reports a reboot; it is cloned on each
	 * use so the constant itself is never handed out.
	 */
	private static final byte[] REBOOT = {MathUtils.getByte(0x80), MathUtils.getByte(0xA1)};

	private final IsoPointInterface device;
	private final ProtocolInitializer initializer;
	private final IsoPointProtocol protocol;
	/**
	 * Frames built by translateSppToIso wait here and are sent one per write, only once the
	 * handshake is complete; the initializer's frames never pass through this queue.
	 */
	private final IQueue isoQueue = QueueFactory.getCircularQueue(16);
	/**
	 * Set only when a frame was actually sent, so getNextSppPacket reads one reply per frame and
	 * does not read the line when nothing was sent.
	 */
	private boolean writeFlag;
	/**
	 * Command byte of the last frame sent (frame[2], after STX and address); a missing reply is
	 * tolerated only after a poll.
	 */
	private byte lastCommand;

	public IsoPointTranslator(IsoPointInterface device, byte address, Channel channel) {
		super(device, address, channel);
		this.device = device;
		this.initializer = device.newProtocolInitializer();
		this.protocol = initializer.getProtocol();
	}

	@Override
	protected void onReset() {
		initializer.reset();
	}

	@Override
	public void write(byte[] array) throws IOException {
		try {
			translateSppToIso(array);
			// Nothing is sent while translated replies are still waiting to be collected or while
			// the host configuration has not arrived; frames queued just above stay in isoQueue
			// until a later write.
			if (!sppQueue.isEmpty() || initializer.isWaitingForConfig()) return;
			// Queued commands take priority once the handshake is complete; when the queue is
			// empty, or during the handshake, the initializer supplies the next handshake or
			// polling frame.
			byte[] frame = initializer.isComplete() ? (byte[]) isoQueue.get() : null;
			if (frame == null) frame = initializer.getIsoMessage();
			if (frame == null) return;
			writeFlag = true;
			lastCommand = frame[2];
			// Poll frames are logged only in protocol debug mode.
			if (lastCommand != IsoPointProtocol.POLLING || device.isProtocolDebug()) debug("ISO" + tag + "SND: " + DataPrinter.hex(frame));
			adapter.write(frame, 0, frame.length, CHAR_TIMEOUT);
		} catch (Throwable e) {
			throw onThrowable(false, e);
		}
	}

	@Override
	protected Packet getNextSppPacket() throws NoResponseException, IOException {
		if (writeFlag) {
			writeFlag = false;
			// A null frame means a poll went unanswered; the queue may still hold packets from
			// earlier replies.
			final ByteStore frame = receiveFrame();
			if (frame != null) translateIsoToSpp(frame);
		}
		return (Packet) sppQueue.get();
	}

	/**
	 * The next frame for this address, as COMMAND LENGTH DATA; null when the device, that sends no
	 * idle message, does not answer a poll.
	 */
	private ByteStore receiveFrame() throws IOException {
		try {
			while (adapter.readByte() != IsoPointProtocol.STX) {
				// skip rubbish
			}
		} catch (NoResponseException e) {
			// A device without an idle message stays silent when it has nothing to report, so a
			// timeout after a poll means no news; any other timeout is passed on.
			if (lastCommand == IsoPointProtocol.POLLING && !device.isIdleMessageSupported()) return null;
			throw e;
		}
		// head holds ADDRESS, COMMAND and LENGTH; LENGTH is read unsigned, so a frame can carry up
		// to 255 data bytes.
		final byte[] head = {adapter.readByte(), adapter.readByte(), adapter.readByte()};
		final int len = MathUtils.getUnsignedByte(head[2]);
		final byte[] f = new byte[len + 3];
		System.arraycopy(head, 0, f, 0, 3);
		for (int i = 0; i < len; i++) f[3 + i] = adapter.readByte();
		final byte chk = adapter.readByte();
		final byte etx = adapter.readByte();
		// The checksum covers ADDRESS through DATA, the same bytes IsoPointProtocol.frame folds
		// in; a bad frame or a wrong address goes to onError with the count of bytes still
		// pending.
		if (etx != IsoPointProtocol.ETX || chk != IsoPointProtocol.checksum(f, 0, f.length))
			return onError("ISO" + tag + "BAD FRAME: " + TextUtils.toHexString(f, 0, f.length), adapter.available());
		if (head[0] != protocol.getAddress()) return onError("ISO" + tag + "WRONG ADDRESS: " + TextUtils.hex(head[0]), adapter.available());
		if (device.isProtocolDebug() || f[1] != IsoPointProtocol.R_NOTHING) debug("ISO" + tag + "RCV: " + DataPrinter.hex(f));
		// Drops the address byte: with len 2, f has 5 bytes and the result holds the 4 bytes
		// COMMAND, LENGTH and the two DATA bytes.
		return new ByteStore(java.util.Arrays.copyOfRange(f, 1, len + 3));
	}

	private void translateIsoToSpp(ByteStore frame) {
		try {
			final byte[] f = frame.array();
			final int off = 0;
			final byte command = f[off];
			final int len = MathUtils.getUnsignedByte(f[off + 1]);
			final int data = off + 2;
			switch (command) {
				case IsoPointProtocol.R_ACK:
					// An acknowledge moves the handshake on to its next step.
					initializer.receivedAck();
					break;
				case IsoPointProtocol.R_NOTHING:
					break;
				case IsoPointProtocol.R_BOOT:
					debug("DEVICE REBOOT.");
					// The handshake restarts, and the reboot message goes on the queue directly,
					// without the wrapping that put adds.
					initializer.reset();
					sppQueue.put(new BasicPacket(new ByteStore(REBOOT.clone())));
					break;
				case IsoPointProtocol.R_FIRMWARE: {
					final String firmware = new String(f, data, len, "US-ASCII").trim();
					debug("RECEIVED FW: " + firmware);
					initializer.receivedFirmwareRelease();
					put(SPPUtils.getFwReleaseMessage(device.getObjectClass(), device.getObjectType(), firmware, "AAAA-MM-DD ", "hh:mm:ss ", firmware));
					break;
				}
				case IsoPointProtocol.R_IP_REQUEST:
					debug("RECEIVED IP REQUEST.");
					initializer.receivedIpRequest();
					break;
				case IsoPointProtocol.R_STATUS: {
					// inputs are reported inverted: closed -> 0, open -> 1
					final byte in = f[data], out = f[data + 1];
					// Only the input byte is checked against the last reported status; when it
					// matches, nothing is queued.
					if (initializer.isCachedStatus(in)) break;
					final byte[] inputs = new byte[4], outputs = new byte[2];
					// Example: in = 0x05 sets bits 0 and 2, giving inputs {0,1,0,1}; out = 0x02
					// gives outputs {0,1}.
					for (int i = 0; i < inputs.length; i++) inputs[i] = (byte) ((in >> i & 1) != 0 ? 0 : 1);
					for (int i = 0; i < outputs.length; i++) outputs[i] = (byte) (out >> i & 1);
					put(SPPUtils.getIOMessage(inputs, outputs, false, false));
					break;
				}
				case IsoPointProtocol.R_BADGE:
					put(SPPUtils.readBadge(new String(f, data, len, "US-ASCII"), 0, len, (byte) 0));
					break;
				case IsoPointProtocol.R_KEY:
					put(SPPUtils.getKeyPressed(f[data]));
					break;
				case IsoPointProtocol.R_ERROR:
					// The exception is caught below, which marks the device with a command error.
					throw new SppParseException("DEVICE ERROR: " + (len > 0 ? TextUtils.hex(f[data]) : ""));
				default:
					// Unknown replies return early and leave the command error flag as it was, as
					// do unexpected exceptions.
					error("NOT-TRANSLATED: " + TextUtils.toHexString(f, off, len + 2));
					return;
			}
			// Any handled reply clears the command error flag.
			device.setCommandError(false);
		} catch (SppParseException e) {
			error(e);
			device.setCommandError(true);
		} catch (Throwable e) {
			error(e);
		}
	}

	private void put(ByteStore spp) {
		sppQueue.put(new BasicPacket(SPPUtils.getMessage(spp, (byte) 0)));
	}

	/** Queues the IsoPoint frames that do what the serial-link command asks. */
	private void translateSppToIso(byte[] data) {
		// Byte 1 holds the message type, so a message of one byte or less queues nothing.
		if (data == null || data.length <= TYPE_POSITION) return;
		final byte cmd = data[TYPE_POSITION];
		if (isDeepDebug()) debug("TRANSLATING: " + SPPUtils.toString(cmd));
		switch (cmd) {
			case Protocol.MS_DATE_TIME_SYNC:
				isoQueue.put(protocol.getDateTime());
				break;
			case Protocol.MS_FW_RELEASE:
				// Code 12 polls the firmware release; the device answers with R_FIRMWARE.
				isoQueue.put(protocol.polling((byte) 12));
				break;
			case Protocol.MS_SET_OUTPUT: {
				// byte 2: modality in the left nibble, output number in the right one; byte 3: time
				final byte output = MathUtils.getRightNibble(data[2]);
				final boolean active = MathUtils.getLeftNibble(data[2]) != 0;
				// A missing time byte sends 0, which IsoPointProtocol documents as no limit.
				isoQueue.put(protocol.output(output, active, data.length > 3 ? data[3] : 0));
				break;
			}
			case Protocol.MS_MODULE_STRING: {
				final byte row = data.length > 2 ? data[2] : 0;
				// The text starts at byte 3; IsoPointProtocol.display keeps at most 32 bytes of
				// it.
				isoQueue.put(protocol.display(row, data.length > 3 ? new String(data, 3, data.length - 3).trim() : ""));
				break;
			}
			case Protocol.MS_SWIPE_CONFIRM:
				// A non-zero byte 2 asks for the granted signal; a missing byte gives denied.
				isoQueue.put(protocol.signal(data.length > 2 && data[2] != 0));
				break;
			case Protocol.MS_REQUEST_STATUS:
				// No frame is queued: the cached status is cleared, so the next status reply is
				// reported even if it is unchanged.
				initializer.resetStatus();
				break;
			case Protocol.MS_GENERIC_CFG:
				// A configuration message restarts the handshake from its configuration step.
				initializer.reset();
				break;
			default:
				if (isDeepDebug()) debug("UNHANDLED: " + TextUtils.getString(Protocol.CODES, cmd, false, 16));
				break;
		}
	}
}
