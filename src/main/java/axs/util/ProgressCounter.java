/*
 * Counts increments toward a fixed maximum and reports them as a whole percentage clamped to
 * 0..100.
 */
package axs.util;

public class ProgressCounter {

	private final int max;
	private int counter;

	public ProgressCounter(int max) {
		this.max = max;
	}

	public void inc() {
		counter++;
	}

	public int getPercentage() {
		if (max <= 0) {
			return 0;
		}
		else {
			// With max 3 and two increments, 200/3 gives 66.
			int result = 100 * counter / max;
			if (result < 0) result = 0;
			if (result > 100) result = 100;
			return result;
		}
	}
	
	@Override
	public String toString() {
		return getPercentage() + "%";
	}
}
