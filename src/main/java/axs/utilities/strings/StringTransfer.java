package axs.utilities.strings;

/**
 * Changes a string into another.
 */
public interface StringTransfer {
	/**
	 * SubStringer gives "" for null; StringJustifier gives a full width of filler.
	 */
	String transfer(String s);
}
