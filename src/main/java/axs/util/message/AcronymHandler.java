package axs.util.message;

/**
 * An object known by an acronym, such as the reader that sends a swipe.
 */
public interface AcronymHandler {
	/**
	 * The acronym of this object; PinMessage takes such an object as sender.
	 */
	String getAcronym();
}
