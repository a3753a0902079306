/*
 * Forwards only bytes that follow a start-of-message byte, and flushes only when the end byte
 * arrives inside such a frame.
 */
package axs.field.bridge.sec.converter;

import java.io.IOException;

public class FramedBridge extends EomBridge {

	private boolean somReceived;

	public FramedBridge(BridgeParameters parameters) {
		super(parameters);
	}

	protected int getSom() {
		return this.getParameters().getStartOfMessage();
	}

	protected boolean isSomReceived() {
		return somReceived;
	}

	/**
	 * A start byte discards any partial frame, opens a new one and is itself passed on. A full
	 * buffer or an elapsed timer discards the frame, so bytes until the next start come back as
	 * NO_INPUT.
	 */
	protected int read() throws IOException {
		int next = super.read();
		if (next == getSom()) {
			reset();
			setSomReceived(true);
		}
		if (isBufferFull()) reset();
		if (isTimerElapsed()) reset();
		return isSomReceived() ? next : NO_INPUT;
	}

	protected boolean isToFlush() {
		return isSomReceived() && this.isEomReceived();
	}

	protected void reset() {
		super.reset();
		setSomReceived(false);
	}
	
	private void setSomReceived(boolean somReceived) {
		this.somReceived = somReceived;
	}

}
