/*
 * Declares a source of an Image, given an AWT Component.
 */
package axs.utilities.images;

import java.awt.Component;
import java.awt.Image;

public interface ImageProducer {
    Image getImageFromSource(Component f)throws Exception ;
}
