/*
 * Turns a message into a reply when the realtime transaction manager recognises it as a realtime
 * transaction, reloading the manager first on every call. Any failure is logged and treated as not
 * handled by returning null.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.util.ProxyDebugger;

class RealTimeSwipeParser extends ProxyDebugger implements ProtocolParser
{
   private final IRealtimeTransactionManager handler;

   RealTimeSwipeParser(Trax trax, IRealtimeTransactionManager handler)
   {
      super(trax);
      this.handler=handler;
   }

   public final TraxCommand processMessage(String message)
   {
      try
      {
         handler.reload();
         return(handler.isRealTimeTransaction(message) ? TraxCommand.reply(handler.getRealTimeTransactionReply(message,null,true)) : null);
      }
      catch (Throwable t)
      {
         error(t);
         return(null);
      }
   }

   /**
    * Replies are produced on the spot, so this parser never reports a pending reply.
    */
   public final boolean isWaitingForReply()
   {
      return(false);
   }
}
