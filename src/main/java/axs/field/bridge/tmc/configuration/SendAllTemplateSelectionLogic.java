/*
 * Template selection logic that offers every biometric template passing the trax filter, taken as
 * a snapshot of the template store. At initialisation it also records the key of the last journal
 * entry. If the trax cache already holds the same content for this logic's name, it sends nothing.
 * saveCache later writes the cache entry and stores that recorded journal key, so the key matches
 * the snapshot that was sent.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.JournalHandler;
import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.MapStore;
import axs.db.store.Store;
import axs.db.util.EmptyRecordList;
import axs.db.util.MapRecordList;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxCache;
import axs.util.MathUtils;
import axs.util.RecordInputStream;
import axs.util.file.IOUtils;

public class SendAllTemplateSelectionLogic extends BasicTemplateSelectionLogic {
	/**
	 * Journal key captured in initSpecificLogic. It stays 0 when there is no handler, no entry or
	 * a lookup error.
	 */
	private long journalEntryKey = 0L;
	public SendAllTemplateSelectionLogic(Trax trax, FingerResultSaver saver) {
		super(trax, saver);
	}
	@Override
	public int getTotalTemplates() {
		return size();
	}
	@Override
	public boolean initSpecificLogic() throws Throwable {
		TemplateFilter filter = checkFilter(trax);
		setRecords(MapRecordList.snapshot(trax, (MapStore)Database.get().biometrictemplate(), filter, trax));
		journalEntryKey = getJournalEntryKey();
		TraxCache.CacheEntry cacheEntry = trax.getCache().getCacheEntry(getName());
		if (cacheEntry != null) {
			// Only the left int of the cached version is compared; it is treated as the finger
			// type.
			int fingerType = MathUtils.getLeftInt(cacheEntry.getVer());
			if (fingerType == getNoFinger()) {
				if (isCached()) {
					trax.debug("*** DATA ARE ALREADY PRESENT IN CACHE: " + getRecords().size() + " RECORDS ***");
					setRecords(new EmptyRecordList());
					return getSaver().saveResult((short) 259);
				} else {
					trax.error("CACHE VALUE IS DIFFERENT.");
				}
			} else {
				trax.error("NoFinger error: [" + fingerType + "!=" + getNoFinger() + "]");
			}
		} else {
			trax.debug("No cache entry for " + getName());
		}
		return true;
	}
	/**
	 * Streams the snapshot records into the cache's content check. The stream is closed quietly
	 * even when the check throws.
	 */
	private boolean isCached() {
		RecordInputStream recordInputStream = null;
		try {
			recordInputStream = new RecordInputStream(getRecords());
			return trax.getCache().containsFile(getName(), recordInputStream);
		} finally {
			IOUtils.closeQuietly(recordInputStream);
		}
	}
	@Override
	public void saveCache() {
		try {
			if (getRecords() == null) {
				trax.getCache().remove(getName());
			} else {
				// The entry gets the current CRC and version, with 4 as the last argument.
				trax.getCache().putFile(getName(), getCrc(), getVersion(), 4);
			}
			// Runs after either branch, so the short code and the snapshot's journal key are saved
			// even when the cache entry was removed.
			saveShortCodeAndJournalEntryKey(journalEntryKey);
		} catch (Throwable e) {
			trax.error(e);
		}
	}
	@Override
	public int getStartUserCode() {
		return 1;
	}
	@Override
	public boolean isFingerReset() {
		return true;
	}
	private long getJournalEntryKey() {
		try {
			JournalHandler journalHandler = JournalHandler.getJournalHandler((Store)Database.get().biometrictemplate());
			if (journalHandler == null) {
				return 0L;
			}
			Journal journal = journalHandler.getLastEntry();
			return (journal == null) ? 0L : journal.getKey();
		} catch (Throwable e) {
			trax.error(e);
			return 0L;
		}
	}
}
