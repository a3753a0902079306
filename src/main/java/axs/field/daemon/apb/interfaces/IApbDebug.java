/*
 * Read-only queries about suspension and access-granted state.
 */
package axs.field.daemon.apb.interfaces;

public interface IApbDebug {

	boolean isSuspended();

	boolean hasAccessGranted();

	int getAccessGranted();

}
