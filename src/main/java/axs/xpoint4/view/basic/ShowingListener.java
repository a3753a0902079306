package axs.xpoint4.view.basic;

import java.awt.Component;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

/**
 * Little helper class implementing {@link HierarchyListener}, which distinguish
 * between {@link #shown(Component)} and {@link #hidden(Component)} callbacks.
 * 
 */
public abstract class ShowingListener implements HierarchyListener {

	/**
	 * Handle hierarchy changes.
	 */
	@Override
	public final void hierarchyChanged(HierarchyEvent e) {
		// Only showing-state changes are passed on; other hierarchy changes such as reparenting
		// without a visibility change are ignored.
		if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0) {
			Component component = e.getComponent();

			// The callback is chosen by the component's current showing state after the change,
			// not by the event contents.
			if (component.isShowing()) {
				shown(component);

			} else {
				hidden(component);
			}
		}
	}

	/**
	 * Empty callback, replace it when needed.
	 */
	protected void shown(Component showingComponent) {
		// do nothing
	}

	/**
	 * Empty callback, replace it when needed.
	 */
	protected void hidden(Component showingComponent) {
		// do nothing
	}

}
