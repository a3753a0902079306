/*
 * Shows one line of styled text as a panel: a single JLabel fills the center of a BorderLayout.
 * The panel's background and an empty outer border supply the color and padding, and an optional
 * inner border is drawn on the label itself. The text can be replaced later through the Textuale
 * setter, and the caller can skip the repaint.
 */
package axs.xpoint.j.comps;

import axs.xpoint.j.comps.ext.Design;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

public class TextXpPanel extends DesignXpPanel implements Textuale {

	private static final long serialVersionUID = -7107027281812869562L;
	
	private final JLabel label;
	
	public TextXpPanel(Design design,
			           String text,
					   String fontName,
					   int fontStyle,
					   int fontSize,
					   Color foreGround,
					   Color backGround,
					   int alignment,
					   Border innerBorder, 
					   int widthLeft,
					   int widthRight,
					   int heightTop,
					   int heightBottom) {
		super(new BorderLayout(0, 0), design);
		setBackground(backGround);
		// createEmptyBorder takes top, left, bottom, right, so the parameters are reordered here;
		// for example, heightTop 4 and widthLeft 10 give 4 pixels above the label and 10 at its
		// left.
		setBorder(BorderFactory.createEmptyBorder(heightTop, widthLeft, heightBottom, widthRight));
		label = new JLabel(text);
		label.setHorizontalAlignment(alignment);
		Font font = new Font(fontName, fontStyle, fontSize);
		label.setFont(font);
		label.setForeground(foreGround);
		if (innerBorder != null) {
			label.setBorder(innerBorder);
		}
		add(label);
	}
	
	public TextXpPanel(Design design,
			   String text,
			   String fontName,
			   int fontStyle,
			   int fontSize,
			   Color foreGround,
			   Color backGround,
			   int alignment,
			   int widthLeft,
			   int widthRight) {
		// Shorthand with no inner border and no top or bottom padding, so only the left and right
		// insets apply.
		this(design,
			 text,
			 fontName,
			 fontStyle,
			 fontSize,
			 foreGround,
			 backGround,
			 alignment,
			 null, 
			 widthLeft,
			 widthRight,
			 0,
			 0);
	}
	
	@Override
	public void setText(String text, boolean repaint) {
		label.setText(text);
		if (repaint) {repaint();}
	}
	
	@Override
	public String toString() {
		axs.utilities.strings.StringBuilder builder = new axs.utilities.strings.StringBuilder(50);
		builder.append(super.toString());
		builder.append(" (");
		builder.append(label.getText());
		builder.append(") ");
		return builder.toString();
	}

}
