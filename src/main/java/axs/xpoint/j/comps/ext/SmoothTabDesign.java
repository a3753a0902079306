/*
 * Same painting as the line tab: fills width by height with the palette's final color, then draws
 * stepped polylines from the two top corners whose colors shift along the palette as they move
 * inward. For each line, gradient sets the start point on one LinePath, adds ten colored points
 * and finishes it.
 */
package axs.xpoint.j.comps.ext;

import axs.xpoint.lib.Colors;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class SmoothTabDesign implements Design {

	private float width, height, stepSize;
	private Dimension dimension = null;
	
	public SmoothTabDesign () {
		this (45.0F, 35.0F, 1.0F, 2.0F);
	}

	
	public SmoothTabDesign(float width, float height, float stepSize, float radiusDecrease) {
		super();
		this.width = width;
		this.height = height;
		this.stepSize = stepSize;
	}

	
	@Override
	public void design (Graphics graphics) {
		
				try {
				Color [] colors = {Colors.BASE_COLOR_4D, Colors.BASE_COLOR_4D, Colors.BASE_COLOR_3D, Colors.BASE_COLOR_3D, Colors.BASE_COLOR_2D, Colors.BASE_COLOR_2D, Colors.BASE_COLOR_1D, Colors.BASE_COLOR_1D, Colors.BASE_COLOR_0D, Colors.BASE_COLOR_0D};
				
				Graphics2D g2 = (Graphics2D) graphics;
				
				LinePath path = new LinePath (g2);
				
				g2.setColor (colors[colors.length - 1]);
				g2.drawRect(0, 0, (int)this.width, (int)this.height);
				
				g2.fillRect(0, 0, (int)this.width, (int)this.height);
				
				// Pass i moves the four start points i pixels toward the inside, e.g. with the
				// default width 45, the right-corner lines of pass 2 start at x 43, y 2.
				for (int i = 0; i != colors.length; i++) {
					
				//Up left
					gradient (path, 0 + 0 + i, 0 + 0 + i, 0, (int) stepSize, colors, i);
					
					gradient (path, 0 + 0 + i, 0 + 0 + i, (int) stepSize, 0, colors, i);
					
				//Up right
					gradient (path, (int)(this.width - i), 0 + 0 + i, 0, (int) stepSize, colors, i);
					
					gradient (path, (int)((this.width - i)), 0 + 0 + i, -(int) stepSize, 0, colors, i);
				}
					
			} catch (Throwable e) {
				
			}
		}
	private void gradient (LinePath path, int x, int y, int xstep, int ystep, Color [] colors, int xConst) {
		
		path.setStartPoint(x, y, null);
		
		for (int i = 0; i < colors.length; i++) {
			try {
				// Indexes past the end fall back to the final color, so later passes end in that
				// color.
				path.setColor(colors[i + xConst]);
			} catch (IndexOutOfBoundsException aioobe) {
				path.setColor(colors[colors.length - 1]);
			}
			path.lineTo(x + xstep * i, y + ystep * i);
		}
		
		path.finish();
	}

	@Override
	public Dimension getDimension() {

		// Built once from the truncated width and height, which stay fixed after construction.
		if (dimension == null)
			dimension = new Dimension ((int)this.width, (int)this.height);
		
		return dimension;
	}
}
