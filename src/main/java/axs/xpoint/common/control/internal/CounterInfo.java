/*
 * Immutable pair of a count and a total that can never be negative, compared and hashed on both
 * fields.
 */
package axs.xpoint.common.control.internal;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * Result of internal command <code>"I:CONT"</code>.
 *
 */

public final class CounterInfo {

	private final int count;
	private final long total;
	
	public CounterInfo(final int count, final long total) {
		// Both checks throw IllegalArgumentException before any field is set, so every instance
		// holds count >= 0 and total >= 0.
		Preconditions.checkArgument(count >= 0, "Negative count");
		Preconditions.checkArgument(total >= 0L, "Negative total");
		this.count = count;
		this.total = total;
	}

	public int getCount() {
		return count;
	}

	public long getTotal() {
		return total;
	}
	
	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + count;
		// Folds the long total into an int by XORing its high and low halves, as Long.hashCode
		// does; for count 0 and total 0 the result is 31 * (31 * 1 + 0) + 0 = 961.
		result = 31 * result + (int) (total ^ (total >>> 32));
		return result;
	}
	
	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		} else if (o == null) {
			return false;
		} else if (getClass() != o.getClass()) {
			return false;
		}

		final CounterInfo info = (CounterInfo) o;
		if (count != info.count) return false;
		if (total != info.total) return false;
		return true;
	}
	
	@Override
	public String toString() {
		return Objects.toStringHelper(this)
				.add("count", count)
				.add("total", total)
				.toString();
	}	
}
