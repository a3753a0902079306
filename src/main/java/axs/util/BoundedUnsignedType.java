package axs.util;

/**
 * A bounded numeric setting with its range and value; the subclass gives its size and byte form.
 */
public abstract class BoundedUnsignedType extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	private int min;
	private int max;
	/** Read from the byte form as it stands, without the range check of setValue. */
	protected int value;

	protected BoundedUnsignedType(int min, int max, int value) {
		this.min = min;
		this.max = max;
		// An initial value out of range is ignored, leaving value at 0.
		setValue(value);
	}

	public int getValue() {
		return value;
	}

	/** Values outside the range are ignored. */
	public boolean setValue(int value) {
		// Both bounds are inclusive.
		if (value < min || value > max) return false;
		this.value = value;
		return true;
	}

	public int getMin() {
		return min;
	}

	public int getMax() {
		return max;
	}

	public String getString() {
		return Integer.toString(value);
	}

	/** Parses a decimal value; text that is not a number in range is ignored. */
	public boolean setString(String text) {
		try {
			// Surrounding spaces are allowed; null or non-numeric text ends in a caught exception
			// and false.
			return setValue(Integer.parseInt(text.trim()));
		} catch (RuntimeException e) {
			return false;
		}
	}

	public String toString() {
		return getString();
	}
}
