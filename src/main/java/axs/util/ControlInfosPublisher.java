package axs.util;

import axs.db.User;

/**
 * What the access controls found out about the last swipe, for the terminal's display.
 */
public interface ControlInfosPublisher {
	User getCurrentUser();
	String getUserShortName();
	void resetUserShortName();
	boolean isApbDropZone();
	boolean isStandardTransitTime();
	void resetStandardTransitTime();
}
