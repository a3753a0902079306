package axs.xatlas.types;

import java.io.Serializable;

/**
 * A point, or a width and height, on a printed pass, in pixels.
 */
public class PointXY implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Public mutable fields, so a shared PointXY changes for every holder.
	 */
	public int x;
	public int y;

	public PointXY(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public String toString() {
		return "(" + x + "," + y + ")";
	}
}
