/*
 * Counts users of one set of URL managers by integer id. The add that brings the table to one
 * entry asks its creator for managers and registers them with the server from MainLib. The remove
 * that empties the table unregisters them. All changes run under the objects monitor; onAdd runs
 * after registration and onRemove before unregistration.
 */
package axs.field.bridge.http;

import axs.interfaces.ExtendedDebugger;
import axs.util.ArrayUtils;
import axs.util.MainLib;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.logger.Logger;
import axs.util.webserver.FinishableUrlManager;

import java.util.Map;
import java.util.TreeMap;

public class HttpServerConfigurator {
	private final ExtendedDebugger logger;
	private final Map<Integer, URLManagerCreator> objects;
	/**
	 * Managers currently registered; null while none are, and reset to null when the last id is
	 * removed even if no server was found.
	 */
	private URLManager[] managers;
	
	public HttpServerConfigurator() {
		logger = Logger.getDebugger(TextUtils.getName(this));
		objects = new TreeMap<Integer, URLManagerCreator>();
	}

	public boolean add(Integer id, URLManagerCreator creator) {
		if (id == null) {
			return false;
		}
		
		synchronized (objects) {
			if (objects.containsKey(id)) {
				logger.error("Already present: " + id);
				return false;
			}

			objects.put(id, creator);
			logger.debug("Added: " + id + " (size=" + objects.size() + ")");
			
			// Creation is tried only when the size becomes one. A missing server or creator at
			// that moment leaves managers null, and add still returns true.
			if (objects.size() == 1) {
				if (managers == null) {
					FinishableUrlManager finishableUrlManager = MainLib.getFinishableUrlManager();
					if (finishableUrlManager == null) {
						logger.error("No http server found on add!");
					} else if (creator == null) {
						logger.error("No creator is present!");
					} else {
						managers = creator.create(finishableUrlManager);
						for (int i = 0; i < managers.length; ++i) {
							finishableUrlManager.addURLManager(managers[i]);
						}						
						logger.debug("Managers added: " + ArrayUtils.toString(managers, false, false));
						onAdd();
					}
				} else {
					logger.debug("Managers already present: " + ArrayUtils.toString(managers, false, false));
				}
			}
			return true;
		}
	}
		
	public boolean remove(Integer id) {
		if (id == null) {
			return false;
		}
		
		synchronized (objects) {
			if (objects.size() == 0 || !objects.containsKey(id)) {
				logger.error("Unable to remove: " + id);
				return false;
			}
			
			URLManagerCreator creator = objects.remove(id);
			logger.debug("Removed(" + id + "): " + creator);
			if (objects.size() == 0) {
				if (managers != null) {
					onRemove();
					FinishableUrlManager finishableUrlManager = MainLib.getFinishableUrlManager();
					if (finishableUrlManager == null) {
						logger.error("No http server found on remove!");
					} else {
						for (int i = 0; i < managers.length; ++i) {
							finishableUrlManager.removeURLManager(managers[i]);
						}
						logger.debug("Managers removed: " + ArrayUtils.toString(managers, false, false));
					}
				}
				managers = null;
			} else {
				logger.debug("Size on remove is " + objects.size());
			}
			return true;
		}
	}

	protected void onAdd() {
	}

	protected void onRemove() {
	}
}
