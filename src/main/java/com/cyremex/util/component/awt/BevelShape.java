package com.cyremex.util.component.awt;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/**
 * A light-weight AWT shape drawn with a bevelled edge (see Util): the edge is drawn in the
 * background color, the inside is filled with fillColor when fill is set.
 */
public abstract class BevelShape extends Canvas {

	/** One of Util.BEVEL_LOWERED, BEVEL_RAISED, BEVEL_LINE. */
	protected int style = Util.BEVEL_LOWERED;

	/** Whether the inside of the shape is filled. */
	protected boolean fill;

	protected Color fillColor = Color.white;

	/**
	 * Paints straight over the old contents, without clearing first.
	 */
	public void update(Graphics g) {
		// Component.update clears the area to the background before painting. Skipping that stops
		// the shape flickering on each repaint.
		paint(g);
	}
}
