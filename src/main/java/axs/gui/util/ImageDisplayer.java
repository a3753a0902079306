/*
 * Shows an image in a scroll pane at an adjustable zoom. The pane owns an inner component that
 * paints the image scaled by its zoom factor and reports a preferred size equal to the image size
 * times the zoom, so the scroll bars follow the zoom. Each image or zoom change ends in
 * revalidateLayout, which copies that size to the pane and revalidates the viewport. After destroy
 * the inner component is gone: setImage builds a new one, and zoom calls and getImage need it to
 * exist first.
 */
package axs.gui.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JScrollPane;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

public class ImageDisplayer extends JScrollPane {

	private static final double ZOOM_IN_RATE = 1.5;
	/**
	 * The reciprocal of ZOOM_IN_RATE, so one zoom in followed by one zoom out returns to the same
	 * factor, e.g. 1 to 1.5 and back to 1, apart from rounding.
	 */
	private static final double ZOOM_OUT_RATE = ((double) 2 / (double) 3);

	private static final long serialVersionUID = -227484309998120906L;

	private ImageDisplayerPanel displayer;

	public ImageDisplayer() {
		this(null);
	}

	public ImageDisplayer(Image i) {
		displayer = new ImageDisplayerPanel(i);

		this.setViewportView(displayer);
	}

	public void destroy() {
		// Flushes the image and then drops the panel; lightDestroy only flushes, so the panel
		// stays usable but paints nothing until the next setImage.
		displayer.destroy();
		displayer = null;
	}

	/**
	 * destroys the internal panel but not the outside object
	 */
	public void lightDestroy() {
		displayer.destroy();
	}

	public void setImage(Image i) {
		// Rebuilds the panel when destroy has dropped it.
		if (displayer == null) {
			displayer = new ImageDisplayerPanel(i);
			this.setViewportView(displayer);
		}
		displayer.setImage(i);

		revalidate();
		// Scroll back to the top-left corner so a new image is shown from its origin.
		getHorizontalScrollBar().setValue(0);
		getVerticalScrollBar().setValue(0);
		revalidateLayout();
	}

	public Image getImage() {
		return displayer.getImage();
	}

	public void zoomIn() {
		// Zoom compounds, so two calls from 1 give 2.25. Nothing changes while no image is set,
		// because setZoomFactor then returns early.
		displayer.setZoomFactor(displayer.getZoomFactor() * ZOOM_IN_RATE);
		revalidateLayout();
	}

	public void zoomOut() {
		displayer.setZoomFactor(displayer.getZoomFactor() * ZOOM_OUT_RATE);
		revalidateLayout();
	}

	public void zoomFull() {
		displayer.setZoomFactor(1);
		revalidateLayout();
	}

	private void revalidateLayout() {
		// The pane mirrors the panel's zoomed size, and revalidating the viewport makes it pick up
		// the new view size for its scroll bars.
		setPreferredSize(displayer.getPreferredSize());
		getViewport().revalidate();
		repaint();
	}

	/**
	 * Neither tracks-viewport method returns true, so the viewport keeps the panel at its
	 * preferred size and scrolls over it instead of stretching it.
	 */
	private class ImageDisplayerPanel extends Component implements Scrollable {

		private static final long serialVersionUID = -6325195253884129555L;

		private Image image;

		private double zoomFactor = 1;

		private static final int PREFERRED_WIDTH = 400;
		private static final int PREFERRED_HEIGHT = 300;

		/**
		 * With a value of 1, each unit scroll moves one pixel.
		 */
		private int maxUnitIncrement = 1;

		public ImageDisplayerPanel(Image image) {
			setImage(image);
		}

		public ImageDisplayerPanel() {
			image = null;
		}

		public void setImage(Image image) {
			this.image = image;
			if (image != null) {
				// The zoom is reset to 1 only for a non-null image; setting null keeps the old
				// factor.
				setZoomFactor(1);
				loadImage();
			}
		}

		public Image getImage() {
			return image;
		}

		private void loadImage() {
			MediaTracker tracker = new MediaTracker(this);
			tracker.addImage(image, 1);
			try {
				// Blocks until the image has loaded, so getPreferredSize reads its real width and
				// height. Any exception, such as an interrupt, is ignored and the image may be
				// only partly loaded.
				tracker.waitForID(1);
			} catch (Exception ex) {

			}

			validate();
			repaint();
		}

		public Dimension getPreferredSize() {
			if (image == null)
				return new Dimension(PREFERRED_WIDTH, PREFERRED_HEIGHT);

			// For example, an 800x600 image at zoom 1.5 gives 1200x900; the cast truncates
			// fractions.
			return new Dimension((int) (zoomFactor * image.getWidth(null)), (int) (zoomFactor * image.getHeight(null)));
		}

		public void paint(Graphics g) {

			g.setColor(Color.LIGHT_GRAY);
			if (image != null) {
				Graphics2D g2 = (Graphics2D) g;
				g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
				g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);

				// Scaling the graphics draws the image at the same zoomed size that
				// getPreferredSize reports; the interpolation hint smooths the enlarged pixels.
				g2.scale(zoomFactor, zoomFactor);
				g2.drawImage(image, 0, 0, null);

				g2.dispose();
			}
		}

		public void rotateRight() {
			rotate(90);
		}

		public void rotateLeft() {
			rotate(-90);
		}

		public void rotate(int degrees) {

			Image image = getImage();
			// The rotated copy has a transparent background because no paint is passed, and
			// setImage resets the zoom to 1.
			Image newImage = ImageUtils.rotateRadians(image, Math.toRadians(degrees), null);

			setImage(newImage);
		}

		public void setZoomFactor(double factor) {
			// Ignored while no image is set, so the zoom stays as it was.
			if (image == null)
				return;

			this.zoomFactor = factor;
			validate();
		}

		public double getZoomFactor() {
			return zoomFactor;
		}

		public Dimension getPreferredScrollableViewportSize() {
			return getPreferredSize();
		}

		public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
			int currentPosition = 0;
			if (orientation == SwingConstants.HORIZONTAL)
				currentPosition = visibleRect.x;
			else
				currentPosition = visibleRect.y;

			if (direction < 0) {
				// Returns the distance to the next multiple of maxUnitIncrement in the scroll
				// direction. At 1, position 37 scrolling back gives 37 - 37 = 0 and so returns 1;
				// forward gives 38 - 37 = 1.
				int newPosition = currentPosition -
						(currentPosition / maxUnitIncrement) * maxUnitIncrement;
				return (newPosition == 0) ? maxUnitIncrement : newPosition;
			} else {
				return ((currentPosition / maxUnitIncrement) + 1) * maxUnitIncrement - currentPosition;
			}
		}

		public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
			// A block scroll moves one visible page minus one unit, so one pixel of the previous
			// view stays in sight.
			if (orientation == SwingConstants.HORIZONTAL)
				return visibleRect.width - maxUnitIncrement;
			else
				return visibleRect.height - maxUnitIncrement;
		}

		public boolean getScrollableTracksViewportWidth() {
			return false;
		}

		public boolean getScrollableTracksViewportHeight() {
			return false;
		}

		public void destroy() {
			if (image != null) {
				image.flush();
				image = null;
			}
		}
	}
}
