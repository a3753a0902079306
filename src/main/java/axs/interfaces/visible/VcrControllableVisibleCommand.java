package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a controllable video recorder.
 */
public interface VcrControllableVisibleCommand extends BaseVisibleCommand {
	/**
	 * Both methods return text, so the cameras come as one String, not a list.
	 */
	String getPhysicalConfiguration() throws RemoteException;
	String getCameras() throws RemoteException;
}
