package axs.xpoint.j.comps.pool;

import axs.xpoint.j.comps.SwapperXpPanel;

/**
 * Pool of the swapper panels of a menu. The panel in first position is made differently from the
 * others (it starts lit), so it is kept apart and handed out whenever the first one is asked for.
 */
public abstract class SwapperPool extends ComponentPool<SwapperXpPanel> {

	/**
	 * Made on the first request and kept for good. It is not in the shared list, so resetPool
	 * leaves it alone.
	 */
	private SwapperXpPanel first = null;

	protected SwapperPool(int size) {
		super(size);
	}

	/**
	 * Makes a swapper panel; inFirstPosition tells whether it is the first of its menu.
	 */
	protected abstract SwapperXpPanel create(boolean inFirstPosition);

	@Override
	protected final SwapperXpPanel create() {
		return create(false);
	}

	/**
	 * Every request for the first position returns the same panel, even without a reset in
	 * between.
	 */
	public synchronized SwapperXpPanel getSwapper(boolean inFirstPosition) {
		if (!inFirstPosition) return take();
		if (first == null) first = create(true);
		return first;
	}
}
