package axs.xpoint4.view.basic;

import axs.xpoint.common.resources.ImageResource;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * A component that draws (the icon of) the given image resource in component.
 * 
 */
public class ResizableIconComponent extends JComponent {

	private static final long serialVersionUID = 1L;

	private ImageResource image;
	private int hAlign = SwingConstants.CENTER;
	private int vAlign = SwingConstants.CENTER;
	private boolean stretch;

	/* dynamic */
	private AffineTransform iconTransform = null;
	private Dimension lastInnerSize = null;

	/**
	 * Creates new resizable icon component.
	 */
	public ResizableIconComponent() {
		setDoubleBuffered(true);
	}

	/**
	 * Set the image resource for this component.
	 */
	public void setImage(ImageResource image) {

		if (!Objects.equal(this.image, image)) {

			ImageResource oldImage = this.image;
			this.image = image;

			rescale();

			firePropertyChange("image", oldImage, image);
		}
	}

	/**
	 * Sets the horizontal alignment, e.g., {@link SwingConstants#LEFT}
	 */
	public void setHorizontalAlignment(int alignment) {
		Preconditions.checkArgument(alignment == SwingConstants.LEFT //
				|| alignment == SwingConstants.RIGHT //
				|| alignment == SwingConstants.CENTER //
				|| alignment == SwingConstants.LEADING //
				|| alignment == SwingConstants.TRAILING,
				"Invalid horizontal alignment");

		if (hAlign != alignment) {

			int oldAlignment = hAlign;
			hAlign = alignment;

			rescale();

			firePropertyChange("horizontalAlignment", oldAlignment, alignment);
		}
	}

	/**
	 * Sets the vertical alignment, e.g., {@link SwingConstants#TOP}
	 */
	public void setVerticalAlignment(int alignment) {
		Preconditions.checkArgument(alignment == SwingConstants.TOP //
				|| alignment == SwingConstants.BOTTOM //
				|| alignment == SwingConstants.CENTER,
				"Invalid vertical alignment");

		if (vAlign != alignment) {

			int oldAlignment = vAlign;
			vAlign = alignment;

			rescale();

			firePropertyChange("verticalAlignment", oldAlignment, alignment);
		}
	}

	/**
	 * Convenience method, see {@link #setHorizontalAlignment} and
	 * {@link #setVerticalAlignment}
	 */
	public void setAlignment(int horizontal, int vertical) {
		setHorizontalAlignment(horizontal);
		setVerticalAlignment(vertical);
	}

	/**
	 * Should the component be scaled not-proportionally?
	 */
	public void setStretch(boolean stretch) {
		if (this.stretch != stretch) {
			this.stretch = stretch;

			rescale();

			firePropertyChange("stretch", !stretch, stretch);
		}
	}

	private void rescale() {
		iconTransform = null;
		repaint();
	}

	/**
	 * Paints this component, scaling its icon to fit the available screen
	 * area.
	 * 
	 * To repaint this component, call {@link #repaint}.
	 */
	@Override
	protected void paintComponent(Graphics g) {

		Dimension size = getSize();
		Graphics2D g2d = (Graphics2D) g.create();

		// The inner area excludes the border insets; an empty or zero-sized area skips icon
		// painting but still clears the background when opaque.
		Rectangle availableArea = SwingUtilities.calculateInnerArea(this, null);

		if (isOpaque()) {

			g2d.setBackground(getBackground());

			// With an opaque border only the inner area is cleared, so the border painting is not
			// overwritten; otherwise the whole bounds are cleared.
			if (getBorder() != null && getBorder().isBorderOpaque()) {
				g2d.clearRect(availableArea.x, availableArea.y,
						availableArea.width, availableArea.height);

			} else {
				g2d.clearRect(0, 0, size.width, size.height);
			}
		}

		if (availableArea.getWidth() > 0 && availableArea.getHeight() > 0
				&& image != null && image.hasIcon()) {

			// The transform is cached and recomputed only after rescale() cleared it or the inner
			// size changed, e.g. from 100x50 to 120x50.
			if (image.getIcon().getIconWidth() > 0
					&& image.getIcon().getIconHeight() > 0
					&& (iconTransform == null || !Objects.equal(
							availableArea.getSize(), lastInnerSize))) {

				iconTransform = compute(g2d, availableArea);
				lastInnerSize = availableArea.getSize();
			}

			// If the icon reports a zero width or height the transform is never computed, so
			// iconTransform may still be null here and the icon is not painted.
			if (iconTransform != null) {
				g2d.transform(iconTransform);

				image.getIcon().paintIcon(this, g2d, 0, 0);
			}
		}

		g2d.dispose();
	}

	/**
	 * Computes new scale and translation.
	 * 
	 * @param g2d
	 *            graphics
	 * @param availableArea
	 *            target bounds
	 * @return transform placing the icon into the target bounds
	 */
	private AffineTransform compute(Graphics2D g2d, Rectangle availableArea) {

		double imageWidth = image.getIcon().getIconWidth();
		double imageHeight = image.getIcon().getIconHeight();

		// Example: a 50x25 icon in a 200x200 area gives hScale 4 and vScale 8.
		double hScale = availableArea.getWidth() / imageWidth;
		double vScale = availableArea.getHeight() / imageHeight;

		if (stretch) {
			AffineTransform stretchTransform = AffineTransform.getTranslateInstance(
					availableArea.getX(), availableArea.getY());
			stretchTransform.scale(hScale, vScale);
			return stretchTransform;
		}

		// Proportional scaling takes the smaller factor so the whole icon fits; in the 50x25 into
		// 200x200 example scale is 4, giving 200x100.
		double scale = Math.min(hScale, vScale);

		double hScaledSize = imageWidth * scale;
		double vScaledSize = imageHeight * scale;

		double hTranslate = availableArea.getX();
		double vTranslate = availableArea.getY();

		// Only the axis with spare room is aligned: a larger hScale leaves free width, a larger
		// vScale leaves free height; with equal scales the icon fills the area and stays at the
		// area's origin.
		if (hScale > vScale) {
			if (hAlign == SwingConstants.CENTER) {
				// Offsets are rounded to whole pixels; in the example vertical centering gives
				// (200 - 100) / 2 = 50.
				hTranslate += (int) Math.rint((availableArea.getWidth() - hScaledSize) / 2);

			} else if (hAlign == SwingConstants.RIGHT
					|| hAlign == (getComponentOrientation().isLeftToRight() ? SwingConstants.TRAILING
							: SwingConstants.LEADING)) {
				// TRAILING means right in left-to-right orientation, LEADING means right in
				// right-to-left; LEFT and the opposite constant keep offset 0.
				hTranslate += (int) Math.rint(availableArea.getWidth() - hScaledSize);
			}

		} else if (hScale < vScale) {

			if (vAlign == SwingConstants.CENTER) {
				vTranslate += (int) Math.rint((availableArea.getHeight() - vScaledSize) / 2);

			} else if (vAlign == SwingConstants.BOTTOM) {
				vTranslate += (int) Math.rint(availableArea.getHeight() - vScaledSize);
			}
		}

		// Translation is applied before scaling so the offsets stay in device pixels and are not
		// multiplied by the scale.
		AffineTransform transform = new AffineTransform();
		transform.translate(hTranslate, vTranslate);
		transform.scale(scale, scale);

		return transform;
	}
}
