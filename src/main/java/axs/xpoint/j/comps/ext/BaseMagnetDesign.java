/*
 * Paints a fixed 240x213 frame: a filled base rectangle in the shared base color, an outline
 * around the photo area, two lines along its left and top edges, and a white inner layer.
 * getDimension reports the same size.
 */
package axs.xpoint.j.comps.ext;

import axs.xpoint.lib.Colors;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

public class BaseMagnetDesign implements Design
{

	/********************* Fields  *********************/

	private Dimension dimension;

	/********************* Constructors  *********************/

	public BaseMagnetDesign() {
		// The reported dimension matches the 240x213 base rectangle that is drawn.
		this.dimension = new Dimension(240, 213);
	}

	/********************* Methods  *********************/

	@Override
	public void design(final Graphics g) {
		// Any Throwable is caught and ignored, including a failed cast when g is not a Graphics2D,
		// so painting stops silently at the failing step.
		try {
			Graphics2D g2d = (Graphics2D) g;
			Rectangle2D.Float baseContainerRect = new Rectangle2D.Float(0.0f, 0.0f, 240.0f, 213);
			Rectangle2D.Float photoContainerRect = new Rectangle2D.Float(16.0f, 9.0f, 205, 193);
			Line2D.Float shadowLine = new Line2D.Float(15.0f, 9.0f, 15.0f, 200.0f);
			Line2D.Float colorLine = new Line2D.Float(16.0f, 8.0f, 222.0f, 8.0f);
			// The white layer sits one pixel inside the photo outline on each side (17 = 16 + 1,
			// 203 = 205 - 2), so filling it last still leaves the outline visible.
			Rectangle2D.Float layerRect = new Rectangle2D.Float(17.0f, 10.0f, 203, 191);

			g2d.setColor(Colors.BASE_COLOR_2D);
			g2d.draw(baseContainerRect);
			g2d.fill(baseContainerRect);

			g2d.setColor(new Color(0xFF80C0C0));
			g2d.draw(photoContainerRect);

			g2d.setColor(new Color(0xFF0060C0));
			g2d.draw(shadowLine);
			g2d.draw(colorLine);

			g2d.setColor(new Color(0xFFFFFFFF));
			g2d.draw(layerRect);
			g2d.fill(layerRect);

		} catch (Throwable t) {
		}
	}

	@Override
	public Dimension getDimension() {
		// The same Dimension instance is returned on every call.
		return this.dimension;
	}

	/*************************************************/

}
