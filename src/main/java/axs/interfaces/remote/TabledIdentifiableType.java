package axs.interfaces.remote;

/**
 * An object known by its id and type, stored in the table with the given code.
 */
public interface TabledIdentifiableType extends IdentifiableType {
	/**
	 * Declares no RemoteException, unlike the remote views in this package, so it is answered
	 * without an RMI round trip.
	 */
	int getTableCode();
}
