package axs.xatlas.types;

/**
 * What a layout is drawn for.
 */
public final class LayoutPurposeType {

	/**
	 * Holder for the nested enum only; it is never instantiated.
	 */
	private LayoutPurposeType() {
	}

	public enum LayoutPurpose {
		CARD_PRINTING
	}
}
