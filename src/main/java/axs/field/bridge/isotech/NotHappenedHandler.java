/*
 * Does nothing: it keeps no state, ignores the device, returns false for processing and clearing,
 * and returns null timers.
 */
package axs.field.bridge.isotech;

import axs.util.NanoTimer;
import axs.util.ProxyDebugger;

public class NotHappenedHandler extends ProxyDebugger
{
  public NotHappenedHandler(EthIsoTech eit)
  {
  }
  public boolean processNotHappened(TransactionMessage tm, boolean savePendingTimersTrace)
  {
    return false;
  }
  public NanoTimer[] timers()
  {
    return null;
  }
  public boolean clear()
  {
    return false;
  }
}
