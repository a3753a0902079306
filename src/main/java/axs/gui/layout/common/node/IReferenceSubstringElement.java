/*
 * Accessors for the substring settings of a layout element: start and end positions, left and
 * right trim flags, a fill byte and whether the fill goes on the left. LayoutElement already
 * provides the position pair, so BarcodeElementLabel and BaseTextElementLabel add only the trim
 * and fill members.
 */
package axs.gui.layout.common.node;

public interface IReferenceSubstringElement {
    /**
     * @return the substringStartPosition
     */
    public int getSubstringStartPosition();
    /**
     * @param substringStartPosition the substringStartPosition to set
     */
    public void setSubstringStartPosition(int substringStartPosition);
    /**
     * @return the substringEndPosition
     */
    public int getSubstringEndPosition();
    /**
     * @param substringEndPosition the substringEndPosition to set
     */
    public void setSubstringEndPosition(int substringEndPosition);
    public boolean isSubstringTrimRight();
    public void setSubstringTrimRight(boolean substringTrimRight);
    public boolean isSubstringTrimLeft();
    public void setSubstringTrimLeft(boolean substringTrimLeft);
    public boolean isSubstringFillLeft();
    public void setSubstringFillLeft(boolean substringFillLeft);
    public byte getSubstringFill();
    public void setSubstringFill(byte substringFill);
}
