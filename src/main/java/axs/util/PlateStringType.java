package axs.util;

/**
 * Payload string: the vehicle plate read by a camera.
 */
public class PlateStringType extends StringType {
	static final long serialVersionUID = 1L;

	public PlateStringType() {
		super();
	}

	public PlateStringType(int chars) {
		super(chars);
	}

	public PlateStringType(String value) {
		super(value);
	}

	/**
	 * Adds only this type byte to StringType.
	 */
	@Override
	public byte getUID() {
		return TYPE_PLATE_STRING;
	}
}
