package axs.interfaces.local.support;

/**
 * A keyboard shown on a touch terminal.
 */
public interface KeyboardService {
	/**
	 * Tells the keyboard whether a PIN is now asked for.
	 */
	void setPinRequested(boolean pinRequested);
}
