package axs.db.util;

/**
 * A 7-bit value and a flag packed in one byte, as CounterFlag8 keeps them.
 */
public class ValueFlags8 extends CounterFlag8 {

	public ValueFlags8(byte value, boolean flag) {
		// Both constructors only pass their arguments to CounterFlag8, which does the packing.
		super(value, flag);
	}

	/** From the packed byte. */
	public ValueFlags8(byte flagValue) {
		super(flagValue);
	}

	/**
	 * Gives the same answer as getFlag; it is only a second name for it.
	 */
	public boolean isFlag() {
		return getFlag();
	}
}
