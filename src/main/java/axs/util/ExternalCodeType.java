package axs.util;

/**
 * Payload string: the original ticket that a known card was found from.
 */
public class ExternalCodeType extends StringType {
	static final long serialVersionUID = 1L;

	public ExternalCodeType() {
		super();
	}

	public ExternalCodeType(int chars) {
		super(chars);
	}

	public ExternalCodeType(String value) {
		super(value);
	}

	@Override
	public byte getUID() {
		return TYPE_EXTERNAL_CODE;
	}
}
