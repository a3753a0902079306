package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of an IsoClass device: open the gate, or open it for one transit.
 */
public interface IsoClassDeviceVisibleCommand extends IsoTechDeviceVisibleCommand {
	/**
	 * setOpen matches GateLogicVisibleCommand and TlaDeviceVisibleCommand in signature.
	 */
	void setOpen() throws RemoteException;
	void openOneShot() throws RemoteException;
}
