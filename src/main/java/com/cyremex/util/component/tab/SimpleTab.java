/*
 * Paints one tab header as a text label, optionally over a rounded background, and holds the
 * component shown while the tab is active. Each label, font or color change recomputes the header
 * size from font metrics in updateControl. That method then asks the owning TabControl to lay out
 * its tabs again, so the control passed to the constructor is used by every setter.
 */
package com.cyremex.util.component.tab;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;

public class SimpleTab implements ITabPainter {
	/**
	 * Shared by all instances, so default labels are numbered Tab0, Tab1 and so on in creation
	 * order.
	 */
	private static int counter;
	private Component component;
	private String label;
	private Color color;
	private Color background;
	private Font font;
	private TabControl control;
	private int sizeX;
	private int sizeY;
	private int baseline;
	private FontMetrics fontMetrics;
	private static final Font defaultFont = new Font("Times Roman", Font.PLAIN,
			13);

	public SimpleTab(TabControl parent) {
		control = parent;
		color = parent.getForeground();
		font = parent.getFont();
		if (font == null)
			font = defaultFont;
		// A null label builds a default name and also computes the first size, so sizeX, sizeY and
		// baseline are set before any painting.
		setLabel(null);
	}

	public void setComponent(Component comp) {
		component = comp;
	}

	public Component getComponent() {
		return component;
	}

	public void setFont(Font fon) {
		if (fon == null || fon.equals(font))
			return;
		font = fon;
		// Cleared so that updateControl fetches metrics for the new font.
		fontMetrics = null;
		updateControl();
	}

	public void setLabel(String text) {
		if (text == null) {
			text = new StringBuffer().append("Tab").append(counter++)
					.toString();
		} else if (text.equals(label))
			return;
		label = text;
		updateControl();
	}

	public Color getBackground() {
		return background;
	}

	public void setBackground(Color col) {
		background = col;
		control.repaint();
	}

	public void setColor(Color col) {
		if (col == null || col.equals(color))
			return;
		color = col;
		updateControl();
	}

	public void paintTab(Graphics g, int offset) {
		boolean horizontal = control.isHorizontal();
		int x = horizontal ? offset : 0;
		int y = horizontal ? 0 : offset;
		// A black shadow is drawn one pixel down and to the right, then the background over it;
		// the thin strip spans the whole control width behind the headers.
		if (background != null) {
			g.setColor(Color.black);
			g.fillRect(1, 2, control.getSize().width, 4);
			g.fillRoundRect(x + 3, y + 2, sizeX - 4, sizeY - 4, 4, 4);
			g.setColor(background);
			g.fillRect(0, 1, control.getSize().width, 4);
			g.fillRoundRect(x + 2, y + 1, sizeX - 4, sizeY - 4, 4, 4);
		}
		g.setFont(font);
		g.setColor(Color.black);
		// The label also gets a black shadow one pixel off before the colored text is drawn.
		g.drawString(label, x + 6, y + baseline + 1);
		g.setColor(color);
		g.drawString(label, x + 5, y + baseline);
	}

	public int getTabSize(boolean horizontal) {
		return horizontal ? sizeX : sizeY;
	}

	public boolean contains(int x, int y) {
		// Coordinates are relative to this tab's origin, because TabHost subtracts the tab offset
		// first; a two-pixel margin on each side does not count as a hit.
		return x >= 2 && x <= sizeX - 2 && y >= 2 && y <= sizeY - 2;
	}

	private final void updateControl() {
		control.isHorizontal();
		if (fontMetrics == null)
			fontMetrics = Toolkit.getDefaultToolkit().getFontMetrics(font);
		// For example, a label 40 pixels wide in a font 15 pixels high gives a 51 by 22 header,
		// with baseline at ascent plus 4.
		sizeX = fontMetrics.stringWidth(label) + 11;
		sizeY = fontMetrics.getHeight() + 7;
		baseline = fontMetrics.getAscent() + 4;
		control.updateTabs();
	}
}
