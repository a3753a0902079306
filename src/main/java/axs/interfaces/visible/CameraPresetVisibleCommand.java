package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a camera with presets.
 */
public interface CameraPresetVisibleCommand extends BaseVisibleCommand {
	/**
	 * Takes no target, so which preset it reaches is held by the implementing object.
	 */
	void goTo() throws RemoteException;
}
