package axs.util.collection.hashcode.builder;

import java.lang.reflect.Array;

/**
 * Builds a hash code from values appended one by one: each value multiplies the total by an odd
 * constant and adds its own hash, starting from another odd constant.
 */
public class HashCodeBuilder {

	private final int multiplier;
	private int total;

	/** @param initial the starting total; @param multiplier the factor; both should be odd */
	public HashCodeBuilder(int initial, int multiplier) {
		this.total = initial;
		this.multiplier = multiplier;
	}

	public HashCodeBuilder append(boolean value) {
		// true adds 0 and false adds 1.
		total = total * multiplier + (value ? 0 : 1);
		return this;
	}

	public HashCodeBuilder append(long value) {
		// The high and low halves are folded into one int, so the long 1L<<32 adds 1.
		total = total * multiplier + (int) (value ^ (value >>> 32));
		return this;
	}

	public HashCodeBuilder append(int value) {
		total = total * multiplier + value;
		return this;
	}

	public HashCodeBuilder append(double value) {
		// Hashes the bit pattern, so 0.0 and -0.0 differ and every NaN gives the same value.
		return append(Double.doubleToLongBits(value));
	}

	/** Arrays are appended element by element; null counts as 0. */
	public HashCodeBuilder append(Object value) {
		if (value == null) {
			// Null still multiplies, so its position in the sequence counts.
			total = total * multiplier;
		} else if (value.getClass().isArray()) {
			// The elements are flattened: appending [a, b] equals appending a and then b. An empty
			// array leaves the total unchanged.
			for (int i = 0, n = Array.getLength(value); i < n; i++) append(Array.get(value, i));
		} else {
			total = total * multiplier + value.hashCode();
		}
		return this;
	}

	public int toHashCode() {
		return total;
	}

	public int hashCode() {
		// Equals toHashCode, so the builder's own hash changes with every append.
		return total;
	}
}
