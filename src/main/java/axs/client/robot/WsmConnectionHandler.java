/*
 * Callback run with a logged-in connection; failures are reported to the given handler.
 */
package axs.client.robot;

import axs.client.WsmConnection;
import axs.util.logger.ExceptionHandler;

public interface WsmConnectionHandler
{
	public void handleConnection(WsmConnection connection,ExceptionHandler exceptionHandler);
}
