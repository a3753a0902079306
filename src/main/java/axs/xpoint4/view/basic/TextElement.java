package axs.xpoint4.view.basic;

import axs.xpoint.common.event.ValueChangeListener;
import axs.xpoint4.model.basic.TextModel;

/**
 * A simple text element, which provides a text model, which can be mapped to
 * graphical representations.
 * 
 */
public interface TextElement {

	/**
	 * The model providing, i.e., the text content bean.
	 */
	TextModel getModel();

	/**
	 * Set the text model for this element, which can be mapped consistently
	 * onto simple text(-labels).
	 */
	void setModel(TextModel model);

	/**
	 * Tracks changes to the model of this element
	 */
	void addModelChangeListener(ValueChangeListener<? super TextModel> listener);

	/**
	 * Removes tracking
	 */
	void removeModelChangeListener(ValueChangeListener<? super TextModel> listener);
}
