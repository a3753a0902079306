package axs.interfaces.local.support;

import axs.interfaces.local.DisplayLocal;

/**
 * Passes the modality and session steps of a terminal on to its displays; the forms with a
 * display act on that display alone.
 */
public interface ILayoutShellManager extends DisplayStatusSetter, DisplaySessionSetter, DisplayIdleSetter {
	void switchValue();
	void switchValue(DisplayLocal display);
	/**
	 * Busy and finished take a display here, in place of the flag or no argument of
	 * DisplaySessionSetter.
	 */
	void setSessionBusy(DisplayLocal display);
	void setSessionFinished(DisplayLocal display);
	void doPriority(DisplayLocal display);
}
