package axs.interfaces.linkable;

import axs.interfaces.remote.IProxy;
import axs.interfaces.remote.Informations;
import axs.object.beans.BaseBean;
import java.rmi.RemoteException;

/**
 * Hands out the beans and informations of the objects it holds.
 */
public interface BeanExporter extends IProxy {
	/**
	 * These are separate remote calls, so the two arrays are not read together.
	 */
	BaseBean[] getBaseBeans() throws RemoteException;
	Informations[] getInformations() throws RemoteException;
	boolean isReady() throws RemoteException;
}
