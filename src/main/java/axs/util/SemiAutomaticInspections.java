package axs.util;

/**
 * Payload string: the inspections an operator noted on a semi-automatic approval.
 */
public class SemiAutomaticInspections extends StringType {
	static final long serialVersionUID = 1L;

	public SemiAutomaticInspections() {
		super();
	}

	public SemiAutomaticInspections(int chars) {
		super(chars);
	}

	public SemiAutomaticInspections(String value) {
		super(value);
	}

	/**
	 * Only the type byte differs; storage and text handling are StringType's.
	 */
	@Override
	public byte getUID() {
		return TYPE_SEMIAUTOMATIC_INSPECTIONS;
	}
}
