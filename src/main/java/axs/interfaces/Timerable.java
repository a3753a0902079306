package axs.interfaces;

/**
 * Something scheduled: the time in milliseconds of its next occurrence.
 */
public interface Timerable {
	long getNextDateTime();
}
