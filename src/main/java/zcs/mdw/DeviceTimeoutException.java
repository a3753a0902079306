/*
 * DeviceException subtype whose only constructor requires a device id, message and cause.
 */
package zcs.mdw;

public class DeviceTimeoutException extends DeviceException {

	public DeviceTimeoutException(String deviceId, String message, Throwable cause) {
		super(deviceId, message, cause);
	}
}
