package axs.util;

/**
 * Payload string: the payload of a transaction sent to an SAP system.
 */
public class SapStringType extends StringType {
	static final long serialVersionUID = 1L;

	public SapStringType() {
		super();
	}

	public SapStringType(int chars) {
		super(chars);
	}

	public SapStringType(String value) {
		super(value);
	}

	/**
	 * Adds only this type byte to StringType.
	 */
	@Override
	public byte getUID() {
		return TYPE_SAP_STRING;
	}
}
