package axs.xpoint.j.comps.functions;

import axs.xpoint.j.comps.SwapperXpPanel;
import axs.xpoint.j.comps.custom.FunctionXpPanel;

/**
 * Keys of the browser's control bar: exit, back, forward, reload, stop, zoom in, zoom out,
 * scroll, quick scroll and 2D navigation.
 */
public class BrowserFunctionProducer extends FunctionProducer {

	/**
	 * One key for each of the ten functions listed above.
	 */
	private static final int FUNCTIONS = 10;

	@Override
	public int getSize() {
		return FUNCTIONS;
	}

	@Override
	protected SwapperXpPanel createFunction(int index) {
		// The index is ignored: every key is built as a plain one, never as the first, lit key.
		return new FunctionXpPanel(false);
	}
}
