/*
 * Callback that receives CameraEvent notifications through its single method.
 */
package axs.client.event;

public interface CameraChangeListener {
	
	void cameraEventReceived(CameraEvent event);
}
