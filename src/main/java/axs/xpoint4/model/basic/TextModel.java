/*
 * Contract for a text value that can be read, replaced and observed through change listeners.
 */
package axs.xpoint4.model.basic;

import axs.xpoint.common.event.ValueChangeListener;

public interface TextModel {
    String getText();

    void setText(String text);

    void addTextChangeListener(ValueChangeListener<? super String> listener);

    void removeTextChangeListener(ValueChangeListener<? super String> listener);
}
