package axs.interfaces;

/**
 * Camera states a video recorder reports.
 */
public enum CameraControllableStatusEnum {
	MotionDetected,
	MotionEnded,
	Responing,
	NotResponding,
	StartRecording,
	EndRecording,
	Unconfigured
}
