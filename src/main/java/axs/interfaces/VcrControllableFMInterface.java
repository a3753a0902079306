package axs.interfaces;

import axs.util.message.Message;

/**
 * What a video recorder protocol reports to, and asks of, the recorder it serves.
 */
public interface VcrControllableFMInterface {
	void setCommunicationFailure(boolean value);
	void setAuthenticationError(boolean value);
	boolean isDebugEnabled();
	boolean isDeepDebugEnabled();
	void checkCameraConfigStatus();
	void changeCameraStatus(String cameraTag,CameraControllableStatusEnum status);
	void enque(Message message);
	int getIntProperty(String name,int defaultValue);
}
