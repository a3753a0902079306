/*
 * Image panel with a centered text label, built with the given font and colors; setText replaces
 * the text and repaints only when its flag is true.
 */
package axs.xpoint.j.comps;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;

public class TextImageXpPanel extends ImageXpPanel {

	private JLabel label = null;
	

	public TextImageXpPanel(int imageId, String text, String fontName, int fontTyle, int fontSize, Color fontColor, Color color) {
		super(new BorderLayout(0,0), imageId);
		label = new JLabel(text);
		label.setHorizontalAlignment(JLabel.CENTER);
		label.setFont(new java.awt.Font(fontName, fontTyle, fontSize));
		label.setForeground(fontColor);		
		this.setBackground(color);
		this.add(label);
	}
	
	public void setText(String text, boolean revalidate) {
		label.setText(text);
		if (revalidate) repaint();
	}
}
