package axs.utilities.strings;

/**
 * Joins parts into a string.
 */
public interface StringTaylor {
	/**
	 * StringUnion joins with new lines; a null array gives "".
	 */
	String transfer(String[] parts);
}
