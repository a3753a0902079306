package axs.util;

/**
 * A {@link TimeField} that is never zero: an amount of 0 is held as 1 of the same unit.
 */
public class PositiveTimeField extends TimeField {
	static final long serialVersionUID = 1L;

	public PositiveTimeField() {
		this(1, SECONDS);
	}

	/**
	 * TimeField's constructor calls the overridden set, so an amount of 0 here is already raised
	 * to 1.
	 */
	public PositiveTimeField(int value, int unit) {
		super(value, unit);
	}

	public void set(byte field) {
		// OR-ing 1 keeps the unit bits: 0x80 (0 hours) becomes 0x81 (1 hour).
		super.set((field & MAX_VALUE) == 0 ? (byte) (field | 1) : field);
	}
}
