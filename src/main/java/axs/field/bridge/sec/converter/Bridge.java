/*
 * Chooses a concrete bridge from the configured type and forwards every IBridge call to it. Type 0
 * selects the base bridge, 1 the end-of-message bridge, 2 the framed bridge, and any other value
 * the CEI bridge. The choice also renames the parameters as prefix, kind tag and postfix.
 */
package axs.field.bridge.sec.converter;

public class Bridge implements IBridge {

	private IBridge bridge;

	public Bridge(String prefix, String postfix, BridgeParameters parameters) {
		// The name has to be set before construction, because BaseBridge passes it to its
		// superclass there. Example: prefix "A" and postfix "1" with type 2 give "AFRAMED1".
		switch (parameters.getBridgeType()) {
		case 0:
			parameters.setName(prefix + "BASE" + postfix);
			bridge = new BaseBridge(parameters);
			break;
		case 1:
			parameters.setName(prefix + "EOM" + postfix);
			bridge = new EomBridge(parameters);
			break;
		case 2:
			parameters.setName(prefix + "FRAMED" + postfix);
			bridge = new FramedBridge(parameters);
			break;
		default:
			parameters.setName(prefix + "CEI" + postfix);
			bridge = new CeiBridge(parameters);		
		}
	}

	public String getDebugTag() {
		return bridge.getDebugTag();
	}

	public void startup() {
		bridge.startup();
	}

	public void startup(Object moreArgs) {
		bridge.startup(moreArgs);
	}

	public void wakeUp() {
		bridge.wakeUp();
	}

	public void shutdown() {
		bridge.shutdown();
	}

	public boolean isReady() {
		return bridge.isReady();
	}

	public boolean isError() {
		return bridge.isError();
	}

	public String getError() {
		return bridge.getError();
	}

	public boolean isDebug() {
		return bridge.isDebug();
	}

	public boolean isDeepDebug() {
		return bridge.isDeepDebug();
	}

	public void debug(String string) {
		bridge.debug(string);
	}

	public void error(Throwable t) {
		bridge.error(t);
	}

	public void report(String string) {
		bridge.report(string);
		
	}

	public void error(String string) {
		bridge.error(string);
		
	}

}
