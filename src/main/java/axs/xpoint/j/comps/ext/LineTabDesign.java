/*
 * Paints a tab background: the width by height area is filled with the palette's last color, then
 * stepped polylines run down and inward from both top corners, shading through the palette. Each
 * polyline is built by gradient on one shared LinePath, which is started and finished once per
 * call.
 */
package axs.xpoint.j.comps.ext;

import axs.xpoint.lib.Colors;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class LineTabDesign implements Design {

	private float width, height, stepSize;
	private Dimension dimension = null;
	
	public LineTabDesign () {
		this (45.0F, 35.0F, 1.0F, 2.0F);
	}

	public LineTabDesign(float width, float height, float stepSize, float radiusDecrease) {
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
				g2.drawRect(0, 0, (int)width, (int)height);
				
				g2.fillRect(0, 0, (int)width, (int)height);
				
				// Ten passes, one per palette entry; pass i starts i pixels in from each top
				// corner and begins its colors at palette index i.
				for (int i = 0; i != colors.length; i++) {
					
				//Up left
					gradient (path, 0 + 0 + i, 0 + 0 + i, 0, (int)stepSize, colors, i);
					
					gradient (path, 0 + 0 + i, 0 + 0 + i, (int)stepSize, 0, colors, i);
					
				//Up right
					gradient (path, (int)(width - i), 0 + 0 + i, 0, (int)stepSize, colors, i);
					
					gradient (path, (int)((width - i)), 0 + 0 + i, -(int)stepSize, 0, colors, i);
				}
			
			} catch (Throwable e) {
				
			}
		}
	private void gradient (LinePath path, int x, int y, int xstep, int ystep, Color [] colors, int xConst) {
		
		path.setStartPoint(x, y, null);
		
		for (int i = 0; i < colors.length; i++) {
			try {
				// Past the palette end the last entry is used, e.g. pass 3, point 7 asks for index
				// 10 and gets index 9.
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

		// Cached on the first call; width and height never change after construction, so the
		// cached size stays valid.
		if (dimension == null)
			dimension = new Dimension ((int)width, (int)height);
		
		return dimension;
	}
}
