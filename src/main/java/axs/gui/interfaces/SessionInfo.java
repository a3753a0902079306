/*
 * Read access to the current session's visibility, profile, operator and station beans and the
 * host IP address.
 */
package axs.gui.interfaces;

import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.ProfileBean;
import axs.wsm.beans.StationBean;
import axs.wsm.beans.VisibilityBean;

public interface SessionInfo
{
	public VisibilityBean getVisibility();
        
	public ProfileBean getProfile();

	public OperatorBean getOperator();

	public StationBean getStation();

	public String getHostIp();
}
