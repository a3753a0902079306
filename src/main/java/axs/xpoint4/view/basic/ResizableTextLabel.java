package axs.xpoint4.view.basic;

import axs.xpoint.common.event.ValueChangeEvent;
import axs.xpoint.common.event.ValueChangeListener;
import axs.xpoint4.model.basic.BasicTextModel;
import axs.xpoint4.model.basic.TextModel;
import axs.xpoint4.resources.ResourceUtils;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Simple label implementation, which uses a text-model to scale its text
 * automatically.
 * 
 */
public class ResizableTextLabel extends AbstractTextComponent {

	private static final long serialVersionUID = 1L;

	private final ValueChangeListener<String> textListener = new ValueChangeListener<String>() {
		@Override
		public void valueChanged(ValueChangeEvent<? extends String> e) {
			rescale();
		}
	};

	private final ValueChangeListener<TextModel> modelListener = new ValueChangeListener<TextModel>() {
		@Override
		public void valueChanged(ValueChangeEvent<? extends TextModel> e) {
			e.getOldValue().removeTextChangeListener(textListener);
			e.getNewValue().addTextChangeListener(textListener);
			rescale();
		}
	};

	private int hAlign = SwingConstants.CENTER;
	private int vAlign = SwingConstants.CENTER;
	private boolean stretch;

	/* dynamic */
	private PlacedText placedText;
	private Font lastFont;
	private Dimension lastInnerSize;

	private boolean validScale = false;

	/**
	 * Creates a resizable text label with the default text model.
	 */
	public ResizableTextLabel() {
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
	public ResizableTextLabel(TextModel textModel) {
		super(textModel);

		/*
		 * Listeners of text changes and model changes to recompute the layout.
		 */
		getModel().addTextChangeListener(textListener);

		addModelChangeListener(modelListener);
	}

	/**
	 * Creates a resizable text label with a simple text-model.
	 * 
	 * @param text
	 *            the text
	 */
	public ResizableTextLabel(String text) {
		this(new BasicTextModel(text));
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
		validScale = false;
		repaint();
	}

	/**
	 * Paints this text component, scaling its text to fit the available screen
	 * area.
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
			// scaling.
			validScale &= Objects.equal(getFont(), lastFont)
					&& Objects.equal(availableArea.getSize(), lastInnerSize);

			if (!validScale) {
				scaleFont(g2d, availableArea);

				validScale = true;
				lastFont = getFont();
				lastInnerSize = availableArea.getSize();
			}

			g2d.translate(availableArea.getX(), availableArea.getY());

			ResourceUtils.setTextColor(g2d, getForeground(), getTextOutline(), getBackground());
			// placedText is set by scaleFont on the first paint with text, since validScale starts
			// false.
			placedText.draw(g2d, 0.0f, 0.0f, getFontEffect());

			g2d.dispose();
		}
	}

	/**
	 * Scales the font to fit to the paint area.
	 * 
	 * @param g2d
	 *            graphics device
	 * @param availableArea
	 *            paint rectangle
	 */
	private void scaleFont(Graphics2D g2d, Rectangle availableArea) {

		String text = getModel().getText();

		if (Strings.isNullOrEmpty(text)) {
			placedText = PlacedText.empty();
			return;
		}

		Font font = getFont();
		TextLayout layout = new TextLayout(text, font, g2d.getFontRenderContext());

		float fontWidth = layout.getAdvance();
		// Height excludes leading, so a single line fills the full inner height.
		float fontHeight = layout.getAscent() + layout.getDescent();

		/*
		 * Take no action on non-positive font size information.
		 */
		if (fontWidth <= 0 || fontHeight <= 0) {
			placedText = PlacedText.empty();
			return;
		}

		/*
		 * Scales based on font height and advance.
		 */
		float hScale = (float) (availableArea.getWidth() / fontWidth);
		// Example: text 100 wide and 20 high in a 300x40 area gives hScale 3 and vScale 2.
		float vScale = (float) (availableArea.getHeight() / fontHeight);

		if (!stretch) {
			// Without stretch the smaller factor is used for both axes, 2 in the example, so the
			// text keeps its proportions and fits.
			hScale = vScale = Math.min(hScale, vScale);
		}

		/*
		 * Transform font.
		 */
		Font transformedFont = ResourceUtils.transform(font,
				AffineTransform.getScaleInstance(hScale, vScale));

		// The layout is rebuilt with the transformed font so alignment uses the scaled advance and
		// ascent.
		TextLayout alignedTextLayout = new TextLayout(text, transformedFont,
				g2d.getFontRenderContext());

		// The baseline starts one ascent below the top, so unaligned text touches the top edge.
		Point2D.Float loc = new Point2D.Float(0, alignedTextLayout.getAscent());

		/*
		 * Align font horizontally.
		 */
		if (hAlign == SwingConstants.CENTER) {
			loc.x += (availableArea.getWidth() - alignedTextLayout.getVisibleAdvance()) / 2;

		} else if (hAlign == SwingConstants.RIGHT
				|| hAlign == (getComponentOrientation().isLeftToRight() ? SwingConstants.TRAILING
						: SwingConstants.LEADING)) {
			loc.x += availableArea.getWidth() - alignedTextLayout.getVisibleAdvance();
		}

		/*
		 * Align font vertically.
		 */
		float verticalAdvance = alignedTextLayout.getAscent()
				+ alignedTextLayout.getDescent();

		if (vAlign == SwingConstants.CENTER) {
			loc.y += (availableArea.getHeight() - verticalAdvance) / 2;

		} else if (vAlign == SwingConstants.BOTTOM) {
			loc.y += availableArea.getHeight() - verticalAdvance;
		}

		placedText = PlacedText.of(loc, alignedTextLayout);
	}
}
