/*
 * Text view showing display text 57 in bold 16 point white SansSerif on a tangerine background,
 * with a keyPressed that does nothing.
 */
package axs.xpoint.j.comps.custom;

import axs.utilities.basic.Activity;
import axs.utilities.bundle.WordsForDisplay;
import axs.xpoint.j.comps.TextViewXpPanel;
import axs.xpoint.lib.Colors;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;

public class SecondSwipeTextViewXpPanel extends TextViewXpPanel {
	private static final long serialVersionUID = 2529650104182012054L;
	
	public SecondSwipeTextViewXpPanel(Activity activity) {
		super(
			true,
			activity,
			WordsForDisplay.getText(57),
			false,
			false
		);
		
		getInnerComponent().setBackground(Colors.TANGERINE);
		getInnerComponent().setForeground(Color.WHITE);
		getInnerComponent().setFont(new Font("SansSerif",Font.BOLD,16));
	}
	
	/**
	 * An empty override, so key presses reaching this method do nothing to the view.
	 */
	public void keyPressed(KeyEvent event) {}
}
