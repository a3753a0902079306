/*
 * Forwards each Debugger and DialupInfoTerminal call unchanged to the wrapped terminal, so
 * subclasses such as DialupInfo can read that terminal's state and log through it without keeping
 * state of their own.
 */
package axs.field.bridge.chorus;

import axs.object.status.Status;

public class DialupInfoTerminalProxy implements DialupInfoTerminal { 

	/**
	 * Fixed at construction; a null terminal makes the first forwarded call throw
	 * NullPointerException.
	 */
	private final DialupInfoTerminal device;
	
	public DialupInfoTerminalProxy(DialupInfoTerminal device) {
		this.device=device;
	}

	public String getDebugTag() {
		return device.getDebugTag();
	}

	public void debug(String s) {
		device.debug(s);
	}

	public void error(Throwable t) {
		device.error(t);
	}

	public void report(String s) {
		device.report(s);
	}

	public void error(String message) {
		device.error(message);
	}

	public boolean isDebug() {
		return device.isDebug();
	}

	public boolean isDeepDebug() {
		return device.isDeepDebug();
	}

	public Status getStatus() {
		return device.getStatus();
	}

	public boolean isFinished() {
		return device.isFinished();
	}

	public boolean isDialupDataCollectionCompleted() {
		return device.isDialupDataCollectionCompleted();
	}

	public boolean isUnconfigured() {
		return device.isUnconfigured();
	}

	public boolean isHasTransactions() {
		return device.isHasTransactions();
	}

	public boolean isDialupDataCollecting() {
		return device.isDialupDataCollecting();
	}

}
