package axs.xpoint.j.comps.fucus;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;

/**
 * Speaker of a whole window: it also hears the keys typed while the focus sits on any component
 * inside the window, not only on the window itself. The given key (the terminal's exit key) also
 * brings the focus back to the window, so that a lost focus is recovered with it.
 */
public class SuperSelfSpeaker extends SelfSpeaker {

	private final int regenerationKey;
	/**
	 * Global dispatcher that sees every key event of the application before normal dispatch; it
	 * forwards only those aimed at components inside the source window.
	 */
	private final java.awt.KeyEventDispatcher dispatcher = new java.awt.KeyEventDispatcher() {
		@Override
		public boolean dispatchKeyEvent(KeyEvent e) {
			Component source = getSource();
			Component target = e.getComponent();
			// Keys aimed at the window itself already arrive through its own key listener.
			if (source == null || target == source || !isInside(target, source)) return false;
			// The only key IDs are pressed, released and typed, so the default branch is
			// KEY_TYPED.
			switch (e.getID()) {
			case KeyEvent.KEY_PRESSED:
				keyPressed(e);
				break;
			case KeyEvent.KEY_RELEASED:
				keyReleased(e);
				break;
			default:
				keyTyped(e);
			}
			// Returning false lets the event go on to its own component as usual; this only
			// listens in.
			return false;
		}
	};

	public SuperSelfSpeaker(Component source, int regenerationKey) {
		super(source);
		this.regenerationKey = regenerationKey;
		// Registered with the application-wide focus manager, so terminate must remove it;
		// otherwise keys keep arriving and the speaker stays reachable.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(dispatcher);
	}

	/**
	 * Walks up the parents and stops at the first Window. An owned dialog has its owner as parent,
	 * so keys typed in a dialog do not count as keys of the window that owns it.
	 */
	private static boolean isInside(Component c, Component window) {
		for (Component p = c; p != null; p = p.getParent()) {
			if (p == window) return true;
			if (p instanceof Window) return false;
		}
		return false;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		super.keyPressed(e);
		// Listeners get the key first; the focus comes back afterwards. This holds for keys from
		// the window and from components inside it.
		if (e.getKeyCode() == regenerationKey) regenerateFocus();
	}

	@Override
	public void terminate() {
		// The dispatcher is removed before the rest is torn down, so no key reaches a terminated
		// speaker.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(dispatcher);
		super.terminate();
	}
}
