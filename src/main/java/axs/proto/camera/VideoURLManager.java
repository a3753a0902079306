/*
 * Base for HTTP stream managers. processUrl decodes the URL, reserves one of a limited number of
 * connection slots and asks the subclass whether the URL is its own. On a match it writes header,
 * JPEG and footer frames in a loop until the shared Finishable reports finished or a write fails.
 * Subclasses supply only the URL match and the per-frame header and footer. Images come from the
 * RemoteSlowVideo at the configured scale, with a pause of sleep between frames.
 */
package axs.proto.camera;

import axs.interfaces.remote.RemoteSlowVideo;
import axs.util.Counter;
import axs.util.ObjectUtils;
import axs.util.URLManager;
import axs.util.collection.hashcode.HashCode;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.webserver.HttpUtils;

import java.io.OutputStream;

public abstract class VideoURLManager implements URLManager
{
    /**
     * Returned when fetching a frame fails, so the loop writes a zero-length frame instead of
     * stopping.
     */
    private static final byte[] NO_IMAGE = new byte[0];
    private final Finishable finishable;
    private final RemoteSlowVideo video;
    private final int sleep;
    private final int scale;
    /**
     * Caps the number of concurrent streams served by this instance at maxConnections.
     */
    private final Counter counter;



    VideoURLManager(Finishable finishable, RemoteSlowVideo video, int sleep, int scale, int maxConnections)
    {
        this.finishable=finishable;
        this.video=video;
        this.sleep=sleep;
        this.scale=scale;
        this.counter=new Counter(maxConnections);
    }



    @Override
    public boolean equals(Object o)
    {
        return ObjectUtils.classEquals(this, o);
    }



    @Override
    public int hashCode()
    {
        return HashCode.classEquals(this);
    }



    protected abstract boolean isValidUrl(String url, OutputStream os) throws Throwable;
    protected abstract byte[] getImageHeader(int len);
    protected abstract byte[] getImageFooter(int len);



    @Override
    public boolean processUrl(String url, OutputStream os) throws Throwable
    {
        url = HttpUtils.decode(url);
        // A URL that decodes to null is not handled, and no slot is taken.
        if(url==null)
            return false;

        // When the limit is reached the URL is reported as not handled. The slot is taken before
        // the URL is matched, since a matching manager may write its response header while matching.
        if(!counter.inc())
            return false;

        try
        {
            // A URL that doesn't match returns false; the finally block still releases the slot.
            if(!isValidUrl(url, os))
                return false;

            // The stream runs until the shared Finishable is finished, so it has no end of its own
            // besides a write failure.
            while(!finishable.isFinished())
            {
                byte[] image = getImage();

                // Header, image and footer are each flushed after writing, so every piece is sent
                // right away.
                os.write(getImageHeader(image.length));
                os.flush();

                os.write(image);
                os.flush();

                os.write(getImageFooter(image.length));
                os.flush();

                ThreadUtils.suspend(sleep);
            }
        }
        catch(Throwable e)
        {
            // A failure while writing or sleeping ends the stream; it is logged as dropped and the
            // URL still counts as handled.
            Logger.drop(e);
            return true;
        }
        finally
        {
            counter.dec();
        }

        return true;
   }



   private byte[] getImage()
   {
        try
        {
            // A failed fetch is swallowed for that frame only, so the stream keeps going.
            return video.getJpegImage(scale);
        }
        catch(Throwable e)
        {
            Logger.drop(e);
            return NO_IMAGE;
        }
    }
}
