/*
 * Shows a vertical stack of centred labels, one per supplied font, inside a raised bevel panel on
 * white. The constructor adds up the label heights and uses that total to set an empty border that
 * centres the stack. Each setText call fills the next label in turn and wraps back to the first.
 */
package axs.xpoint.j.comps.custom;

import axs.utilities.JdkAwtUtil;
import axs.xpoint.j.comps.PostMessageXpPanel;
import axs.xpoint.j.comps.Textuale;
import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.lib.Colors;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public abstract class LabelListXpPanel extends PostMessageXpPanel implements Textuale {
	
	private JLabel[] labels = null;
	private XpPanel uncuplingPanel = null;
	private int totalHeight = 5;
	private Border standardBorder = null;
	private int position = 0;
	
	public LabelListXpPanel (final Font[] fonts) {
		super(new BorderLayout());
		if (fonts == null) return;
		setBackground(JdkAwtUtil.WHITE);
		setLabels(new JLabel[fonts.length]);
		uncuplingPanel = new XpPanel(null);
		BoxLayout layout = new BoxLayout(uncuplingPanel, BoxLayout.Y_AXIS);
		uncuplingPanel.setLayout(layout);
		uncuplingPanel.setBackground(JdkAwtUtil.WHITE);
		uncuplingPanel.setBorder(new BevelBorder (BevelBorder.RAISED, Colors.BASE_COLOR_7D, Colors.BASE_COLOR_3D));
		add(uncuplingPanel, BorderLayout.CENTER);
		totalHeight = 5;
		// The height starts at 5, and each label adds its font size plus a 5-pixel gap, except the
		// last, which adds no gap. For example, fonts of size 12 and 14 give 5+12+5+14 = 36.
		for (int i = 0; i < getHowManyChars(); i++) {
			JLabel label = new JLabel();
			label.setAlignmentX(JLabel.CENTER_ALIGNMENT);
			label.setFont(fonts[i]);
			int fontSize = label.getFont().getSize() ;
			label.setForeground(Colors.BASE_COLOR_7D);
			getLabels()[i] = label;
			uncuplingPanel.add(label);
			if (i + 1 < getHowManyChars()) totalHeight = totalHeight + fontSize + 5;
			else totalHeight = totalHeight + fontSize;
		}
		
		// Half the total is taken from 87 for both top and bottom. With 36, that is 87-18 = 69
		// above and below, with 10 on each side.
		standardBorder = BorderFactory.createEmptyBorder(87 - (totalHeight >> 1), 10, 87 - (totalHeight >> 1), 10);
		setBorder(getStandardBorder());
	}
	
	protected Border getStandardBorder() {return standardBorder;}
	
	protected XpPanel getUncuplingPanel() {return uncuplingPanel;}
	
	protected int getTotalHeight() {return totalHeight;}
	
	public  int getHowManyChars() {return getLabels().length;}
	
	private JLabel[] getLabels() {return labels;}
	
	private void setLabels(JLabel[] labels) {this.labels = labels;}
	
	private void setText(final String text, final int i, final boolean resize) {
		String s = null;
		// A null text is shown as an empty label.
		if (text == null) s = ""; else s = text;
		getLabels()[i].setText(s);
		if (resize) repaint();
	}
	
	/**
	 * Successive calls write to positions 0, 1, 2, 0 and so on for three labels; with no labels
	 * the call does nothing.
	 */
	public void setText(final String text, final boolean resize) {
		if (getHowManyChars() <= 0) return;
		setText(text, position, resize);
		position++;
		if (position >= getHowManyChars()) position = 0;
	}
}
