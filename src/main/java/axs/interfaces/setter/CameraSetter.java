/*
 * Adds one boolean detection setter per analytics type to the communication-failure and debug
 * setters inherited from FieldDeviceSetter.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Detection setters of a camera.
 */
public interface CameraSetter extends FieldDeviceSetter {
	/**
	 * Each call takes only the new flag value and returns nothing.
	 */
	void setMoveDetection(boolean value) throws RemoteException;
	void setOcclusionDetection(boolean value) throws RemoteException;
	void setOvertakeDetection(boolean value) throws RemoteException;
	void setPanicDetection(boolean value) throws RemoteException;
	void setPeopleCounterDetection(boolean value) throws RemoteException;
	void setPermanencyDetection(boolean value) throws RemoteException;
	void setSpeedLimitDetection(boolean value) throws RemoteException;
	void setTrackingDetection(boolean value) throws RemoteException;
	void setTrafficJamDetection(boolean value) throws RemoteException;
	void setWrongDirectionDetection(boolean value) throws RemoteException;
}
