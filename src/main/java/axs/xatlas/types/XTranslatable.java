package axs.xatlas.types;

/**
 * A constant shown to the user: a persisted id and the resource keys of its label and tooltip.
 */
public interface XTranslatable {

	int getId();

	String getLabel();

	String getTooltip();

	/**
	 * The id packed in four bits, for the constants whose id fits there.
	 */
	default byte getNibble() {
		// Keeps the low four bits: id 18 gives 2, while id 5 stays 5.
		return (byte) (getId() & 0x0F);
	}
}
