package axs.interfaces.remote;

import axs.interfaces.command.BaseCommand;
import axs.interfaces.getter.BaseGetter;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.visible.BaseDebugVisibleCommand;
import axs.interfaces.visible.BaseVisibleCommand;
import axs.object.beans.AxsBean;
import java.rmi.RemoteException;

/**
 * Remote view of a configured object: its bean, tag, information and status, with alarm handling.
 */
public interface BaseRemote extends AlarmEmitter, BaseGetter, BaseSetter, BaseCommand, BaseVisibleCommand, BaseDebugVisibleCommand {
	/**
	 * Gives the alarm code for a status bit, the same pair of values that notifyStatusChange
	 * takes.
	 */
	short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException;
	AxsBean getAxsBean() throws RemoteException;
	/**
	 * Informations is Serializable, not Remote, so the result reaches the caller as a copy.
	 */
	Informations getInfo() throws RemoteException;
	String getTag() throws RemoteException;
}
