package axs.interfaces.db;

/**
 * A keyed record stored with a version that grows on each change.
 */
public interface IMapRecord {
	int getRecordVersion();
	void setRecordVersion(int version);
}
