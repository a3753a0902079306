package axs.xpoint.j.comps.pool;

import axs.xpoint.j.comps.XpPanel;

/**
 * Pool of plain panels, such as the ones that decorate the ends of a menu.
 */
public abstract class PanelPool extends ComponentPool<XpPanel> {

	protected PanelPool(int size) {
		super(size);
	}

	public XpPanel getXpPanel() {
		// The panel may come back from a later call after resetPool.
		return take();
	}
}
