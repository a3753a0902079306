/*
 * Progress listener tied to a Trax, which cancels it once stopped besides the inherited stall
 * check.
 */
package axs.util.ftp;

import axs.field.bridge.tmc.Trax;

public class TraxFtpTransfertListener extends FtpTransfertListener {

  private Trax trax;
  
  public TraxFtpTransfertListener(Trax trax) {
    super(trax.getFtpDebugger(), getPrintEvery(trax), trax.getFtpBlockTimeout());
    this.trax = trax;
  }

  @Override
  public boolean isCanceled() {
    return trax.isStopped() || super.isCanceled();
  }
  
  /**
   * Deep debug logs every percent, debug every ten, otherwise no progress lines.
   */
  private static int getPrintEvery(Trax trax) {
    if (trax.isDeepDebug()) {
      return 1;
    }
    if (trax.isDebug()) {
      return 10;
    }
    return 0;
  }
  
  
}
