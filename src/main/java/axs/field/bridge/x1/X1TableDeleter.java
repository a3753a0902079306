/*
 * Deletes one table on the device and resets its local journal instead of syncing it. It starts
 * forced, so the work stays pending until synchronize sends the delete command successfully. After
 * that it is pending again only after resetSynchronizer, or when init finds journal status.
 */
package axs.field.bridge.x1;

import axs.db.JournalTable;
import axs.field.bridge.legacy.Synchronizer;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public class X1TableDeleter extends ProxyDebugger implements Synchronizer {

  private final JournalTable table;
  private final X1 x1;
  private boolean inited;
  private boolean forced;

  public X1TableDeleter(X1 suprema, JournalTable table) {
    super(suprema);
    inited = false;
    forced = true;
    this.table = table;
    x1 = suprema;
  }

  public void initSynchronizer() {
    init();
  }

  public boolean isSynchonizationNeeded() {
    return !inited;
  }

  public void resetSynchronizer() {
    forced = true;
    init();
  }

  public void shutdownSynchronizer() {
    debug(TextUtils.getName(this)+"."+table.getName()+" shutdownSynchronizer() ");
  }

  public void synchronize() {
    if (!inited) {
      // A failed delete leaves inited false, so the next poll retries. A failed local reset is
      // only logged.
      if (x1.sendCommand(x1.delFile(table.getName()))) {
        if (table.reset()) {
          debug(TextUtils.getName(this)+"."+table.getName()+" RESET OK.");
        } else {
          error(TextUtils.getName(this)+"."+table.getName()+" UNABLE TO RESET.");
        }
        inited = true;
        forced = false;
      } else {
        error(TextUtils.getName(this)+"."+table.getName()+" UNABLE TO SEND DEL COMMAND.");
      }
    }
  }

  private void init() {
    // For example, forced false with no journal status gives inited true, so nothing is done.
    inited = !forced && !table.hasJournalStatus();
    debug(TextUtils.getName(this)+"."+table.getName()+" INITED is "+inited);
  }
}
