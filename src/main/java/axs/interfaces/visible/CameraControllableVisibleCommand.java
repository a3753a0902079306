/*
 * Gives the preset list as a String, a preset refresh, debug levels and recording for a
 * controllable camera.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a controllable camera.
 */
public interface CameraControllableVisibleCommand extends BaseVisibleCommand {
	String listPreset() throws RemoteException;
	void refreshPreset() throws RemoteException;
	/**
	 * Debug and deep debug each have a start call and a reset call.
	 */
	void resetDebug() throws RemoteException;
	void resetDeepDebug() throws RemoteException;
	void startDebug() throws RemoteException;
	void startDeepDebug() throws RemoteException;
	/**
	 * These take no CameraInfo, unlike the recording calls in CameraVisibleCommand.
	 */
	void startRecording() throws RemoteException;
	void stopRecording() throws RemoteException;
}
