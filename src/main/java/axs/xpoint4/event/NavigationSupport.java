package axs.xpoint4.event;

import axs.xpoint.common.event.EventSupport;
import axs.xpoint4.controller.menu.Navigator;

import com.google.common.base.Preconditions;

/**
 * This class maintains a list of navigation listeners and fires events.
 */
public class NavigationSupport extends EventSupport<NavigationListener>
{
	private final Navigator source;

	public NavigationSupport(Navigator source)
	{
		// Checked once here, so building NavigationEvent never fails for lack of a source.
		this.source = Preconditions.checkNotNull(source);
	}

	/**
	 * Delegate the call, since this is a type that should not break the API.
	 * 
	 * @param l
	 *            the non-null navigation listener.
	 */
	public void addNavigationListener(NavigationListener l)
	{
		addEventListener(l);
	}

	/**
	 * Keep delegating.
	 * 
	 * @param l
	 *            a navigation listener that will no longer receive any notifications.
	 */
	public void removeNavigationListener(NavigationListener l)
	{
		removeEventListener(l);
	}

	/**
	 * Fires an event for normal forwards progression.
	 */
	public void fireAdvance()
	{
		fireNavigationPerformed(NavigationEvent.Type.ADVANCE);
	}

	/**
	 * Fires an event for backtracking to the previous state of the UI.
	 */
	public void fireBacktrack()
	{
		fireNavigationPerformed(NavigationEvent.Type.BACKTRACK);
	}

	/**
	 * Fires an event for resetting back to the root of the dispatch model.
	 */
	public void fireRootReset()
	{
		fireNavigationPerformed(NavigationEvent.Type.ROOT_RESET);
	}

	/**
	 * Fires an event for changing dynamically the page list.
	 */
	public void firePageChange()
	{
		fireNavigationPerformed(NavigationEvent.Type.PAGE_CHANGE);
	}

	/**
	 * The workhorse method that will fire the navigation event to the listeners after creating it
	 * by reference to the target.
	 * 
	 * @param type
	 *            the type of the navigation event.
	 */
	private void fireNavigationPerformed(NavigationEvent.Type type)
	{
		// All public fire methods pass through here; a new type needs a matching constant in
		// NavigationEvent.Type.
		NavigationEvent e = new NavigationEvent(source, type);

		for (NavigationListener l : this)
			l.navigationPerformed(e);
	}
}
