/*
 * Saves the journal status for this device and then releases the synchronizer by calling setReady.
 * The unlock flag records whether that release has happened, and it is checked after a failed save
 * and again in finalize, so the synchronizer is still released if the save throws or this step
 * never runs.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.CommonJournal;
import axs.db.JournalStatus;
import axs.db.JournalUtils;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.synchronizers.JournalBasedTableSynchronizer;

public class JournalStatusUpdate extends DummyConfigurator
{
  private final CommonJournal journal;
  private final JournalBasedTableSynchronizer synchronizer;
  /**
   * Stays true until setReady is called through either path; finalize tests it to release a
   * synchronizer that was never released.
   */
  private boolean unlock = true;
  public JournalStatusUpdate(Trax trax, CommonJournal journal, JournalBasedTableSynchronizer synchronizer)
  {
    super(trax);
    this.journal = journal;
    this.synchronizer = synchronizer;
  }
  @Override
  public boolean sendNextConfigurationMessage()
  {
    // The synchronizer is released right after the journal status is saved. If saving throws,
    // it is released in the catch block instead.
    try
      {
        JournalStatus js = JournalUtils.saveJournalStatus(journal, trax.getId());
        synchronizer.setReady();
        // Cleared after a successful release so that finalize does not call setReady again.
        unlock=false;
        trax.debug("UPDATE COMPLETED: "+js);
      }
    catch (Throwable e)
      {
        trax.error(e);
        if (unlock)
          {
            unlock=false;
            synchronizer.setReady();
          }
      }
    // Returns true whether or not the save succeeded, so this step finishes in one call.
    return true;
  }
  
  @Override
  protected void finalize() throws Throwable
  {
    try
      {
        if (unlock)
          synchronizer.setReady();
      }
    catch (Throwable e)
      {
        trax.error(e);
      }
  }
}
