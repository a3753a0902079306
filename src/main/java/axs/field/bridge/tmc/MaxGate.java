/*
 * A SuperMaxPlus whose only override sets its base directory to "maxgate"; it also implements the
 * MaxGate visible-command interfaces.
 */
package axs.field.bridge.tmc;

import axs.interfaces.visible.MaxGateDebugVisibleCommand;
import axs.interfaces.visible.MaxGateVisibleCommand;

public class MaxGate extends SuperMaxPlus implements MaxGateVisibleCommand, MaxGateDebugVisibleCommand {
  @Override
  public String getTraxBaseDir() {
    return "maxgate";
  }
}
