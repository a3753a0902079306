package axs.db.util;

/**
 * Marks the bytes that DataPrinter shows in hex instead of as characters.
 */
public interface ByteFilter {

	/**
	 * Only the byte value is given, so the choice cannot depend on position.
	 */
	boolean filter(byte value);
}
