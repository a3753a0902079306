package axs.interfaces;

import axs.interfaces.remote.IProxy;
import axs.object.beans.BaseBean;
import axs.object.beans.TotemDeviceBean;

import java.rmi.RemoteException;

/**
 * Remote handler of the totems: takes the list of totems to poll and gives back their beans.
 */
public interface TotemHandler extends IProxy {
	void setTotemList(TotemDeviceBean[] totems) throws RemoteException;
	BaseBean[] getBaseBeans() throws RemoteException;
}
