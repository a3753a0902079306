package axs.xatlas.types;

/**
 * Attribute value holding a text chosen from the attribute's list.
 */
public class UserAttributeValueStringEnum extends UserAttributeValue {

	private static final long serialVersionUID = 1L;

	private String value;

	@Override
	public char getType() {
		// 'e' marks a choice from a list, though the value is held as plain text like 's'.
		return 'e';
	}

	@Override
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
