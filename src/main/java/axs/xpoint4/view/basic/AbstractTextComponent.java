/*
 * A base text component that keeps a non-null TextModel and lets listeners know through
 * ValueChangeSupport whenever that model is replaced. Text set on the component is written into
 * the current model rather than stored here, so swapping models swaps the shown text. Font effect
 * and outline color are bound properties that repaint and fire a property change only when their
 * value actually changes.
 */
package axs.xpoint4.view.basic;

import axs.xpoint.common.event.ValueChangeListener;
import axs.xpoint.common.event.ValueChangeSupport;
import axs.xpoint4.model.basic.BasicTextModel;
import axs.xpoint4.model.basic.TextModel;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.awt.Color;

/**
 * An XPoint component that wraps a {@link TextModel} and implements the
 * {@link TextElement} interface. This is the basis for XPoint text
 * components, although the class itself has very limited capabilities.
 */
public abstract class AbstractTextComponent extends BackgroundComponent implements TextElement {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Reports model replacements with this component as the source, passing the old and the new
	 * model.
	 */
	private final ValueChangeSupport<TextModel> support = new ValueChangeSupport<TextModel>(this);
	private TextModel model;
	private PlacedText.FontEffect fontEffect = PlacedText.FontEffect.REGULAR;
	private Color textOutline;
	
	public AbstractTextComponent() {
		this(new BasicTextModel());
	}

	public AbstractTextComponent(TextModel model) {
		// Guava's checkNotNull throws NullPointerException on null, so a component never holds a
		// null model.
		this.model = Preconditions.checkNotNull(model);
	}

	public void setText(String text) {
		model.setText(text);
	}

	@Override
	public final TextModel getModel() {
		return model;
	}
	
	/**
	 * Fires with the old and the new model without comparing them first, so passing the current
	 * model again still reaches the support object.
	 */
	@Override
	public final void setModel(TextModel model) {
		TextModel oldModel = this.model;
		this.model = Preconditions.checkNotNull(model);
		support.fireValueChange(oldModel, this.model);
	}

	@Override
	public final void addModelChangeListener(
			ValueChangeListener<? super TextModel> listener) {
		support.addValueChangeListener(listener);
	}

	@Override
	public final void removeModelChangeListener(
			ValueChangeListener<? super TextModel> listener) {
		support.removeValueChangeListener(listener);
	}

	public PlacedText.FontEffect getFontEffect() {
		return fontEffect;
	}

	/**
	 * Null is rejected; setting the current value causes no repaint and no event.
	 */
	public void setFontEffect(PlacedText.FontEffect fontEffect) {
		Preconditions.checkNotNull(fontEffect);
		if (this.fontEffect != fontEffect) {
			PlacedText.FontEffect oldFontEffect = this.fontEffect;
			this.fontEffect = fontEffect;
			repaint();
			firePropertyChange("fontEffect", oldFontEffect, fontEffect);
		}
	}

	public Color getTextOutline() {
		return textOutline;
	}

	/**
	 * Null is allowed. A change repaints only under the OUTLINED effect, but the property change
	 * is fired for any actual change.
	 */
	public void setTextOutline(Color textOutline) {
		if (!Objects.equal(textOutline, this.textOutline)) {
			Color oldTextOutline = this.textOutline;
			this.textOutline = textOutline;
			if (fontEffect == PlacedText.FontEffect.OUTLINED) {
				repaint();
			}
			firePropertyChange("textOutline", oldTextOutline, textOutline);
		}
	}
}
