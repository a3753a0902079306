/*
 * Builds a 240x320 status screen: centred 15-point text in the colour codes given, resolved
 * through XpTotemGC, above a bottom strip of 19x19 squares. The dots constructor gives the fixed
 * processing message with dark-on-trouble colours and that many black squares. The other
 * constructor takes its own text and colours and uses no dots. Entering the screen always sets the
 * idle state to interactive.
 */
package axs.fieldcontroller.terminal.job.totem;

import axs.util.properties.XpointSettings;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.whiteboard.WhiteboardCompound;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class PleaseWaitWhiteboardLayout {

    private final int dots;
    private final String words;
    private final int foreground;
    private final int background;

    protected PleaseWaitWhiteboardLayout(int dots) {
        this("ELABORAZIONE IN CORSO", dots, XpointSettings.getTemporaryTotemDarkColor(), XpointSettings.getTemporaryTotemTroubleColor());
    }

    /**
     * Passes zero dots, which gives the single invisible square in getCompound.
     */
    protected PleaseWaitWhiteboardLayout(String words, int foreground, int background) {
        this(words, 0, foreground, background);
    }

    private PleaseWaitWhiteboardLayout(String words, int dots, int foreground, int background) {
        this.words = words;
        this.dots = dots;
        this.foreground = foreground;
        this.background = background;
    }

    public WhiteboardCompound getCompound() {
        JPanel panel = new JPanel(new BorderLayout());
        panel.setPreferredSize(new Dimension(240, 320));
        JLabel label = new JLabel(words);
        label.setHorizontalAlignment(JLabel.CENTER);
        Font font = label.getFont();
        label.setFont(new Font(font.getName(), font.getStyle(), 15));
        label.setForeground(XpTotemGC.getColor(foreground));
        panel.add(label, BorderLayout.CENTER);
        panel.setBackground(XpTotemGC.getColor(background));
        JPanel h = new JPanel(new FlowLayout(FlowLayout.LEADING, 4, 4));
        JPanel hh;
        Dimension d = new Dimension(19, 19);
        h.setBackground(XpTotemGC.getColor(background));
        // With dots 3, the strip gets three black squares. With dots 0 or fewer, it gets one
        // square in the background colour, so the strip keeps the same height but shows nothing.
        if (dots > 0)
            for (int i = 0; i < dots; i++) {
                hh = new JPanel();
                hh.setBackground(Color.BLACK);
                hh.setPreferredSize(d);
                h.add(hh);
            }
        else {
            hh = new JPanel();
            hh.setBackground(XpTotemGC.getColor(background));
            hh.setPreferredSize(d);
            h.add(hh);
        }
        panel.add(h, BorderLayout.SOUTH);
        WhiteboardCompound compound = new WhiteboardCompound();
        compound.setComponent(panel);
        compound.setEnteringRunnable(new Runnable() {
            @Override
            public void run() {
                Iks.getXpoint().getXiloController().setIdleInteractive(true);
            }
        });
        return compound;
    }
}
