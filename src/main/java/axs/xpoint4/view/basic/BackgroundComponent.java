/*
 * Paints a background for subclasses in layers: an opaque or translucent fill in the background
 * color, then the wallpaper icon drawn unscaled, fitted proportionally or stretched, then the
 * overlay color over it. Each setter compares, stores, repaints and fires a property change only
 * on a real change. paintComponent reads isOpaque, getBackground and isTranslucentBackground
 * through their getters, so a subclass that overrides them (as Button does) changes what gets
 * painted.
 */
package axs.xpoint4.view.basic;

import axs.xpoint.common.resources.ImageResource;

import com.google.common.base.Objects;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * A base class for XPoint components that provides background rendering
 * (translucent background, background images, and overlay translucencies).
 */
public class BackgroundComponent extends JComponent {
	private static final long serialVersionUID = 1L;

	/**
	 * Used only when the component is not opaque.
	 */
	private boolean translucentBackground;
	private boolean stretchWallpaper;
	private ImageResource wallpaper;
	/**
	 * Painted only in the same pass as a wallpaper whose icon has positive width and height.
	 */
	private Color overlay;
	
	public BackgroundComponent() {
		setDoubleBuffered(true);
	}

	public boolean isTranslucentBackground() {
		return translucentBackground;
	}

	public void setTranslucentBackground(boolean translucentBackground) {
		if (this.translucentBackground != translucentBackground) {
			this.translucentBackground = translucentBackground;
			repaint();
			// The flag has just flipped, so its negation is the old value.
			firePropertyChange("translucentBackground", !translucentBackground,
					translucentBackground);
		}
	}

	public ImageResource getWallpaper() {
		return wallpaper;
	}

	public void setWallpaper(ImageResource wallpaper) {
		if (!Objects.equal(this.wallpaper, wallpaper)) {
			ImageResource oldWallpaper = this.wallpaper;
			this.wallpaper = wallpaper;
			repaint();
			firePropertyChange("wallpaper", oldWallpaper, wallpaper);
		}
	}

	public boolean isStretchWallpaper() {
		return stretchWallpaper;
	}

	public void setStretchWallpaper(boolean stretchWallpaper) {
		if (this.stretchWallpaper != stretchWallpaper) {
			this.stretchWallpaper = stretchWallpaper;
			repaint();
			firePropertyChange("stretchWallpaper", !stretchWallpaper, stretchWallpaper);
		}
	}

	public Color getOverlay() {
		return overlay;
	}

	public void setOverlay(Color overlay) {
		if (!Objects.equal(overlay, this.overlay)) {
			Color oldOverlay = this.overlay;
			this.overlay = overlay;
			repaint();
			firePropertyChange("overlay", oldOverlay, overlay);
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		Dimension size = getSize();
		// A zero-size component has nothing to paint.
		if ((size.width == 0) || (size.height == 0)) return;
		
		// Works on a copy so the clip, composite, hints and transform set below do not leak to the
		// caller; the copy is disposed at the end.
		Graphics2D gfx = (Graphics2D)g.create();
		
		// clip the interior in case we have an opaque border
		if (getBorder() != null && getBorder().isBorderOpaque()) {
			gfx.clip(SwingUtilities.calculateInnerArea(this, null));
		}
		
		// fill in the background
		if (isOpaque() && getBackground() != null) {
			gfx.setBackground(getBackground());
			// clearRect replaces the pixels with the background color, whereas the translucent
			// branch fills with SrcOver so an alpha color blends over what lies beneath.
			gfx.clearRect(0, 0, size.width, size.height);
		} else if (isTranslucentBackground() && getBackground() != null) {
			gfx.setColor(getBackground());
			gfx.setComposite(AlphaComposite.SrcOver);
			gfx.fillRect(0, 0, size.width, size.height);
		}
		
		// render the wallpaper
		if (wallpaper != null && wallpaper.hasIcon()) {
			Icon iconImage = wallpaper.getIcon();
			if (iconImage.getIconWidth() > 0 && iconImage.getIconHeight() > 0) {
				gfx.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				gfx.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
				gfx.setComposite(AlphaComposite.SrcOver);
				
				if (size.getWidth() == iconImage.getIconWidth()
						&& size.getHeight() == iconImage.getIconHeight()) {
					// simple case: no transformation necessary
					iconImage.paintIcon(this, gfx, 0, 0);
				} else {
					AffineTransform savedTransform = gfx.getTransform();
					
					// Without stretching, the smaller factor is used so the whole icon fits and is
					// centered on the other axis. For example, 200x100 over a 100x100 icon gives
					// sx 2 and sy 1, so scale 1 and a horizontal shift of (200 - 100) / 2 = 50.
					double sx = size.getWidth() / iconImage.getIconWidth();
					double sy = size.getHeight() / iconImage.getIconHeight();
					if (stretchWallpaper) {
						// non-proportional scaling to stretch-fill
						gfx.scale(sx, sy);
					} else if (sy > sx) {
						// vertically centered
						gfx.translate(0, (size.getHeight() - iconImage.getIconHeight() * sx) / 2.0);
						gfx.scale(sx, sx);
					} else {
						// horizontally centered
						gfx.translate((size.getWidth() - iconImage.getIconWidth() * sy) / 2.0, 0);
						gfx.scale(sy, sy);
					}
					
					iconImage.paintIcon(this, gfx, 0, 0);
					
					// Restores the untransformed state so the overlay below covers the whole
					// component in its own coordinates.
					gfx.setTransform(savedTransform);
				}
				
				if (overlay != null) {
					gfx.setColor(overlay);
					gfx.fillRect(0, 0, size.width, size.height);
				}
			}
		}
		
		gfx.dispose();
	}
}
