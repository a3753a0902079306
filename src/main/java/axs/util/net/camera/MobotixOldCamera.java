package axs.util.net.camera;

import java.awt.Image;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * An older Mobotix camera without stream: every frame is one JPEG picture fetched on its own
 * connection.
 */
public class MobotixOldCamera extends MjpegCamera {

	public MobotixOldCamera(String host, String port, String user, String pass, String resolution) throws MalformedURLException, UnknownHostException {
		super(user, pass, "http://" + host + ":" + port + "/record/current.jpg?size=" + getResolution(resolution));
	}

	@Override
	public Image getImage() throws IOException {
		try {
			return super.getImage();
		} finally {
			// The connection is closed after every frame, even on failure, so the next call
			// fetches a new picture.
			close();
		}
	}
}
