/*
 * JLabel whose preferred height is fixed at 25 while its width stays computed. When GuiProperties
 * reports debug borders, it also gets a magenta line border that shows its bounds during layout.
 */
package axs.gui.swing;

import axs.gui.util.GuiProperties;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * Bean utilities for javax.swing.JLabel
 * 
 *
 */
public class AxsLabel extends JLabel {
	
	private static final long serialVersionUID = -6379623449060057635L;
	
	public AxsLabel() {
		this("");
	}

	public AxsLabel(String text) {
		super(text);
		
		if(GuiProperties.isDebugBorders()) {
			this.setBorder(BorderFactory.createLineBorder(Color.MAGENTA));
		}
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension size = super.getPreferredSize();
		size.setSize(size.getWidth(), 25.0);
		return size;
	}
}
