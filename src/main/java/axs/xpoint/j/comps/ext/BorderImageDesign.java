/*
 * Draws an image through ImageDesign and then paints two nested one-pixel rectangles in a border
 * color over it. The outer rectangle sits on the image's edge and the inner one is inset by one
 * pixel. Both are sized from the image's own width and height, built on the first paint and cached
 * for every later paint.
 */
package axs.xpoint.j.comps.ext;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * A Java design class using instantiated images.
 *
 *
 */
public class BorderImageDesign extends ImageDesign
{

	/********************* Fields  *********************/

	private Color borderColor;

	/********************* Fields (GUI)  *********************/

	private Rectangle2D outerRectangle;
	private Rectangle2D innerRectangle;

	/********************* Constructors  *********************/

	public BorderImageDesign(
		final Component component,
		final String image,
		final Color borderColor
		)
	{
		super(component, image);
		this.borderColor = null;
		this.outerRectangle = null;
		this.innerRectangle = null;
		// The rectangles stay null here; their getters build them on first use.
		setBorderSpecification(borderColor);
	}

	public BorderImageDesign(
		final Component component,
		final int imageId,
		final Color borderColor
		)
	{
		super(component, imageId);
		this.borderColor = null;
		this.outerRectangle = null;
		this.innerRectangle = null;
		setBorderSpecification(borderColor);
	}

	public BorderImageDesign(
		final Component component,
		final int imageId,
		final Point position,
		final Color borderColor
		)
	{
		super(component, imageId, position);
		this.borderColor = null;
		this.outerRectangle = null;
		this.innerRectangle = null;
		setBorderSpecification(borderColor);
	}

	/********************* Methods  *********************/

	private Color getBorderColor() {
		return this.borderColor;
	}

	private void setBorderSpecification(final Color color) {
		this.borderColor = color;
	}

	@Override
	public void design(Graphics g) {
		super.design(g);

		// creating a decorated design
		try {
			Graphics2D g2d = (Graphics2D) g;
			// Any Throwable while drawing the border is caught and ignored after the image part
			// has been painted, for example when there is no image to size the rectangles from.
			g2d.setColor(this.getBorderColor());
			g2d.draw(this.getOuterRectangle());
			g2d.draw(this.getInnerRectangle());
		} catch (Throwable t) {
		}
	}

	private Shape getOuterRectangle() {
		if (this.outerRectangle == null) this.outerRectangle = makeRectangle(0);
		return this.outerRectangle;
	}

	private Shape getInnerRectangle() {
		if (this.innerRectangle == null) this.innerRectangle =  makeRectangle(1);
		return this.innerRectangle;
	}

	/**
	 * dt is the inset: the rectangle starts at (dt, dt) and shrinks by 2*dt, with 1 subtracted so
	 * the outline's last pixel falls on the image's last row and column. Example: a 100x50 image
	 * gives (0,0,99,49) for dt 0 and (1,1,97,47) for dt 1.
	 */
	private Rectangle2D makeRectangle(int dt) {
		int w = getImage().getWidth(getComponent());
		int h = getImage().getHeight(getComponent());
		Rectangle2D rectangle = new Rectangle2D.Float(
			0.0f + dt,
			0.0f + dt,
			w - 1 - (dt << 1),
			h - 1 - (dt << 1)
			);

		return rectangle;
	}

	/*************************************************/

}
