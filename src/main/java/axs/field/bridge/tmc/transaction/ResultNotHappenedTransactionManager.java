/*
 * Gate manager for "#Y" events that forces result 50 with the flag false and sends no reply.
 */
package axs.field.bridge.tmc.transaction;

import axs.db.Transaction;
import axs.field.bridge.tmc.Trax;
import axs.util.Result;

// Modo #Y: eventos de compuerta que no ocurrieron.

public class ResultNotHappenedTransactionManager extends GateTransactionManager
{
  public ResultNotHappenedTransactionManager(final Trax _bridge)
  {
    super(_bridge);
  }

  @Override
  protected String getRealtimeTransactionTag()
  {
    return "#Y";
  }

  @Override
  protected Result forcedResult()
  {
    return new Result((short) 50, false);
  }

  @Override
  protected boolean noSave(final Transaction saveIt)
  {
    // Null is never stored. A pressed-button event is stored only when the not-happened
    // notification is on, and any other event is always stored.
    if (saveIt == null){ return true; }
    if (PushedButtonTransactionManager.isPressed(saveIt))
    {
      return (PushedButtonTransactionManager.isNotifyOnNotHappened() == true)? false:true;
    }

    return false;
  }

  @Override
  protected boolean noSendReply()
  {
    return true;
  }
}
