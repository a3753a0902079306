/*
 * Stand-in for the renamed native video-capture library (au.edu.jcu.v4l4j), which cannot be
 * had: what a device tells about itself.
 */
package au.edu.jcu.v4l4j;

public class DeviceInfo {

	private final ImageFormatList formats = new ImageFormatList();

	public ImageFormatList getFormatList() {
		return formats;
	}
}
