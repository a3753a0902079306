package axs.xpoint.j.comps.pool;

import axs.xpoint.j.comps.SwapperXpPanel;
import axs.xpoint.j.comps.custom.TabXpPanel;

/**
 * Pool of the tabs of the idle and busy tab menus.
 */
public class TabSwapperPool extends SwapperPool {

	public TabSwapperPool(int size) {
		super(size);
	}

	@Override
	protected SwapperXpPanel create(boolean inFirstPosition) {
		// The flag tells the tab whether it is the first of its menu.
		return new TabXpPanel(inFirstPosition);
	}
}
