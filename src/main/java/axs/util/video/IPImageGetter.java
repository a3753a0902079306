package axs.util.video;

import axs.util.net.camera.AxisCamera;
import axs.util.net.camera.MjpegCamera;
import axs.util.net.camera.MobotixCamera;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.concurrent.BlockingQueue;

import org.apache.log4j.Logger;

public class IPImageGetter extends ImageGetter {

	private final Logger logger = Logger.getLogger("IPImageGetter");

	private MjpegCamera camera = null;

	/**
	 * Constructor of the class IPImageGetter
	 *
	 * @param Type
	 *            Type of the camera
	 * @param Host
	 *            IP Address of the camera
	 * @param port
	 *            Port for connection
	 * @param channel
	 *            Channel of the camera
	 * @param user
	 *            User for connection
	 * @param password
	 *            Password for connection
	 * @param width
	 *            Width of the image
	 * @param height
	 *            Height of the image
	 *
	 * @throws MalformedURLException
	 *             The data transferred between hosts has the wrong format.
	 * @throws UnknownHostException
	 *             IP address of a host could not be determined.
	 */
	public IPImageGetter(byte Type, String Host, int port, short channel, String user, String password, int width, int height) throws MalformedURLException, UnknownHostException {
		super(width, height);
		setCamera(Type, Host, port, channel, user, password);
	}

	/**
	 * Constructor of the class IPImageGetter
	 *
	 * @param Type
	 *            Type of the camera
	 * @param Host
	 *            IP Address of the camera
	 * @param port
	 *            Port for connection
	 * @param channel
	 *            Channel of the camera
	 * @param user
	 *            User for connection
	 * @param password
	 *            Password for connection
	 *
	 * @throws MalformedURLException
	 *             The data transferred between hosts has the wrong format.
	 * @throws UnknownHostException
	 *             IP address of a host could not be determined.
	 */
	public IPImageGetter(byte Type, String Host, int port, short channel, String user, String password) throws MalformedURLException, UnknownHostException {
		setCamera(Type, Host, port, channel, user, password);
	}

	/**
	 * Constructor of the class IPImageGetter
	 *
	 * @param queue
	 *            The queue in which the camera stores the images.
	 * @param Type
	 *            Type of the camera
	 * @param Host
	 *            IP Address of the camera
	 * @param port
	 *            Port for connection
	 * @param channel
	 *            Channel of the camera
	 * @param user
	 *            User for connection
	 * @param password
	 *            Password for connection
	 * @param width
	 *            Width of the image
	 * @param height
	 *            Height of the image
	 *
	 * @throws MalformedURLException
	 *             The data transferred between hosts has the wrong format.
	 * @throws UnknownHostException
	 *             IP address of a host could not be determined.
	 */
	public IPImageGetter(BlockingQueue<BufferedImage> queue, byte Type, String Host, int port, short channel, String user, String password, int width, int height) throws MalformedURLException,
			UnknownHostException {
		super(queue, width, height);
		setCamera(Type, Host, port, channel, user, password);
	}

	/**
	 * Constructor of the class IPImageGetter
	 *
	 * @param queue
	 *            The queue in which the camera stores the images.
	 * @param Type
	 *            Type of the camera
	 * @param Host
	 *            IP Address of the camera
	 * @param port
	 *            Port for connection
	 * @param channel
	 *            Channel of the camera
	 * @param user
	 *            User for connection
	 * @param password
	 *            Password for connection
	 *
	 * @throws MalformedURLException
	 *             The data transferred between hosts has the wrong format.
	 * @throws UnknownHostException
	 *             IP address of a host could not be determined.
	 */
	public IPImageGetter(BlockingQueue<BufferedImage> queue, byte Type, String Host, int port, short channel, String user, String password) throws MalformedURLException, UnknownHostException {
		super(queue);
		setCamera(Type, Host, port, channel, user, password);
	}

	@Override
	public BufferedImage getImage() {
		try {
			if (camera == null) {
				// When the type code was not recognised, no camera exists and a placeholder error
				// image is returned instead of throwing.
				return ImageGetter.makeBackGroundWithString("Error connecting to camera", width, height);
			}
			BufferedImage image = (BufferedImage) camera.getImage();

			if (isImageResize()) {
				image = resize(image, width, height);
			}

			logger.debug("Image " + image.getWidth() + "x" + image.getHeight());

			return image;
		} catch (Exception e) {
			logger.error("", e);
			// Any failure while fetching, for example a null frame reaching getWidth(), is turned
			// into an image that shows the exception text, so consumers always receive a frame.
			return ImageGetter.makeBackGroundWithString(e.toString(), width, height);
		}
	}

	@Override
	protected void addImage() {
		BufferedImage image = getImage();

		if (isImageResize()) {
			// getImage() has already resized the image when resizing is on, so this second call
			// finds matching dimensions and returns the image unchanged.
			image = resize(image, width, height);
		}

		if (image != null) {
			try {
				queue.put(image);
			} catch (InterruptedException e) {
				// close() interrupts the wait; the loop then ends.
			}
		}
	}

	/**
	 * Open the camera
	 *
	 * @param Type
	 *            Type of the camera.
	 * @param Host
	 *            IP Address of the camera.
	 * @param port
	 *            Port for connection.
	 * @param channel
	 *            Channel of the camera.
	 * @param user
	 *            User for connection.
	 * @param password
	 *            Password for connection.
	 *
	 * @throws MalformedURLException
	 *             The data transferred between hosts has the wrong format.
	 * @throws UnknownHostException
	 *             IP address of a host could not be determined.
	 */

	private void setCamera(byte Type, String Host, int port, short channel, String user, String password) throws MalformedURLException, UnknownHostException {
		String resolution = width + "x" + height;
		logger.debug("SetCamera resolution " + resolution);

		switch (Type) {
		// Type codes 0 and 2 both select the Mobotix camera, and 1 selects Axis; any other code
		// leaves camera null.
		case 0:
		case 2:

			logger.debug("SetCamera MOBOTIX " + Host + " " + Integer.toString(port) + " " + user);
			camera = new MobotixCamera(Host, Integer.toString(port), user, password, resolution);
			logger.debug("Camera " + camera.getClass().getName());
			break;

		case 1:
			logger.debug("SetCamera AXIS " + Host + " " + Integer.toString(port) + " " + user);
			// The requested size is passed to the Axis camera only when both dimensions are set;
			// otherwise the camera's default size is used.
			if ((width != 0) && (height != 0)) {
				camera = new AxisCamera(Host, Integer.toString(port), channel, user, password, width, height);
			} else {
				camera = new AxisCamera(Host, Integer.toString(port), channel, user, password);
			}
			break;
		}
	}

	@Override
	public Dimension getImageSize() {
		// This fetches a full frame from the camera just to measure it; the result is never null
		// because getImage() always returns an image.
		BufferedImage image = getImage();
		return image == null ? null : new Dimension(image.getWidth(), image.getHeight());
	}

}
