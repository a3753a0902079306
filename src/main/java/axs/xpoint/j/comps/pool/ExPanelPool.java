package axs.xpoint.j.comps.pool;

import axs.xpoint.j.comps.custom.ExXpPanel;

/**
 * Pool of the text panels that the pads of a menu show.
 */
public interface ExPanelPool {

	/**
	 * The panel stays handed out until resetPool, which may hand it out again.
	 */
	ExXpPanel getExXpPanel();

	void resetPool();
}
