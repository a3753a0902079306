/*
 * Adds Debugger behaviour to a QueuedSecProtocol by forwarding every Debugger method to the SEC
 * passed at construction. That SEC serves as both the protocol's owner and its debugger. deepDebug
 * sends text through debug only when deep debugging is on.
 */
package axs.field.bridge.security;

import axs.interfaces.Debugger;

public abstract class DebuggerQueuedSecProtocol extends QueuedSecProtocol implements Debugger {

	private final Debugger debugger;

	// ===========================================================

	public DebuggerQueuedSecProtocol(SEC debugger, String name) {
		super(debugger, name);
		// The SEC is held only as a Debugger, which is all the forwarding methods need.
		this.debugger = debugger;
	}

	// ===========================================================

	@Override
	public String getDebugTag() {
		return debugger.getDebugTag();
	}

	@Override
	public boolean isDebug() {
		return debugger.isDebug();
	}

	@Override
	public boolean isDeepDebug() {
		return debugger.isDeepDebug();
	}

	@Override
	public void error(Throwable th) {
		debugger.error(th);
	}

	@Override
	public void report(String info) {
		debugger.report(info);
	}

	@Override
	public void error(String info) {
		debugger.error(info);
	}

	@Override
	public void debug(String info) {
		debugger.debug(info);
	}

	// ===========================================================

	@Override
	protected void deepDebug(String info) {
		if(isDeepDebug()) {
			debug(info);
		}
	}

	// ===========================================================

}
