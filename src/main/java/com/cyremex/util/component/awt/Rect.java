/*
 * Rectangular BevelShape that paints a bevelled rectangle over its whole size, filled with
 * fillColor only when fill is set.
 */
package com.cyremex.util.component.awt;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

public class Rect extends BevelShape
{
	public void paint( Graphics g)
	{
		super.paint( g);
				
		Dimension dim = getSize();
		
		Util.drawBevelRectangle( g, new Rectangle( 0, 0, dim.width, dim.height), 
							getBackground(), fill ? fillColor : null, style);
	}
	
	public boolean contains( int x, int y)
	{
		Dimension dim = size();
		// Filled shapes use the normal bounds test; unfilled ones hit only on the one-pixel
		// border, so in a 10 by 5 rectangle (4, 0) hits and (4, 2) misses.
		if ( fill) return super.contains( x,y);
		else if ( y==0 || y==(dim.height-1))
		{
			return (x >= 0) && (x < dim.width);
		}
		else if ( (x==0) || (x==(dim.width-1)))
		{
			return (y >= 0) && (y < dim.height);
		}

		return false;
	}

	public  Dimension getMinimumSize() { return new Dimension( 1, 1); }

}
