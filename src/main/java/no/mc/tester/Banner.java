/*
 * Holds one control panel, built for the given Browser, in a strip that reports a fixed 400 by 25
 * pixel size to its layout manager.
 */
package no.mc.tester;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JPanel;

public class Banner extends JPanel implements ComponentListener {
    private static final int	WIDTH = 400;
    private static final int	HEIGHT = 25;
    private Browser		owner;
    private ControlPanel	cp;

    public Banner(Browser owner) {
	this.owner = owner;
	// BorderLayout lets the control panel, added at CENTER, fill the whole strip.
	setLayout(new BorderLayout());
	// 47: combined feature flags of the control panel
	cp = new ControlPanel(owner, ControlPanel.ALL_CONTROLS);
	add(cp, BorderLayout.CENTER);
    }

    /**
     * Builds a new Dimension on each call, so callers can't change the shared size constants; the
     * minimum size reports the same value.
     */
    public Dimension getPreferredSize() {
	return new Dimension(WIDTH, HEIGHT);
    }

    public Dimension getMinimumSize() {
	return new Dimension(WIDTH, HEIGHT);
    }

    public void componentResized(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentShown(ComponentEvent e) {
    }

    public void componentHidden(ComponentEvent e) {
    }
}
