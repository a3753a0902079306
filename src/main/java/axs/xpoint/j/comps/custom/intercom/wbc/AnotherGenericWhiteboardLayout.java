/*
 * Builds a fixed 240x320 panel that holds one centered text label in a GridBagLayout, and
 * getCompound wraps that panel in a WhiteboardCompound. The label carries the background color and
 * a red line border, while the panel keeps its default look. As a result the colored band spans
 * the panel's width but is only as tall as the label.
 */
package axs.xpoint.j.comps.custom.intercom.wbc;

import axs.xpoint.whiteboard.WhiteboardCompound;
import axs.xpoint.whiteboard.WhiteboardLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class AnotherGenericWhiteboardLayout implements WhiteboardLayout
{

	/********************* Fields  *********************/

	private final String writing;
	private final Color backColor;

	/********************* Constructors  *********************/

	public AnotherGenericWhiteboardLayout(
		final String writing,
		final Color backColor
		)
	{
		this.writing = writing;
		this.backColor = backColor;
	}

	/********************* Methods  *********************/

	public Component getComponent() {
		final JPanel p = new JPanel(new GridBagLayout());
		p.setPreferredSize(new Dimension(240, 320));

		// attaching writings
		final JLabel jl = new JLabel("<html><p align=\"center\">" + this.writing + "</p></html>");
		// Without opaque the label would not paint its background color.
		jl.setOpaque(true);
		jl.setBackground(this.backColor);
		jl.setBorder(BorderFactory.createLineBorder(Color.red));
		jl.setHorizontalAlignment(SwingConstants.CENTER);
		jl.setForeground(Color.BLACK);
		// Keeps the current font's name and style and forces only the size to 15.
		final Font font = jl.getFont();
		final Font f = new Font(font.getName(), font.getStyle(), 15);
		jl.setFont(f);

		// adding label
		final GridBagConstraints cs = new GridBagConstraints();
		cs.anchor = GridBagConstraints.CENTER;
		cs.fill = GridBagConstraints.HORIZONTAL;
		cs.gridwidth = 1;
		cs.gridheight = 1;
		cs.ipadx = 4;
		cs.ipady = 4;
		cs.insets = new Insets(3, 3, 3, 3);
		// weightx 1 with horizontal fill stretches the label across the width; weighty 0 without
		// vertical fill keeps its preferred height, and the single cell stays vertically centered.
		cs.weightx = 1;
		cs.weighty = 0;
		cs.gridx = 0;
		cs.gridy = 0;

		p.add(jl, cs);

		return p;
	}

	@Override
	public WhiteboardCompound getCompound() {
		final WhiteboardCompound wbc = new WhiteboardCompound();
		// Each call builds a new panel and label, so two compounds never share a component.
		wbc.setComponent(this.getComponent());
		return wbc;
	}

	/*************************************************/

}
