/*
 * Stand-in for the video-capture library v4l4j, whose jar cannot run here (see VideoDevice):
 * the error a device or frame grabber raises.
 */
package au.edu.jcu.v4l4j.exceptions;

public class V4L4JException extends Exception {

	private static final long serialVersionUID = 1L;

	public V4L4JException(String message) {
		super(message);
	}

	public V4L4JException(String message, Throwable cause) {
		super(message, cause);
	}
}
