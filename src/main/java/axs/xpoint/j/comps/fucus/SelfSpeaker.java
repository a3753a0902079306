/*
 * Forwards a component's key events to its own list of listeners. The constructor makes the source
 * focusable and registers itself on it; terminate undoes both and drops the source, after which
 * regenerateFocus does nothing.
 */
package axs.xpoint.j.comps.fucus;

import axs.util.logger.Logger;
import axs.xpoint.j.comps.custom.Iks;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Speaker of a single component: it listens to the component's own keys and hands each one to the
 * registered listeners, in the order they registered. A key stroke counts as activity of the
 * terminal's main frame.
 */
public class SelfSpeaker implements Speaker, Receiver {

	/**
	 * Copy-on-write, so a listener can add or remove listeners while a key is being handed on
	 * without breaking the loop over them; addKeyListener keeps out null and duplicates.
	 */
	private final List<KeyListener> listeners = new CopyOnWriteArrayList<KeyListener>();
	private Component source;

	public SelfSpeaker(Component source) {
		if (source == null) throw new NullPointerException("A speaker needs a key source.");
		this.source = source;
		// A component that cannot take the focus never receives key events, so its key listener
		// would hear nothing.
		source.setFocusable(true);
		source.addKeyListener(this);
	}

	protected final Component getSource() {
		return source;
	}

	@Override
	public void addKeyListener(KeyListener listener) {
		if (listener != null && !listeners.contains(listener)) listeners.add(listener);
	}

	@Override
	public void removeKeyListener(KeyListener listener) {
		listeners.remove(listener);
	}

	@Override
	public void regenerateFocus() {
		if (source != null) source.requestFocus();
	}

	@Override
	public void setKeyStroked() {
		if (Iks.getXpoint() != null) Iks.getXpoint().setKeyStroked();
	}

	@Override
	public void terminate() {
		listeners.clear();
		if (source != null) source.removeKeyListener(this);
		// Nulled so that regenerateFocus, and a second terminate, do nothing once the speaker is
		// released.
		source = null;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		if (Logger.isEnabled()) Logger.xpointSdlReport(this + " key pressed: " + e.getKeyCode());
		for (KeyListener l : listeners) l.keyPressed(e);
	}

	@Override
	public void keyReleased(KeyEvent e) {
		for (KeyListener l : listeners) l.keyReleased(e);
	}

	@Override
	public void keyTyped(KeyEvent e) {
		for (KeyListener l : listeners) l.keyTyped(e);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + listeners.size() + " listeners]";
	}
}
