package axs.xpoint.j.comps.pool;

import axs.xpoint.j.comps.SwapperXpPanel;
import axs.xpoint.j.comps.custom.FunctionXpPanel;

/**
 * Pool of the keys of the function bar.
 */
public class FunctionSwapperPool extends SwapperPool {

	public FunctionSwapperPool(int size) {
		super(size);
	}

	@Override
	protected SwapperXpPanel create(boolean inFirstPosition) {
		// Built as the first key when the flag is set, otherwise as a plain one.
		return new FunctionXpPanel(inFirstPosition);
	}
}
