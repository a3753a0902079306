package axs.xpoint.lib.awt.images;

import java.awt.Image;

/**
 * Keeps the image that the subclass loads in generateImage.
 */
public abstract class BaseImageEnvelop implements ImageEnvelop
{
	/**
	 * Volatile, because the image set by the loading thread has to be seen by the thread that
	 * paints it. It is null until setImage is called.
	 */
	private volatile Image image = null;

	public Image getImage()
	{
		return image;
	}

	public void setImage(Image image)
	{
		this.image = image;
	}
}
