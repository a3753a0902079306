package axs.xpoint4.event;

import java.util.EventListener;

/** Classes, which implement this interface, will be notified about navigation changes among menus. */
public interface NavigationListener extends EventListener
{
	/**
	 * Will notify the listener to perform additional actions when a navigation event is fired.
	 * 
	 * @param e
	 *            the non-null navigation event.
	 */
	void navigationPerformed(NavigationEvent e);
}
