/*
 * Gate manager for tag "#Q" that never stores its transactions and forces an authorised result
 * with code 2. It also exposes static helpers that the not-closed and not-happened managers call.
 * These helpers test whether the button was pressed through PushedButtonUtils and report the
 * notification switches.
 */
package axs.field.bridge.tmc.transaction;

import axs.db.Transaction;
import axs.field.bridge.legacy.PushedButtonUtils;
import axs.field.bridge.tmc.Trax;
import axs.util.Result;
import axs.util.properties.AcSettings;

// En este modo no se guardan las transacciones.
public class PushedButtonTransactionManager extends GateTransactionManager
{
  public PushedButtonTransactionManager(final Trax _bridge)
  {
    super(_bridge);
  }

  @Override
  protected String getRealtimeTransactionTag()
  {
    return "#Q";
  }

  @Override
  protected boolean noSave(final Transaction saveIt)
  {
    // Every transaction is discarded, whatever its content.
    return true;
  }

  @Override
  protected Result forcedResult()
  {
    return new Result((short) 2, PUSHED_BUTTON_AUTHORIZED);
  }

  // Regresa TRUE si el boton fue presionado.
  public static boolean isPressed(final Transaction transaction)
  {
    return PushedButtonUtils.isPressed(transaction);
  }

  // Regresa TRUE si el boton fue presionado.
  public static boolean isPressed(final String msg)
  {
    return PushedButtonUtils.isPressed(msg);
  }

  // Notificar si el evento no ocurrio.
  public static boolean isNotifyOnNotHappened()
  {
    return PUSHED_BUTTON_NOTIFY_ON_NOT_HAPPENED;
  }

  // Notificar en transito.
  public static boolean isNotifyOnTransit()
  {
    return PUSHED_BUTTON_NOTIFY_ON_TRANSIT;
  }

  // Notificar si no se cerro.
  public static boolean isNotifyOnNotClosed()
  {
    return PUSHED_BUTTON_NOTIFY_ON_NOT_CLOSED;
  }

  public static boolean isNotifyOnBatch(final Trax trax)
  {
    // Takes the decision from the terminal's own gate settings rather than from AcSettings.
    return PushedButtonUtils.isNotifyOnBatch(trax.getTraxDeviceBean().getGateSettings());
  }

  private final static boolean PUSHED_BUTTON_AUTHORIZED = true;
  /**
   * These switches are read from AcSettings once, when the class loads, so later changes to the
   * settings are not seen.
   */
  private final static boolean PUSHED_BUTTON_NOTIFY_ON_TRANSIT = AcSettings.isTerminalNotifyPushedButtonOnTransit();
  private final static boolean PUSHED_BUTTON_NOTIFY_ON_NOT_HAPPENED = AcSettings.isTerminalNotifyPushedButtonOnNotHappened();
  private final static boolean PUSHED_BUTTON_NOTIFY_ON_NOT_CLOSED = AcSettings.isTerminalNotifyPushedButtonOnNotClosed();
}
