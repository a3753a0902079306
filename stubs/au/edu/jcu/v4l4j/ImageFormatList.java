/*
 * Stand-in for the renamed native video-capture library (au.edu.jcu.v4l4j), which cannot be
 * had: the formats of a device.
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
