/*
 * Exposes a StatusNotifier independently of IBaseLocal; FMCLocal builds on it.
 */
package axs.interfaces.local;

import axs.object.StatusNotifier;

public interface NetDeviceLocal {

	public StatusNotifier getStatusNotifier();
}
