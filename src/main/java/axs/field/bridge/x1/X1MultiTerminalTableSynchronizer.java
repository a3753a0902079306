/*
 * Table synchronizer whose process check can be switched on and off. The check applies only while
 * the flag is set and the device is multi-terminal.
 */
package axs.field.bridge.x1;

import axs.field.bridge.x1.tables.VerTable;

public class X1MultiTerminalTableSynchronizer extends X1TableSynchronizer {

  private boolean check = true;
  
  public X1MultiTerminalTableSynchronizer(X1 x1, VerTable table) {
    super(x1, table);
  }
  
  @Override
  protected boolean setProcessCheck(boolean bool) {
    // Returns true only when the flag actually changes.
    if (check == bool) return false;
    debug("setProcessCheck(" + bool + ")");
    check = bool;
    return true;
  }
  
  @Override
  protected final boolean isProcessCheck() {
    return check && getX1().isMultiTerminal(); 
  }
}
