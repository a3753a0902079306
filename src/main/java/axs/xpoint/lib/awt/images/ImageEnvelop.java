/*
 * Holds one image and can generate it from a caller-supplied context.
 */
package axs.xpoint.lib.awt.images;

import java.awt.Image;

public interface ImageEnvelop
{

	public Image getImage();

	public void setImage(Image image);

	public void generateImage(Object contesto);

}
