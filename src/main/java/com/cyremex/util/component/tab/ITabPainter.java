package com.cyremex.util.component.tab;

import java.awt.Component;
import java.awt.Graphics;

/**
 * Tab header painter; coordinates passed to paintTab offset and contains are relative to the tab's
 * start along the strip.
 */
public interface ITabPainter {
	public void paintTab(Graphics gra, int offset);// offset in scroll
	public int getTabSize(boolean horizontal);// size of component to scroll on
	public boolean contains(int x, int y);// these coordinates belong to header
	public Component getComponent();
}
