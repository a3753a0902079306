package axs.xpoint4.event;

import java.util.EventListener;

/**
 * Classes implementing this interface will be notified of any changes in the underlying profile
 * that is being used in the current context of the XPoint application.
 */
public interface ProfileChangeListener extends EventListener
{
	/**
	 * Will be fired as soon as a profile change action will be performed.
	 * 
	 * @param e
	 *            the event that contains the profile changes.
	 */
	void profileChanged(ProfileChangeEvent e);
}
