/*
 * Hands out ExXpPanel instances through ComponentPool.take, creating one more whenever all have
 * been taken since the last resetPool.
 */
package axs.xpoint.j.comps.pool;

import axs.xpoint.j.comps.custom.ExXpPanel;

public class ExPanelPoolImpl extends ComponentPool<ExXpPanel> implements ExPanelPool {

	public ExPanelPoolImpl(int size) {
		super(size);
	}

	@Override
	protected ExXpPanel create() {
		return new ExXpPanel();
	}

	@Override
	public ExXpPanel getExXpPanel() {
		return take();
	}
}
