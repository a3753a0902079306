/*
 * Gate manager for "#U" events that forces result 79 with the flag true and sends no reply.
 */
package axs.field.bridge.tmc.transaction;

import axs.db.Transaction;
import axs.field.bridge.tmc.Trax;
import axs.util.Result;

// Este manager maneja los eventos de compuerta sin cerrar (#U).

public class ResultNotClosedTransactionManager extends GateTransactionManager
{
  public ResultNotClosedTransactionManager(final Trax _bridge)
  {
    super(_bridge);
  }

  @Override
  protected String getRealtimeTransactionTag()
  {
    return "#U";
  }

  @Override
  protected boolean noSave(final Transaction saveIt)
  {
    // Null is never stored. A pressed-button event is stored only when the not-closed notification
    // is on, and any other event is always stored.
    if (saveIt == null){ return true; }
    if (PushedButtonTransactionManager.isPressed(saveIt))
    {
      return (PushedButtonTransactionManager.isNotifyOnNotClosed() == true)? false:true;
    }

    return false;
  }

  @Override
  protected Result forcedResult()
  {
    return new Result((short) 79, true);
  }

  @Override
  protected boolean noSendReply()
  {
    return true;
  }
}
