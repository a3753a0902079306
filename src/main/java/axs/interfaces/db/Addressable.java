package axs.interfaces.db;

/**
 * A record that belongs to one database of the site; 0 means no database.
 */
public interface Addressable {
	int getDatabaseId();
	void setDatabaseId(int databaseId);
}
