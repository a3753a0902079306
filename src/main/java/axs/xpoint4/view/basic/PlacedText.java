/*
 * Pairs a TextLayout with a fixed origin and draws it at an extra offset through a FontEffect
 * strategy. The private constructor limits subclasses to the nested ones: RegularPlacedText from
 * the of factories, and a shared EMPTY instance that draws nothing and reports zero metrics.
 */
package axs.xpoint4.view.basic;

import com.google.common.base.Preconditions;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

public abstract class PlacedText {
	public enum FontEffect {
		REGULAR {
			@Override
			void drawLayout( final TextLayout layout, final Graphics2D g, final float x, final float y) {
				// A null clip draws unconditionally; otherwise a layout whose bounds miss the clip
				// is skipped.
				if (g.getClipBounds() == null || getBounds(layout, x, y).intersects(g.getClipBounds())) layout.draw(g, x, y);
			}
		},
		OUTLINED {
			@Override
			void drawLayout( final TextLayout layout, final Graphics2D g, final float x, final float y) {
				if (g.getClipBounds() == null || getBounds(layout, x, y).intersects(g.getClipBounds())) {
					// Fills the glyph outline in the current colour, strokes the same shape in the
					// graphics background colour, then restores the colour.
					final Shape shape = layout.getOutline(AffineTransform.getTranslateInstance(x, y));
					g.fill(shape);
					final Color oldColour = g.getColor();
					g.setColor(g.getBackground());
					g.draw(shape);
					g.setColor(oldColour);
				}
			}
		};

		abstract void drawLayout( TextLayout layout, Graphics2D g, float x, float y);

		/**
		 * Layout bounds are relative to the baseline origin and are shifted by the rounded
		 * position, e.g. (10.6, 20.4) moves them by (11, 20).
		 */
		protected Rectangle getBounds( final TextLayout layout, final float x, final float y) {
			final Rectangle rv = layout.getBounds().getBounds();
			rv.translate(Math.round(x), Math.round(y));
			return rv;
		}
	}

	public final void draw( final Graphics2D g, final float x, final float y) {
		draw(g, x, y, FontEffect.REGULAR);
	}

	public abstract void draw( Graphics2D g, float x, float y, FontEffect fontEffect);

	public abstract float getAscent();

	public abstract float getDescent();

	public abstract float getAdvance();

	public abstract float getVisibleAdvance();

	public static PlacedText of( final Point2D.Float origin, final TextLayout layout) {
		return new RegularPlacedText(origin, layout);
	}
	
	public static PlacedText of(final float x, final float y, final TextLayout layout) {
		return new RegularPlacedText(new Point2D.Float(x, y), layout);
	}

	public static PlacedText empty() {
		return EMPTY;
	}

	private final static PlacedText EMPTY = new PlacedText() {

		@Override
		public void draw( Graphics2D g, float x, float y, FontEffect fontEffect) {
		}

		@Override
		public float getAscent() {
			return 0;
		}

		@Override
		public float getDescent() {
			return 0;
		}

		@Override
		public float getAdvance() {
			return 0;
		}

		@Override
		public float getVisibleAdvance() {
			return 0;
		}
	};

	private PlacedText() {
	}

	private final static class RegularPlacedText extends PlacedText {

		private final Point2D.Float origin;
		private final TextLayout layout;

		private RegularPlacedText( final Point2D.Float origin, final TextLayout layout) {
			this.origin = Preconditions.checkNotNull(origin);
			this.layout = Preconditions.checkNotNull(layout);
		}

		@Override
		public void draw( final Graphics2D g, final float x, final float y, final FontEffect fontEffect) {
			// The stored origin plus the call-time offset gives the final baseline position;
			// MultilineTextLabel passes its verticalShift here.
			fontEffect.drawLayout(layout, g, origin.x + x, origin.y + y);
		}

		@Override
		public float getAscent() {
			return layout.getAscent();
		}

		@Override
		public float getDescent() {
			return layout.getDescent();
		}

		@Override
		public float getAdvance() {
			return layout.getAdvance();
		}

		@Override
		public float getVisibleAdvance() {
			return layout.getVisibleAdvance();
		}
	}
}
