/*
 * Debugger view of a device exposing its bridge service, timeout and finished state.
 */
package axs.field.bridge.http;

import axs.interfaces.Debugger;

public interface HttpDevice extends Debugger {
	public int getMaxComunicationTimeout();
	public HttpBridgeService getHttpBridgeService();
	public boolean isFinished();
}
