/*
 * Trax terminal commands that combine the legacy clock and data-collection commands with the gate
 * logic commands. They add configuration, modality switching, memory, batch, biometric and
 * procedure calls. Both parents extend BaseVisibleCommand, and Java merges identical inherited
 * methods, so this diamond causes no conflict.
 */
package axs.interfaces.visible;

import axs.util.file.DataFile;
import java.rmi.RemoteException;

/**
 * Commands of a Trax terminal: configuration, modalities, memory and batches.
 */
public interface TraxVisibleCommand extends LegacyDeviceVisibleCommand, GateLogicVisibleCommand {
	void collectData() throws RemoteException;
	boolean download(byte[] data) throws RemoteException;
	void getBatchTransactions() throws RemoteException;
	String getFwVersion() throws RemoteException;
	int getSpace() throws RemoteException;
	void reboot() throws RemoteException;
	void resetConfiguration() throws RemoteException;
	/**
	 * Returns a boolean outcome, while resetConfiguration returns nothing, so only this reset
	 * tells the caller whether it succeeded.
	 */
	boolean resetMemory() throws RemoteException;
	void sendBiometricTemplates() throws RemoteException;
	void sendConfiguration() throws RemoteException;
	void setGateControlOff() throws RemoteException;
	void setModality01() throws RemoteException;
	void setModality02() throws RemoteException;
	void setModality03() throws RemoteException;
	void setModality04() throws RemoteException;
	void setNormalModality() throws RemoteException;
	/**
	 * Takes all procedures in one call as a DataFile array.
	 */
	void setProc(DataFile[] files) throws RemoteException;
}
