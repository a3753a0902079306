/*
 * Remote debug commands of a legacy device, mostly in set and reset pairs: protocol debug is
 * switched by setProtocolDebug and resetProtocolDebug and read back by isProtocolDebug, debug and
 * deep debug are started and reset, and the trace comes back as a LogEntrySet.
 */
package axs.interfaces.visible;

import axs.util.logger.LogEntrySet;
import java.rmi.RemoteException;

/**
 * Debug commands of a legacy device: debug levels and protocol trace.
 */
public interface LegacyDeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
	LogEntrySet getProtocolTrace() throws RemoteException;
	boolean isProtocolDebug() throws RemoteException;
	void resetDebug() throws RemoteException;
	void resetDeepDebug() throws RemoteException;
	void resetProtocolDebug() throws RemoteException;
	void setProtocolDebug() throws RemoteException;
	void startDebug() throws RemoteException;
	void startDeepDebug() throws RemoteException;
}
