/*
 * Holds an optional number as type 'n'. getValue narrows the base Object return to Double, and
 * null means unset.
 */
package axs.xatlas.types;

/**
 * Attribute value holding a number.
 */
public class UserAttributeValueDouble extends UserAttributeValue {

	private static final long serialVersionUID = 1L;

	private Double value;

	@Override
	public char getType() {
		return 'n';
	}

	@Override
	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}
}
