/*
 * Callback with no arguments, invoked when a watched connection fails.
 */
package zcs.mdw;

public interface ConnectionFailureListener {
	public void connectionFailed();
}
