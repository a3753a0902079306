/*
 * Passes real-time event messages from a Trax unit to a TraxTransactionManager. processMessage
 * ignores anything Protocol.isRM rejects or whose payload is null. It returns DUMMY only when the
 * manager reports it handled the event, and null otherwise, including after any exception, which
 * is logged.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.field.bridge.tmc.transaction.TraxTransactionManager;
import axs.util.ProxyDebugger;

class EventMessageParser extends ProxyDebugger implements ProtocolParser {
  private final Trax trax;
  private TraxTransactionManager handler;

  EventMessageParser(final Trax trax) {
    super(trax);
    this.trax = trax;
  }

  @Override
  public final TraxCommand processMessage(final String incoming) {
    try {
      if (!Protocol.isRM(incoming, trax.ip())) {
        return null;
      }
      final String content = Protocol.getMessage(incoming, trax.ip());
      if (content == null) {return null;}
      return
        getHandler().processEventReceived(content) ? 
          TraxCommand.DUMMY :
            null
      ;
    } catch (Throwable throwable) {
      error(throwable);
      return null;
    }
  }

  @Override
  public final boolean isWaitingForReply() {return false;}
  
  /**
   * Created on the first event and then reused by this parser.
   */
  private TraxTransactionManager getHandler() {
    if (handler == null) {
      handler = new TraxTransactionManager(trax);
    }
    return handler;
  }
}
