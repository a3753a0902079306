/*
 * Fills a white panel with one opaque 18x18 swatch per colour in the selected palette, flowed left
 * to right with no gaps, and shows it from main in an undecorated 240x320 window.
 */
package axs.xilo.test;

import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.lib.awt.Palettes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JFrame;

public class PaletteTestXpPanel extends XpPanel {

	public PaletteTestXpPanel() {
		super(new FlowLayout(FlowLayout.LEADING, 0, 0));
	  setBackground(Color.WHITE);
      for (int i = 0; i < Palettes.getSelectedPalette().length; i++) {
        final XpPanel panel = new XpPanel(new BorderLayout());
        panel.setBackground(new Color(Palettes.getSelectedPalette()[i]));
        // At the 240-pixel frame width, 13 swatches fit per row (234 pixels) before FlowLayout
        // wraps.
        panel.setPreferredSize(new Dimension(18, 18));
        panel.setOpaque(true);
        add(panel);
      }
	}

	public static void main(String[] args) {
		final JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setBounds(100, 100, 240, 320);
		frame.getContentPane().add(new PaletteTestXpPanel());

		frame.setUndecorated(true);
		frame.setResizable(false);
		frame.setVisible(true);
	}
}
