/*
 * Stand-in for the video-capture library v4l4j, whose jar cannot run here (see VideoDevice):
 * an image format a device offers.
 */
package au.edu.jcu.v4l4j;

public class ImageFormat {

	public static final ImageFormat JPEG = new ImageFormat("JPEG");

	private final String name;

	public ImageFormat(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
