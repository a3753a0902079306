package axs.util.webserver;

import axs.util.URLManager;
import axs.util.thread.Finishable;

/**
 * A web server that can be finished and whose pages come from the URL managers added to it.
 */
public interface FinishableUrlManager extends Finishable {
	void addURLManager(URLManager manager);

	/**
	 * Undoes addURLManager for the same manager.
	 */
	void removeURLManager(URLManager manager);
}
