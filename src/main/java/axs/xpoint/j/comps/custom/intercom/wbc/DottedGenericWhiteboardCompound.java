package axs.xpoint.j.comps.custom.intercom.wbc;

import axs.xpoint.whiteboard.WhiteboardCompound;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;

/**
 * Compound that shows a table of labels with a row of dots below them.
 */
public class DottedGenericWhiteboardCompound extends WhiteboardCompound
{

	public DottedGenericWhiteboardCompound(
		final JLabel[] labels,
		final Color backColor,
		final int dots
		)
	{
		final TableWhiteboardLayout layout = new TableWhiteboardLayout(labels, backColor, true, dots);
		final Component c = layout.getComponent();

		this.setComponent(c);
	}
}
