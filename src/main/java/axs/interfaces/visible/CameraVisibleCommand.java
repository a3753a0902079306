/*
 * Each camera command takes a CameraInfo, which is Serializable rather than Remote, so over RMI it
 * reaches the server as a copy.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a camera: presets, recording, tags and tours.
 */
public interface CameraVisibleCommand extends NetDeviceVisibleCommand {
	void preset(CameraInfo cameraInfo) throws RemoteException;
	void recording(CameraInfo cameraInfo) throws RemoteException;
	void startRecording(CameraInfo cameraInfo) throws RemoteException;
	void stopRecording(CameraInfo cameraInfo) throws RemoteException;
	void tag(CameraInfo cameraInfo) throws RemoteException;
	void tour(CameraInfo cameraInfo) throws RemoteException;
}
