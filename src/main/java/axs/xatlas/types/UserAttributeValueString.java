/*
 * Holds optional free text as type 's'. getValue narrows the return to String, and the base
 * toString prints null as "null".
 */
package axs.xatlas.types;

/**
 * Attribute value holding a text.
 */
public class UserAttributeValueString extends UserAttributeValue {

	private static final long serialVersionUID = 1L;

	private String value;

	@Override
	public char getType() {
		return 's';
	}

	@Override
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
