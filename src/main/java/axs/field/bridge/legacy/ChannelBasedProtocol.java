/*
 * Implements request/response exchange over a channel obtained lazily through a ChannelAdapter.
 * getResponse sends a coded message, then either waits out a broadcast or reads a checked reply.
 * It retries on NACKs and on any exception up to getMaxRetry attempts. Subclasses supply message
 * bytes, reply validation, NACK detection and broadcast classification. Channel identity, speed
 * and address come from the wrapped information handler.
 */
package axs.field.bridge.legacy;

import axs.field.bridge.BridgeUtils;
import axs.field.protocol.ChannelAdapter;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;

public abstract class ChannelBasedProtocol extends ChannelInfoHandlerShell implements LegacyProtocol, ChannelInformationHandler {

	private ChannelAdapter adapter = null;

	protected abstract ByteStore getMessage(int messageCode);

	protected abstract int getMaxRetry();

	protected abstract ByteStore getReceivedChecked(int messageCode) throws IOException;

	protected abstract boolean isNackMessage(ByteStore msg);

	protected abstract boolean isBroadcast(int code);

	public ChannelBasedProtocol(ChannelInformationHandler infoHandler) {
		super(infoHandler);
	}

	@Override
	public ByteStore getResponse(int messageCode) throws IOException {
		ByteStore msg;
		int tryout, maxRetry = getMaxRetry();

		if (isDeepDebug()) {
			debug("getResponse(" + messageCode + "): " + maxRetry);
		}

		// With maxRetry 3 there are three send attempts before the final IOException. With
		// maxRetry 0 or less, it throws at once without sending.
		for (tryout = 0; tryout < maxRetry; tryout++) {
			// This check sits outside the try, so an interrupted channel aborts immediately rather
			// than being retried.
			if (getChannel().isInterrupted()) {
				throw getIOException("CHANNEL INTERRUPTED.");
			}

			try {
				send(messageCode);

				if (isBroadcast(messageCode)) {
					// Broadcasts get no reply. The default getBroadcastResponse sleeps for the
					// broadcast timeout and returns null.
					msg = getBroadcastResponse();
					return msg;
				}

				msg = getReceivedChecked(messageCode);
				if (isNackMessage(msg)) {
					debug("NACK RECEIVED!");
					continue;
				} else {
					return msg;
				}
			} catch (Throwable e) {
				if (isDeepDebug()) {
					error(e);
				} else if (isDebug()) {
					error("==> [" + e + "]");
				}
				continue;
			}
		}

		throw getIOException("TOO MANY RETRIES (" + maxRetry + ").");
	}

	@Override
	public boolean isBroadcast(LegacyMessage message, int code) {
		return message != null
			? message.isBroadcast()
			: isBroadcast(code);
	}

	@Override
	public final void send(int messageCode) throws IOException {
		send(getMessage(messageCode));
	}

	protected void send(ByteStore msg) throws IOException {
		if (msg == null) {
			// No message to send?
			if (isDeepDebug()) {
				debug("NULL OUTGOING MESSAGE!");
			}

			// Pause before failing (100 ms unless overridden).
			ThreadUtils.suspend(getSuspendOnNullMessage());
			throw getIOException("NULL OUTGOING MESSAGE!");
		}

		// QUESTA STRANA SOLUZIONE SERVE PER PERMETTERE DI ESEGUIRE UNA PAUSA
		// A SECONDA DEL TIPO DI TERMINALE A CUI SI INVIANO I COMANDI.
		ThreadUtils.suspend(getSuspendOnOkMessage());

		if (isDeepDebug()) {
			debug(" Sending : " + msg.size() + " - " + debug(msg));
			long start = System.nanoTime();
			getChannelAdapter().write(msg.array(), msg.size());
			long diff = TimeUtils.elapsed(start, System.nanoTime());
			// 1000000 ns is 1 ms. Slower writes are reported in milliseconds and faster ones in
			// nanoseconds.
			if (diff > 1000000L) {
				debug(" Message sent in " + TimeUtils.nanosToMillis(diff) + " ms.");
			} else
			if (diff > 0) {
				debug(" Fast message sent (" + diff + " ns)");
			} else {
				debug(" Message sent.");
			}
		} else {
			getChannelAdapter().write(msg.array(), msg.size());
		}
	}

	protected int getSuspendOnNullMessage() {
		return 100;
	}

	protected int getSuspendOnOkMessage() {
		return 0;
	}

	protected String debug(ByteStore msg) {
		return msg == null
			? "msg:[null]"
			: BridgeUtils.toString(this, msg.array(), 0, msg.size(), false);

	}

	protected Finishable getFinishable() {
		return null;
	}

	/**
	 * Built on first use from an initialised channel whose speed is set first. Because getChannel
	 * also goes through here, asking for the channel opens the adapter as a side effect.
	 */
	public final ChannelAdapter getChannelAdapter() {
		if (adapter == null) {
			Channel channel = getInitedChannel();
			channel.setSpeed(getChannelSpeed());

			adapter = new ChannelAdapter(getLogDebugger(), getFinishable(), getAddress(), channel, getBlockSize());
			debug("GOTTEN channel[" + adapter.getChannelId() + "]: " + adapter.getChannel());
		}
		return adapter;
	}

	/**
	 * Nulling the adapter after close means the next getChannelAdapter call builds a fresh one.
	 */
	public final void shutdown() {
		if (adapter == null) {
			debug("Channel already closed.");
		} else {
			adapter.close();
			adapter = null;
		}
	}

	protected int getBlockSize() {
		return 0;
	}

	@Override
	public final Channel getChannel() {
		return getChannelAdapter().getChannel();
	}

	protected Channel getInitedChannel() {
		return ChannelFactory.getInitedChannel(getChannelId());
	}

	protected ByteStore getBroadcastResponse() {
		ThreadUtils.suspend(getChannelAdapter().getBroadcastTimeout());
		// NO RESULT.
		return null;
	}

	@Override
	public String getResolvedIpAddress() {
		return null;
	}

	public static String toString(Debugger debugger, ByteStore outMessage) {
		// Unlike debug(ByteStore), this prints bytes up to the store's position rather than its
		// size.
		return outMessage == null ? "null" : BridgeUtils.toString(debugger, outMessage, 0, outMessage.getPosition());
	}
}
