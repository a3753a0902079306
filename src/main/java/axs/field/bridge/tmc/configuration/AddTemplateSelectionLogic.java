/*
 * Selects biometric templates to add or delete from a batch of journal entries, starting from the
 * short code held in the journal status. initSpecificLogic turns the entries into record and
 * deleted-record lists, and an update contributes to both. saveCache then records the template set
 * version and stores the last journal key with the running deleted count. A start code of 0 is
 * reported as a finger reset.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.BiometricJournalStatus;
import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.db.util.RecordListProxy;
import axs.field.bridge.tmc.Trax;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class AddTemplateSelectionLogic extends BasicTemplateSelectionLogic
{
  private final Journal[] entries;
  private final BiometricJournalStatus status;

  public AddTemplateSelectionLogic(Trax trax, FingerResultSaver saver, Journal[] entries, BiometricJournalStatus status)
  {
    super(trax, saver);
    this.entries = entries;
    this.status = status;
  }

  @Override
  public int getStartUserCode()
  {
    return status.getShortCode();
  }

  protected boolean isCheckVersion()
  {
    return true;
  }

  @Override
  public int getTotalTemplates()
  {
    return status.getShortCode() + size();
  }

  /**
   * Queues the entry's current related record for deletion; a null related record is skipped.
   */
  private void delete(Journal e, List deleted)
  {
    final Record old = e.getRelatedRecord();

    if (old != null)
      deleted.add(old);
  }

  /**
   * Loads the template by the entry's key and keeps it only if the filter from checkFilter accepts
   * it.
   */
  private void create(Journal e, MapRecordFilter filter, List valid) throws RemoteException
  {
    final Comparable key = e.getRelatedRecordKey();
    final MapRecord record = (MapRecord)Database.get().biometrictemplate().get(key);

    if (filter.filter(record))
      valid.add(record);
  }

  @Override
  public boolean initSpecificLogic() throws Throwable
  {
    final List v = new ArrayList();
    final List del = new ArrayList();

    if (entries.length > 0)
    {
      trax.debug("*** ENTRIES: " + entries.length + " ***");
      final TemplateFilter filter = checkFilter(trax);

      for (int i = 0; i < entries.length; i++)
      {
        final int operation = entries[i].getOperation();

        // 1 = create, 2 = update, 3 = delete
        switch (operation)
        {
          case 1:
            create(entries[i], filter, v);
            break;
          // An update deletes the old record and re-adds the current one, so it can count in both
          // lists.
          case 2:
            delete(entries[i], del);
            create(entries[i], filter, v);
            break;
          case 3:
            delete(entries[i], del);
            break;
          // Other operation codes are ignored.
          default:
            break;
        }
      }
    }
    else
      trax.debug("*** NO ENTRIES ***");

    // Both lists are set even when empty.
    setRecords(new RecordListProxy(v));
    setDeletedRecords(new RecordListProxy(del));

    // With nothing to add or delete, the saver's result for code 259 becomes the return value
    // instead of true.
    if ((v.size() <= 0) && (del.size() <= 0))
    {
      trax.debug("*** NO NEW TEMPLATES TO ADD/DEL ***");
      return getSaver().saveResult((short)259);
    }

    trax.debug("*** LIST: " + v.size() + " ***");
    trax.debug("*** DEL.: " + del.size() + " ***");
    return true;
  }

  @Override
  public void saveCache()
  {
    try
    {
      if (getRecords() == null)
        trax.debug("BIO-SAVE-CACHE: RECORDS LIST IS NULL!");
      else
      {
        // record the template set in the cache
        if (!trax.getCache().versionMatch(getName(), getVersion()))
          trax.getCache().putFile(getName(), getCrc(), getVersion(), 4);
        else
          trax.debug("BIO-SAVE-CACHE: VERSION MATCH.");

        // save last journal key
        if (entries.length > 0)
        {
          // The key saved is that of the final array element.
          final Journal last = entries[entries.length - 1];
          final long key = last.getId();
          // The deleted count is cumulative: 10 deleted in the status plus 3 deleted now stores
          // 13.
          final int deleted = status.getDeleted() + getDeleted();
          saveShortCodeAndJournalEntryKey(key, deleted);

          trax.debug("BIO-SAVE-CACHE: SAVED KEY=" + Journal.toString(key) + " " + last + " DELETED=" + deleted);
        }
        else
          trax.debug("BIO-SAVE-CACHE: NO JOURNAL ENTRIES.");
      }
    }
    catch (Throwable t)
    {
      // Errors are logged and not rethrown.
      trax.error(t);
    }
  }

  @Override
  public boolean isFingerReset()
  {
    return getStartUserCode() == 0;
  }

  private int getDeleted()
  {
    return hasDeleted() ? getDeletedRecords().size() : 0;
  }
}
