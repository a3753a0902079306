package axs.xpoint.j.comps.custom;

import axs.xilo.XiloPool;
import axs.xpoint.j.comps.ImageXpPanel;
import axs.xpoint.j.comps.XpPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;

/**
 * WrapperPanel. Un <code>ImageXpPanel</code> con l'immagine dei menu in cui viene inserito in alto
 * un pannello di dimensione fissa.
 *
 */

public class WrapperPanel extends ImageXpPanel {

	/**
	 * A null panel gives just the menu image with its BorderLayout. Otherwise the layout is
	 * dropped and the panel is placed by explicit bounds at the top-left.
	 */
	private WrapperPanel(XpPanel ximago, Dimension dim) {
		super(new BorderLayout(), XiloPool.getMenuImage());
		if(ximago == null) return;
		ximago.setPreferredSize(dim);
		this.setLayout(null);
		this.add(ximago, "North");
		ximago.setBounds(0,0,(int)dim.getWidth(),(int)dim.getHeight());
	}
	
	public WrapperPanel(XpPanel ximago, int wid, int hei) {
		this(ximago, new Dimension(wid, hei));
	}
}
