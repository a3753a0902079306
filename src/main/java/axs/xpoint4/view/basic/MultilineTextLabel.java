/*
 * Draws the model's text split into lines, scaled uniformly so that the widest line and the summed
 * line heights fit the inner area, then aligns each line horizontally and the whole block
 * vertically. Text edits, model swaps and alignment changes only mark the cached layout invalid
 * and repaint. paintComponent rebuilds the layout lazily, when that flag is false or the font or
 * inner size differs from the last build. scaleAndPlace fills layouts and verticalShift, which
 * paintComponent then draws through PlacedText with the component's font effect.
 */
package axs.xpoint4.view.basic;

import axs.xpoint.common.event.ValueChangeEvent;
import axs.xpoint.common.event.ValueChangeListener;
import axs.xpoint4.model.basic.TextModel;
import axs.xpoint4.resources.ResourceUtils;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.util.Collections;

import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class MultilineTextLabel extends AbstractTextComponent {
	private static final long serialVersionUID = 1L;

	private final ValueChangeListener<String> textListener = new ValueChangeListener<String>() {
		@Override
		public void valueChanged( final ValueChangeEvent<? extends String> event) {
			rescale();	
		}
	};

	private final ValueChangeListener<TextModel> modelListener = new ValueChangeListener<TextModel>() {
		@Override
		public void valueChanged( final ValueChangeEvent<? extends TextModel> event) {
			// Moves the text listener from the old model to the new one, so only edits to the
			// current model trigger a rescale.
			event.getOldValue().removeTextChangeListener(textListener);
			event.getNewValue().addTextChangeListener(textListener);
			rescale();
		}
	};

	private int hAlign = SwingConstants.CENTER;
	private int vAlign = SwingConstants.TOP;

	/**
	 * Built by scaleAndPlace with positions relative to the inner area's top-left corner; stays
	 * null until the first paint with non-empty text and a positive area.
	 */
	private Iterable<PlacedText> layouts;

	/**
	 * Offset added to every line's y when drawing, so vertical alignment shifts the whole block
	 * without rebuilding the layouts.
	 */
	private float verticalShift;

	/**
	 * Font and inner size the current layouts were built for; paintComponent compares against them
	 * to detect a needed rebuild.
	 */
	private Font lastFont;

	private Dimension lastInnerSize;

	private boolean validScale = false;

	public MultilineTextLabel() {
		getModel().addTextChangeListener(textListener);
		addModelChangeListener(modelListener);
	}

	public MultilineTextLabel(final TextModel model) {
		super(model);
		getModel().addTextChangeListener(textListener);
		addModelChangeListener(modelListener);
	}

	public void setHorizontalAlignment( final int hAlign) {
		Preconditions.checkArgument(
				hAlign == SwingConstants.LEFT || hAlign == SwingConstants.RIGHT ||
				hAlign == SwingConstants.CENTER || hAlign == SwingConstants.LEADING ||
				hAlign == SwingConstants.TRAILING, "Invalid horizontal alignment");
		if (this.hAlign != hAlign) {
			final int oldHAlign = this.hAlign;
			this.hAlign = hAlign;
			rescale();
			firePropertyChange("horizontalAlignment", oldHAlign, hAlign);
		}
	}


	public void setVerticalAlignment( final int vAlign) {
		Preconditions.checkArgument(vAlign == SwingConstants.TOP || vAlign == SwingConstants.BOTTOM
				|| vAlign == SwingConstants.CENTER, "Invalid vertical alignment");
		if (this.vAlign != vAlign) {
			final int oldVAlign = this.vAlign;
			this.vAlign = vAlign;
			rescale();
			firePropertyChange("verticalAlignment", oldVAlign, vAlign);
		}
	}

	public void setAlignment( final int horizontal, final int vertical) {
		setHorizontalAlignment(horizontal);
		setVerticalAlignment(vertical);
	}

	/**
	 * Only invalidates, because measuring needs the Graphics2D font render context that is
	 * available during paint.
	 */
	private void rescale() {
		validScale = false;
		repaint();
	}

	@Override
	protected void paintComponent( final Graphics g) {
		super.paintComponent(g);

		final Rectangle innerArea = SwingUtilities.calculateInnerArea(this, null);
		if (innerArea.getWidth() > 0 && innerArea.getHeight() > 0 && !Strings.isNullOrEmpty(getModel().getText())) {
			final Graphics2D gCopy = (Graphics2D) g.create();
			gCopy.addRenderingHints(ImmutableMap.of(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON, RenderingHints.KEY_FRACTIONALMETRICS,
					RenderingHints.VALUE_FRACTIONALMETRICS_ON, RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
			// The &= keeps an earlier invalidation and also clears the flag on a font or size
			// change, e.g. a resize from 200x50 to 300x50 forces a rebuild.
			validScale &= Objects.equal(getFont(), lastFont) && Objects.equal(innerArea.getSize(), lastInnerSize);
			if (!validScale) {
				// Measures with gCopy after the hints are added, so fractional metrics match those
				// used for drawing.
				scaleAndPlace(gCopy, innerArea);
				validScale = true;
				lastFont = getFont();
				lastInnerSize = innerArea.getSize();
			}
			// Layouts use coordinates from zero, so this translation places them inside the border
			// insets.
			gCopy.translate(innerArea.getX(), innerArea.getY());
			ResourceUtils.setTextColor(gCopy, getForeground(), getTextOutline(), getBackground());
			final PlacedText.FontEffect fontEffect = getFontEffect();
			for (final PlacedText layout : layouts) {
				layout.draw(gCopy, 0, verticalShift, fontEffect);
			}
			gCopy.dispose();
		}
	}

	private void scaleAndPlace( final Graphics2D gPrototype, final Rectangle innerArea) {
		final Font defaultFont = getFont();
		final FontRenderContext fontRenderContext = gPrototype.getFontRenderContext();
		final Iterable<String> lines = ResourceUtils.splitLines(getModel().getText());
		// First pass measures every line at the unscaled font to get the block's total height and
		// widest visible width.
		float height = 0, width = 0;
		for (final String line : lines) {
			final TextLayout layout = new TextLayout(line, defaultFont, fontRenderContext);
			height += layout.getAscent() + layout.getDescent() + layout.getLeading();
			width = Math.max(width, layout.getVisibleAdvance());
		}
		// Nothing measurable leaves an empty list and also avoids dividing by zero below.
		if (height <= 0 || width <= 0) {
			layouts = Collections.emptyList();
			return;
		}
		// Example: a block 100 wide and 40 tall in a 300x60 area gives min(3, 1.5) = 1.5, so
		// height limits the scale.
		final float scale = Math.min((float) innerArea.getWidth() / width, (float) innerArea.getHeight() / height);
		final Font scaledFont = ResourceUtils.transform(defaultFont, AffineTransform.getScaleInstance(scale, scale));
		final ImmutableList.Builder<PlacedText> lBuilder = ImmutableList.builder();
		// Ascent is added before placing a line and descent plus leading after it, so each y is
		// that line's baseline and the final y is the block height.
		float y = 0;
		for (final String line : lines) {
			final TextLayout layout = new TextLayout(line, scaledFont, fontRenderContext);
			y += layout.getAscent();
			float x = 0;
			if (hAlign == SwingConstants.CENTER) {
				// Example: inner width 300 and a visible advance of 120 give x = 90; LEFT, and
				// LEADING in left-to-right, fall through to x = 0.
				x = (innerArea.width - layout.getVisibleAdvance()) / 2;
			} else if (hAlign == SwingConstants.RIGHT
					|| hAlign == (getComponentOrientation().isLeftToRight() ? SwingConstants.TRAILING : SwingConstants.LEADING)) {
				x = innerArea.width - layout.getVisibleAdvance();
			}
			lBuilder.add(PlacedText.of(x, y, layout));
			y += layout.getDescent() + layout.getLeading();
		}
		layouts = lBuilder.build();
		// Example: inner height 60 and block height 45 give a shift of 7.5 for CENTER and 15 for
		// BOTTOM; TOP uses 0.
		if (vAlign == SwingConstants.CENTER) {
			verticalShift = (innerArea.height - y) / 2;
		} else if (vAlign == SwingConstants.BOTTOM) {
			verticalShift = innerArea.height - y;
		} else {
			verticalShift = 0;
		}
	}
}
