/*
 * DeviceException subtype with no cause; it keeps only the device id and message.
 */
package zcs.mdw;

public class DeviceBusyException extends DeviceException {

	public DeviceBusyException(String deviceId, String message) {
		super(deviceId, message);
	}
}
