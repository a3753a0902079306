/*
 * Stand-in for the video-capture library v4l4j, whose jar cannot run here (see VideoDevice):
 * one captured frame, a JPEG image in a buffer that the grabber reuses once recycled.
 */
package au.edu.jcu.v4l4j;

public class VideoFrame {

	private final FrameGrabber grabber;
	private byte[] bytes = new byte[0];
	private int length;
	private boolean recycled = true;

	VideoFrame(FrameGrabber grabber) {
		this.grabber = grabber;
	}

	/** Copies the image into the frame buffer, growing it when needed. */
	synchronized void fill(byte[] image) {
		if (bytes.length < image.length) bytes = new byte[image.length];
		System.arraycopy(image, 0, bytes, 0, image.length);
		length = image.length;
		recycled = false;
	}

	/** The buffer; it may be longer than the frame. */
	public synchronized byte[] getBytes() {
		return bytes;
	}

	public synchronized int getFrameLength() {
		return length;
	}

	/** Hands the buffer back to the grabber for the next frame. */
	public synchronized void recycle() {
		if (!recycled) {
			recycled = true;
			grabber.recycled(this);
		}
	}

	synchronized boolean isRecycled() {
		return recycled;
	}
}
