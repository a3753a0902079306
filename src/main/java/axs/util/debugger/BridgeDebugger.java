package axs.util.debugger;

import axs.util.logger.Logger;

/**
 * The debugger of a bridge device: lines go to the bridge log.
 */
public class BridgeDebugger extends GenericDebugger {

	public BridgeDebugger(Reporter reporter) {
		super(reporter);
	}

	/** The tag of the bridge log (a reporter may ask its debugger for its tag). */
	public String getDebugTag() {
		return "Bridge";
	}

	protected void innerDebug(String s) {
		// Debug and report lines share the bridge report log; only errors go apart.
		Logger.bridgeReport(s);
	}

	protected void innerReport(String s) {
		Logger.bridgeReport(s);
	}

	protected void innerError(String s) {
		Logger.bridgeError(s);
	}
}
