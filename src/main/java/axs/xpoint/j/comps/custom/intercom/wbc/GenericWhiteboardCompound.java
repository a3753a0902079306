/*
 * At construction, builds an AnotherGenericWhiteboardLayout from the text and color and installs
 * its single-label panel as this compound's component.
 */
package axs.xpoint.j.comps.custom.intercom.wbc;

import axs.xpoint.whiteboard.WhiteboardCompound;

import java.awt.Color;
import java.awt.Component;

public class GenericWhiteboardCompound extends WhiteboardCompound
{

	public GenericWhiteboardCompound(
		final String writing,
		final Color backColor
		)
	{
		final AnotherGenericWhiteboardLayout layout = new AnotherGenericWhiteboardLayout(writing, backColor);
		final Component c = layout.getComponent();

		this.setComponent(c);
	}
}
