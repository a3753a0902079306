/*
 * Paints the top-left quarter of a 100 by 100 circle in white and the top-right quarter in navy,
 * and reports a fixed 20 by 200 size.
 */
package axs.xpoint.j.comps.ext;

import axs.xpoint.lib.Colors;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Arc2D;

public class TestDesign implements Design {

	@Override
	public void design(Graphics graphics) {
		
		try {
			
				Graphics2D g2 = (Graphics2D) graphics;
				
				Arc2D.Float a1 = new Arc2D.Float(0, 0, 100, 100, 180, - 90, Arc2D.PIE);
				Arc2D.Float a2 = new Arc2D.Float(0, 0, 100, 100, 90, - 90, Arc2D.PIE);
					
				g2.setColor (Color.white);
				
				g2.draw (a1);
				
				g2.fill (a1);
				
				g2.setColor (Colors.NAVY);
				
				g2.draw (a2);
				
				g2.fill (a2);
				
		} catch (Throwable e) {
			
		}
	}

	@Override
	public Dimension getDimension() {

		// A new Dimension is returned on each call.
		return new Dimension (20, 200);
	}

}
