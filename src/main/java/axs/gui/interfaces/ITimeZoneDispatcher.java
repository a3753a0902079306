/*
 * Lets TimeZoneListener objects subscribe to and unsubscribe from time zone change notifications.
 */
package axs.gui.interfaces;

import axs.gui.managers.TimeZoneListener;

public interface ITimeZoneDispatcher
{
	public void register(TimeZoneListener listener);
	
	public void unregister(TimeZoneListener listener);
}
