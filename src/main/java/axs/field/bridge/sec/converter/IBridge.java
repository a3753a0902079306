/*
 * Adds readiness and error reporting to a bridge's service and debugging contract.
 */
package axs.field.bridge.sec.converter;

import axs.interfaces.Debugger;
import axs.util.thread.Service;

public interface IBridge extends Service, Debugger {

	boolean isReady();

	boolean isError();

	String getError();

}
