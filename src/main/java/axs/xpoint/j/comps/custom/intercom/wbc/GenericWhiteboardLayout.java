/*
 * Builds a 240x320 panel in the given background color that shows centered 15-point text. When
 * dotted is set, a row of ten 16x16 black-bordered boxes goes beneath the text: the first `dots`
 * boxes are black and the rest use the background color. getCompound wraps a freshly built panel
 * in a WhiteboardCompound.
 */
package axs.xpoint.j.comps.custom.intercom.wbc;

import axs.xpoint.whiteboard.WhiteboardCompound;
import axs.xpoint.whiteboard.WhiteboardLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class GenericWhiteboardLayout implements WhiteboardLayout
{

	/********************* Fields  *********************/

	private final String writing;
	private final boolean dotted;
	private final int dots;
	private final Color backColor;

	/********************* Constructors  *********************/

	public GenericWhiteboardLayout(
		final String writing,
		final Color backColor,
		final boolean dotted,
		final int dots
		)
	{
		this.writing = writing;
		this.backColor = backColor;
		this.dotted = dotted;
		// Counts above 10 are capped so the black boxes fit the ten-box row; negative counts are
		// kept unchanged.
		this.dots = dots > 10 ? 10 : dots;
	}

	/********************* Methods  *********************/

	public Component getComponent() {
		final JPanel p = new JPanel(new BorderLayout());
		p.setBackground(this.backColor);
		p.setPreferredSize(new Dimension(240, 320));

		// The writing goes into the HTML unchanged, so any markup in it is interpreted by Swing.
		final JLabel jl = new JLabel("<html><p align=\"center\">" + this.writing + "</p></html>");
		jl.setHorizontalAlignment(SwingConstants.CENTER);
		jl.setForeground(Color.BLACK);
		final Font font = jl.getFont();
		final Font f = new Font(font.getName(), font.getStyle(), 15);
		jl.setFont(f);

		// attaching writings
		p.add(jl, BorderLayout.CENTER);

		// attaching "labels" plenty
		if (this.dotted) {
			final JPanel _p = new JPanel(new FlowLayout(FlowLayout.LEADING, 4, 4));
			Dimension d = new Dimension(16, 16);
			_p.setBackground(this.backColor);

			// With a negative count both loops are skipped, and an empty row panel is still added
			// at the bottom.
			if (this.dots >= 0) {
				// Example: dots 3 gives 3 black boxes here and 7 background boxes in the next
				// loop, 10 in total for any count from 0 to 10.
				for (int i = 0; i < this.dots; i++) {
					final JPanel $p = new JPanel();
					$p.setBackground(Color.BLACK);
					$p.setBorder(BorderFactory.createLineBorder(Color.black, 1));
					$p.setPreferredSize(d);
					_p.add($p);
				}

				for (int j = this.dots; j < 10; j++) {
					final JPanel $p = new JPanel();
					$p.setBackground(this.backColor);
					$p.setBorder(BorderFactory.createLineBorder(Color.black, 1));
					$p.setPreferredSize(d);
					_p.add($p);
				}
			}
			p.add(_p, BorderLayout.SOUTH);
		}

		return p;
	}

	@Override
	public WhiteboardCompound getCompound() {
		// A new panel is built on every call.
		final WhiteboardCompound wbc = new WhiteboardCompound();
		wbc.setComponent(this.getComponent());
		return wbc;
	}

	/*************************************************/

}
