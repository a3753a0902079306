/*
 * Stacks the given labels one per row in a 240x320 GridBagLayout panel and restyles each one as
 * centered black 15-point text. It can add a row of ten 16x16 boxes below them, where the first
 * `dots` boxes are black and the rest use the background color. getCompound wraps a freshly built
 * panel in a WhiteboardCompound.
 */
package axs.xpoint.j.comps.custom.intercom.wbc;

import axs.xpoint.whiteboard.WhiteboardCompound;
import axs.xpoint.whiteboard.WhiteboardLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class TableWhiteboardLayout implements WhiteboardLayout
{

	/********************* Fields  *********************/

	private final JLabel[] writings;
	private final boolean dotted;
	private final int dots;
	private final Color backColor;

	/********************* Constructors  *********************/

	public TableWhiteboardLayout(
		final JLabel[] writings,
		final Color backColor,
		final boolean dotted,
		final int dots
		)
	{
		// The array is kept as passed, and its labels are restyled and re-added each time
		// getComponent runs.
		this.writings = writings;
		this.backColor = backColor;
		this.dotted = dotted;
		this.dots = dots > 10 ? 10 : dots;
	}

	/********************* Methods  *********************/

	public Component getComponent() {
		final GridBagLayout layout = new GridBagLayout();

		final JPanel p = new JPanel(layout);
		p.setBackground(this.backColor);
		p.setPreferredSize(new Dimension(240, 320));

		// attaching writings
		final GridBagConstraints cs = new GridBagConstraints();
		// One constraints object is reused for every add; GridBagLayout stores its own copy on
		// each add, so changing gridy afterwards does not move earlier labels.
		cs.fill = GridBagConstraints.HORIZONTAL;
		cs.gridx = 0;

		for (int i = 0; i < writings.length; i++) {
			cs.gridy = i;
			// Each label keeps its own font name and style; only alignment, color and size are
			// overwritten.
			writings[i].setHorizontalAlignment(SwingConstants.CENTER);
			writings[i].setForeground(Color.BLACK);
			final Font font = writings[i].getFont();
			final Font f = new Font(font.getName(), font.getStyle(), 15);
			writings[i].setFont(f);
			// A label can have only one parent, so building a second panel moves these labels out
			// of the first.
			p.add(writings[i], cs);
		}

		// attaching "labels" plenty
		if (this.dotted) {
			final JPanel _p = new JPanel(new FlowLayout(FlowLayout.LEADING, 4, 4));
			Dimension d = new Dimension(16, 16);
			_p.setBackground(this.backColor);

			// A negative count skips both loops and leaves an empty row panel; counts are already
			// capped at 10, so dots 4 gives 4 black and 6 background boxes.
			if (this.dots >= 0) {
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

			// the grid bag layout needs grid constraints: dots go below the writings
			cs.gridy = writings.length;
			// With an empty array the box row lands in row 0, and it inherits horizontal fill from
			// the shared constraints.
			p.add(_p, cs);
		}

		return p;
	}

	@Override
	public WhiteboardCompound getCompound() {
		final WhiteboardCompound wbc = new WhiteboardCompound();
		wbc.setComponent(this.getComponent());
		return wbc;
	}

	/*************************************************/

}
