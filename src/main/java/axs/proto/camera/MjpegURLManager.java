/*
 * Serves an endless MJPEG stream for requests starting with "GET /webcam/". When the URL matches,
 * it writes a multipart/x-mixed-replace HTTP response header. The base class then loops, writing
 * each JPEG as one part with its own boundary and Content-Length header.
 */
package axs.proto.camera;

import axs.interfaces.remote.RemoteSlowVideo;
import axs.util.ByteStore;
import axs.util.thread.Finishable;

import java.io.OutputStream;

public class MjpegURLManager extends VideoURLManager
{
    /**
     * The boundary named here must match the "--boundary" line that opens each frame header. The
     * no-cache headers keep clients from caching the response.
     */
    private static final byte[] mjpegHeader =
            ByteStore.toBytes(
                    "HTTP/1.0 200 OK\r\n" +
                    "Expires: 0\r\n" +
                    "Pragma: no-cache\r\n" +
                    "Cache-Control: no-cache\r\n" +
                    "Content-Type: multipart/x-mixed-replace;boundary=\"boundary\"\r\n" +
                    "\r\n");
    private static final String mjpegFrameheader=
            "--boundary\r\n" +
            "Content-Type: image/jpeg\r\n" +
            "Content-Length: ";
    private static final byte[] mjpegFrameFooter = new byte[0];
    /**
     * Matched as a prefix, so any path below /webcam/ is accepted.
     */
    private static final String[] REQUEST = new String[]{
            "GET /webcam/"};



    MjpegURLManager(Finishable f, RemoteSlowVideo video, int sleep, int scale, int maxConnections)
    {
        super(f, video, sleep, scale, maxConnections);
    }



    @Override
    protected boolean isValidUrl(String url, OutputStream os) throws Throwable
    {
        for(int i=0; i<REQUEST.length; i++)
        {
            if(url.startsWith(REQUEST[i]))
            {
                // The response header is written here, once the connection slot is taken.
                os.write(mjpegHeader);
                os.flush();
                return true;
            }
        }
        return false;
    }



    @Override
    protected byte[] getImageHeader(int len)
    {
        // Example: for a 1234-byte image this gives the boundary line, "Content-Type: image/jpeg",
        // "Content-Length: 1234" and a blank line, and then the image bytes follow.
        return ByteStore.toBytes(mjpegFrameheader+len + "\r\n\r\n");
    }



    @Override
    protected byte[] getImageFooter(int len)
    {
        // Nothing is written after an image; the same empty array is returned for every frame.
        return mjpegFrameFooter;
    }
}
