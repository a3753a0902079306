package axs.xpoint4.view.basic;

import axs.interfaces.remote.RemoteProgressIndicator;

/**
 * A state of a progress panel. The state represents an underlying event, typically it takes a while till the
 * event completes, and during that progress information is passed into the progress panel.
 * <p>
 * The state 'wraps' around an {@link axs.interfaces.remote.RemoteProgressIndicator}.
 */
public interface ProgressState {
	
	/**
	 * @return The progress indicator wrapped by this state.
	 */
	RemoteProgressIndicator getIndicator();

	/**
	 * Hint the progress panel about its progress style.
	 * @param indeterminate {@code true} to make the panel indeterminate.
	 */
	void setIndeterminate(boolean indeterminate);

	/**
	 * Terminates the progress state; that is, the underlying event has terminated, and the panel may abandon progress
	 * collection until assigned with a new event.
	 */
	void terminate();

}
