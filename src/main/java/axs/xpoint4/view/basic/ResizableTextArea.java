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
import com.google.common.collect.Lists;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextLayout;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Straightforward font wrapping view.
 * 
 * The font size scaling takes into account changes of the font, the text-model
 * and the available screen area.
 * 
 */
public class ResizableTextArea extends AbstractTextComponent {

	private static final long serialVersionUID = 1L;

	/**
	 * Any text change invalidates the cached layouts.
	 */
	private final ValueChangeListener<String> textListener = new ValueChangeListener<String>() {
		@Override
		public void valueChanged(ValueChangeEvent<? extends String> e) {
			rescale();
		}
	};

	/**
	 * Moves the text listener from the old model to the new one so only the current model triggers
	 * rescaling, and rescales for the new model's text; neither model may be null.
	 */
	private final ValueChangeListener<TextModel> modelListener = new ValueChangeListener<TextModel>() {
		@Override
		public void valueChanged(ValueChangeEvent<? extends TextModel> e) {
			e.getOldValue().removeTextChangeListener(textListener);
			e.getNewValue().addTextChangeListener(textListener);
			rescale();
		}
	};

	private int minimumRowSize = 1;

	private int hAlign = SwingConstants.CENTER;
	private int vAlign = SwingConstants.CENTER;

	/* dynamic */
	private List<PlacedText> layouts;
	private float verticalShift;

	private Font lastFont;
	private Dimension lastInnerSize;

	private boolean validScale = false;

	/**
	 * Creates a default resizable text-area without any text.
	 */
	public ResizableTextArea() {

		/*
		 * Listeners of text changes and model changes to recompute the layout.
		 */
		getModel().addTextChangeListener(textListener);

		addModelChangeListener(modelListener);
	}

	/**
	 * Convenience constructor for setting the text model.
	 * 
	 * @param textModel
	 *            the text model
	 */
	public ResizableTextArea(TextModel textModel) {
		super(textModel);

		/*
		 * Listeners of text changes and model changes to recompute the layout.
		 */
		getModel().addTextChangeListener(textListener);

		addModelChangeListener(modelListener);
	}

	/**
	 * Set the minimum number of rows that this text area should indicate,
	 * although some rows might be empty. E.g., if set to 3, a text consisting of
	 * one row is scaled to a third of this component's height.
	 * 
	 * @param minimumRowSize
	 *            the minimum row size, must be strictly positive.
	 */
	public void setMinimumRowSize(int minimumRowSize) {
		Preconditions.checkArgument(minimumRowSize >= 1);

		if (this.minimumRowSize != minimumRowSize) {
			int oldMinimumRowSize = this.minimumRowSize;
			this.minimumRowSize = minimumRowSize;

			rescale();

			firePropertyChange("minimumRowSize", oldMinimumRowSize,
					minimumRowSize);
		}
	}

	/**
	 * Sets the horizontal alignment for this component.
	 * 
	 * @param alignment
	 *            the alignment, e.g., {@link SwingConstants#LEFT}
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
	 * Sets the vertical alignment for this component.
	 * 
	 * @param alignment
	 *            the alignment, e.g., {@link SwingConstants#TOP}
	 */
	public void setVerticalAlignment(int alignment) {
		Preconditions.checkArgument(alignment == SwingConstants.TOP //
				|| alignment == SwingConstants.BOTTOM //
				|| alignment == SwingConstants.CENTER, //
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

	private void rescale() {
		validScale = false;
		repaint();
	}

	/**
	 * Paints this text component, wrapping the content text and scaling its
	 * text to fit the available screen area.
	 * 
	 * To repaint this text component, call {@link #repaint}.
	 */
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);

		Rectangle availableArea = SwingUtilities.calculateInnerArea(this, null);

		if (availableArea.getWidth() > 0 && availableArea.getHeight() > 0
				&& !Strings.isNullOrEmpty(getModel().getText())) {

			Graphics2D g2d = (Graphics2D) g.create();

			g2d.addRenderingHints(ImmutableMap.of(
					RenderingHints.KEY_TEXT_ANTIALIASING,
					RenderingHints.VALUE_TEXT_ANTIALIAS_ON,
					RenderingHints.KEY_FRACTIONALMETRICS,
					RenderingHints.VALUE_FRACTIONALMETRICS_ON,
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON));

			// The cache also becomes invalid when the font or inner size changed since the last
			// layout, not only after rescale().
			validScale &= Objects.equal(getFont(), lastFont)
					&& Objects.equal(availableArea.getSize(), lastInnerSize);

			if (!validScale) {
				computeLayouts(g2d, availableArea);

				validScale = true;
				lastFont = getFont();
				lastInnerSize = availableArea.getSize();
			}

			g2d.translate(availableArea.getX(), availableArea.getY());

			ResourceUtils.setTextColor(g2d, getForeground(), getTextOutline(), getBackground());

			PlacedText.FontEffect fontEffect = getFontEffect();

			for (PlacedText placedText : layouts) {

				placedText.draw(g2d, 0.0f, verticalShift, fontEffect);
			}

			g2d.dispose();
		}
	}

	private List<TextLayout> split(
			int totalRows, float lineHeight, Iterable<String> lines, FontRenderContext context,
			Rectangle availableArea) {

		// Font is scaled so totalRows lines fill the height: height 120 with line height 20 and 2
		// rows gives factor 3.
		double decimation = availableArea.getHeight() / (lineHeight * totalRows);

		Font font = getFont();

		Font smaller = font.deriveFont((float) (font.getSize2D() * decimation));

		List<TextLayout> layouts = Lists.newArrayList();

		for (String line : lines) // iterate over each paragraph
		{
			AttributedString text = new AttributedString(line, smaller.getAttributes());
			AttributedCharacterIterator iterator = text.getIterator();

			LineBreakMeasurer measurer = new LineBreakMeasurer(iterator, context);

			// Each paragraph is wrapped to the inner width; one paragraph can yield several
			// layouts.
			while (measurer.getPosition() < line.length()) {
				TextLayout layout = measurer.nextLayout(availableArea.width);

				layouts.add(layout);
			}
		}
		return layouts;
	}

	/**
	 * Computes the placed line layouts for this text.
	 */
	private void computeLayouts(Graphics2D g, Rectangle availableArea) {

		String text = getModel().getText();

		if (Strings.isNullOrEmpty(text)) {
			layouts = Collections.emptyList();
			return;
		}

		Font font = getFont();
		FontRenderContext context = g.getFontRenderContext();

		// Line height is measured once on the whole text at the unscaled font and used for every
		// split.
		TextLayout sample = new TextLayout(text, font, context);
		float lineHeight = sample.getAscent() + sample.getDescent() + sample.getLeading();

		/*
		 * A non-positive line height cannot be scaled.
		 */
		if (lineHeight <= 0) {
			layouts = Collections.emptyList();
			return;
		}

		Iterable<String> lines = ResourceUtils.splitLines(getModel().getText());

		int minimumRowSize = this.minimumRowSize;
		List<TextLayout> appropriateSplit = split(minimumRowSize, lineHeight, lines, context,
				availableArea);

		// While wrapping yields more lines than assumed rows, the row count moves toward the line
		// count and the text is split again with a smaller font. Example: 1 row assumed and 5
		// lines gives (1 + 5 + 1) / 2 = 3 rows next. The loop ends once the line count no longer
		// exceeds the row count.
		while (appropriateSplit.size() > this.minimumRowSize
				&& appropriateSplit.size() > minimumRowSize) {

			/* move the row count towards the number of wrapped lines */
			minimumRowSize = (minimumRowSize + appropriateSplit.size() + 1) / 2;

			appropriateSplit = split(minimumRowSize, lineHeight, lines, context, availableArea);
		}

		ImmutableList.Builder<PlacedText> layoutBuilder = ImmutableList.builder();

		// Lines are stacked top-down; each baseline sits one ascent below the previous line's
		// descent plus leading.
		float y = 0; // vertical position for next text line

		for (TextLayout layout : appropriateSplit) {
			float alignX = computeAlignX(layout, availableArea);
			float alignY = y + layout.getAscent();

			layoutBuilder.add(PlacedText.of(alignX, alignY, layout));

			y = alignY + (layout.getDescent() + layout.getLeading());
		}

		layouts = layoutBuilder.build();

		/*
		 * Compute the offset to vertically shift all text lines.
		 */
		verticalShift = computeAlignY(y, availableArea);
	}

	private float computeAlignX(TextLayout layout, Rectangle availableArea) {
		if (hAlign == SwingConstants.CENTER) {
			/*
			 * Center the placed text horizontally.
			 */
			return (availableArea.width - layout.getVisibleAdvance()) / 2.0f;

		} else if (hAlign == SwingConstants.RIGHT
				|| hAlign == (getComponentOrientation().isLeftToRight() ? SwingConstants.TRAILING
						: SwingConstants.LEADING)) {
			/*
			 * Flush text on the right side.
			 */
			return availableArea.width - layout.getVisibleAdvance();

		} else {
			/*
			 * Keep default alignment.
			 */
			return 0.0f;
		}
	}

	private float computeAlignY(float textHeight, Rectangle availableArea) {
		if (vAlign == SwingConstants.CENTER) {
			/*
			 * Center the placed text vertically.
			 */
			return (((float) availableArea.getHeight()) - textHeight) / 2;

		} else if (vAlign == SwingConstants.BOTTOM) {
			/*
			 * Align text on the bottom line.
			 */
			return ((float) availableArea.getHeight()) - textHeight;

		} else {
			/*
			 * Keep default alignment.
			 */
			return 0.0f;
		}
	}
}
