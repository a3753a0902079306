/*
 * Paints a border of horizontal thickness tX and vertical thickness tY in one color, blended over
 * the component with source-over compositing so that a color with alpha stays see-through. The
 * insets report the same thicknesses. Painting fills four edge strips and four corner blocks, then
 * restores the graphics state it changed.
 */
package axs.xpoint4.view.basic;

import axs.xpoint4.resources.ResourceUtils;

import com.google.common.base.Preconditions;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.border.Border;

public class TranslucentBorder implements Border {

    private final Color color;
    private final int tX;
    private final int tY;

    public TranslucentBorder(Color color, int tX, int tY) {
	this.color = Preconditions.checkNotNull(color);
	this.tX = tX;
	this.tY = tY;
    }

    @Override
    public Insets getBorderInsets(Component c) {
	return new Insets(tY, tX, tY, tX);
    }

    @Override
    public boolean isBorderOpaque() {
	// Opacity is decided from the border color alone, which tells Swing whether the area under the
	// border still needs painting.
	return ResourceUtils.isOpaque(color);
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
	Graphics2D g2 = (Graphics2D) g;
	// The Graphics object is shared with the rest of the component's painting, so the color and
	// composite are saved here and put back at the end.
	Color oldColor = g2.getColor();
	Composite oldComposite = g2.getComposite();

	g2.setColor(color);
	// The eight rectangles tile the border without overlapping, so each pixel is blended only
	// once. For example, with width 100 and tX 5, the top strip covers 90 pixels from x+5 and the
	// corners cover the remaining 5 on each side, which keeps a translucent color from doubling
	// up.
	g2.setComposite(AlphaComposite.SrcOver);

	// top
	g2.fillRect(x + tX, y, width - tX - tX, tY);
	// bottom
	g2.fillRect(x + tX, y + height - tY, width - tX - tX, tY);
	// left
	g2.fillRect(x, y + tY, tX, height - tY - tY);
	// right
	g2.fillRect(x + width - tX, y + tY, tX, height - tY - tY);
	// top-left
	g2.fillRect(x, y, tX, tY);
	// top-right
	g2.fillRect(x + width - tX, y, tX, tY);
	// bottom-left
	g2.fillRect(x, y + height - tY, tX, tY);
	// bottom-right
	g2.fillRect(x + width - tX, y + height - tY, tX, tY);

	g2.setColor(oldColor);
	g2.setComposite(oldComposite);
    }
}
