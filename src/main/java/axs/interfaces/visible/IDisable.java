package axs.interfaces.visible;

/**
 * An object that can be disabled and enabled.
 */
public interface IDisable {
	/**
	 * The only method here without RemoteException, so an implementation cannot throw it.
	 */
	void setDisabledStatus(boolean disabled);
}
