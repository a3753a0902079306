/*
 * Chooses, on the first send call, which template-transfer logic to run, then forwards every
 * ITemplateSelectionLogic call to it. The choice reads the biometric journal. If the entries
 * recorded since the stored journal status can be applied incrementally, an
 * AddTemplateSelectionLogic is built from them; otherwise a SendAllTemplateSelectionLogic is used.
 * Either choice is wrapped in a threaded or plain TemplateSelectionLogic, depending on the trax
 * setting. sendNextConfigurationMessage must run before any other delegated method, since only it
 * sets the delegate.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.BiometricJournalStatus;
import axs.db.JournalHandler;
import axs.db.JournalUtils;
import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.Store;
import axs.db.util.RecordList;
import axs.field.bridge.tmc.Trax;

public class ChooserTemplateSelectionLogic extends DummyConfigurator implements ITemplateSelectionLogic {

	private final static boolean ENABLE_THREADS = true;
	
	private final FingerResultSaver saver;
	/**
	 * Chosen delegate; it stays null until the first sendNextConfigurationMessage call, and every
	 * forwarding method below relies on it being set.
	 */
	private ITemplateSelectionLogic logic;
	
	public ChooserTemplateSelectionLogic(Trax trax, FingerResultSaver saver) {
		super(trax);
		this.saver = saver;
	}
	
	@Override
	public boolean sendNextConfigurationMessage() {
		
		// The choice is made once; later calls reuse the same delegate even if the journal has
		// changed since.
		if ( logic == null ) {
			ITemplateSelectionLogic x = getAddLogic();
			// A null from getAddLogic covers every reason the journal cannot be used
			// incrementally, including errors that were only logged.
			if ( x == null ) {
				//just send all
				x = new SendAllTemplateSelectionLogic(trax, saver);
			}
			//       THREAD BASED LOGIC
			logic = trax.isTableTransfertThreaded() ? new ThreadedTemplateSelectionLogic(trax, x) : new TemplateSelectionLogic(trax, x);
		}
		
		return logic.sendNextConfigurationMessage();
	}

	@Override
	public boolean initLogic() throws Throwable {
		return logic.initLogic();
	}
	
	/**
	 * Pairs the journal entries with the status record they were read against, so the caller can
	 * use both together.
	 */
	public static class BiometricDataChangedQuery {
		public final Journal entries[];
		public final BiometricJournalStatus journal;
		public BiometricDataChangedQuery(Journal entries[], BiometricJournalStatus journal) {
			this.entries = entries;
			this.journal = journal;
		}
		/**
		 * True only when the query, its status and its array are all present and the array has
		 * length zero; a null query also gives false, so false does not by itself mean there are
		 * entries.
		 */
		public static boolean isEmpty(BiometricDataChangedQuery query) {
			return query != null && query.journal != null && query.entries != null && query.entries.length == 0;
		}
	}
	
	/**
	 * Looks up the status record under the key built from the trax id and 34; it returns null when
	 * the store is missing or when anything throws, and the throwable is logged.
	 */
	public static BiometricJournalStatus get(Trax trax) {
		try {
			Store journal = (Store) Database.get().journalstatus();
			if ( journal == null ) {
				trax.debug("NO JOURNAL STATUS STORE.");
				return null;
			}

			return BiometricJournalStatus.get(journal.get(JournalUtils.getKey(trax.getId(), 34)));
		} catch(Throwable t) {
			trax.error(t);
			return null;
		}
	}
	
	//returns the journal entries recorded after the given version
	public static BiometricDataChangedQuery getBiometricJournalEntries(Trax trax, int refSupplied) {
		try {
			//without a cache the journal is discarded
			if ( trax.getCache().getCacheEntry("BiometricTemplate") == null ) {
				trax.debug("NO CACHE PRESENT - JOURNAL DISCARDED.");
				return null;
			}
		
			Store journal = (Store) Database.get().journalstatus();
			if ( journal == null ) {
				trax.debug("NO JOURNAL STATUS STORE.");
				return null;
			}
			
			// get fetches the journal status store a second time; the null check above only
			// decides whether to go on.
			BiometricJournalStatus status = get(trax);
			if ( status == null ) {
				trax.debug("NO JOURNAL STATUS.");
				return null;
			}
			
			//FORCE REFRESH
			if ( !BiometricJournalStatus.checkStatus(status, trax.getTraxDeviceBean().isRangeEnabled(), trax.getTraxDeviceBean().getNoFinger(), trax.getTraxDeviceBean().getFormatId(), trax)) {
				// Reached when checkStatus rejects the stored status for the device's current
				// range flag, finger count and format id.
				trax.debug("JOURNAL STATUS CHANGED!");
				
				TemplateFilter filter = trax.getCache().getTemplateFilter();
				TemplateFilter newf = BasicTemplateSelectionLogic.getNewFilter(trax);
				trax.debug("Old.Filter=" + filter);
				trax.debug("New.Filter=" + newf);
				// A different filter puts the dummy filter into the cache and gives null, so the
				// caller falls back to sending everything.
				if ( !filter.equals(newf)) {
					trax.error("TEMPLATE FILTER IS CHANGED!");
					trax.getCache().setTemplateFilter(TemplateFilter.dummy());
					return null;
				}
				
				trax.debug("NEW TEMPLATE FILTER CHECK OK.");
				
				// With the filter unchanged, the status is updated in place. A failed update or
				// save is only logged, and the method goes on using the updated status object.
				if ( BiometricJournalStatus.setStatus(status, trax.getTraxDeviceBean().isRangeEnabled(), trax.getTraxDeviceBean().getNoFinger(), trax.getTraxDeviceBean().getFormatId(), trax)) {
					if ( journal.putRecord(status)) {
						trax.debug("REFRESH BIO-STATUS OK: " + status);
					} else {
						trax.error("UNABLE TO SAVE BIO-STATUS: " + status);
					}
				} else {
					trax.error("UNABLE TO REFRESH BIO-STATUS: " + status);
				}
			}

			Store data = (Store) Database.get().biometrictemplate();
			if ( data == null ) {
				trax.debug("NO BIOMETRIC STORE.");
				return null;
			}
			
			JournalHandler handler = JournalHandler.getJournalHandler(data);
			if ( handler == null ) {
				trax.debug("NO JOURNAL HANDLER");
				return null;
			}
			
			// Reads the entries stored after version refSupplied under the status record's journal
			// key.
			Journal entries[] = handler.getEntriesByVersion(status.getJournalEntryKey(), refSupplied);
			if ( entries == null ) {
				trax.debug("NO JOURNAL ENTRIES.");
				return null;
			}
			
			trax.debug("JOURNAL ENTRIES ARE: " + entries.length + " KEY: " + Journal.toString(status.getJournalEntryKey()));
			
			return new BiometricDataChangedQuery(entries, status);
		} catch(Throwable t) {
			trax.error(t);
			return null;
		}
	}

	private ITemplateSelectionLogic getAddLogic() {

		try {
			// Version 0 asks for the whole journal held under the status key.
			BiometricDataChangedQuery query = getBiometricJournalEntries(trax, 0);
			if ( query == null ) return null;
			
			if ( query.entries == null ) {
				trax.debug("NO JOURNAL ENTRIES.");
				return null;
			}
			BiometricJournalStatus journal = query.journal;
			
			trax.debug("JOURNAL ENTRIES ARE: " + query.entries.length + " KEY: " + journal.getJournalEntryKey());
			
			// The deletion count starts from the status record's total. Operation 1 counts as an
			// add, 2 counts as both an add and a delete, and 3 counts as a delete. Any other
			// operation rejects the journal. Example: status deleted 2 and operations [1,2,3] give
			// added 2 and deleted 4.
			int deleted = journal.getDeleted();
			int added = 0;
			for(int i=0;i<query.entries.length;i++) {
				switch(query.entries[i].getOperation()) {
				case 1:
					added++;
					break;
				case 2:
					added++;
					deleted++;
					break;
				case 3:
					deleted++;
					break;
				default:
					trax.debug("UNSUPPORTED OPERATION: " + query.entries[i]);
					return null;
				}
			}
			
			// When nothing is deleted, no limit is checked, so an empty entry array still yields
			// an AddTemplateSelectionLogic.
			if ( deleted > 0 ) {
				trax.debug("TOTAL OF " + deleted + " DELETED POSITIONS.");
				
				// Example: max 100, short code 98, added 3 gives cc 101 ≥ 100; with 4 deleted, 97
				// < 100, so null is returned and a full send follows.
				int cc = journal.getShortCode() + added;
				if ( cc >= trax.getMaxTemplates() && (cc - deleted) < trax.getMaxTemplates()) {
					trax.error("MAX MEMORY REACHED - FORCE PACK.");
					return null;
				}
				
				// Too many accumulated deletions also reject the incremental path.
				if ( deleted > trax.getMaxDeletedTemplates()) {
					trax.error("MAX DELETED REACHED - FORCE PACK.");
					return null;
				}
			} else {
				trax.debug("NO DELETED POSITIONS.");
			}
			return new AddTemplateSelectionLogic(trax, saver, query.entries, journal);
		} catch (Throwable t) {
			trax.error(t);
			return null;
		}
	}

	/**
	 * This and the remaining overrides pass straight through to the delegate chosen in
	 * sendNextConfigurationMessage.
	 */
	@Override
	public int getStartUserCode() {
		return logic.getStartUserCode();
	}

	@Override
	public void saveCache() {
		logic.saveCache();
	}

	@Override
	public boolean isFingerReset() {
		return logic.isFingerReset();
	}

	@Override
	public int size() {
		return logic.size();
	}

	@Override
	public RecordList getRecords() {
		return logic.getRecords();
	}

	@Override
	public int getCompleted() {
		return logic.getCompleted();
	}
	@Override
	public int getToComplete() {
		return logic.getToComplete();
	}
	@Override
	public int getPosition() {
		return logic.getPosition();
	}
	@Override
	public void setPosition(int load) {
		logic.setPosition(load);
	}
	@Override
	public int getLength() {
		return logic.getLength();
	}
	@Override
	public void setLength(int load) {
		logic.setLength(load);
	}

	@Override
	public void resetLogic() {
		logic.resetLogic();
	}
	@Override
	public long getSignature() {
		return logic.getSignature();
	}
	@Override
	public RecordList getDeletedRecords() {
		return logic.getDeletedRecords();
	}
	@Override
	public void updateCrc(byte[] buffer, int offset, int len) {
		logic.updateCrc(buffer, offset, len);
	}

	@Override
	public int getShortCode(int index) {
        return logic.getShortCode(index);
	}
	
}
