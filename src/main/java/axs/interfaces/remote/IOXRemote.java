package axs.interfaces.remote;

import axs.interfaces.getter.IOXGetter;
import axs.interfaces.setter.IOXSetter;
import axs.interfaces.visible.IOXVisibleCommand;
import java.rmi.RemoteException;

/**
 * Remote view of an IO board and of its inputs and outputs.
 */
public interface IOXRemote extends FieldDeviceRemote, IOXGetter, IOXSetter, IOXVisibleCommand {
	/**
	 * Each result is itself a remote object, found by its id.
	 */
	IRemote getRemoteInputById(int id) throws RemoteException;
	IORemote getRemoteOutputById(int id) throws RemoteException;
}
