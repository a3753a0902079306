package axs.gui.layout.common.node;

import axs.gui.layout.common.util.LayoutUtils;
import axs.gui.layout.common.util.Rotation;
import axs.wsm.beans.LayoutBean;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * Layout element that paints its icon rotated, optionally clipped to an oval.
 */
public class IconElementLabel extends LayoutElement {

    private static final long serialVersionUID = -2142370824997524723L;

    /**
     * Values for shape; any other value is treated as rectangular, because only SHAPE_OVAL is
     * tested.
     */
    public static final int SHAPE_RECTANGULAR = 0;
    public static final int SHAPE_OVAL = 1;

    private int shape = SHAPE_RECTANGULAR;

    /**
     * Builds an empty instance, used for designer toolbar usage.
     */
    public IconElementLabel() {
        super();
    }

    /**
     * Builds a Bean for a label and unmarshalls blob for an existing label.
     * 
     * @param beanNode Bean for the label.
     * @throws Exception
     */
    public IconElementLabel(LayoutBean.Node beanNode) throws Exception {
        super();
        // beanNode must be set before refresh(), which reads its blob.
        this.beanNode = beanNode;
        refresh();
    }

    /* (non-Javadoc)
     * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
     */
    @Override
    protected void paintComponent(Graphics g) {
        if (getIcon() != null) {
            Graphics2D g2d = (Graphics2D) g;
            g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            ImageIcon i = (ImageIcon) getIcon();
            Image image = i.getImage();
            // The rotated image is rebuilt on every paint, so paint cost grows with image size.
            Rotation rot = new Rotation(image, greyBackground);
            // Rotation is stored in quarter turns, so a rotation of 1 gives 90 degrees and 3 gives
            // 270.
            BufferedImage rotatedImage = rot.getImage(Math.toRadians(getRotation() * 90));
            // When not stretching, the icon's own size is used and may overflow or underfill the
            // component.
            Rectangle rect = (isIconStretchToFit()) ? new Rectangle(0, 0, getWidth(), getHeight()) : new Rectangle(0, 0,
                    i.getIconWidth(), i.getIconHeight());

            if (isOvalShape()) {
                // The existing clip is saved so it can be restored after the oval clip; otherwise
                // later painting would stay clipped.
                Shape cl = g2d.getClip();
                Shape shape = new Ellipse2D.Float();
                ((Ellipse2D) shape).setFrame(rect);
                Area area = new Area(shape);
                if (cl != null) {
                    // The oval is intersected with the current clip so it never paints outside the
                    // region given by the caller.
                    area.intersect(new Area(cl));
                }
                g2d.setClip(area);
                g2d.drawImage(rotatedImage, rect.x, rect.y, rect.width, rect.height, null);
                g2d.setClip(cl);
            }
            else {
                g2d.drawImage(rotatedImage, rect.x, rect.y, rect.width, rect.height, null);
            }
        }
        // The selection outline is drawn even when there is no icon.
        if (isSelected()) {
            doGraphicSelection(g);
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
     * @return the shape
     */
    public final int getShape() {
        return this.shape;
    }

    /**
     * @param shape the shape to set
     */
    public final void setShape(int shape) {
        this.shape = shape;
    }

    public final boolean isOvalShape() {
        return this.shape == SHAPE_OVAL;
    }
}
