/*
 * Lazily produces a display image: the subclass supplies a source image, which is waited on,
 * scaled through ImageUtils with 240 and 320, waited on again and then cached, so later calls
 * return the same object.
 */
package axs.utilities.images;

import axs.util.image.ImageUtils;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;

public abstract class GenericImageProducer implements ImageProducer{

    private Image _ico = null;

    @Override
    public Image  getImageFromSource(Component par_component) throws Exception{
        // A null source caches nothing, so the next call asks the subclass again.
        if (_ico == null){
            Image small_image = innerGetImageFromSource();
            if (small_image == null){
                return null;
            }
            waitForIco(par_component,small_image);
            _ico = ImageUtils.getFixedRatioInstance(small_image,240 ,320);
            waitForIco(par_component,_ico);
        }
        return _ico;
    }

    protected abstract Image innerGetImageFromSource() throws Exception;

    //blocks until the image is fully loaded
    private final void waitForIco(Component par_component,  Image ico_to_wait_for){
        // With no component no MediaTracker can be built, so the image is used without waiting and
        // may still be loading.
        if (par_component == null){
            return;
        }
        if (ico_to_wait_for == null){
            return;

        }
        MediaTracker tracker = new MediaTracker(par_component);
        synchronized (tracker){
            tracker.addImage(ico_to_wait_for, 0);
            try{
                tracker.waitForAll();
            }catch (InterruptedException e){
            }
            // The image is removed from the tracker whether the wait finished or was interrupted.
            tracker.removeImage(ico_to_wait_for);
        }
    }


}
