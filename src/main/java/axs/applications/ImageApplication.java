/*
 * Shows the image file named by the first parameter in a design panel, or a text notice when the
 * image viewer setting is off.
 */
package axs.applications;

import axs.util.properties.XpointSettings;
import axs.xpoint.j.comps.DesignXpPanel;
import axs.xpoint.j.comps.TextViewXpPanel;
import axs.xpoint.j.comps.activities.ContentActivity;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.ext.ImageDesign;

import java.awt.BorderLayout;

/**
 * A class to allow the show of an Image.
 *
 *
 */
public class ImageApplication
extends StringBaseApplication
{
	private String getImageFileName()
	{
		// A missing parameter gives an empty file name rather than null.
		String result = getParameter(0);
		return result != null ? result : "";
	}

	/**
	 * Shows the image if the Image Viewer Application is enabled
	 * or just a warning.
	 */
	protected void preRun()
	{
		// With the viewer off, only the notice is shown and no image design is created.
		if (!XpointSettings.getXpointImageViewerEnabled())
		{
			TextViewXpPanel viewPanel =  new TextViewXpPanel(
				true, getActivity(),
				"<html>"
					+ "<p align=\"center\"><b>"
					+ "Image viewer is not available<br>in this release."
					+ "</b></p>"
				+ "</html>",
				false, true
			);
			new ContentActivity
			(
				Iks.getXpoint().getMagnet(), viewPanel
			).perform();
			return;
		}

		// The design is given the panel it draws into, so the panel must exist before the design
		// is built.
		DesignXpPanel xpPanel = new DesignXpPanel(new BorderLayout());
		xpPanel.setDesign(new ImageDesign(xpPanel, getImageFileName()));
		new ContentActivity
		(
			Iks.getXpoint().getMagnet(), xpPanel
		).perform();
	}

}
