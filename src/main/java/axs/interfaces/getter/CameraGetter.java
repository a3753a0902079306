/*
 * Remote detection flags of a camera, one boolean per kind of analysis, on top of the field device
 * flags for communication and debug. Each is a separate RMI call, so reading all ten takes ten
 * round trips.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Detection flags of a camera.
 */
public interface CameraGetter extends FieldDeviceGetter {
	boolean isMoveDetection() throws RemoteException;
	boolean isOcclusionDetection() throws RemoteException;
	boolean isOvertakeDetection() throws RemoteException;
	boolean isPanicDetection() throws RemoteException;
	boolean isPeopleCounterDetection() throws RemoteException;
	boolean isPermanencyDetection() throws RemoteException;
	boolean isSpeedLimitDetection() throws RemoteException;
	boolean isTrackingDetection() throws RemoteException;
	boolean isTrafficJamDetection() throws RemoteException;
	boolean isWrongDirectionDetection() throws RemoteException;
}
