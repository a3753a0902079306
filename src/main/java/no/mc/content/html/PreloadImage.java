package no.mc.content.html;

import com.cyremex.services.IBrowser;

import java.awt.Image;

import ro.mc.dom.ADOMNode;

/**
 * Image observer used for preloading: it keeps only a status and the node. Image data and updates
 * are ignored, and the count accessors only log a message.
 */
final class PreloadImage implements CachedImageObserver
{
    // STATUSES
    private int imageStatus;

    private ADOMNode node;

    private EventManager manager;

    /**
     * Constructor
     * @param pNode ADOMNode
     * @param pManager EventManager
     */
    PreloadImage(final ADOMNode pNode, final EventManager pManager)
    {
        node = pNode;
        manager = pManager;
    }

    /**
     * setImage
     * @param obj ImageObject
     */
    public final void setImage(final ImageObject obj)
    {
        // do nothing.
    }

    /**
     * always true
     */
    public boolean imageSet()
    {
        // Always reports the image as set, because setImage stores nothing.
        return true;
    }

    /**
     * set Status
     * @param status int
     */
    public final void setStatus(final int status)
    {
        imageStatus = status;
    }

    /**
     * get Status
     * @return int
     */
    public final int getStatus()
    {
        return imageStatus;
    }

    public final int getDomStatus()
    {
        System.out.println("Preload getDomStatus inoperant");
        return imageStatus;
    }

    public int getCount()
    {
        System.out.println("Preload getCount inoperant");
        return -1;
    }

    public void setCount(final int count)
    {
        System.out.println("Preload setCount inoperant");
    }

    /**
     * get the browser
     * @return IBrowser
     */
    public final IBrowser getBrowser()
    {
        // Depends on manager, so this throws after cleanUp has set manager to null.
        return manager.getViewport().getBrowser();
    }

    /**
     * true if it was stopped
     */
    public boolean isStopped()
    {
        // A status of -1 marks a stopped load.
        return (imageStatus == -1);
    }

    public void cleanUp()
    {
        node = null;
        manager = null;
    }

    /* the returned image (not cached version) */
    public boolean imageUpdate(final Image img, final int infoflags, final int x, final int y, final int width, final int height)
    {
        // Always returns true, so the image keeps sending updates that are then ignored here.
        return true;
    }

    /**
     * get the current page referrer address
     * @return String
     */
    public final String getReferrer()
    {
        return manager.getReferrer();
    }

    /**
     * get the image node
     * @return ADOMNode
     */
    public final ADOMNode getImageNode()
    {
        return node;
    }
}
