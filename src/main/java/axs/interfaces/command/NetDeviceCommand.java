/*
 * Remote commands of a networked device, on top of the common status call: first start, last start
 * and last stop as long values, a hardware check, two shutdown forms and a process exit.
 */
package axs.interfaces.command;

import java.io.Writer;
import java.rmi.RemoteException;

/**
 * Commands of a networked device: start times and shutdown.
 */
public interface NetDeviceCommand extends BaseCommand {
	long getFirstStart() throws RemoteException;
	long getLastStart() throws RemoteException;
	long getLastStop() throws RemoteException;
	boolean isAxsHardware() throws RemoteException;
	void shutdown() throws RemoteException;
	void shutdown(Writer out, int prio, int sleepTime) throws RemoteException;
	void systemExit() throws RemoteException;
}
