/*
 * Builds the URL managers that HttpServerConfigurator registers with a server.
 */
package axs.field.bridge.http;

import axs.util.URLManager;
import axs.util.webserver.FinishableUrlManager;

public interface URLManagerCreator {
	public URLManager[] create(FinishableUrlManager server);
}
