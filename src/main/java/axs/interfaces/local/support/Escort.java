package axs.interfaces.local.support;

/**
 * Escort rules of a terminal: whether visitors need an escort and how strongly each side must
 * authorize.
 */
public interface Escort {
	/**
	 * Four separate flags; nothing here ties the auth flags to isEscortManaged.
	 */
	boolean isEscortManaged();
	boolean isVisitorAuthSufficient();
	boolean isWeakEscortAuth();
	boolean isWeakVisitorAuth();
}
