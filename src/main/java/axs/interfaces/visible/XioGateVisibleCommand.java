/*
 * Declares the RMI operator commands for a gate of an XIO device, adding debug levels, gate
 * control and security switching to the gate logic commands.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a gate of an XIO device.
 */
public interface XioGateVisibleCommand extends GateLogicVisibleCommand {
	void resetDebug() throws RemoteException;
	void resetDeepDebug() throws RemoteException;
	void setGateControlOff() throws RemoteException;
	void setSecurityOff() throws RemoteException;
	void setSecurityOn() throws RemoteException;
	void startDebug() throws RemoteException;
	void startDeepDebug() throws RemoteException;
}
