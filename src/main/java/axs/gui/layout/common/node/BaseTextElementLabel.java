/*
 * Abstract base for text layout elements that adds a transparent-background flag and keeps the
 * trim and fill settings required by IReferenceSubstringElement, while the substring start and end
 * positions that interface also requires are inherited from LayoutElement. Each accessor here only
 * reads or writes its own field, with no checks or side effects.
 */
package axs.gui.layout.common.node;

public abstract class BaseTextElementLabel extends LayoutElement implements IReferenceSubstringElement {
    
    private static final long serialVersionUID = 1L;

    private boolean transparentBackground = false;
    /**
     * A new instance starts with no trimming on either side, a fill value of 0 and the fill placed
     * on the left, until a setter changes them.
     */
    private boolean substringTrimRight = false;
    private boolean substringTrimLeft = false;
    private byte substringFill = 0;
    private boolean substringFillLeft = true;

    /**
     * @return the transparentBackground
     */
    public boolean isTransparentBackground() {
        return this.transparentBackground;
    }
    /**
     * @param transparentBackground the transparentBackground to set
     */
    public void setTransparentBackground(boolean transparentBackground) {
        // Only stores the flag; nothing in this class reads it, so any effect on painting is left
        // to subclasses.
        this.transparentBackground = transparentBackground;
    }
    @Override
    public boolean isSubstringTrimRight() {
        return this.substringTrimRight;
    }
    @Override
    public void setSubstringTrimRight(boolean substringTrimRight) {
        this.substringTrimRight = substringTrimRight;
    }
    @Override
    public boolean isSubstringTrimLeft() {
        return this.substringTrimLeft;
    }
    @Override
    public void setSubstringTrimLeft(boolean substringTrimLeft) {
        this.substringTrimLeft = substringTrimLeft;
    }
    @Override
    public boolean isSubstringFillLeft() {
        return this.substringFillLeft;
    }
    @Override
    public void setSubstringFillLeft(boolean substringFillLeft) {
        this.substringFillLeft = substringFillLeft;
    }
    @Override
    public byte getSubstringFill() {
        return this.substringFill;
    }
    @Override
    public void setSubstringFill(byte substringFill) {
        this.substringFill = substringFill;
    }
}
