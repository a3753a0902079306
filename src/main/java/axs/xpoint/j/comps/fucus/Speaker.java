package axs.xpoint.j.comps.fucus;

import axs.utilities.Terminable;

import java.awt.event.KeyListener;

/**
 * Hands the keys of a window on to the key listeners that register with it, and keeps the
 * window's focus so that keys keep arriving.
 */
public interface Speaker extends KeyInterested, Terminable {

	/**
	 * The same listener may be added more than once; every key event then reaches it each time.
	 */
	void addKeyListener(KeyListener listener);

	/**
	 * Takes out a listener added with addKeyListener; the window keeps its focus either way.
	 */
	void removeKeyListener(KeyListener listener);

	/**
	 * Gives the focus back to the component the keys come from.
	 */
	void regenerateFocus();
}
