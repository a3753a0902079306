package axs.util.parsing;

/**
 * Tagged text field that holds digits only (a card code); other text leaves it unchanged.
 */
public class NumericStringType extends StringType {

	public NumericStringType(String tag, String defaultString, int maxLength) {
		super(tag, defaultString, maxLength);
	}

	@Override
	public boolean isValid(String value) {
		if (!super.isValid(value))
			return false;
		// Character.isDigit also accepts digits of other scripts, not only 0 to 9.
		for (int i = 0; i < value.length(); i++)
			if (!Character.isDigit(value.charAt(i)))
				return false;
		return true;
	}

	public void set(int value) {
		// A negative number would bring a minus sign, so it is ignored and the field keeps its
		// value.
		if (value >= 0)
			setString(Integer.toString(value));
	}

	@Override
	public NumericStringType clone() {
		return (NumericStringType) super.clone();
	}
}
