/*
 * Adds a remote memory clear and two dump calls that also save an event and return a String.
 */
package axs.interfaces.visible;

public interface X1DeviceDebugVisibleCommand extends FtDeviceDebugVisibleCommand {

	void clearMemory() throws java.rmi.RemoteException;

	String logDumpAndSaveEvent() throws java.rmi.RemoteException;

	String memoryDumpAndSaveEvent() throws java.rmi.RemoteException;

}
