/*
 * Stand-in for the video-capture library v4l4j. It is kept because the served jar
 * (com.github.sarxos:v4l4j) cannot run here: its native part is built for x86-64 and 32-bit ARM
 * only (this machine is 64-bit ARM), it links libjpeg.so.8, which Debian does not ship, and there
 * is no camera device (/dev/videoN). Here the "device file" names a JPEG file or a folder of JPEG
 * files, and the frames are made from them (in name order, looping). A path that is neither does
 * not open, as a missing camera would not.
 */
package au.edu.jcu.v4l4j;

import au.edu.jcu.v4l4j.exceptions.V4L4JException;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

public class VideoDevice {

	private final String deviceFile;
	private final File[] frames;
	private final DeviceInfo info = new DeviceInfo();
	private FrameGrabber grabber;

	public VideoDevice(String deviceFile) throws V4L4JException {
		this.deviceFile = deviceFile;
		File file = new File(deviceFile);
		if (file.isDirectory()) {
			frames = file.listFiles(new FileFilter() {
				@Override
				public boolean accept(File f) {
					String name = f.getName().toLowerCase();
					return f.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg"));
				}
			});
			if (frames != null) Arrays.sort(frames);
		} else if (file.isFile() && file.canRead()) {
			frames = new File[] { file };
		} else {
			frames = null;
		}
		if (frames == null || frames.length == 0)
			throw new V4L4JException("Cannot open video device " + deviceFile);
	}

	public String getDevicefile() {
		return deviceFile;
	}

	public DeviceInfo getDeviceInfo() {
		return info;
	}

	/**
	 * Always true in this stub, unlike v4l4j, where the answer depends on the formats the device
	 * offers.
	 */
	public boolean supportJPEGConversion() {
		return true;
	}

	public synchronized FrameGrabber getJPEGFrameGrabber(int width, int height, int input, int std, int quality)
			throws V4L4JException {
		return getJPEGFrameGrabber(width, height, input, std, quality, ImageFormat.JPEG);
	}

	public synchronized FrameGrabber getJPEGFrameGrabber(int width, int height, int input, int std, int quality,
			ImageFormat format) throws V4L4JException {
		if (grabber != null) throw new V4L4JException("A frame grabber is already in use on " + deviceFile);
		grabber = new FrameGrabber(frames, width, height, quality);
		return grabber;
	}

	public synchronized void releaseFrameGrabber() {
		if (grabber != null) grabber.stopCapture();
		grabber = null;
	}

	public synchronized void release() {
		releaseFrameGrabber();
	}
}
