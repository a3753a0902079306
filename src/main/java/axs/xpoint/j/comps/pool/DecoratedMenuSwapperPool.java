package axs.xpoint.j.comps.pool;

import axs.xpoint.j.comps.SwapperXpPanel;
import axs.xpoint.j.comps.custom.DecoratedMenuXpPanel;

/**
 * Pool of the decorated items of the menus.
 */
public class DecoratedMenuSwapperPool extends SwapperPool {

	public DecoratedMenuSwapperPool(int size) {
		super(size);
	}

	@Override
	protected SwapperXpPanel create(boolean inFirstPosition) {
		// The flag decides whether the panel is built as the first of its menu.
		return new DecoratedMenuXpPanel(inFirstPosition);
	}
}
