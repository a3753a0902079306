/*
 * Checked exception that records which device failed alongside the message. The two-argument
 * constructor delegates with a null cause, so getDeviceId works the same for both forms.
 */
package zcs.mdw;

public class DeviceException extends Exception {
	private static final long serialVersionUID = 1L;
	private String deviceId;

	public DeviceException(String deviceId, String message) {
		this(deviceId, message, null);
	}

	public DeviceException(String deviceId, String message, Throwable cause) {
		super(message, cause);
		this.deviceId = deviceId;
	}
	
	public String getDeviceId() {
		return deviceId;
	}
}
