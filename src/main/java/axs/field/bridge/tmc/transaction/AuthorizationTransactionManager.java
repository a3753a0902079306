package axs.field.bridge.tmc.transaction;

import axs.db.Transaction;
import axs.field.bridge.tmc.Trax;
import axs.util.Result;

public class AuthorizationTransactionManager extends GateTransactionManager
{
  public AuthorizationTransactionManager(final Trax _bridge)
  {
    super(_bridge);
  }

  // Modo en el cual se desechan las transacciones que sean de transito, o dicho de otra forma,
  // solo las autorizadas queden.
  @Override
  protected String getRealtimeTransactionTag()
  {
    return "#X";
  }

  /**
   * Transit transactions are dropped, so only authorisations are stored.
   */
  @Override
  protected boolean noSave(final Transaction transaction)
  {
    return Result.isTransitPerformed(transaction);
  }
}
