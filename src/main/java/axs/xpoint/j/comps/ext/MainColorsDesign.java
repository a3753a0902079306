/*
 * Paints a 240 by 320 panel in two 160-pixel bands: the upper band in one base color and the lower
 * band, starting at y 160, in another. Both rectangles are built lazily and reused, and
 * getDimension reports the combined size.
 */
package axs.xpoint.j.comps.ext;

import axs.xpoint.lib.Colors;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class MainColorsDesign implements Design {
	
	private Rectangle2D upperRect = null, lowerRect = null;
	private Dimension dimension = null;
	
	@Override
	public void design(Graphics graphics) {
		
		// Any failure, such as a non-Graphics2D argument, is caught, so design never throws.
		try {

				Graphics2D g2 = (Graphics2D) graphics;
				
				g2.setColor (Colors.BASE_COLOR_BD);
				g2.draw (getUpperRect());
				
				g2.fill (getUpperRect());
				
				g2.setColor (Colors.BASE_COLOR_0D);
				g2.draw (getLowerRect());
				
				g2.fill (getLowerRect());
				
		} catch (Throwable e) {
			
		}
	
	}

	private Shape getUpperRect() {

		if (upperRect == null)
			upperRect = new Rectangle2D.Float (0, 0, 240, 160);
		return upperRect;
	}
	
	private Shape getLowerRect() {
		if (lowerRect == null)
			lowerRect = new Rectangle2D.Float (0, 160, 240, 160);
		return lowerRect;
	}

	@Override
	public Dimension getDimension() {

		if (dimension == null)
			dimension = new Dimension (240, 320);
		return dimension;
	}

}
