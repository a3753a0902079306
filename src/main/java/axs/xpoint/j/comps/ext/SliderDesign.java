/*
 * Paints a horizontal slider: a left half-ellipse cap, howMany rectangular segments and a right
 * cap. Segments below the position keep the cap's orange and the rest use the second color.
 * setPosition keeps the position between 0 and howMany, so incPosition and decPosition stop at the
 * ends.
 */
package axs.xpoint.j.comps.ext;

import axs.xpoint.lib.Colors;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Arc2D;
import java.awt.geom.Rectangle2D;

public class SliderDesign implements Design {
	
	private float width = 20.0f, 
		height = 30.0f,
		delta = 10.0f;
	
	private int howMany=5;
	
	/**
	 * Computed from howMany at initialization, so howMany must be declared first; with 5, the
	 * widths are 20 and 10.
	 */
	private float dynamicWidth = 100.0f / howMany,
		dynamicDelta = 50.0f / howMany;

	private int position;

	public SliderDesign(int position) {
		this.position = position;
	}
	
	public int getHowMany() {
		return howMany;
	}
	
	public void setPosition (int position) {
		
		if (position >= 0 && position <= getHowMany()) this.position = position;
	}
	
	public int getPosition () {
		return this.position;
	}
	
	public void incPosition () {
		
		int position = getPosition() + 1;
		this.setPosition(position);
	}
	
	public void decPosition () {
		
		int position = getPosition() - 1;
		this.setPosition(position);
	}

	@Override
	public void design (Graphics graphics) {
		
		try {
			
				Graphics2D g2 = (Graphics2D) graphics;
				
				Arc2D.Float a1 = new Arc2D.Float(0, 0, width * 2, height, -90, - 180, Arc2D.PIE);
				
				Rectangle2D [] rect = new Rectangle2D [howMany];
				for (int i = 0; i != rect.length; i++) {
					
					// Segment i starts at (10 + 20) * (i + 1), so the five segments start at 30,
					// 60, 90, 120 and 150.
					rect [i] = new Rectangle2D.Float ((dynamicDelta + (i == 0 ? width : dynamicWidth))*(i+1), 0,
							dynamicWidth, height);
				}
				
				// Starts at 20 * 5.5 + 10 * 5 = 160; its right half, from 180 to 200, is painted,
				// matching the reported width of 7 * 20 + 6 * 10.
				Arc2D.Float a2 = new Arc2D.Float(width * (howMany + 0.5f) + delta * howMany, 0, width * 2, height, -90, 180, Arc2D.PIE);
				
				g2.setColor (Colors.ORANGE);
				
				g2.fill (a1);
				
				for (int i = 0; i != rect.length; i++) {
					
					// Segments from the current position onwards are drawn in blue
					if (i >= getPosition())
						g2.setColor (new Color (0xff0080ff));
					g2.fill (rect [i]);
					
				}
				
				
				g2.setColor (new Color (0xff0080ff));
				
				g2.fill (a2);
				
		} catch (Throwable e) {
			
		}
	}

	@Override
	public Dimension getDimension() {
		
		return new Dimension((howMany + 2) * (int)width + (howMany + 1)*(int)delta, (int)height);
	}
}
