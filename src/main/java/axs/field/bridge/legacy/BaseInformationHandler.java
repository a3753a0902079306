/*
 * Combines debug output and identity with access to a separate log debugger.
 */
package axs.field.bridge.legacy;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.Identifiable;

public interface BaseInformationHandler extends Debugger, Identifiable{

  public abstract ExtendedDebugger getLogDebugger();
  

}
