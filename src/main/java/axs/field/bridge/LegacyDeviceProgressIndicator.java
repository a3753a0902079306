/*
 * Logs enquiry progress and tells the sender whether to go on.
 */
package axs.field.bridge;

import axs.interfaces.Debugger;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.ProxyDebugger;
import axs.util.thread.Finishable;

public class LegacyDeviceProgressIndicator extends ProxyDebugger 
implements RemoteProgressIndicator {
  private final Finishable finishable;

  public LegacyDeviceProgressIndicator(Debugger debugger, Finishable finishable) {
    super(debugger);
    this.finishable = finishable;
  }
  
  public void ping() {}
  public int notifyEvery() {return 1;} // in percents
  
  public boolean progressNotify(int progress, int records) {
    debug("Enquiry progress " + progress + "% - records=" + records);
    // Returns true, meaning continue, while there is no finishable or it has not yet finished.
    return finishable == null || !finishable.isFinished();
  }
}
