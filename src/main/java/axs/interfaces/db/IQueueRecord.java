package axs.interfaces.db;

/**
 * A record kept in a queue, in order of its date.
 */
public interface IQueueRecord {
	long getTsDate();
}
