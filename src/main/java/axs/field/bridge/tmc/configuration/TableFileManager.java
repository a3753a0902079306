/*
 * Decides whether one configured table must be sent in full to the device and, if so, builds its
 * text lines and the checker for the transfer. create() moves the table's synchronizer status from
 * 0 (set on construction) to 1 while preparing, then to 2 through StatusSaver when createInternal
 * returns true. StatusSaver first stores the journal status from the key and saveJournal flag that
 * createInternal left behind. createInternal runs a chain of skip checks (null filter, journal
 * entry, version match, same content) before reading lines and handing them to
 * StringBasedTraxTextFile and FileChecker. The static helpers save, update and delete the
 * per-device journal status record.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.JournalStatus;
import axs.db.JournalUtils;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.store.VersionedLongIdRecord;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;

import java.io.UnsupportedEncodingException;

public class TableFileManager extends BaseFileManager {
	/**
	 * When true, a table with no rows is still sent as an empty file: getLines turns null into an
	 * empty array, and createInternal skips the same-content check for empty arrays.
	 */
	private static final boolean SEND_EMPTY_FILES = true;
	
	protected final ITraxTable table;
	
	/**
	 * These set fixed statuses 0, 1 and 2; running is a StatusSaver, so reaching status 2 also
	 * saves the journal status.
	 */
	protected final StatusChanger initing;
	protected final StatusChanger prepare;
	protected final StatusChanger running;
	
	protected ITraxTextFile file;
	protected FileChecker checker;
	/**
	 * Read by StatusSaver. It becomes true only after the filter, journal and version checks pass,
	 * so those skips save no journal status while a CRC skip does.
	 */
	private boolean saveJournal = false;
	private final boolean deleteIfNoPresentInCache;

	/**
	 * First taken from JournalUtils in createInternal, then replaced by the key returned with the
	 * packed table lines.
	 */
	private long journalEntryKey = 0;
	
	public TableFileManager(Trax trax, ITraxTable table, boolean deleteIfNoPresentInCache) throws UnsupportedEncodingException {
		super(trax, table.getName());
		this.table = table;
		this.deleteIfNoPresentInCache = deleteIfNoPresentInCache;
		this.initing = new StatusChanger(0);
		this.prepare = new StatusChanger(1);
		this.running = new StatusSaver();
		// Status 0 is published before any create call.
		this.initing.run();
	}

	@Override
	protected boolean create() {
		prepare.run();
		final boolean result = createInternal();
		if(result) running.run();
		return result;
	}

	protected void setSaveJournal(boolean value) {
		this.saveJournal = value;
	}

	private boolean createInternal() {
		try {
			// 1) prepara il file
			setSaveJournal(false);
			// Without a filter there is no data, so the cached file is dropped and a Del may be
			// queued.
			if(table.getFilter() == null) {
				return discard("Null filter for " + table + ": no data.", true); 
			}
			boolean found = trax.getCache().getCacheEntry(name) != null;
			if(found) {
				// A cached table that also has a journal entry for this device is left to the
				// journal and not sent as a file.
				if(JournalUtils.getJournalEntries(trax.getId(), table.getTableCode(), 1, trax) != null) {
					return discard("Table " + table + " is not to send (JOURNAL).", false);  
				}
				trax.debug("Table " + table + " has no journal entry.");
			} else {
				trax.debug("Table " + table + " has no cache entry."); 
			}
			final long version = table.getTableVersion();
			// A cached version equal to the table's current version means the device already holds
			// this content.
			final boolean match = trax.getCache().versionMatch(name, version);
			if(match) {
				return discard("Table " + table + " is not to send (VERSION).", false);  
			}
			// From here on a true result saves the journal status, including the CRC skip below.
			setSaveJournal(true);
			journalEntryKey = JournalUtils.getJournalEntryKey(trax, table.getTableCode());
			final String[] lines = getLines();
			if(lines == null) {
				return discard("Table " + table + " is not to send (FILE).", false);
			}
			final boolean empty = lines.length == 0;
			// Non-empty lines equal to the cached file only refresh the cached version; with
			// SEND_EMPTY_FILES true an empty set always goes on to a full send.
			if(!empty || !SEND_EMPTY_FILES) {
				final boolean same = trax.getCache().containsFile(name, lines);
				if(same) {
					trax.getCache().putFile(name, lines, version, 2);
					return discard("Table " + table + " is not to send (CRC).", false);
				}
			}
			trax.debug("Table " + table + " requires massive send.");
	
			file = new StringBasedTraxTextFile(lines);
	
			// 2) controlla il tipo di sincronizzazione
			StringBasedCacheHandler handler = new StringBasedCacheHandler(lines);
			this.checker = new FileChecker(trax, name, 2, handler, version, initing, running);
			
			// 3) invia i comandi
			return prepareCommandsToSendTheFile();
		} catch(Throwable T) {
			// Any failure turns the journal save off and still returns true, so status 2 is
			// published without saving.
			setSaveJournal(false);
			trax.error(T);
			trax.error("Unable to prepare to send " + table);
		}
		return true;
	}

	/**
	 * Returns true (nothing to send) unless removal was requested and the table is cached or
	 * deleteIfNoPresentInCache is set. In that case it drops the cache entry, queues a Del and
	 * returns false.
	 */
	protected final boolean discard(String message, boolean removeFromCache) {
		trax.debug(message);
		if(removeFromCache && (deleteIfNoPresentInCache || trax.getCache().containsFile(name))) {
			trax.getCache().remove(name);
			getConfiguratorList().put(new Del(trax, table.getName()));
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Null from getLinesInternal covers both failures and zero rows. getLines returns null only
	 * when SEND_EMPTY_FILES is false.
	 */
	protected final String[] getLines() {
		final String[] lines = getLinesInternal();
		if(lines == null) {
			return SEND_EMPTY_FILES ? new String[0] : null;
		}
		return lines;
	}
	
	/**
	 * Runs a PackedTableFileFunctor over the table's MapStore, times it and keeps the journal key
	 * delivered with the lines. Errors raise pulse alarm 40 for MaxRecordsException and 216
	 * otherwise.
	 */
	protected final String[] getLinesInternal() {
		String[] lines;
		try {
			final MapStore table = (MapStore) Database.get().getTable(this.table.getTableCode());
			final long start = System.currentTimeMillis();
			final PackedTableFileFunctor.Result result = (PackedTableFileFunctor.Result) table.applyFunctor(new PackedTableFileFunctor(trax, this.table, false));
			final long end = System.currentTimeMillis();
			if(result == null) {
				trax.debug("No result for " + this.table + " in " + (end-start) + " ms.");
				return null;
			}
			lines = result.lines;
			this.journalEntryKey = result.journalEntryKey;
			final String debug = "Retrieved " + lines.length + " lines for " + this.table + " in " + (end-start) + " ms.";
			trax.setSelectTiming(this.table.getName(), debug);
			trax.debug(debug);
		} catch (Throwable T) {
			trax.error(T);
			trax.error("Unable to get file to send for " + this.table);
			if(T instanceof MaxRecordsException) {
				trax.notifyPulseAlarm((short) 40, this.table.getName());
			} else {
				trax.notifyPulseAlarm((short) 216, this.table.getName());
			}
			lines = null;
		}
		// An empty array is mapped to null, so callers get one value for no rows.
		return lines == null || lines.length <= 0 ? null : lines;
	}
	
	@Override
	protected final String filename() {
		return getFileName(table);
	}
	
	/**
	 * Joins name and parameters with one space, for example name T and parameters P give "T P".
	 */
	public static String getFileName(ITraxTable table) {
		return table.getName() + " " + table.getParameters();
	}

	@Override
	protected final ITraxTextFile getFile() {
		return file;
	}

	@Override
	protected final FileChecker getFileChecker() {
		return checker;
	}

	public static boolean saveJournalStatus(Trax trax, ITraxTable table, long key, boolean value) {
		return saveJournalStatus(trax, table.getTableCode(), table.getName(), key, value);
	}
	
	/**
	 * Saves only when value is true and the table code is journalized. Returns false when nothing
	 * was saved or on a logged error.
	 */
	public static boolean saveJournalStatus(Trax trax, int tableCode, String tableName, long key, boolean value) {
		try {
			if(value) {
				if(JournalUtils.isJournalized(tableCode)) {
					JournalStatus j = JournalUtils.getJournalStatus(tableCode);
					return JournalUtils.save(j, trax.getId(), tableCode, key);
				} else {
					trax.debug(tableName + " IS NOT JOURNALIZED.");
				}
			} else {
				trax.debug(tableName + " JOURNAL IS NOT TO SAVE.");
			}
		} catch (Throwable E) {
			trax.error(E);
		}
		return false;
	}

	/**
	 * Updates the stored status with the current journal entry key; a null trax or an
	 * unjournalized table gives false.
	 */
	public static boolean updateJournalStatus(Trax trax, int tableCode, String tableName) {
		if(trax!=null && JournalUtils.isJournalized(tableCode)) {
			final long key = JournalUtils.getJournalEntryKey(trax, tableCode);
			return updateJournalStatus(trax, tableCode, tableName, key == 0 ? 0L : key, true);
		} else {
			return false;
		}
	}
	
	public static boolean updateJournalStatus(Trax trax, ITraxTable table, long key, boolean value) {
		return updateJournalStatus(trax, table.getTableCode(), table.getName(), key, value);
	}
	
	/**
	 * Saves only if the key moves forward. With a stored key of 10, a new key of 10 returns false
	 * without writing; with no stored status it always saves.
	 */
	public static boolean updateJournalStatus(Trax trax, int tableCode, String tableName, long key, boolean value) {
		try {
			if(!value) return false;
			final Long id = JournalUtils.getKey(trax.getId(), tableCode);
			final Database db = Database.get();
			final JournalStatus status = (JournalStatus) db.journalstatus().get(id);
			if (status!=null && status.getJournalEntryKey() >= key) {
				trax.debug("Journal key is already valid: " + VersionedLongIdRecord.toString(status.getJournalEntryKey()) + " >= " + VersionedLongIdRecord.toString(key));
				return false;
			} else {
				return saveJournalStatus(trax, tableCode, tableName, key, value);				
			}
		} catch (Throwable E) {
			trax.error(E);
		}
		return false;
	}

	/**
	 * Returns what the store reports for the delete; errors are logged and give false.
	 */
	public static boolean deleteJournalStatus(Trax trax, int tableCode) {
		try {
			final Long id = JournalUtils.getKey(trax.getId(), tableCode);
			final boolean result = Database.get().journalstatus().delete(id);
			trax.debug("Removing " + JournalStatus.getTableName(tableCode) + " " + VersionedLongIdRecord.toString(id.longValue()) + " --> " + result);
			return result;
		} catch (Throwable E) {
			trax.error(E);
		}
		return false;
	}

	/**
	 * Saves the journal status before publishing status 2, so the save uses the journalEntryKey
	 * and saveJournal values that createInternal set.
	 */
	class StatusSaver extends StatusChanger {
		StatusSaver() {
			super(2);
		}
		@Override
		public void run() {
			TableFileManager.saveJournalStatus(trax, table, journalEntryKey, saveJournal);
			super.run();
		}
	}

	/**
	 * Publishes one fixed status value for this table's synchronizer.
	 */
	class StatusChanger implements Runnable {
		final int status;
		StatusChanger(int status) {
			this.status = status;
		}
		@Override
		public void run() {
			trax.setSynchronizerStatus(table.getTableCode(), status);
		}
	}

}
