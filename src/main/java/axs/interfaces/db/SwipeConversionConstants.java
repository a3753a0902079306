package axs.interfaces.db;

/**
 * Names of the swipe conversion modes: 0 none, 1 entry only, 2 exit only.
 */
public interface SwipeConversionConstants {
	/**
	 * The array index is the mode code. Keep this order.
	 */
	String[] STRINGS = {
		"NONE",
		"ENTRY",
		"EXIT"
	};
}
