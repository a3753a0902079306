/*
 * Checked exception for failed path lookups, always built with both a message and a cause.
 */
package zcs.mdw;

public class DevicePathException extends Exception {
	private static final long serialVersionUID = 1L;

	public DevicePathException(String message, Throwable cause) {
		super(message, cause);
	}
}
