package axs.xpoint.j.comps.pool;

import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.j.comps.custom.TransparentXpPanel;

/**
 * Pool of the white panels above and below a menu.
 */
public class TransparentPanelPool extends PanelPool {

	public TransparentPanelPool(int size) {
		super(size);
	}

	@Override
	protected XpPanel create() {
		// Each call makes a new panel; the pool keeps it for reuse.
		return new TransparentXpPanel();
	}
}
