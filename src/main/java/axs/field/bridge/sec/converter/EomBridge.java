/*
 * Flushes as soon as the last written byte equals the configured end-of-message value, or earlier
 * if the message timer elapses first.
 */
package axs.field.bridge.sec.converter;

public class EomBridge extends BaseBridge {
	
	public EomBridge(BridgeParameters parameters) {
		super(parameters);
	}
	
	protected int getEom() {
		return this.getParameters().getEndOfMessage();
	}
	
	protected boolean isToFlush() {
		return this.isTimerElapsed() || isEomReceived();
	}
	
	protected boolean isEomReceived() {
		return this.getLast() == getEom();
	}

}
