/*
 * Configuration handler that sends nothing and only logs. It reports configuration as already
 * finished and never asks for synchronization.
 */
package axs.field.bridge.legacy;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

public class DummyConfigurationHandler extends ProxyDebugger implements ExtendedConfigurationHandler {

  public DummyConfigurationHandler(Debugger debugger) {
    super(debugger);
  }

  /**
   * Returns true at once, without sending any message.
   */
  @Override public boolean sendNextConfigurationMessage() {
    debug("Dummy: configuration finished.");
    return true;
  }

  @Override public void resetConfiguration() {
    debug("Dummy: configuration reset.");
  }

  @Override public boolean needSynchro() {
    return false;
  }

  @Override public void sendLanguageTable() {
    debug("Dummy: sendLanguageTable().");
  }

}
