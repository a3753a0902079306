/*
 * Network device that also exposes its FMCStatus and FMCBean.
 */
package axs.interfaces.local;

import axs.object.beans.FMCBean;
import axs.object.status.FMCStatus;

public interface FMCLocal
extends NetDeviceLocal {

	public FMCStatus getFMCStatus();
	
	public FMCBean getFMCBean();
}
