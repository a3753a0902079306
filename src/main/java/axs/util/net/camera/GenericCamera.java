package axs.util.net.camera;

import java.awt.Image;
import java.io.IOException;

/**
 * A network camera that hands out its current picture.
 */
public interface GenericCamera {
	/**
	 * The next frame of the camera, null when none could be read.
	 */
	Image getImage() throws IOException;
}
