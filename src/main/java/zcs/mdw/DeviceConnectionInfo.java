/*
 * Abstract holder whose only contract is a toString rendering defined by subclasses.
 */
package zcs.mdw;

public abstract class DeviceConnectionInfo {

	public abstract String toString();
}
