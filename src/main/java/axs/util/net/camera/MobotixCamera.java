/*
 * Reads a Mobotix camera through the MJPEG stream at its faststream URL, built from host, port and
 * the size that getResolution gives for the resolution string.
 */
package axs.util.net.camera;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * A Mobotix camera read through its MJPEG stream.
 */
public class MobotixCamera extends MjpegCamera {

	public MobotixCamera(String host, String port, String user, String pass, String resolution) throws MalformedURLException, UnknownHostException {
		super(user, pass, "http://" + host + ":" + port + "/control/faststream.jpg?stream=full&size=" + getResolution(resolution));
	}
}
