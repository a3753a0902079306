/*
 * Draws the image at its natural size, centered within the clip bounds. Along any axis where the
 * image is at least as large as the clip, the image is placed at offset 0.
 */
package axs.xpoint.j.comps.ext;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;

/**
 * A Java design class using instantiated images.
 *
 *
 */
public class AspectRatioImageDesign extends ImageDesign
{

	public AspectRatioImageDesign(
		final Component component,
		final int imageId
		)
	{
		super(component, imageId);
	}

	public AspectRatioImageDesign(
		final Component component,
		final Image img
		)
	{
		super(component, img);
	}

	@Override
	public void design(final Graphics g) {
		if (this.getImage() == null) return;

		int dx = g.getClipBounds().width - getImage().getWidth(null);
		// Example: a clip width of 240 and an image width of 200 give dx 40 and topX 20.
		int topX = (dx <= 0 ? 0 : dx / 2);
		int dy = g.getClipBounds().height - this.getImage().getHeight(null);
		int topY = (dy <= 0 ? 0 : dy / 2);
		g.drawImage( this.getImage(), topX, topY, this.getImage().getWidth(null), this.getImage().getHeight(null), null);
	}
}
