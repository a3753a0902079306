/*
 * Draws a single tab as a CardXpPanel with bold SansSerif text in the theme's tab size. It has two
 * image designs, and the peek flag is passed through to the card.
 */
package axs.xpoint.j.comps.custom;

import axs.xilo.XiloPool;
import axs.xpoint.j.comps.CardXpPanel;
import axs.xpoint.j.comps.ext.ImageDesign;
import axs.xpoint.j.comps.theme.XpointThemes;
import axs.xpoint.lib.Colors;

import java.awt.Font;

/**
 * TabXpPanel. Una implementazione di <code>CardXpPanel</code> che utilizza come card due <code>ImageDesign</code>,
 * scelti in base a <code>XiloPool.XILO_BIG_MENUS</code>.
 *
 */

public class TabXpPanel extends CardXpPanel {

    public TabXpPanel(boolean peek) {
	super(peek,null,  "SansSerif", Font.BOLD, 
		XpointThemes.getTheme().getTabFontSize(), Colors.TECHNETIUM, Colors.TECHNETIUM, 0, 
		    null, "SansSerif", Font.BOLD, XpointThemes.getTheme().getTabFontSize(), 
		    Colors.BASE_COLOR_BD, Colors.TECHNETIUM, 0);
	
	// XILO_BIG_MENUS picks which pair of image indices the two designs use.
	setFirstDesign(new ImageDesign(this, XiloPool.XILO_BIG_MENUS ? 40 : 13));
	setSecondDesign(new ImageDesign(this, XiloPool.XILO_BIG_MENUS ? 41 : 14));
    }

}
