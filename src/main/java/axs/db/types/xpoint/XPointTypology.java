package axs.db.types.xpoint;

/**
 * Kind of touch terminal a graphic configuration is for; the index is the stored value.
 */
public enum XPointTypology {
	/**
	 * The index is stored, so existing values must not change.
	 */
	UNDEFINED(0), CLASSIC(1), TOUCH(2);

	private final byte index;

	XPointTypology(int index) {
		this.index = (byte) index;
	}

	public byte getIndex() {
		return index;
	}

	/** Unknown stored indexes give UNDEFINED. */
	public static XPointTypology forIndex(byte index) {
		for (XPointTypology t : values()) {
			if (t.index == index) return t;
		}
		// GraphicSettings.forTypology gives null for UNDEFINED, so an unknown index yields no
		// settings.
		return UNDEFINED;
	}
}
