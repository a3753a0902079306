/*
 * Stand-in for the video-capture library v4l4j, whose jar cannot run here (see VideoDevice):
 * the receiver of the frames a grabber captures.
 */
package au.edu.jcu.v4l4j;

import au.edu.jcu.v4l4j.exceptions.V4L4JException;

public interface CaptureCallback {

	/** Called on the capture thread for each frame; the frame is to be recycled once read. */
	void nextFrame(VideoFrame frame);

	/** Called on the capture thread when capture fails; capture then stops. */
	void exceptionReceived(V4L4JException e);
}
