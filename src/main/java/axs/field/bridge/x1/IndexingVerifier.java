package axs.field.bridge.x1;

import axs.field.bridge.legacy.Synchronizer;
import axs.util.ProxyDebugger;

/**
 * The Class IndexingVerifier. Compares the current indexing setting of the x1
 * with the cached one: when indexing gets enabled the tables are reset, when it
 * gets disabled no operation is performed.
 */
public class IndexingVerifier extends ProxyDebugger implements Synchronizer {

	/** The x1 supervisor. */
	private final X1 x1;

	/** The check flag. */
	private boolean check = false;

	/**
	 * Instantiates a new indexing verifier.
	 *
	 * @param x1
	 *            the x1 supervisor.
	 */
	public IndexingVerifier(X1 x1) {
		super(x1);
		this.x1 = x1;
	}

	/*
	 * @see axs.field.bridge.legacy.Synchronizer#initSynchronizer()
	 */
	public void initSynchronizer() {
	}

	/*
	 * @see axs.field.bridge.legacy.Synchronizer#synchronize()
	 */
	public void synchronize() {
		check();
	}

	/*
	 * @see axs.field.bridge.legacy.Synchronizer#resetSynchronizer()
	 */
	public void resetSynchronizer() {
		check = false;
	}

	/*
	 * @see axs.field.bridge.legacy.Synchronizer#isSynchonizationNeeded()
	 */
	public boolean isSynchonizationNeeded() {
		// Synchronization stays pending until check() has run once since the last reset.
		return !check;
	}

	/*
	 * @see axs.field.bridge.legacy.Synchronizer#shutdownSynchronizer()
	 */
	public void shutdownSynchronizer() {
	}

	/**
	 * If it is the first time this method is called put indexing parameter to
	 * the cache otherwise retrieve the cached setting and compare with the
	 * active configuration: if indexing has been enabled, reset tables.
	 */
	private void check() {
		// The check runs once per reset: after it sets check, later synchronize calls do nothing
		// until resetSynchronizer clears the flag.
		if (!check) {
			boolean indexing = x1.getX1DeviceBean().isIndexing();
			// With no cached value there is nothing to compare, so the first run only records the
			// current setting.
			if (!x1.getCache().contains("tables.indexing")) {
				debug("SAVING INDEXING SETTING.");
				dummy();
			} else if (x1.getCache().get("tables.indexing", indexing) != indexing) {
				if (indexing) {
					error("ENABLING INDEXING: RESETTING TABLES.");
					// Tables are reset only on the disabled-to-enabled transition; going the other
					// way is logged and left alone.
					x1.resetTables(25, 6, 70);
				} else {
					error("DISABLING INDEXING: NO OPERATION IS PERFORMED.");
				}
			} else {
				debug("INDEXING CHECK COMPLETE OK.");
				dummy();
			}
			// The cache is updated on every path, so a transition triggers at most one reset.
			x1.getCache().put("tables.indexing", indexing);
			check = true;
		}
	}

	/**
	 * Dummy operation: retrieve the terminal id parameter.
	 */
	private void dummy() {
		x1.sendCommand(x1.getPar("Ethernet", "TermID"));
	}
}
