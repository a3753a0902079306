/*
 * Paints a solid rectangle of the constructed size and color at the origin, and reports that size
 * from getDimension.
 */
package axs.xpoint.j.comps.ext;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class RectangleDesign implements Design {

	
	private Dimension dimension = null;
	
	private Color color = null;
	
	private Rectangle2D rect = null;
	
	public RectangleDesign (int width, int height, Color color) {
		
		dimension = new Dimension (width, height);
		this.color = color;
	}
	
	@Override
	public void design(Graphics graphics) {
		
		// Any failure, including a non-Graphics2D argument, is caught, so design never throws.
		try {
			
				Graphics2D g2 = (Graphics2D) graphics;
				
				g2.setColor (color);
				
				g2.draw (getRect());
				g2.fill (getRect());
				
		} catch (Throwable e) {
			
		}
	}
	
	private Shape getRect () {
		
		if (rect == null) {
			
			// Built once from the dimension set in the constructor and reused on later paints.
			rect = new Rectangle2D.Float (0, 0, getDimension().width, getDimension().height);
		}
		
		return rect;
	}

	@Override
	public Dimension getDimension() {
		return dimension;
	}

}
