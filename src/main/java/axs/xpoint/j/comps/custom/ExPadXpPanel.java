/*
 * A pad whose centre holds one ExXpPanel. It comes from the given pool when there is one and is
 * created otherwise. setText forwards to it without a repaint, whatever resize says.
 */
package axs.xpoint.j.comps.custom;

import axs.utilities.basic.Activity;
import axs.xpoint.j.comps.PadXpPanel;
import axs.xpoint.j.comps.fucus.Speaker;
import axs.xpoint.j.comps.pool.ExPanelPool;

import java.awt.BorderLayout;

public class ExPadXpPanel extends PadXpPanel {
	
	private ExXpPanel exPanel = null;
	
	public ExPadXpPanel (final Speaker multiFocus, final Activity activity, final String description, final ExPanelPool pool) {
		super(multiFocus, new BorderLayout(), 88, activity);
		if (pool != null) exPanel = pool.getExXpPanel();
		else exPanel = new ExXpPanel();
		add(exPanel, BorderLayout.CENTER);
	}
	
	public void setText(final String text, final boolean resize) {
		// If no inner panel is held, the update is skipped.
		if (this.exPanel == null) return;
		exPanel.setText(text, false);
	}
}
