/*
 * A two-card menu entry built on SwapperXpPanel. Each card is a row with an image and a bold text
 * panel, sized and font-sized from the current theme. The first card is black on white and the
 * second uses the colours passed in. setText writes the same string into both cards, so a swap
 * changes only the look, not the content.
 */
package axs.xpoint.j.comps.custom;

import axs.utilities.FixableException;
import axs.xpoint.j.comps.ImageXpPanel;
import axs.xpoint.j.comps.SwapperXpPanel;
import axs.xpoint.j.comps.TextXpPanel;
import axs.xpoint.j.comps.VisualCard;
import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.j.comps.theme.XpointThemes;
import axs.xpoint.lib.Colors;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

public class DecoratedMenuXpPanel extends SwapperXpPanel implements VisualCard {
	
	private static final long serialVersionUID = 2643052686300013363L;
	
	private TextXpPanel firstText = null;
	private TextXpPanel secondText = null;
	
	public DecoratedMenuXpPanel (final boolean debug, final Color color1, final Color color2) {
		super();
		// Rows use a leading-aligned FlowLayout, so the image sits left of the text.
		XpPanel component = new XpPanel (new FlowLayout (FlowLayout.LEADING));
		
		ImageXpPanel img = new ImageXpPanel (null, 21);
		component.add(img);
		
		firstText = new TextXpPanel(null, "", "SansSerif", Font.BOLD, XpointThemes.getTheme().getDecoratedMenuFontSize(), Color.black, Color.white, 10, 3, 3);
		component.setBackground(Color.white);
		component.setPreferredSize(XpointThemes.getTheme().getDecoratedMenuDimension());
		component.add(firstText);
		addToMultiplex(component);
		
		component = new XpPanel (new FlowLayout (FlowLayout.LEADING));
		
		img = new ImageXpPanel (null, 20);
		component.add(img);
		
		secondText = new TextXpPanel(null, "", "SansSerif", Font.BOLD, XpointThemes.getTheme().getDecoratedMenuFontSize(), color1, color2, 10, 3, 3);
		component.setBackground(Color.white);
		component.setPreferredSize(XpointThemes.getTheme().getDecoratedMenuDimension());
		component.add(secondText);
		addToMultiplex(component);
		
		// With debug set, the swapper is switched once by change(). A FixableException from that
		// call is swallowed so construction still completes.
		if (debug) try {change();} catch (final FixableException ex) {}
		setOpaque(false);
	}
	
	/**
	 * The default second-card colours are BASE_COLOR_BD on TANGERINE.
	 */
	public DecoratedMenuXpPanel (final boolean debug) {this(debug, Colors.BASE_COLOR_BD, Colors.TANGERINE);}

	public void setText(final String s, final boolean flag) {
		// Both texts are updated without repainting, then at most one repaint follows, and only
		// when flag is true.
		firstText.setText(s, false);
		secondText.setText(s, false);
		if (flag) repaint();
	}
}
