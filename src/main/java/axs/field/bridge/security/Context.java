/*
 * Tracks the liveness of a protocol connection: the last touch time, and the last packets sent and
 * received. A touch is set when a stream opens or a non-null packet arrives.
 * performPeriodicalControls throws IOException once the gap since the last touch exceeds the
 * protocol.max.packet.wait property (default 5000 ms), so the caller can treat the link as failed.
 */
package axs.field.bridge.security;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;

public class Context extends ProxyDebugger {

	// ===============================================

	private long lastTouchNano = System.nanoTime();

	private long lastPacketReceivedMillis = 0L;

	// ===============================================

	private Object lastReceived;

	private Object lastSent;

	// ===============================================

	public Context(Debugger debugger) {
		super(debugger);
	}

	// ===============================================

	private void refreshLastTouch(String info) {

		long nanoTime = System.nanoTime();

		if(isDeepDebug()) {
			debug("LAST TOUCH[" + info + "]: " + elapsedTouch(nanoTime) + "ms");
		}

		this.lastTouchNano = nanoTime;

	}

	private long elapsedTouch(long nanoTime) {
		return TimeUtils.nanosToMillis(nanoTime - lastTouchNano);
	}

	private long elapsedTouch() {
		return elapsedTouch(System.nanoTime());
	}

	private long getLastReceivedMillis() {
		return lastPacketReceivedMillis;
	}

	// ===============================================

	public void onOpenStream() {
		refreshLastTouch("ON OPEN STREAM");
	}

	public void setLastSent(Object lastSent) {
		this.lastSent = lastSent;
	}

	public Object setLastReceived(Object lastReceived) {

		// A null packet clears lastReceived but does not count as a touch, so it cannot postpone
		// the timeout.
		if(lastReceived != null) {

			refreshLastTouch("ON PACKET RECEIVED: " + lastReceived);

			lastPacketReceivedMillis = System.currentTimeMillis();

		}

		return (this.lastReceived = lastReceived);

	}

	public Object getLastSent() {
		return lastSent;
	}

	public void onCommunicationFailure() {
		// Only the packet references are cleared here. The touch time is kept, so the timeout
		// keeps running until onOpenStream.
		lastSent = null;
		lastReceived = null;
	}

	public Object getLastReceived() {
		return lastReceived;
	}

	// ===============================================

	@Override
	public String toString() {
		return
			"{" + (lastReceived == null ? ("NO PACKET RECEIVED") : (TextUtils.getPreciseTime(lastPacketReceivedMillis) + ",rcv=" + getLastReceived())) +
			(lastSent == null ? (",NO PACKET SENT") : (",snt=" + getLastSent())) +
			"}";
	}

	// ===============================================

	public void performPeriodicalControls(SEC sec) throws IOException {

		long elapsedTouch = elapsedTouch();

		// With the default of 5000, a stream that was opened and then stays silent for 5001 ms
		// throws here.
		if(elapsedTouch > sec.props().get("protocol.max.packet.wait", 5000)) {

			String lastReceivedTime = TextUtils.getPreciseTime(getLastReceivedMillis());

			throw new IOException(
				"Max protocol touch time was reached (" + elapsedTouch + ")" +
				" - last packet received on " + lastReceivedTime
			);

		}

	}

	// ===============================================

}
