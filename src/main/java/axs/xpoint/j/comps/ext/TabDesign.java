/*
 * Paints a tab with rounded top corners as a stack of nested outlines, each one pixel further in
 * than the last. Outline colors come from a palette that advances every colorSteps outlines. After
 * the last outline the corner arcs are filled, and two rectangles fill the body and the strip
 * between the corners. Palettes come from the caller or from generateColors, which blends two
 * colors.
 */
package axs.xpoint.j.comps.ext;

import axs.xpoint.lib.Colors;
import axs.xpoint.lib.awt.filters.AntiDitherFilter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Arc2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

public class TabDesign implements Design {
	
	//Radius, straight length, tail height
	private float radius	= 0.0F,
	 			  straightLength	= 0.0F,
	 			  tailHeight	= 0.0F;
	private int lights = 0;
	public static final Color BLACK = Color.black;
	public static final Color DARK = Colors.NAVY;
	public static final Color LIGHT = new Color (0xff198cd3);
	private Color [] colors = null;
	private int colorSteps = 0;
	
	/**
	 * Top edge ends at straightLength + radius and the sides at tailHeight + radius, e.g. 28 and
	 * 32 with defaults.
	 */
	private float topLineEnd = 0.0f, sideLineEnd = 0.0f;
	
	private Dimension dimension = null;
	
	public TabDesign(float talonWidth, float squareWidth,
			float roundWidth, int lights, Color [] colors) {
		super();
		radius = talonWidth;
		straightLength = squareWidth;
		tailHeight = roundWidth;
		topLineEnd = straightLength + radius;
		sideLineEnd = tailHeight + radius;
		this.lights = lights;
		this.colors = colors;
		// Outlines per palette entry, e.g. 15 outlines over 15 colors gives 1; colors must be
		// non-null and non-empty.
		colorSteps = this.lights / this.colors.length;
	}
	

	public TabDesign(float talonWidth, float squareWidth, float roundWidth, int lights,
			Color startColor, Color endColor) {
		this (talonWidth, squareWidth, roundWidth, lights, generateColors (startColor, endColor, lights));
	}


	public TabDesign() {
		this (generateColors (DARK, LIGHT, 15), 15);
	}
	
	public TabDesign(Color startColor, Color endColor) {
		this (15.0F, 13.0F, 17.0F, 15, startColor, endColor);
	}
	
	public TabDesign(Color [] colors, int lights) {
		this (15.0F, 13.0F, 17.0F, lights, colors);
	}
	
	@Override
	public void design (Graphics graphics) {
		
		try{
			float talon1 = 0.0f, talon2 = radius;
			float square1 = radius + straightLength + radius;
			float square2 =	straightLength;
			
			int x = 0, i = 0;
			int colorIndex = 0;
			Graphics2D g2 = (Graphics2D) graphics;
			g2.setColor (colors[colorIndex]);
			for (; i != lights; i++) {
				
				// Once colorIndex passes the palette end, the exception is swallowed and the
				// previous color stays in use.
				try {
					if (x == colorSteps) {
						x = 0;
						colorIndex++;
						g2.setColor (colors[colorIndex]);
					} 
					x++;
				} catch (Throwable e ) {
				}
				
				Line2D.Float a1 = new Line2D.Float(talon1, sideLineEnd, talon1, radius);
				Arc2D.Float a2 = new Arc2D.Float(talon1, talon1, 2*talon2,
						2*talon2, 180, - 90, Arc2D.PIE);
				Line2D.Float a3 = new Line2D.Float(radius, talon1, topLineEnd, talon1);
				Arc2D.Float a4 = new Arc2D.Float(square2, talon1,2*talon2,
						2*talon2, 90, - 90, Arc2D.PIE);
				Line2D.Float a5 = new Line2D.Float(square1, radius, square1, sideLineEnd);
				
				g2.draw (a1);
				g2.draw (a2);
				g2.draw (a3);
				g2.draw (a4);
				g2.draw (a5);
				
				talon1++;
				talon2--;
				square1--;
				square2++;
				
				if (i == lights - 1) {
					g2.fill (a2);
					g2.fill (a4);
				}
			}
			
			// With defaults the loop ends at talon1 15 and square1 28, giving a 13 by 17 body;
			// with one outline, as from getSmooth, the body is 41 by 17 from x 1 and the strip is
			// 13 by 14.
			Rectangle2D.Float a6 = new Rectangle2D.Float(talon1, radius, square1 - talon1, tailHeight);
			g2.draw (a6);
			g2.fill (a6);
			
			Rectangle2D.Float a7 = new Rectangle2D.Float (radius, talon1, straightLength, 
					radius - talon1);
			g2.draw (a7);
			g2.fill (a7);
			
			} catch (Throwable t) {
			}
	}
	
	
	@Override
	public Dimension getDimension() {

		if (dimension == null)
			dimension = new Dimension ((int)(radius * 2 + straightLength), (int)(tailHeight + radius));
		
		return dimension;
	}

	private static Color [] generateColors (Color high, Color low, int i) {
		return generateColors (high, low, i, false);
	}

	private static Color [] generateColors (Color start, Color end, int i, boolean filter) {
		
		if (start == null || end == null) return null;
		
		int sr = start.getRed(),
			er = end.getRed(),
			sb = start.getBlue(),
			eb = end.getBlue(),
			sg = start.getGreen(),
			eg = end.getGreen(),
			sa = start.getAlpha(),
			ea = end.getAlpha();

			// Steps are truncated, so index 0 only approximates start: red from 0 to 100 over 15
			// entries steps by 6, giving 16 at index 0.
			int dr = (er - sr) / i;
			int db = (eb - sb) / i;
			int dg = (eg - sg) / i;
			int da = (ea - sa) / i;
			
			Color [] array = new Color [i];
			
			for (int x = 0; x != i; x++) {
				
				// Filled from the back, so the last entry is exactly end.
				array [i - (x + 1)] = new Color ((end.getRed() 	 - dr * x), 
												 (end.getGreen() - dg * x), 
												 (end.getBlue()  - db * x), 
												 (end.getAlpha() - da * x));
			}
			
			if (filter) {

				for (int x = 0; x != i; x++) {

					// Color(int) ignores alpha bits, so filtered entries are opaque.
					array [x] = new Color (AntiDitherFilter.getBestFit(array[x].getRGB()));
				}
			}
			
			return array;
		}
	
	public static TabDesign getSmooth (Color color) {
		
		Color [] colors = {color};
		
		return new TabDesign (colors, colors.length);
	}
}
