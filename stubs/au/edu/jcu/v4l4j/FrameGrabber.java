/*
 * Stand-in for the video-capture library v4l4j, whose jar cannot run here (see VideoDevice):
 * a JPEG frame grabber. Its capture thread reads the device's image files in turn, scales each to
 * the grabber's size, encodes it at the grabber's JPEG quality and hands it to the callback, about
 * 25 times a second.
 */
package au.edu.jcu.v4l4j;

import au.edu.jcu.v4l4j.exceptions.V4L4JException;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/**
 * Frames are made by scaling and JPEG-encoding image files read from disk in turn, paced about 40
 * ms apart, unlike v4l4j, whose grabber captures them from a Video4Linux device.
 */
public class FrameGrabber {

	private static final long FRAME_PERIOD = 40L;

	private final File[] files;
	private final int width;
	private final int height;
	private final int quality;
	private final VideoFrame frame = new VideoFrame(this);
	private volatile CaptureCallback callback;
	private volatile Thread capture;
	private int next;

	FrameGrabber(File[] files, int width, int height, int quality) throws V4L4JException {
		this.files = files;
		this.quality = Math.max(0, Math.min(100, quality));
		if (width > 0 && height > 0) {
			this.width = width;
			this.height = height;
		} else {
			BufferedImage first = read(files[0]);
			this.width = first.getWidth();
			this.height = first.getHeight();
		}
	}

	public void setCaptureCallback(CaptureCallback callback) {
		this.callback = callback;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public synchronized void startCapture() throws V4L4JException {
		if (callback == null) throw new V4L4JException("No capture callback set");
		if (capture != null) throw new V4L4JException("Capture already started");
		capture = new Thread("v4l4j stand-in capture") {
			@Override
			public void run() {
				capture(this);
			}
		};
		capture.setDaemon(true);
		capture.start();
	}

	public void stopCapture() {
		Thread t;
		synchronized (this) {
			t = capture;
			capture = null;
		}
		if (t != null && t != Thread.currentThread()) {
			t.interrupt();
			try {
				t.join(2000L);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	private void capture(Thread self) {
		while (capture == self) {
			try {
				byte[] jpeg = encode(read(files[next]));
				next = (next + 1) % files.length;
				synchronized (frame) {
					while (!frame.isRecycled() && capture == self) frame.wait(FRAME_PERIOD);
				}
				if (capture != self) break;
				frame.fill(jpeg);
				callback.nextFrame(frame);
				Thread.sleep(FRAME_PERIOD);
			} catch (InterruptedException e) {
				break;
			} catch (V4L4JException e) {
				capture = null;
				callback.exceptionReceived(e);
			}
		}
	}

	void recycled(VideoFrame f) {
		synchronized (f) {
			f.notifyAll();
		}
	}

	private static BufferedImage read(File file) throws V4L4JException {
		try {
			BufferedImage image = ImageIO.read(file);
			if (image == null) throw new V4L4JException("Not an image: " + file);
			return image;
		} catch (IOException e) {
			throw new V4L4JException("Cannot read frame " + file, e);
		}
	}

	private byte[] encode(BufferedImage source) throws V4L4JException {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(source, 0, 0, width, height, null);
		g.dispose();
		ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageOutputStream ios = ImageIO.createImageOutputStream(out);
			writer.setOutput(ios);
			ImageWriteParam param = writer.getDefaultWriteParam();
			param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
			param.setCompressionQuality(quality / 100f);
			writer.write(null, new IIOImage(image, null, null), param);
			ios.close();
		} catch (IOException e) {
			throw new V4L4JException("Cannot encode frame", e);
		} finally {
			writer.dispose();
		}
		return out.toByteArray();
	}
}
