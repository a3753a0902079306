package axs.statemachine;

import axs.util.logger.Logger;

/**
 * Rules for the payloads of container states and events.
 */
public class ContainerUtils {

	/**
	 * The container that follows a change: a null new container keeps the current one, because a
	 * payload is cleared only with its session.
	 */
	public static Object setContainer(Object current, Object container) {
		// Example: current A and new null gives A; current A and new B gives B.
		return container == null ? current : container;
	}

	/** Reports a step that found no payload where one was due. */
	public static void useNullContainer() {
		// Checked first, so nothing is written when logging is off.
		if (Logger.isEnabled()) {
			Logger.statemachineError("No container where one was expected.");
		}
	}
}
