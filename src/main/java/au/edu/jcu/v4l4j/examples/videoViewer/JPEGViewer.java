package au.edu.jcu.v4l4j.examples.videoViewer;

import au.edu.jcu.v4l4j.FrameGrabber;
import au.edu.jcu.v4l4j.ImageFormat;
import au.edu.jcu.v4l4j.VideoDevice;
import au.edu.jcu.v4l4j.exceptions.V4L4JException;

import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * This class extends AbstractVideoViewer to configure a JPEGFrameGrabber and
 * update the GUI.
 *
 *
 */
public class JPEGViewer extends AbstractVideoViewer {

	/**
	 * Copied from the constructor arguments and passed unchanged to the frame grabber each time
	 * one is created.
	 */
	private int width, height, qty, std, channel;

	/**
	 * This method configures the GUI components and prepares to create a
	 * JpegFrameGrabber.
	 *
	 * @param vd
	 *            the video device
	 * @param width
	 *            the capture width
	 * @param height
	 *            the capture height
	 * @param std
	 *            the TV standard
	 * @param channel
	 *            the video input channel
	 * @param qty
	 *            the quality of the JPEG encoding
	 * @throws V4L4JException
	 *             if an error occurs while querying the device
	 */
	public JPEGViewer(VideoDevice vd, int width, int height, int std,
			int channel, int qty) throws V4L4JException {
		super(vd);

		List<?> list;

		// When the device cannot produce JPEG, a dialog is shown and the format list is left
		// empty, so the GUI still builds but offers no format to choose.
		if(!vd.supportJPEGConversion()){
			JOptionPane.showMessageDialog(null,
					"Image from this video device cannot be converted\n"+
					"to JPEG. If no other application is currently using\n"+
					"the device, please submit a bug report about this issue,\n"+
					"so support for your device can be added to v4l4j.\n"+
					"See README file in the v4l4j/ directory for directions.");
			list = new Vector<Object>();
		} else
			list = vd.getDeviceInfo()
				.getFormatList().getJPEGEncodableFormats();

		// The format list is handed to the GUI before the capture parameters are stored below, so
		// nothing in initGUI can rely on those fields.
		this.initGUI(list.toArray(), width, height, "JPEG");

		// save parameters
		this.width = width;
		this.height = height;
		this.std = std;
		this.channel = channel;
		this.qty = qty;

	}

	@Override
	protected FrameGrabber getFrameGrabber(ImageFormat format)
			throws V4L4JException {
		// The argument order here is channel before std, which differs from the constructor's std,
		// channel order.
		return vd.getJPEGFrameGrabber(width, height, channel, std, qty, format);
	}

}
