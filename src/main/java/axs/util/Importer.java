package axs.util;

/**
 * Collects records (cards read from an external source) and imports them in batches.
 */
public interface Importer {
	void add(Object record);
	void performImport();
	void close();
}
