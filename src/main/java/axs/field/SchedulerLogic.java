package axs.field;

/**
 * Maps the current index to the next index to use.
 */
public interface SchedulerLogic {
	public int getNextIndex(int currentIndex);
}
