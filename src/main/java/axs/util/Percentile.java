package axs.util;

/**
 * <p>
 * Implementations are not thread safe.
 * </p>
 */
public abstract class Percentile {

	// - Services ---------------------------------------------------

	public abstract void increment();

	public abstract void increment(int count);

	public abstract int getPercentile();	// 0 - 100

	public abstract int getCount();

	public abstract int getTotal();

	public abstract Threshold newThreshold(int percent);

	public abstract Threshold newRepeatingThreshold(int percentStep);

	// - Object --------------------------------------------------

	@Override
	public String toString() {
		return getPercentile() + "% (" + getCount() + ")";
	}

	// - Static services --------------------------

	/**
	 * @return Percentile
	 */
	public static Percentile create(int total) {
		// A zero total gets a percentile that refuses increments, so getPercentile never divides
		// by zero.
		return total == 0 ? (Percentile)new NilPercentile() : new WorkingPercentile(total);
	}

	// - Inner classes ------------------------------------------------------------

	public interface Threshold {

		/**
		 * Checks whether the threshold value has been reached.<br>
		 * Gets true only once for each reached level.
		 */
		boolean hit();

	}

	/**
	 * A percentile threshold which does not allow repetitive triggering.
	 */
	private static final class FixedThreshold implements Threshold {

		// - Fields --------------------------------------------

		private final Percentile owner;
		private final int percent;
		private boolean done;

		// - Initialization ------------------------------------

		/**
		 * @param percent should be [1,100]
		 */
		FixedThreshold(int percent, Percentile owner) {
			// A percent outside 1..100 fails here, when the threshold is created, not later in
			// hit.
			if (percent >= 1 && percent <= 100)
				this.percent = percent;
			else
				throw new IllegalArgumentException("Percentile outside the 1-100 range: " + percent);
			this.owner = owner;
		}

		// - Services ------------------------------------------

		/**
		 * Gets true only the first time the percentage is reached.
		 * 
		 * @see axs.util.Percentile.Threshold#hit()
		 */
		@Override
		public boolean hit() {
			// The first call at or above the percent wins; later calls return false, even if
			// progress keeps rising.
			if (!done && percent <= owner.getPercentile()) {
				done = true;
				return true;
			}
			return false;
		}

	}

	/**
	 * A percentile threshold which allows repetitive triggering. It looks for
	 * the step percentage, then the next step, and so on up to 100%.
	 */
	private static final class RepeatingThreshold implements Threshold {

		// - Fields --------------------------------------------

		private final Percentile owner;
		private final int percentStep;
		private int percent;
		private boolean done;

		// - Initialization ------------------------------------

		/**
		 * @param percentStep should be [1,100]
		 */
		RepeatingThreshold(int percentStep, Percentile owner) {
			if (percentStep >= 1 && percentStep <= 100) {
				this.percentStep = percentStep;
				percent = percentStep;
				this.owner = owner;
			} else
				throw new IllegalArgumentException("Percentile increment outside the 1-100 range: " + percentStep);
		}

		// - Services ------------------------------------------

		/**
		 * Gets true only the first time each step is reached; once 100% is
		 * reached it stays false.
		 * 
		 * @see axs.util.Percentile.Threshold#hit()
		 */
		@Override
		public boolean hit() {
			int per = owner.getPercentile();
			if (!done && percent <= per) {
				// skip every step already passed
				while (percent <= per && percent < 100) {
					// The target is capped at 100, so a step that does not divide 100 still fires
					// at completion.
					percent = Math.min(100, percent + percentStep);
				}
				// After 100% the threshold stops firing for good.
				done = per == 100;
				return true;
			}
			return false;
		}

	}

	/**
	 * Percentile implementation for situations where we have a valid total. The
	 * percentile is the chunk of work done over the total.
	 */
	private static final class WorkingPercentile extends Percentile {

		// - Fields ------------------------------------------

		private final int total;
		private int current = 0;

		// - Initialization ----------------------------------

		/**
		 * Value zero accepted but discouraged.
		 */
		WorkingPercentile(int total) {
			// A total of zero passes this check, but then getPercentile divides 0 by 0.
			if (total < 0) throw new IllegalArgumentException("Total must be positive: " + total);
			this.total = total;
		}

		// - Services ----------------------------------------

		/**
		 * Increments current value by one step.
		 * 
		 * @throws IllegalArgumentException on exceeding current-total
		 */
		@Override
		public void increment() {
			if (current >= total) throw new IllegalArgumentException("Total exceeded.");
			++current;
		}

		/**
		 * @param delta should be >= 0
		 * @throws IllegalArgumentException on exceeding current-total or negative delta
		 */
		@Override
		public void increment(int delta) {
			if (delta < 0) throw new IllegalArgumentException("Negative delta: " + delta);
			// Written as total minus current so that a large delta cannot overflow the addition.
			if (delta > total - current) throw new IllegalArgumentException("Total exceeded.");
			current += delta;
		}

		@Override
		public int getPercentile() {
			// Rounds down, so 100 appears only when current equals total. Example: 2 of 3 gives
			// 66.
			return (int)Math.floor(current * 100. / total);
		}

		@Override
		public int getCount() {
			return current;
		}

		@Override
		public int getTotal() {
			return total;
		}

		@Override
		public Threshold newThreshold(int percent) {
			return new FixedThreshold(percent, this);
		}

		@Override
		public Threshold newRepeatingThreshold(int percent) {
			return new RepeatingThreshold(percent, this);
		}

	}

	/**
	 * Percentile implementation for situations where the total is zero. It
	 * always reports no progress and refuses any increment.
	 */
	private static final class NilPercentile extends Percentile {

		// - Initialization ----------------------------------

		NilPercentile() {}

		// - Services ----------------------------------------

		/**
		 * @throws IllegalArgumentException always
		 * @see axs.util.Percentile#increment()
		 */
		@Override
		public void increment() {
			throw new IllegalArgumentException("Total exceeded.");
		}

		/**
		 * @param delta ignored
		 * @throws IllegalArgumentException always
		 * @see axs.util.Percentile#increment(int)
		 */
		@Override
		public void increment(int delta) {
			throw new IllegalArgumentException("Total exceeded.");
		}

		/**
		 * @return 0
		 * @see axs.util.Percentile#getPercentile()
		 */
		@Override
		public int getPercentile() {
			return 0;
		}

		/**
		 * @return 0
		 * @see axs.util.Percentile#getCount()
		 */
		@Override
		public int getCount() {
			return 0;
		}

		/**
		 * @return 0
		 * @see axs.util.Percentile#getTotal()
		 */
		@Override
		public int getTotal() {
			return 0;
		}

		/**
		 * @see axs.util.Percentile#newThreshold(int)
		 */
		@Override
		public Threshold newThreshold(int percent) {
			// A NilPercentile stays at 0%, so its thresholds never fire.
			return new FixedThreshold(percent, this);
		}

		/**
		 * @param percentStep should be [1,100]
		 */
		@Override
		public Threshold newRepeatingThreshold(int percentStep) {
			return new RepeatingThreshold(percentStep, this);
		}

	}

}
