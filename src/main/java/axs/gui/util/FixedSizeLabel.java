/*
 * JLabel whose preferred, minimum and maximum sizes are all set to one given Dimension.
 */
package axs.gui.util;

import java.awt.Dimension;

import javax.swing.JLabel;

public class FixedSizeLabel extends JLabel {
	private static final long serialVersionUID = -422588996854112021L;

	public FixedSizeLabel(Dimension size) {
		super();
		setPreferredSize(size);
		setMinimumSize(size);
		setMaximumSize(size);
	}
}
