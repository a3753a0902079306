/*
 * A card panel with both cards in bold SansSerif, size 10, in BASE_COLOR_BD; texts, backgrounds
 * and the remaining arguments are left null or zero.
 */
package axs.xpoint.j.comps.custom;

import axs.xpoint.j.comps.CardXpPanel;
import axs.xpoint.lib.Colors;

import java.awt.Font;

public class GenericFunctionXpPanel
	extends CardXpPanel {
		
		public GenericFunctionXpPanel(final boolean noDecorate) {super(noDecorate, null, "SansSerif", Font.BOLD, 10, Colors.BASE_COLOR_BD, null, 0, null, "SansSerif", Font.BOLD, 10, Colors.BASE_COLOR_BD, null, 0);}
}
