/*
 * Shows every colour of the selected palette as small opaque swatches on a white panel, with a
 * bordered text label placed among them, in an undecorated 230x300 test window. Swatches 0 to 89
 * are added first, then the label, then the rest, so FlowLayout puts the label right after the
 * ninetieth swatch. Each swatch index is also printed to standard output.
 */
package axs.xilo.test;

import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.lib.awt.Palettes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class PaletteAndWritingTestXpPanel extends XpPanel {

    public PaletteAndWritingTestXpPanel() {
        super(new FlowLayout(FlowLayout.LEADING, 0, 0));
        setBackground(Color.WHITE);
        // Needs the selected palette to hold at least 90 colours, or indexing the palette throws.
        for (int k = 0; k < 90; k++) {
            int i = k;
            System.out.println("SYSTEMOUT - "  + i);
            final XpPanel panel = new XpPanel(new BorderLayout());
            panel.setBackground(new Color(Palettes.getSelectedPalette()[i]));
            // With no gaps and a 230-pixel-wide frame, 13 swatches of 17 pixels fit per row (221
            // pixels), so the first 90 fill six rows and 12 cells of the seventh.
            panel.setPreferredSize(new Dimension(17, 16));
            panel.setOpaque(true);
            add(panel);
        }

        System.out.println("\n\n\n\n");

 
        final JLabel label = new JLabel("XPoint: waiting for configuration.");
        label.setAlignmentY(0.5f);
        label.setFont(new Font("Sans", 0, 13));
        label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.black, 2), BorderFactory.createEmptyBorder(2, 2, 2, 2)));
        add(label);



        // Starts at index 90, where the first loop stopped, so no colour is drawn twice.
        for (int k = 90; k < Palettes.getSelectedPalette().length; k++) {
            int i = k;
            System.out.println("SYSTEMOUT - "  + i);
            final XpPanel panel = new XpPanel(new BorderLayout());
            panel.setBackground(new Color(Palettes.getSelectedPalette()[i]));
            panel.setPreferredSize(new Dimension(17, 16));
            panel.setOpaque(true);
            add(panel);
        }
    }

    public static void main(String[] args) {
        final JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setBounds(400, 400, 230, 300);
        frame.getContentPane().add(new PaletteAndWritingTestXpPanel());

        frame.setUndecorated(true);
        frame.setResizable(false);
        frame.setVisible(true);
    }
}
