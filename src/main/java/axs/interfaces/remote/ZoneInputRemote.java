package axs.interfaces.remote;

import axs.interfaces.getter.ZoneInputGetter;
import axs.interfaces.setter.ZoneInputSetter;
import java.rmi.RemoteException;

/**
 * Remote view of an input that belongs to a zone.
 */
public interface ZoneInputRemote extends BaseRemote, ZoneInputGetter, ZoneInputSetter {
	/**
	 * These notify the object, while ZoneInputSetter.setDisable and setPartialDisable set it; both
	 * paths reach the same remote object.
	 */
	void notifyDisabled(boolean disabled) throws RemoteException;
	void notifyPartialDisable(boolean partialDisable) throws RemoteException;
	/**
	 * Same signature as CeiBaseVisibleCommand.sendRequestStatus, so one method serves both.
	 */
	void sendRequestStatus() throws RemoteException;
}
