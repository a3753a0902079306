/*
 * Declares the real-time side of a transaction manager: reloading, recognising real-time
 * diagnostics and building their reply.
 */
package axs.field.bridge.tmc;

import axs.util.Result;

public interface IRealtimeTransactionManager {
  boolean reload();
  
  boolean isRealTimeTransaction(final String diagnostics);
  
  String getRealTimeTransactionReply(String diagnostics, Result result, boolean log);
}
