package axs.interfaces.remote;

/**
 * Information about a field device: its serial address and firmware version.
 */
public interface FieldDeviceInformations extends Informations {
	/**
	 * Informations is not Remote, so these are local calls on the transferred copy and throw no
	 * RemoteException.
	 */
	byte getSerialAddress();
	String getFwVersion();
}
