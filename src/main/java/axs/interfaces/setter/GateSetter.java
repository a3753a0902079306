/*
 * Adds gate transit outcome flags to the ControlSetter modalities.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of a gate.
 */
public interface GateSetter extends ControlSetter {
	void setEntryNotPerformed(boolean value) throws RemoteException;
	void setExitNotPerformed(boolean value) throws RemoteException;
	void setNotSurveyed(boolean value) throws RemoteException;
	void setTransitDenied(boolean value) throws RemoteException;
	void setTransitGranted(boolean value) throws RemoteException;
	/**
	 * Here setUncheckedTransit takes a flag, while GateStatusCommand declares it with no argument.
	 */
	void setUncheckedTransit(boolean value) throws RemoteException;
}
