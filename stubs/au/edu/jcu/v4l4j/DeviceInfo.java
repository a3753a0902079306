/*
 * Stand-in for the video-capture library v4l4j, whose jar cannot run here (see VideoDevice):
 * what a device tells about itself.
 */
package au.edu.jcu.v4l4j;

public class DeviceInfo {

	private final ImageFormatList formats = new ImageFormatList();

	public ImageFormatList getFormatList() {
		return formats;
	}
}
