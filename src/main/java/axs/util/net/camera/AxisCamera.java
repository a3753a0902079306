/*
 * Builds the MJPEG stream URL for an Axis camera from host, port and an optional resolution, and
 * records which authorization mode MjpegCamera uses when connecting. A resolution string is
 * normalized by getResolution, a width and height pair is passed as given, and the shortest form
 * adds no query parameters.
 */
package axs.util.net.camera;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

public class AxisCamera extends MjpegCamera {

    /**
     * Read by MjpegCamera: 1 installs a process-wide Authenticator, 0 makes getImage send a
     * preemptive Basic header, and any other value sends no credentials from this code.
     */
    private short authorizationType = 0;

    public AxisCamera(String host, String port, short type, String user, String pass, String resolution) throws MalformedURLException, UnknownHostException {
        super(user, pass, "http://" + host + ":" + port + "/axis-cgi/mjpg/video.cgi?date=1&clock=1&resolution=" + getResolution(resolution));
        this.authorizationType = type;
    }

    public AxisCamera(String host, String port, short type, String user, String pass, int width, int height) throws MalformedURLException, UnknownHostException {
        super(user, pass, "http://" + host + ":" + port + "/axis-cgi/mjpg/video.cgi?date=1&clock=1&resolution=" + width + "x" + height);
        this.authorizationType = type;
    }

    public AxisCamera(String host, String port, short type, String user, String pass) throws MalformedURLException, UnknownHostException {
        super(user, pass, "http://" + host + ":" + port + "/axis-cgi/mjpg/video.cgi");
        this.authorizationType = type;
    }

    @Override
    protected short getAuthorizationType() {
        return authorizationType;
    }
}
