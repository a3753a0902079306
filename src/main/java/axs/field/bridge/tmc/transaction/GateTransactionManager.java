package axs.field.bridge.tmc.transaction;

import axs.field.bridge.tmc.Trax;

// Gestor de transacciones para compuertas.

abstract class GateTransactionManager extends CompleteTransactionManager
{
  public GateTransactionManager(final Trax _bridge)
  {
    super(_bridge);
  }

  /**
   * Final, so every gate mode shares the same enablement rule and ignores the parent's display and
   * extended checks.
   */
  @Override
  protected final boolean isRealTimeTransactionEnabled()
  {
    // Solo si la compuerta esta habilitada y el modo fuera de linea no lo esta.
    if ((trax.getTraxDeviceBean().getGateSettings().isEnabled())&&(!trax.getTraxDeviceBean().isOfflineModeEnabled()))
    {
      return true;
    }
    return false;
  }
}
