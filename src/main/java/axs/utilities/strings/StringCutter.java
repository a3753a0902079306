package axs.utilities.strings;

/**
 * Cuts a string into parts.
 */
public interface StringCutter {
	/**
	 * The counterpart of StringTaylor, which joins parts into one string.
	 */
	String[] transfer(String s);
}
