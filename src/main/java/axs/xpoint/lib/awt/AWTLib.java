package axs.xpoint.lib.awt;

import axs.util.SysUtils;
import axs.util.properties.BaseSettings;
import axs.utilities.files.URLRetriver;
import axs.xpoint.lib.awt.filters.FilterFactory;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;
import java.io.File;
import java.net.URL;

/**
 * Shared image loading helpers with an optional color filter, and an invisible cursor.
 */
public class AWTLib {
    
    /**
     * While true, each filtered load prints how long it took to standard output.
     */
    private static final boolean PERFORMANCE_TEST = true;
    
    private static MediaTracker mediaTracker = null;   

    private static RGBImageFilter colorFilter = FilterFactory.getFilter();
    
    private static Cursor NO_CURSOR = null;
    
    static {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension bestSize = toolkit.getBestCursorSize(1, 1);
        if (bestSize.width != 0 && bestSize.height != 0) {
            NO_CURSOR =
                    toolkit.createCustomCursor(
                            new BufferedImage(
                                    bestSize.width,
                                    bestSize.height,
                                    BufferedImage.TYPE_INT_ARGB
                            ),
                            new Point(0, 0),
                            "NO_CURSOR"
                    );
        }
    }
    
    /**
     * If custom cursors are not supported, null is passed and the frame falls back to its
     * inherited cursor.
     */
    public static void hideCursor(Frame frame) {
        if (frame != null) {
            frame.setCursor(getInvisibleCursor());
        }
    }
    
    public static Cursor getInvisibleCursor() {
        return NO_CURSOR;
    }
    
    /**
     * Returns Image instance for the given file
     * @param imageName Specifies image file full path name
     * @param observer Image observer
     * @return Image or null if file not found
     */
    public static Image getImage(String imageName, Component observer) {
        // Whether the color filter is applied follows the global setting.
        return getImage(imageName, observer, BaseSettings.getXpointFilterOnImages());
    }
    
    /**
     * Returns Image instance for the given file
     * @param imageName Specifies image file full path name
     * @param observer Image observer
     * @param useColorFilter Specifies if we need to apply color filter to image
     * @return Image or null if file not found
     */
    private static Image getImage(String imageName, Component observer, boolean useColorFilter) {
        return getImage(imageName, observer, (useColorFilter == true ? colorFilter : null));
    }
    
    /**
     * Returns Image instance for the given file
     * @param imageName Image file name
     * @param observer Image observer
     * @param imageFilter Filter to apply to image
     * @return Image or null if, for example, designated file not found
     */
    public synchronized static Image getImage(
            String imageName,
            Component observer,
            RGBImageFilter imageFilter) {
        
        // Waiting for the full load before filtering means the filter sees complete pixel data.
        Image image = getImage(imageName);
        if (image == null) {
            return null;
        }
        
        waitImage(image, observer);
        
        if (imageFilter == null) {
            return image;
        }
        
        // Only the filtering time is measured, not the load of the source image.
        long start = System.currentTimeMillis();
        Image filteredImage = getFilteredImage(image, observer, imageFilter);
        long finish = System.currentTimeMillis();
        
        if (PERFORMANCE_TEST) {
            System.out.println(
                    "Loaded " +
                    imageName + ": " + (finish - start) + " ms."
            );
        }
        
        return filteredImage;
    }
    
    /**
     * Returns Image instance for the given image file
     * @param imageName Image file name
     * @return Image or null if designated file not found
     */
    private static Image getImage(String imageName) {
        if (imageName == null || imageName.length() == 0) {
            return null;
        }
        
        // Toolkit.getImage returns an image even if the file is missing, so each file lookup
        // checks that the file exists before the next fallback is tried.
        if (new File(imageName).exists()) {
            return Toolkit.getDefaultToolkit().getImage(imageName);
        }
        String path = SysUtils.getPath(imageName);
        if (path != null && new File(path).exists()) {
            return Toolkit.getDefaultToolkit().getImage(path);
        }
        URL url = URLRetriver.getURL(imageName);
        return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
    }
    
    /**
     * Returns filtered Image instance for the given image file
     * @param image Source Image instance
     * @param observer Image observer
     * @param imageFilter Filter to apply to image
     * @return Filtered Image instance
     */
    private synchronized static Image getFilteredImage(
            Image image, Component observer, RGBImageFilter imageFilter) {
        
        if (imageFilter == null) {
            return image;
        }
        
        // The filter runs lazily as the image is produced, so the wait below is what makes the
        // returned image complete.
        ImageProducer imageProducer = new FilteredImageSource(image.getSource(), imageFilter);
        Image filteredImage = Toolkit.getDefaultToolkit().createImage(imageProducer);
        
        waitImage(filteredImage, observer);
        
        return filteredImage;
    }
    
    /**
     * Activates processing of non-interruptable waiting on designated Image instance
     * @param image Image
     * @param observer Observer
     */
    public static void waitImage(Image image, Component observer) {
        
        // One tracker is shared by all calls and created with the first observer passed; it is
        // created without a lock.
        if (image != null) {

            if (mediaTracker == null) {
                mediaTracker = new MediaTracker(observer);
            }
            
            // Locking the tracker stops concurrent callers from waiting on each other's images.
            synchronized (mediaTracker) {
                mediaTracker.addImage(image, 0);
                try {
                    // If interrupted, the wait ends early and the interrupt flag is not restored,
                    // so the image may still be loading.
                    mediaTracker.waitForAll();
                }
                catch(InterruptedException e) {
                }
                
                // Removing the image keeps the next waitForAll from waiting on images already
                // done.
                mediaTracker.removeImage(image);
            }
        }
    }
    
}
