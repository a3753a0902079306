/*
 * A card for one menu row that uses bold SansSerif at the theme's decorated-menu size. One
 * argument set is black on white and the other navy on tangerine; it sits on a white background at
 * the theme's decorated-menu size.
 */
package axs.xpoint.j.comps.custom;

import axs.xpoint.j.comps.CardXpPanel;
import axs.xpoint.j.comps.theme.XpointThemes;
import axs.xpoint.lib.Colors;

import java.awt.Color;
import java.awt.Font;

public class MenuXpPanel extends CardXpPanel {
	private static final long serialVersionUID = -5399630538546128593L;
	public MenuXpPanel(boolean first) {
		super(
			first,
			null,
			"SansSerif",
			Font.BOLD,
			XpointThemes.getTheme().getDecoratedMenuFontSize(),
			Color.BLACK,
			Color.WHITE,
			10,
			3,
			3,
			null,
			"SansSerif",
			Font.BOLD,
			XpointThemes.getTheme().getDecoratedMenuFontSize(),
			Colors.NAVY,
			Colors.TANGERINE,
			10,
			3,
			3);
				
		setBackground(Color.WHITE);
		
		setPreferredSize(XpointThemes.getTheme().getDecoratedMenuDimension());
	}
}
