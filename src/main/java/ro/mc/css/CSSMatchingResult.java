/*
 * Holds twelve CSSElement slots plus the before and after pseudo content for one match; reset
 * nulls them in place so the object can be reused.
 */
package ro.mc.css;

public final class CSSMatchingResult {

    public CSSElement[] cssElements = new CSSElement[12];

    public String before;

    public String after;

    public boolean hasPseudo;

    CSSMatchingResult() {
    }

    final void reset() {
        final CSSElement[] tempCssElements = cssElements;
        int size = tempCssElements.length;
        while (--size >= 0) {
            cssElements[size] = null;
        }
        before = after = null;
        hasPseudo = false;
    }
}
