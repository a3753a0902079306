/*
 * Streams JPEG frames for two faststream.jpg request paths. Unlike the MJPEG manager, it writes no
 * HTTP response header when a URL matches. Each frame gets the same constant header whatever its
 * length, and no footer.
 */
package axs.proto.camera;

import axs.interfaces.remote.RemoteSlowVideo;
import axs.util.thread.Finishable;

import java.io.OutputStream;

class MobotixURLManager extends VideoURLManager
{
    private static final byte[] EMPTY = new byte[0];
    /**
     * Constant bytes written before every image.
     */
    private static final byte[] MOBOTIX_HEADER=
            {45,45,77,79,66,79,84,73,88,95,70,
             97,115,116,95,83,101,114,118,101,114,
             112,117,115,104,10,67,111,110,116,101,
             110,116,45,116,121,112,101,58,32,105,
             109,97,103,101,47,106,112,101,103,10,
             10
            };
    /**
     * Both paths are matched as prefixes, so anything after either path is still accepted.
     */
    private static final String[] REQUEST = new String[]{
            "GET /control/faststream.jpg",
            "GET /cgi-bin/faststream.jpg"};



    MobotixURLManager(Finishable f, RemoteSlowVideo video, int sleep, int scale, int maxConnections)
    {
        super(f, video, sleep, scale, maxConnections);
    }



    @Override
    protected boolean isValidUrl(String url, OutputStream os)
    {
        for(int i=0; i<REQUEST.length; i++)
        {
            if(url.startsWith(REQUEST[i]))
                return true;
        }
        return false;
    }



    @Override
    protected byte[] getImageHeader(int len)
    {
        // The length is ignored; every frame gets the same bytes.
        return MOBOTIX_HEADER;
    }



    @Override
    protected byte[] getImageFooter(int len)
    {
        return EMPTY;
    }
}
