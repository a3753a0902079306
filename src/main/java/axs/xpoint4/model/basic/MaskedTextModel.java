/*
 * Extends the basic text model so that, while masking is on, the published text is the stored
 * clear text with every character replaced by the mask character.
 */
package axs.xpoint4.model.basic;

import java.util.Arrays;

public class MaskedTextModel extends BasicTextModel {

    private final char mask;

    private boolean masked = false;
    private String clearText;

    public MaskedTextModel() {
        this('*');
    }

    public MaskedTextModel(char mask) {
        this.mask = mask;
    }

    public boolean isMasked() {
        return masked;
    }

    public void setMasked(boolean masked) {
        if (this.masked != masked) {
            this.masked = masked;
            // Re-publishes the stored clear text so the visible text switches between masked and
            // clear form.
            setText(clearText);
        }
    }

    public String getClearText() {
        return clearText;
    }

    @Override
    public void setText(String clearText) {
        this.clearText = clearText;
        if (masked) {
            if (this.clearText != null) {
                // One mask character per clear character: "abc" with '*' gives "***", so changing
                // "abc" to "xyz" while masked fires no event.
                char[] cs = new char[this.clearText.length()];
                Arrays.fill(cs, mask);
                super.setText(new String(cs));
            } else {
                super.setText(null);
            }
        } else {
            super.setText(this.clearText);
        }
    }
}
