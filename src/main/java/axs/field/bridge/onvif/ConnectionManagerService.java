/*
 * Service contract for setting a device's stand-alone mode and reporting the mode that results.
 */
package axs.field.bridge.onvif;

import axs.interfaces.OnvifService;

public interface ConnectionManagerService extends OnvifService {
	public boolean setStandAloneMode(boolean standAlone);
}
