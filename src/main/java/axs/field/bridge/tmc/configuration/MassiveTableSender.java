/*
 * Fills its configurator list with one step per configured table, choosing for each table between
 * deleting it on the device, an FTP or zipped FTP transfer, an interruptible sender and a file
 * manager, with an optional progress command before each. create builds the list and reports
 * whether it added nothing. Tables that are not to be sent, or that fail the record-limit check,
 * have their journal status deleted and their cache entry dropped before a Del step is queued.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class MassiveTableSender extends SimpleListBasedConfigurator {

	private final boolean deleteIfNoPresentInCache;
	
	public MassiveTableSender(Trax trax, boolean deleteIfNoPresentInCache) {
		super(trax);
		this.deleteIfNoPresentInCache = deleteIfNoPresentInCache;
	}

	/**
	 * Returns true when nothing is to be sent: sending is disabled (which also drops every table
	 * from the cache), the buffer is full, or the loop added no step, found by comparing the list
	 * size before and after.
	 */
	protected boolean create() throws IOException {
		if (!trax.isSendTablesOnConfiguration()) {
			trax.debug("TABLES SEND IS DISABLED.");
			dropCache();
			return true;
		}
		if (trax.isBufferFull()) {
			trax.error("MEMORY FULL: TABLE SEND IS DISABLED.");
			return true;
		}
		int len = getConfiguratorList().size();

		ITraxTable[] tables = trax.getTables().getTables();
		for (int i = 0; i < tables.length; i++) {
			String name = tables[i].getName();
			trax.debug("Adding: [" + name + "]" + " record length is " + tables[i].getRecordLength() +  "/" + tables[i].getMaxRecordLength());
			// A table whose synchronizer is already running is skipped entirely and gets no step.
			if (trax.isSynchronizerRunning(tables[i].getTableCode())) {
				trax.debug("Discarding massive table send to [" + name + "] because its synchronizer is already running.");
				continue;
			}
			String progress = trax.getTraxSettings().getSendProgress(name, trax.isDeepDebugEnabled());
			// When the settings give a non-empty progress text, the progress command goes just
			// before the table's own step and carries its index i and the total table count.
			if (progress != null && progress.length() > 0) {
				ProgressCommand com = new ProgressCommand(this, trax.getProtocol(), progress, i, tables.length);
				FixedCommandConfigurator cmd = new FixedCommandConfigurator(trax, com);
				getConfiguratorList().put(cmd);
			}
			getConfiguratorList().put(getTableFileManager(tables[i]));
		}
		return (len == getConfiguratorList().size());
	}
	
	/**
	 * Checks run in order: no filter means delete; FTP on both trax and table means a zip manager
	 * if zipping is on for both, else an FTP manager; interruptible sending means a limit check,
	 * then a threaded or plain TableSender; otherwise a threaded or plain TableFileManager.
	 */
	private Configurator getTableFileManager(ITraxTable table) throws UnsupportedEncodingException {
		if (table.getFilter() == null) {
			trax.debug("TABLE " + table + " IS NOT TO SEND!");
			TableFileManager.deleteJournalStatus(trax, table.getTableCode());
			dropCache(table);
			return new Del(trax, table.getName());
		}
		else if (trax.isFtpEnabled() && table.isFtpEnabled()) {
			return trax.isFtpZipTables() && table.isZipEnabled() ? new ZipTableFileManager(trax, table, deleteIfNoPresentInCache) : 
			       new FtpTableFileManager(trax, table, deleteIfNoPresentInCache, false);	
		}
		else if (trax.isTableSendInterruptable()) {
			if (!checkTableLimit(table)) {
				trax.debug("TABLE " + table + " LIMIT CHECK FAILED!");
				TableFileManager.deleteJournalStatus(trax, table.getTableCode());
				dropCache(table);
				return new Del(trax, table.getName());
			}
			return trax.isTableTransfertThreaded() ? new ThreadedTableSender(trax, table) : new TableSender(trax, table);
		}
		else {
			return trax.isTableTransfertThreaded() ? new ThreadedTableFileManager(trax, table, deleteIfNoPresentInCache) : new TableFileManager(trax, table, deleteIfNoPresentInCache);
		}
	}
	
	/**
	 * A table at or under its record limit passes without a scan; with 500 stored records and a
	 * limit of 1000 no functor runs, with 1500 it does. Any throwable fails the check and raises a
	 * pulse alarm, with one code for MaxRecordsException and another for every other error.
	 */
	private boolean checkTableLimit(ITraxTable table) {
		try {
			MapStore store = (MapStore) Database.get().getTable(table.getTableCode());
			if (store.getNumRecords() <= table.getMaxRecords()) {
				trax.debug("DISCARDED TABLE CHECK FOR " + table + ": " + store.getNumRecords() + " <= " + table.getMaxRecords());
				return true;
			}
			long start = System.currentTimeMillis();
			Integer returned = (Integer) store.applyFunctor(new CheckTableFunctor(table));
			long end = System.currentTimeMillis();
			trax.debug(returned + " matching records for " + table + " in " + (end-start) + " ms.");
		}
		catch (Throwable t) {
			trax.error(t);
			trax.error("Unable to check " + table);
			if (t instanceof MaxRecordsException) {
				trax.notifyPulseAlarm((short) 40, table.getName());
			}
			else {
				trax.notifyPulseAlarm((short) 216, table.getName());
			}
			return false;
		}
		return true;
	}
	
	/**
	 * Removes every configured table's name from the trax cache.
	 */
	private void dropCache() {
		ITraxTable[] tables = trax.getTables().getTables();
		for (int i=0; i<tables.length; i++) {
			dropCache(tables[i]);
		}
	}
	
	/**
	 * A null table is ignored.
	 */
	private void dropCache(ITraxTable table) {
		if (table != null) {
			String name = table.getName();
			trax.getCache().remove(name);
			trax.debug("Removed: " + name + " from cache.");
		}
	}
}
