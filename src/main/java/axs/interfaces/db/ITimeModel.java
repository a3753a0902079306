package axs.interfaces.db;

/**
 * A time model: whether a moment falls inside it, and the next moment at which that changes.
 */
public interface ITimeModel {
	/** Names of the entry/exit setting: 0 both ways, 1 entry only, 2 exit only. */
	String[] VERSUS = {"ENTRY/EXIT", "ENTRY", "EXIT"};

	int getId();
	boolean check(long timestamp);
	long getNextBoundary(long timestamp);
}
