/*
 * IOX device that requests status by object class or by hash and acknowledges by hash. It also
 * reports whether it is polling status. The byte constants give the object class codes passed to
 * sendRequestStatusByClass.
 */
package axs.interfaces.local;

public interface SECLocal
extends IOXLocal {

	public static final byte CLASS_UNKNOWN = 0;
	public static final byte CLASS_MAIN_UNIT = 1;
	public static final byte CLASS_ZONE = 9;
	public static final byte CLASS_SENSOR = 10;
	public static final byte CLASS_OUTPUT = 12;

	public void sendRequestStatusByClass(byte objectClas);

	public void sendRequestStatus(int hash);
	public void sendAcknowledge(int hash);

	public boolean isPollingStatus();

}
