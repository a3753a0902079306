/*
 * An Ultrax whose only override sets its base directory to "infotrax"; it also implements the
 * InfoTrax visible-command interfaces.
 */
package axs.field.bridge.tmc;

import axs.interfaces.visible.InfoTraxDebugVisibleCommand;
import axs.interfaces.visible.InfoTraxVisibleCommand;

public class InfoTrax extends Ultrax implements InfoTraxVisibleCommand, InfoTraxDebugVisibleCommand {
  @Override
  public String getTraxBaseDir() {
    return "infotrax";
  }
}
