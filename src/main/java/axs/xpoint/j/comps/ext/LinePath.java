/*
 * Draws connected line segments on a Graphics2D. setStartPoint fixes the current point and color,
 * and each lineTo draws from there to the new point, which then becomes current. finish ends the
 * path until the next setStartPoint.
 */
package axs.xpoint.j.comps.ext;

import java.awt.Color;
import java.awt.Graphics2D;

public class LinePath
{

	/********************* Fields  *********************/

	private Graphics2D graphics;

	private float currentX;
	private float currentY;

	private boolean defined;

	/********************* Constructors  *********************/

	public LinePath(final Graphics2D g2d) {
		this.graphics = null;
		this.defined = false;

		this.graphics = g2d;
	}

	/********************* Methods (public) *********************/

	public void setStartPoint(
		final float x,
		final float y,
		final Color col
		)
	{
		currentX = x;
		currentY = y;
		if (graphics != null) {
			graphics.setColor(col);
		}
		defined = true;  // mark as action not finished
	}

	public void setColor(final Color col) {
		if (col == null) return;
		if (graphics != null) {
			graphics.setColor(col);
		}
	}

	public boolean lineTo(final float x, final float y) {
		// Returns false without drawing before any start point, after finish, or when there is no
		// Graphics2D.
		if (!defined) return false;
		if (graphics == null) return false;
		// Coordinates are truncated only for drawing, for example lineTo(10.7, 5.2) draws to (10,
		// 5), while the float values are kept as the next start.
		graphics.drawLine((int)currentX, (int)currentY, (int)x, (int)y);
		currentX = x;
		currentY = y;
		return true;
	}

	public void finish() {
		defined = false;
	}

	/*************************************************/

}
