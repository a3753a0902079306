/*
 * A Debugger that also reports whether protocol-level debugging is on.
 */
package axs.field;

import axs.interfaces.Debugger;

public interface ProtocolDebugger extends Debugger
{
  public boolean isProtocolDebug();
}
