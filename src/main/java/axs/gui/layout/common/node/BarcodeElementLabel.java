package axs.gui.layout.common.node;

import axs.gui.layout.common.util.LayoutUtils;
import axs.wsm.beans.LayoutBean;

import java.awt.Color;
import java.awt.Font;

/**
 * Icon label that carries the settings used to render a barcode.
 */
public class BarcodeElementLabel extends IconElementLabel implements IReferenceSubstringElement {

    private static final long serialVersionUID = 1L;

    /**
     * Defaults here apply to new designer instances and to any value the blob does not carry.
     */
    private boolean textVisible = true;

    private boolean renderRealTextReference = false;

    private short barcodeType;

    private int barHeight;

    private int barWidth;

    private Font barcodeFont;

    /**
     * Kept apart from the transparentBackground flag in BaseTextElementLabel, because this class
     * does not extend it.
     */
    private boolean trasparentBackground = false;

    private Color barcodeForeground;

    private Color barcodeBackground;

    /**
     * Substring options duplicate BaseTextElementLabel, since this class inherits from
     * IconElementLabel instead; both copies must stay in step with IReferenceSubstringElement.
     */
    private boolean substringTrimRight = false;
    private boolean substringTrimLeft = false;
    /**
     * Zero is the default fill value; its meaning is left to the consumers of
     * IReferenceSubstringElement.
     */
    private byte substringFill = 0;
    private boolean substringFillLeft = true;

    /**
     * Builds an empty instance, used for designer toolbar usage.
     */
    public BarcodeElementLabel() {
        super();
        // Barcodes are drawn at their natural icon size; stretching would distort bar widths.
        setIconStretchToFit(false);
        // A fully transparent background, so only the rendered barcode shows and not a label fill.
        setBackground(new Color(0, 0, 0, 0));
    }

    /**
     * Builds a Bean for a label and unmarshalls blob for an existing label.
     * 
     * @param beanNode Bean for the label.
     * @throws Exception
     */
    public BarcodeElementLabel(LayoutBean.Node beanNode) throws Exception {
        super();
        this.beanNode = beanNode;
        setIconStretchToFit(false);
        setBackground(new Color(0, 0, 0, 0));
        // refresh() unmarshals the blob into this instance, so beanNode must be set first, and
        // values in the blob override the defaults set above.
        refresh();
    }

    /**
     * Builds blob for label.
     * 
     * @param beanNode Bean for the label to receive the blob.
     * 
     * @see axs.gui.layout.common.node.LayoutElement#doMarshal(axs.wsm.beans.LayoutBean.Node)
     */
    @Override
    public void doMarshal(LayoutBean.Node beanNode) {
        // Serializes this label's current state into the bean, keyed by the node's type.
        beanNode.setBlob(LayoutUtils.marshal(this, beanNode.getType()));
    }

    public boolean isTextVisible() {
        return this.textVisible;
    }

    public void setTextVisible(boolean textVisible) {
        this.textVisible = textVisible;
    }

    /**
     * @return the barcodeType
     */
    public short getBarcodeType() {
        return this.barcodeType;
    }

    /**
     * @param barcodeType the barcodeType to set
     */
    public void setBarcodeType(short barcodeType) {
        this.barcodeType = barcodeType;
    }

    /**
     * @return the barHeight
     */
    public int getBarHeight() {
        return this.barHeight;
    }

    /**
     * @param barHeight the barHeight to set
     */
    public void setBarHeight(int barHeight) {
        this.barHeight = barHeight;
    }

    /**
     * @return the barWidth
     */
    public int getBarWidth() {
        return this.barWidth;
    }

    /**
     * @param barWidth the barWidth to set
     */
    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
    }

    /**
     * @return the barcodeFont
     */
    public Font getBarcodeFont() {
        return this.barcodeFont;
    }

    /**
     * @param barcodeFont the barcodeFont to set
     */
    public void setBarcodeFont(Font barcodeFont) {
        this.barcodeFont = barcodeFont;
    }

    /**
     * @return the renderRealTextReference
     */
    public boolean isRenderRealTextReference() {
        return this.renderRealTextReference;
    }

    /**
     * @param renderRealTextReference the renderRealTextReference to set
     */
    public void setRenderRealTextReference(boolean renderRealTextReference) {
        this.renderRealTextReference = renderRealTextReference;
    }

    public boolean isTrasparentBackground() {
        return this.trasparentBackground;
    }

    public void setTrasparentBackground(boolean trasparentBackground) {
        this.trasparentBackground = trasparentBackground;
    }

    /**
     * @return the barcodeForeground
     */
    public Color getBarcodeForeground() {
        return this.barcodeForeground;
    }

    /**
     * @param barcodeForeground the barcodeForeground to set
     */
    public void setBarcodeForeground(Color barcodeForeground) {
        this.barcodeForeground = barcodeForeground;
    }

    /**
     * @return the barcodeBackground
     */
    public Color getBarcodeBackground() {
        return this.barcodeBackground;
    }

    /**
     * @param barcodeBackground the barcodeBackground to set
     */
    public void setBarcodeBackground(Color barcodeBackground) {
        this.barcodeBackground = barcodeBackground;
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
