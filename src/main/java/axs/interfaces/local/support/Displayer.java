package axs.interfaces.local.support;

/**
 * Shows the menus and function keys of a terminal for the given object type and number.
 */
public interface Displayer {
	/**
	 * soType and soNumber select whose menus and function keys are shown.
	 */
	void configure(int soType,int soNumber);
	void quit();
}
