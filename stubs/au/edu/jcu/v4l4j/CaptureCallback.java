/*
 * Stand-in for the renamed native video-capture library (au.edu.jcu.v4l4j), which cannot be
 * had: the receiver of the frames a grabber captures.
 */
package au.edu.jcu.v4l4j;

import au.edu.jcu.v4l4j.exceptions.V4L4JException;

public interface CaptureCallback {

	/** Called on the capture thread for each frame; the frame is to be recycled once read. */
	void nextFrame(VideoFrame frame);

	/** Called on the capture thread when capture fails; capture then stops. */
	void exceptionReceived(V4L4JException e);
}
