package axs.util;

/**
 * A day of the year "NN/NN" held in two bytes, as the terminals expect it.
 */
public class TraxDateType extends TraxTimeType {
	static final long serialVersionUID = 1L;

	public TraxDateType() {
		this("00/00");
	}

	public TraxDateType(String value) {
		super(value);
	}

	public byte getUID() {
		return TYPE_TRAX_DATE;
	}

	/**
	 * The parent constructor reaches this through setString, so it must not depend on fields of
	 * this class.
	 */
	protected char getSeparator() {
		return '/';
	}
}
