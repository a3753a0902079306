/*
 * Declares the RMI operator commands of an XIO terminal: clearing its memory, sending data and
 * firmware, reading its version and hardware info, and switching its debug level and DefCon
 * modality.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a terminal of an XIO device.
 */
public interface XioTerminalVisibleCommand extends BaseVisibleCommand {
	void clearMemory() throws RemoteException;
	boolean download(byte[] data) throws RemoteException;
	/**
	 * The packet size is a boxed Integer, so callers can pass null.
	 */
	boolean firmwareUpdate(Integer packetSize) throws RemoteException;
	String getFwVersion() throws RemoteException;
	String getHardwareInfo() throws RemoteException;
	void resetDebug() throws RemoteException;
	void resetDeepDebug() throws RemoteException;
	void setModalityDefCon1() throws RemoteException;
	void setModalityDefCon2() throws RemoteException;
	void setModalityNoDefCon() throws RemoteException;
	void startDebug() throws RemoteException;
	void startDeepDebug() throws RemoteException;
}
