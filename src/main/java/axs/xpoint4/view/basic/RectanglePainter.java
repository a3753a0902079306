/*
 * Picks a rectangle-filling strategy from a colour. A null colour, or one that is neither opaque
 * nor translucent, gets one shared no-op painter; opaque colours overwrite the area and
 * translucent ones blend over it. Both real painters restore the Graphics2D state they change, so
 * callers can keep using the context afterwards.
 */
package axs.xpoint4.view.basic;

import axs.xpoint4.resources.ResourceUtils;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;

/**
 * Utility class for quick painters filling rectangle areas with a background color.
 */
public abstract class RectanglePainter {
	
	private static final RectanglePainter NULL_PAINTER = new RectanglePainter() {
		@Override
		public void paint(Graphics2D g, int x, int y, int width, int height) { }
	}; 
	
	public abstract void paint(Graphics2D g, int x, int y, int width, int height);
	
	public static RectanglePainter inferPainter(final Color color) {
		return getPainter(color, ResourceUtils.isOpaque(color), ResourceUtils.isTranslucent(color));
	}
	
	public static RectanglePainter getPainter(final Color color, final boolean opaque, final boolean translucent) {
		if (color == null) return NULL_PAINTER;
		// Opaque is tested first, so a colour flagged both opaque and translucent gets the
		// overwriting painter.
		if (opaque) return new OpaqueBackgroundPainter(color);
		else if (translucent) return new TranslucentPainter(color);
		else return NULL_PAINTER;
	}
	
	public static RectanglePainter nullPainter() {
		return NULL_PAINTER;
	}
	
	// ================================================================================================================
	// INNER PAINTERS
	// ================================================================================================================

	private static final class OpaqueBackgroundPainter extends RectanglePainter {
		private final Color background;
		private OpaqueBackgroundPainter(final Color color) {
			this.background = color;
		}
		@Override
		public void paint(final Graphics2D g, final int x, final int y, final int width, final int height) {
			final Color og = g.getBackground();
			g.setBackground(this.background);
			// clearRect replaces the pixels with the background colour rather than blending; the
			// old background is put back so later clears on this context are unaffected.
			g.clearRect(x, y, width, height);
			g.setBackground(og);
		}
	}
	
	private static final class TranslucentPainter extends RectanglePainter {
		private final Color background;
		private TranslucentPainter(final Color color) {
			this.background = color;
		}
		@Override
		public void paint(final Graphics2D g, final int x, final int y, final int width, final int height) {
			final Color oc = g.getColor();
			final Composite oz = g.getComposite();
			g.setColor(this.background);
			// SrcOver blends the colour's alpha over what is already drawn; the colour and
			// composite are restored after the fill.
			g.setComposite(AlphaComposite.SrcOver);
			g.fillRect(x, y, width, height);
			g.setColor(oc);
			g.setComposite(oz);
		}
	}
	
}
