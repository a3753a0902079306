/*
 * Sends a table to the device from a journal snapshot instead of as a whole file. getConfigurators
 * asks the TableAdapter for a snapshot. If no journal status exists, it queues a Del and a cache
 * removal. It then queues a RecordsSender that walks the journal, followed by a step that updates
 * the journal status and marks the synchronizer running. RecordsSender builds one Synchronizer
 * activity per journal entry and appends a JournalStatusSaver that refreshes the cache version and
 * saves progress. When the journal is exhausted, the cache gets an empty file with the table
 * version.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.JournalUtils;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.synchronizers.Synchronizer;
import axs.field.bridge.tmc.configuration.synchronizers.generic.TableSynchronizer;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.field.bridge.tmc.configuration.tables.TraxTableParameters;
import axs.util.TextUtils;

import java.rmi.RemoteException;

public class TableSender extends SimpleCommandActivity {

	private final TableAdapter adapter;
	private final Synchronizer synchronizer;
	/**
	 * Set once a JournalStatusSaver has written the cache entry; if the entry is missing later,
	 * that is reported as a cleared cache.
	 */
	private boolean cacheSaved = false;
	
	public TableSender(Trax trax, ITraxTable table) {
		super(trax);
		this.adapter = new TableAdapter(trax, table);
		this.synchronizer = new Synchronizer(trax, table);
	}

	@Override
	protected Configurator[] getConfigurators() {
		// A missing cache file is treated as a cleared cache, so the adapter's journal status is
		// dropped before the snapshot is taken.
		if(!trax.getCache().containsFile(adapter.getName())) {
			trax.error(adapter + " IS NOT PRESENT IN CACHE: ASSUMING CLEAR CACHE COMMAND, DROPPING STATUS.");
			adapter.reset();
		}
		final JournalTable.SnapshotResult result = adapter.createSnapshot(trax);
		if(result == null) {
			trax.error("FATAL ERROR CREATING SNAPSHOT");
		} else {
			// With no stored status this is a fresh send, so the device table is deleted and the
			// cache entry removed before records go out.
			if(!result.isStatusPresent()) {
				addConfigurator(new Del(trax, adapter.getName()));
				addConfigurator(new CacheRemover(trax, adapter.getName()));
			}
			if(result.isIteratorPresent()) {
				addConfigurator(new RecordsSender(trax, this));
				// Runs after all records: advances the journal status to the current entry key and
				// sets the synchronizer to running.
				addConfigurator(new RunnableExecutor(trax, new Runnable() {
					@Override
					public void run() {
						TableFileManager.updateJournalStatus(trax, adapter.getTableCode(), adapter.getName());
						trax.setSynchronizerStatus(adapter.getTableCode(), TableSynchronizer.STATUS_RUNNING);
					}
				}));
			} else {
				trax.error("NO ITERATOR IS PRESENT FOR " + adapter);
			}
		}
		return super.getConfigurators();
	}
	
	static class JournalStatusSaver extends DummyConfigurator {
		private final TableSender sender;
		
		JournalStatusSaver(Trax trax, TableSender sender) {
			super(trax);
			this.sender = sender;
		}

		@Override
		public boolean sendNextConfigurationMessage() {
			try {
				final JournalTable t = sender.adapter;
				final MapRecord r = (MapRecord) t.getRecord();
				if(r != null) {
					if(sender.cacheSaved  && !trax.getCache().containsFile(t.getName())) {
						trax.error("CLEAR CACHE DETECTED!");
					} else {
						trax.getCache().putFile(t.getName(), new String[] {}, r.getRecordVersion(), 2);
						sender.cacheSaved = true;
					}
				}
				t.logDistance(trax, trax.getLogDebugger());
				return t.saveJournalStatus();
			} catch (Throwable t) {
				trax.error(t);
				return false;
			}
		}
		
	}
	
	/**
	 * Binds the journal machinery to one ITraxTable: keys, values and the filter come from the
	 * table through TraxTableParameters built per record. Values are supported only through
	 * getVals.
	 */
	static class TableAdapter extends JournalTable {
		private final Trax trax;
		private final ITraxTable table;
		
		public TableAdapter(Trax trax, ITraxTable table) {
			super(trax, trax.getId(), table.getTableCode());
			this.trax = trax;
			this.table = table;
		}
		
		@Override
		public String toString() {
			return TextUtils.getName(this) + "[" + table.toString() + "]";
		}

		@Override
		public String getKey(Record record) {
			TraxTableParameters p = new TraxTableParameters(trax, record);
			return table.getKey(p);
		}

		@Override
		public String[] getVals(Record record) {
			TraxTableParameters p = new TraxTableParameters(trax, record);
			return table.get(p);
		}

		@Override
		public String getVal(Record record) {
			throw new RuntimeException("UNSUPPORTED: use getVals() instead.");
		}

		@Override
		public String getVer(Record record) {
			throw new RuntimeException("UNSUPPORTED: use getVals() instead.");
		}

		@Override
		public MapRecordFilter getMapRecordFilter(boolean skipDeleted) {
			return table.getFilter(skipDeleted);
		}

		@Override
		protected boolean isConsistentFilter() {
			return false;
		}

		@Override
		public String getName() {
			return table.getName();
		}
		
		public Journal getJournal() {
			return getCurrentJournal();
		}
		
		@Override
		protected JournalStatus getNewJournaStatus() {
			try {
				return JournalUtils.getJournalStatus(getTableCode());
			} catch (Throwable t) {
				error(t);
				return null;
			}
		}
		
	}
	
	static class RecordsSender extends DummyConfigurator {
		private final TableSender sender;
		private SimpleCommandActivity configurator;
		
		RecordsSender(Trax trax, TableSender sender) {
			super(trax);
			this.sender = sender;
		}

		@Override
		public boolean sendNextConfigurationMessage() {
			if(configurator == null) {
				return createNextConfigurator();
			} else {
				final boolean done = configurator.sendNextConfigurationMessage();
				if(done) {
					configurator = null;
				}
			}
			return false;
		}
		
		private boolean createNextConfigurator() {
			try {
				final int operation = sender.adapter.getOperation();
				// Operations 1 to 3 become a synchronizer activity followed by a
				// JournalStatusSaver, and 0 means no entries remain. Other values are logged and
				// retried on the next call, since configurator stays null.
				switch(operation) {
				case 1:
				case 2:
				case 3:
					final Journal journal = sender.adapter.getJournal();
					trax.debug(">>PROCESSING: " + journal);
					this.configurator = sender.synchronizer.getActivity(journal, null);
					configurator.addConfigurator(new JournalStatusSaver(trax, sender));
					break;
				case 0:
					final ITraxTable table = sender.adapter.table;
					// all records sent: assume good sync in cache (reset saving tokens)
					trax.getCache().putFile(table.getName(), new String[] { }, table.getTableVersion(), 2);
					trax.debug(sender.adapter + " SEND IS COMPLETE.");
					return true;
				default:
					trax.error("INVALID OPERATION: " + Journal.operationToString(operation));
				}
			} catch (java.util.NoSuchElementException NSEE) {
				trax.error("*** JOURNAL FATAL ERROR[1] - RECREATE SNAPSHOT - " + NSEE );
				final boolean reset = sender.adapter.reset();
				trax.error(sender.adapter + " RESET: " + reset);
				sender.resetConfiguration();	
				return true;
			} catch (RemoteException RE) {
				trax.error(RE);
			}
			return false;
		}
		
	}
	
}
