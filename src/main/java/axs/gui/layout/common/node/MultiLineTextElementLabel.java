package axs.gui.layout.common.node;

import axs.gui.layout.common.util.LayoutUtils;
import axs.wsm.beans.LayoutBean;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;

import javax.swing.Icon;
import javax.swing.SwingConstants;

public class MultiLineTextElementLabel extends BaseTextElementLabel {

    private static final long serialVersionUID = 1L;

    /**
     * Rotated copy used for 90 and 270 degree rotations, with width and height swapped; it is null
     * for 0 and 180 degrees.
     */
    private MultiLineTextElementLabel label;

    /**
     * A clone only paints text; it never unmarshals and never draws a selection.
     */
    private boolean clone = false;

    /**
     * Builds an empty instance, used for designer toolbar usage.
     */
    public MultiLineTextElementLabel() {
        super();
    }

    public MultiLineTextElementLabel(boolean clone) {
        super();
        this.clone = clone;
        // Labels are opaque so paintMultiLineComponent clears the background.
        super.setOpaque(true);
    }

    /**
     * Builds a Bean for a label and unmarshalls blob for an existing label.
     * 
     * @param beanNode Bean for the label.
     * @throws Exception
     */
    public MultiLineTextElementLabel(LayoutBean.Node beanNode, boolean toTranslate) throws Exception {
        super();
        this.beanNode = beanNode;
        super.setOpaque(true);
        // Must be called before refresh() so unmarshalling sees the translation flag.
        setToTranslate(toTranslate);
        refresh();
    }

    /**
     * Builds a Bean for a label and unmarshalls blob for an existing label.
     * 
     * @param beanNode Bean for the label.
     * @throws Exception
     */
    public MultiLineTextElementLabel(LayoutBean.Node beanNode) throws Exception {
        super();
        this.beanNode = beanNode;
        super.setOpaque(true);
        setToTranslate(true);
        refresh();
    }

    /* (non-Javadoc)
     * @see javax.swing.JLabel#setIcon(javax.swing.Icon)
     */
    @Override
    public void setIcon(Icon icon) {
    }

    /* (non-Javadoc)
     * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
     */
    @Override
    protected void paintComponent(Graphics g) {
        Dimension d = getSize();
        if (isClone()) {
            paintClone(g, d);
        }
        else if (label == null) {
            // rotation 2 = 180 degrees
            if (getRotation() == 2) {
                paintRotated180(g, d);
            }
            else {
                paintDefault(g, d);
            }
        }
        else {
            paintRotatedLabel(g);
        }
    }

    private void paintClone(Graphics g, Dimension d) {
        paintMultiLineComponent(g, d.width, d.height);
    }

    private void paintDefault(Graphics g, Dimension d) {
        paintMultiLineComponent(g, d.width, d.height);
        if (isSelected()) {
            doGraphicSelection(g);
        }
    }

    /**
     * Rotates 180 degrees about the center. For a 100 by 40 label, it translates to (50, 20),
     * rotates, then translates back by (-50, -20).
     */
    private void paintRotated180(Graphics g, Dimension d) {
        Graphics2D g2d = (Graphics2D) g;
        Rectangle r = getBounds();
        int w = r.width;
        int h = r.height;

        AffineTransform store = new AffineTransform();
        store.setToIdentity();
        store.translate(w / 2, h / 2);
        store.rotate(Math.toRadians(180));

        AffineTransform prev = g2d.getTransform();

        AffineTransform rot = new AffineTransform();
        rot.concatenate(store);
        rot.translate(-w / 2, -h / 2);

        // The background is filled before the transform, so it covers the unrotated bounds.
        if (isOpaque()) {
            g2d.setColor(getBackground());
            g2d.fillRect(0, 0, w, h);
        }
        g2d.transform(rot);
        paintMultiLineComponent(g, d.width, d.height);
        // The previous transform is restored so the selection outline is drawn unrotated.
        g2d.setTransform(prev);

        if (isSelected()) {
            doGraphicSelection(g);
        }
    }

    private void paintRotatedLabel(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        Rectangle r = getBounds();
        int w = r.width;
        int h = r.height;

        AffineTransform store = new AffineTransform();
        store.setToIdentity();
        store.translate(h / 2, w / 2);
        store.rotate(Math.toRadians(getRotation() * 90));

        AffineTransform prev = g2d.getTransform();
        AffineTransform rot = new AffineTransform();
        rot.concatenate(store);
        // Offset that recentres the swapped copy. For w=100 and h=40, delta is 30.
        int delta = (w - h) / 2;

        if (getRotation() == 1) {
            rot.translate(-h / 2 - delta, -w / 2 - delta);
        }

        if (getRotation() == 3) {
            rot.translate(-h / 2 + delta, -w / 2 + delta);
        }
        // rot is applied to g2d, so the clone paints rotated into this label's bounds.
        g2d.transform(rot);
        g2d.setColor(getBackground());
        label.paintComponent(g2d);
        g2d.setTransform(prev);
        if (isSelected()) {
            doGraphicSelection(g2d);
        }
    }

    /**
     * Bloats blob for Bean.
     * 
     * @param beanNode Bean to receive the bloated blob.
     * 
     * @see axs.gui.layout.common.node.LayoutElement#doMarshal(axs.wsm.beans.LayoutBean.Node)
     */
    @Override
    public void doMarshal(LayoutBean.Node beanNode) {
        beanNode.setBlob(LayoutUtils.marshal(this, beanNode.getType()));
    }

    /**
     * Unbloats blob.
     * 
     * @throws Exception
     * 
     * @see axs.gui.layout.common.node.LayoutElement#doUnmarshal()
     */
    @Override
    public void doUnmarshal() throws Exception {
        LayoutUtils.unmarshal(this, beanNode.getBlob(), beanNode.getType());
    }

    /**
     * Unmarshal and a full graphics.
     * 
     * @throws Exception
     * 
     * @see axs.gui.layout.common.node.LayoutElement#refresh()
     */
    @Override
    public void refresh() throws Exception {
        if (!isClone()) {
            super.refresh();
            // The rotated copy must be rebuilt after each unmarshal, because rotation, text or
            // font may have changed.
            saveFullGraphics();
        }
    }

    /**
     * Save the full graphics for rotated labels.
     */
    private void saveFullGraphics() {
        if (getRotation() != 0 && getRotation() != 2) {
            label = new MultiLineTextElementLabel(true);
            label.setFont(getFont());
            label.setText(getText());
            label.setForeground(getForeground());
            label.setBackground(getBackground());
            label.setBorder(getBorder());
            label.setVerticalAlignment(getVerticalAlignment());
            label.setHorizontalAlignment(getHorizontalAlignment());
            label.setRotation(getRotation());
            label.setOpaque(isOpaque());
            // Width and height are swapped so the text wraps along the rotated axis.
            label.setBounds(getBounds().x, getBounds().y, getBounds().height, getBounds().width);
            label.repaint();
        }
        else {
            label = null;
        }
    }

    /**
     * @return the clone
     */
    public boolean isClone() {
        return this.clone;
    }

    /**
     * @param clone the clone to set
     */
    public void setClone(boolean clone) {
        this.clone = clone;
    }

    /**
     * Paints the text spanning multiple lines using LineBreakMeasurer.
     */
    protected void paintMultiLineComponent(Graphics g, int screenWidth, int screenHeight) {
        String text = getText();

        // Empty text falls back to the standard UI paint. A null text would throw here.
        if (text.length() == 0) {
            super.paintComponent(g);
            return;
        }

        // A copy of the graphics is used so the clearRect and drawing state does not leak to the
        // caller; it is disposed at the end.
        Graphics2D g2d = (Graphics2D) g.create();

        // Clear the background when opaque.
        if (isOpaque() && getBackground() != null) {
            g2d.setBackground(getBackground());
            g2d.clearRect(0, 0, screenWidth, screenHeight);
        }

        float wrappingWidth = screenWidth;

        // Get the font and prepare rendering context.
        Font font = getFont();
        FontRenderContext frc = g2d.getFontRenderContext();

        // Use AttributedString for styled text.
        AttributedString attributedText = new AttributedString(text, font.getAttributes());
        AttributedCharacterIterator iterator = attributedText.getIterator();

        // LineBreakMeasurer measures how much of the text can fit within each line.
        LineBreakMeasurer measurer = new LineBreakMeasurer(iterator, frc);

        float y = 0; // Start at the top of the component.

        // Paint each line.
        while (measurer.getPosition() < text.length()) {
            TextLayout layout = measurer.nextLayout(wrappingWidth);

            // Calculate horizontal alignment offset.
            float x = calculateStartX(wrappingWidth, layout.getVisibleAdvance());

            // y advances by ascent before drawing, because TextLayout draws at the baseline.
            y += layout.getAscent(); // Move down to draw the baseline.
            layout.draw(g2d, x, y); // Draw the line.

            y += layout.getDescent() + layout.getLeading(); // Move down to the next baseline.
        }

        g2d.dispose();
    }

    private float calculateStartX(float wrappingWidth, float lineAdvance) {
        float startX;
        switch (getHorizontalAlignment()) {
            case SwingConstants.CENTER:
                // For a width of 100 and a line advance of 60, the line starts at x=20.
                startX = (wrappingWidth - lineAdvance) / 2f;
                break;
            case SwingConstants.RIGHT:
                // A line wider than the wrapping width gets a negative start x.
                startX = wrappingWidth - lineAdvance;
                break;
            case SwingConstants.LEFT:
            // LEADING, TRAILING and any other alignment are treated as left-aligned.
            default:
                startX = 0;
                break;
        }
        return startX;
    }
}
