/*
 * Progress listener tied to an X1, cancelled once the X1 is finished besides the inherited stall
 * check.
 */
package axs.util.ftp;

import axs.field.bridge.x1.X1;

public class X1FtpTransfertListener extends FtpTransfertListener {

  private X1 x1;
  
  public X1FtpTransfertListener(X1 x1) {
    super(x1.getLogDebugger(), getPrintEvery(x1), x1.getFtpBlockTimeout());
    this.x1 = x1;
  }

  @Override
  public boolean isCanceled() {
    return x1.isFinished() || super.isCanceled();
  }
  
  /**
   * Deep debug logs each percent, debug every ten, else none.
   */
  private static int getPrintEvery(X1 x1) {
    if (x1.isDeepDebug()) {
      return 1;
    }
    if (x1.isDebug()) {
      return 10;
    }
    return 0;
  }
  
  
}
