/*
 * A push button whose pressed state drives both its look and its action. While pressed,
 * getBackground, isOpaque and isTranslucentBackground describe the pressed background, so
 * BackgroundComponent paints that instead. A change from pressed to released fires one ActionEvent
 * to every listener in registration order. Mouse input reaches it only while pressOnClick is on,
 * through one shared static listener. doClick reproduces a press and release with a short pause in
 * between.
 */
package axs.xpoint4.view.basic;

import axs.xpoint4.resources.ResourceUtils;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A simple, configurable pushbutton. A button publishes an {@link ActionEvent}
 * when it is clicked or activated programmatically.
 */
public class Button extends BackgroundComponent {
	private static final long serialVersionUID = 1L;

	/**
	 * Copy-on-write lets a listener add or remove listeners during fireAction without a
	 * ConcurrentModificationException; the running loop sees the list as it was when it began.
	 */
	private final List<ActionListener> actionListeners = new CopyOnWriteArrayList<ActionListener>();
	private Color pressedBackground;
	private boolean pressed;
	private boolean pressOnClick;
	
	/**
	 * Adds the specified action listener to receive action events from this
	 * component.
	 */
	public void addActionListener(ActionListener listener) {
		// Null is rejected with NullPointerException.
		actionListeners.add(Preconditions.checkNotNull(listener));
	}

	/**
	 * Removes the specified action listener so that it no longer receives
	 * action events from this component.
	 */
	public void removeActionListener(ActionListener listener) {
		actionListeners.remove(Preconditions.checkNotNull(listener));
	}

	public Color getPressedBackground() {
		return pressedBackground;
	}

	public void setPressedBackground(Color pressedBackground) {
		if (!Objects.equal(pressedBackground, this.pressedBackground)) {
			Color oldPressedBackground = this.pressedBackground;
			this.pressedBackground = pressedBackground;
			repaint();
			firePropertyChange("pressedBackground", oldPressedBackground,
					pressedBackground);
		}
	}

	public boolean isPressed() {
		return pressed;
	}
	
	/**
	 * Fires only on a change of state, and the action fires only on release, after the property
	 * change; setting false when already released fires nothing.
	 */
	public void setPressed(boolean pressed) {
		if (this.pressed != pressed) {
			this.pressed = pressed;
			repaint();
			firePropertyChange("pressed", !pressed, pressed);
			if (!this.pressed) fireAction();
		}
	}

	public boolean isPressOnClick() {
		return pressOnClick;
	}

	/**
	 * The guard keeps the shared mouse listener from being added twice or removed when absent.
	 */
	public void setPressOnClick(boolean pressOnClick) {
		if (this.pressOnClick != pressOnClick) {
			this.pressOnClick = pressOnClick;
			if (this.pressOnClick) {
				addMouseListener(BUTTON_CLICK_LISTENER);
			} else {
				removeMouseListener(BUTTON_CLICK_LISTENER);
			}
			firePropertyChange("pressOnClick", !pressOnClick, pressOnClick);
		}
	}

	/**
	 * Can be called directly, with no state change, to notify listeners; the event uses the
	 * command "button-press".
	 */
	public final void fireAction() {
		ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "button-press");
		for (ActionListener listener : actionListeners) {
			listener.actionPerformed(event);
		}
	}

	/**
	 * Programmatically presses a button and releases it, firing a single
	 * {@link ActionEvent}. This is used to emulate button clicks.
	 */
	public void doClick() {
		Dimension size = getSize();
		setPressed(true);
		// Paints the pressed look at once, since the sleep below blocks the thread and a queued
		// repaint would not appear until after the release.
		paintImmediately(new Rectangle(0, 0, size.width, size.height));
		try {
			Thread.sleep(68);
		} catch (InterruptedException ex) {
			// Restores the interrupt flag; the release below still happens, so the action is fired
			// anyway.
			Thread.currentThread().interrupt();
		}
		setPressed(false);
	}

	@Override
	public Color getBackground() {
		// A null pressed background makes getBackground return null while pressed, and
		// paintComponent then skips both background fills.
		return isPressed() ? getPressedBackground() : super.getBackground();
	}

	@Override
	public boolean isOpaque() {
		// Opacity while pressed is decided by ResourceUtils from the pressed color rather than by
		// the component's own setting.
		return isPressed() ? ResourceUtils.isOpaque(getPressedBackground())
				: super.isOpaque();
	}

	@Override
	public boolean isTranslucentBackground() {
		return isPressed() ? ResourceUtils.isTranslucent(getPressedBackground())
				: super.isTranslucentBackground();
	}

	/**
	 * One instance is shared by every Button and finds its target from the event source, ignoring
	 * sources that are not Buttons. AWT sends the release to the component that got the press, so
	 * the action fires even if the pointer moved off the button.
	 */
	private static final MouseListener BUTTON_CLICK_LISTENER = new MouseAdapter() {
		@Override
		public void mousePressed(MouseEvent e) {
			setButtonPressed(e, true);
		}

		@Override
		public void mouseReleased(MouseEvent e) {
			setButtonPressed(e, false);
		}

		private void setButtonPressed(MouseEvent e, boolean pressed) {
			Object source = e.getSource();
			if (source instanceof Button) {
				((Button)source).setPressed(pressed);
			}
		}
	};
}
