/*
 * Supplies the source image from ImageLoading with fixed arguments, leaving the caching and
 * scaling to GenericImageProducer.
 */
package axs.utilities.images;

import axs.utilities.factory.PullerException;
import axs.xpoint.lib.awt.images.ImageLoading;

import java.awt.Image;

public class ResourceImageProducer extends GenericImageProducer {



   @Override
    protected Image innerGetImageFromSource() throws  PullerException{
       return ImageLoading.getImage(44, null);
    }
}
