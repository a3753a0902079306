/*
 * Protocol-trace debug commands that a field device adds to its base debug commands; every call is
 * remote and may throw RemoteException.
 */
package axs.interfaces.visible;

import axs.util.logger.LogEntrySet;
import java.rmi.RemoteException;

/**
 * Debug commands of a field device: protocol trace.
 */
public interface FieldDeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
	LogEntrySet getProtocolTrace() throws RemoteException;
	boolean isProtocolDebug() throws RemoteException;
	void resetProtocolDebug() throws RemoteException;
	void setProtocolDebug() throws RemoteException;
}
