package axs.interfaces.remote;

import axs.interfaces.getter.GateGetter;
import axs.interfaces.setter.GateSetter;
import java.rmi.RemoteException;

/**
 * Remote view of a zone object; local commands are processed by it.
 */
public interface IZoneRemoteObject extends ZoneInputRemote, GateGetter, GateSetter {
	/**
	 * Takes the command as an int code, passed together with a single flag.
	 */
	void processLocalCommand(int command, boolean flag) throws RemoteException;
}
