/*
 * Contract for devices that open and close a connection and tell registered listeners when it
 * fails.
 */
package zcs.mdw;

public interface Connectable {
	public void connect() throws DeviceException;
	public void disconnect();
	public void addConnectionFailureListener(ConnectionFailureListener listener);
	public void removeConnectionFailureListener(ConnectionFailureListener listener);
}
