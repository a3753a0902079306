package axs.xpoint.j.comps.functions;

import axs.xpoint.j.comps.SwapperXpPanel;

/**
 * Makes the keys of a function bar, one for each function, in order; after the last one it starts
 * again from the first.
 */
public abstract class FunctionProducer {

	/**
	 * Counts every key made, across all rounds.
	 */
	private int produced = 0;

	/**
	 * The number of functions, so the number of keys the bar shows at once.
	 */
	public abstract int getSize();

	protected abstract SwapperXpPanel createFunction(int index);

	/**
	 * Synchronized so two callers never get the same position. For example, with size 10 the 12th
	 * call (produced 11) gets index 1. With size 0 the index is the running count itself.
	 */
	public synchronized SwapperXpPanel nextFunction() {
		final int size = getSize();
		return createFunction(size > 0 ? produced++ % size : produced++);
	}
}
