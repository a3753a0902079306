package axs.xpoint4.controller;

import axs.xpoint4.event.InteractionListener;

/**
 * Tracks user activity so the controller can decide when to fall back to idle mode.
 */
public interface InteractivityTracing
{
	/**
	 * Tell the controller that some user action was performed.
	 */
	void userAction();

	/**
	 * Tell the controller to forcefully try to switch to the idle state.
	 */
	void forceTimeout();

	/**
	 * Listen to interactivity status.
	 */
	void addInteractionListener(InteractionListener listener);

	/**
	 * Stop notifying the provided listener.
	 */
	void removeInteractionListener(InteractionListener listener);

	/**
	 * Tell the controller that something <em>long</em> is now happening, hold off on switching to idle mode.
	 */
	void longActionStarted();

	/**
	 * Tell the controller that something <em>long</em> has finished.
	 */
	void longActionStopped();

	/**
	 * Increase lifetime by <code>seconds</code>.
	 */
	void timedActionStarted(int seconds);

	/**
	 * Tell the controller to remove the last timed action.
	 */
	void timedActionStopped();
}
