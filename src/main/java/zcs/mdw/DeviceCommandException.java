/*
 * DeviceException subtype whose constructors pass the device id, message and an optional cause
 * straight to the parent.
 */
package zcs.mdw;

public class DeviceCommandException extends DeviceException {

	public DeviceCommandException(String deviceId, String message, Throwable cause) {
		super(deviceId, message, cause);
	}

	public DeviceCommandException(String deviceId, String message) {
		super(deviceId, message);
	}
}
