package axs.gui.layout.common.node;

import axs.gui.swing.AXSJLabel;
import axs.wsm.beans.LayoutBean;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Base class for layout labels backed by a bean blob, additionally supporting
 * rotation, selection and delta.
 * 
 */
public abstract class LayoutElement extends AXSJLabel {

    private static final long serialVersionUID = 6354686430911529290L;

    /**
     * Source and target of marshalling; it is null for designer toolbar instances, so doUnmarshal
     * must not be called on those.
     */
    protected LayoutBean.Node beanNode;

    private boolean selected = false;

    /**
     * Subclasses may change this flag through their constructors.
     */
    private boolean toTranslate = true;

    private boolean toRemarshall = false;

    private int rotation = 0;

    private int delta = 0;

    private String TextReference = "";

    private boolean iconStretchToFit = true;

    private int substringStartPosition = 0;

    private int substringEndPosition = 0;
    
    /**
     * Passed to Rotation when an icon is painted.
     */
    protected boolean greyBackground = true;

    public LayoutBean.Node getBeanNode() {
        return beanNode;
    }

    public JComponent getComponent() {
        return this;
    }

    /**
     * Installs the shared PrintLabelUI on this component.
     */
    @Override
    public void updateUI() {
        // Every layout element shares one stateless PrintLabelUI, replacing the look-and-feel
        // label UI.
        setUI(PrintLabelUI.INSTANCE);
    }

    public String getTooltip() {
        return this.getToolTipText();
    }

    /**
     * Order matters: state is loaded from the blob first, then layout and paint use the new
     * values.
     */
    public void refresh() throws Exception {
        doUnmarshal();
        revalidate();
        repaint();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return this.selected;
    }

    /**
     * Case isSelected() is true, then something is painted over the label, at this point a Red out line is drawn.
     * 
     * @param g Graphics to paint this component.
     */
    protected void doGraphicSelection(Graphics g) {
        g.setColor(Color.RED);
        // The width and height are reduced by one so the right and bottom edges fall inside the
        // component.
        g.drawRect(0, 0, getBounds().width - 1, getBounds().height - 1);
    }

    /**
     * Builds blob for label.
     * 
     * @param beanNode Bean to receive the blob.
     */
    public abstract void doMarshal(LayoutBean.Node beanNode);

    /**
     * Unbloats blob.
     * 
     * @throws Exception
     */
    public abstract void doUnmarshal() throws Exception;

    /**
     * @return the toRemarshall
     */
    public boolean isToRemarshall() {
        return this.toRemarshall;
    }

    /**
     * @param toRemarshall the toRemarshall to set
     */
    public void setToRemarshall(boolean toRemarshall) {
        this.toRemarshall = toRemarshall;
    }

    public int getRotation() {
        return this.rotation;
    }

    /**
     * Sets rotation for this component in quarter turns; a value of 4 wraps back to 0.
     * 
     * @param rotation
     */
    public void setRotation(int rotation) {
        // Only 4 is wrapped; other values, including negatives or 5, are stored unchanged.
        if (rotation == 4) {
            rotation = 0;
        }
        this.rotation = rotation;
    }

    /**
     * @return the delta
     */
    public int getDelta() {
        return delta;
    }

    /**
     * @param delta the delta to set
     */
    public void setDelta(int delta) {
        this.delta = delta;
    }

    public String getTextReference() {
        return this.TextReference;
    }

    public void setTextReference(String textReference) {
        this.TextReference = textReference;
    }

    public boolean isIconStretchToFit() {
        return this.iconStretchToFit;
    }

    public void setIconStretchToFit(boolean iconStretchToFit) {
        this.iconStretchToFit = iconStretchToFit;
    }

    public boolean isToTranslate() {
        return this.toTranslate;
    }

    public void setToTranslate(boolean toTranslate) {
        this.toTranslate= toTranslate;
    }

    /**
     * @return the substringStartPosition
     */
    public int getSubstringStartPosition() {
        return this.substringStartPosition;
    }

    /**
     * @param substringStartPosition the substringStartPosition to set
     */
    public void setSubstringStartPosition(int substringStartPosition) {
        this.substringStartPosition = substringStartPosition;
    }

    /**
     * @return the substringEndPosition
     */
    public int getSubstringEndPosition() {
        return this.substringEndPosition;
    }

    /**
     * @param substringEndPosition the substringEndPosition to set
     */
    public void setSubstringEndPosition(int substringEndPosition) {
        this.substringEndPosition = substringEndPosition;
    }

    public final void setGreyBackground(boolean greyBackground) {
        this.greyBackground = greyBackground;
    }
    
    public final boolean isGreyBackground() {
        return this.greyBackground;
    }
}
