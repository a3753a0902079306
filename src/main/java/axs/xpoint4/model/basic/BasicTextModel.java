/*
 * Holds one text value and tells registered listeners, through a shared change-support object,
 * whenever setText really changes it; the no-argument constructor leaves the text null.
 */
package axs.xpoint4.model.basic;

import axs.xpoint.common.event.ValueChangeListener;
import axs.xpoint.common.event.ValueChangeSupport;

import com.google.common.base.Objects;

public class BasicTextModel implements TextModel {

    private final ValueChangeSupport<String> textSupport = new ValueChangeSupport<>(this);
    private String text;

    public BasicTextModel () {
        //Default no-args ctor.
    }

    public BasicTextModel (String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        // Objects.equal is null-safe, so setting null over null, or an equal string over an equal
        // string, fires nothing.
        if (!Objects.equal(this.text, text)) {
            // The old value is captured before assignment so listeners receive both values, and
            // getText already returns the new text while they run.
            String oldText = this.text;
            this.text = text;
            textSupport.fireValueChange(oldText, text);
        }
    }

    @Override
    public void addTextChangeListener(ValueChangeListener<? super String> listener) {
        textSupport.addValueChangeListener(listener);
    }

    @Override
    public void removeTextChangeListener(ValueChangeListener<? super String> listener) {
        textSupport.removeValueChangeListener(listener);
    }
}
