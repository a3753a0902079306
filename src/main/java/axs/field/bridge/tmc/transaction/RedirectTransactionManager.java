/*
 * Manager whose tag comes from the terminal's external setting, with "#R" as the default.
 */
package axs.field.bridge.tmc.transaction;

import axs.field.bridge.tmc.Trax;

/**
 * Gestor que usa el tag de transacciones externo configurado en el terminal (por defecto #R).
 */
public class RedirectTransactionManager extends SimpleTransactionManager
{
  public RedirectTransactionManager(final Trax _bridge)
  {
    super(_bridge);
  }

  @Override
  protected boolean isCodeComplete()
  {
    try
    {
      final String status = getRealtimeTransactionTag();
      // "#B" always means complete codes and "#R" incomplete ones. Any other tag asks the
      // terminal, with false as its default, and any error is logged and also gives false.
      if ("#B".equals(status)){ return true; }
      if ("#R".equals(status)){ return false; }
      return trax.isExternalCodeComplete(DEFAULT_CODE_COMPLETE);
    }
    catch(Throwable th) { error(th); }
    return DEFAULT_CODE_COMPLETE;
  }

  @Override
  protected String getRealtimeTransactionTag() { return trax.getExternalTag("#R"); }

  private final static boolean DEFAULT_CODE_COMPLETE = false;
}
