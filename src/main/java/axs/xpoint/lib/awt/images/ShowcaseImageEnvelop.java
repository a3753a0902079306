/*
 * Generates its image by asking the controller reached through Iks for its idle image; the client
 * argument is ignored.
 */
package axs.xpoint.lib.awt.images;

import axs.xpoint.j.comps.custom.Iks;

import java.awt.Image;

public class ShowcaseImageEnvelop extends BaseImageEnvelop
{
	public ShowcaseImageEnvelop()
	{
		super();
	}

	@Override
	public void generateImage(Object client)
	{
		Image im=Iks.getXpoint().getXiloController().getIdleImage();
		
		setImage(im);
	}
}
