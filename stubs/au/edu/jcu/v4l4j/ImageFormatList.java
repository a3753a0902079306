/*
 * Stand-in for the video-capture library v4l4j, whose jar cannot run here (see VideoDevice):
 * the formats of a device.
 */
package au.edu.jcu.v4l4j;

import java.util.Collections;
import java.util.List;

public class ImageFormatList {

	/** Frames made from files are JPEG images already: that is the one format offered. */
	public List<ImageFormat> getJPEGEncodableFormats() {
		return Collections.singletonList(ImageFormat.JPEG);
	}
}
