/*
 * Reads an output's value and failure flag, and drives it on, off, or by a status byte with a
 * millisecond count.
 */
package axs.interfaces.remote;

import axs.interfaces.setter.IOSetter;
import java.rmi.RemoteException;

/**
 * Remote view of an output.
 */
public interface IORemote extends IRemote, IOSetter {
	boolean getOutputValue() throws RemoteException;
	boolean isOutputFailure() throws RemoteException;
	void setOutput(byte status, int millis) throws RemoteException;
	void setOutputOn() throws RemoteException;
	void setOutputOff() throws RemoteException;
}
