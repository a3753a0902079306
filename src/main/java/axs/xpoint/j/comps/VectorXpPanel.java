/*
 * A design panel with a smooth tab design and an opaque green background; the one-int Color
 * constructor ignores the top byte.
 */
package axs.xpoint.j.comps;

import axs.xpoint.j.comps.ext.TabDesign;
import axs.xpoint.lib.Colors;

import java.awt.Color;
import java.awt.LayoutManager;

public class VectorXpPanel extends DesignXpPanel {

	public VectorXpPanel(LayoutManager layoutManager) {
		super(layoutManager, TabDesign.getSmooth(Colors.BASE_COLOR_0D));
		setBackground(new Color(0xFF00FF00));
	}

}
