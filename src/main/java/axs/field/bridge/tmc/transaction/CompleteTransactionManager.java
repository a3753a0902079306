package axs.field.bridge.tmc.transaction;

import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.tmc.Trax;

// Este manager maneja las transacciones #B

public class CompleteTransactionManager extends SimpleTransactionManager
{
  public CompleteTransactionManager(final Trax _bridge)
  {
    super(_bridge);
  }

  @Override
  protected String getRealtimeTransactionTag()
  {
    return "#B";
  }

  /**
   * The forced-parser setting overrides both conditions below.
   */
  @Override
  protected boolean isRealTimeTransactionEnabled()
  {
    // Si de todas formas se quiere forzar el parseo de transacciones,
    // lo hacemos...
    if (trax.getTraxSettings().isTransationParserForced()){ return true; }
    // Si esta habilitada la modalidad extendida o el terminal no tiene salida,
    // desactivamos la modalidad regular de transacciones.
    if ((trax.isExtendedTransactions())||(!TransactionDisplay.isDisplay(trax.getTraxDeviceBean())))
    {
      return false;
    }
    return true;
  }

  @Override
  protected boolean isCodeComplete()
  {
    return true;
  }
}
