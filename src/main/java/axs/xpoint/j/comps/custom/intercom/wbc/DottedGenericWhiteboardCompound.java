package axs.xpoint.j.comps.custom.intercom.wbc;

import axs.xpoint.whiteboard.WhiteboardCompound;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;

/**
 * Compound that shows a table of labels without the dot row, because dotted is passed as false.
 */
public class DottedGenericWhiteboardCompound extends WhiteboardCompound
{

	public DottedGenericWhiteboardCompound(
		final JLabel[] labels,
		final Color backColor,
		final int dots
		)
	{
		// With dotted false the dots argument is stored but never drawn.
		final TableWhiteboardLayout layout = new TableWhiteboardLayout(labels, backColor, false, dots);
		final Component c = layout.getComponent();

		this.setComponent(c);
	}
}
