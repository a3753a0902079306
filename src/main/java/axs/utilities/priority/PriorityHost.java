package axs.utilities.priority;

/**
 * Keeps which statuses are active and shows the one of highest priority.
 */
public interface PriorityHost {

	/**
	 * Only records the state; nothing is shown until doPriority.
	 */
	void setActive(int priority, boolean active);

	/** Shows the active status of highest priority, or the normal status when none is active. */
	void doPriority();
}
