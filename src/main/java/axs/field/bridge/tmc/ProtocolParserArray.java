/*
 * Chains several parsers: a message goes to each in array order and the first non-null command
 * wins, so earlier parsers take priority. The chain is waiting for a reply if any member is.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;

class ProtocolParserArray extends ProxyDebugger implements ProtocolParser
{
   private final ProtocolParser[] parsers;

   ProtocolParserArray(Debugger debugger, ProtocolParser parsers[])
   {
      super(debugger);
      this.parsers=parsers;
   }

   public final TraxCommand processMessage(String message)
   {
      TraxCommand ret;

      // A null message never reaches the member parsers.
      if (message==null) return(null);
      if (isDeepDebug()) debug("Parser list: "+ArrayUtils.toString(parsers));

      for (int i=0;i<parsers.length;i++)
      {
         ret=parsers[i].processMessage(message);
         if (ret!=null)
         {
            // DUMMY means the parser consumed the message with nothing to send; it still stops the
            // chain.
            if (ret==TraxCommand.DUMMY) debug("Parser "+parsers[i]+" HANDLED THIS ONE WITH NO REPLY.");
            else debug("Parser "+parsers[i]+" HANDLED THIS ONE WITH REPLY: "+ret);

            return(ret);
         }
      }

      // Null tells the caller no parser claimed the message.
      return(null);
   }

   public final boolean isWaitingForReply()
   {
      for (int i=0;i<parsers.length;i++) if (parsers[i].isWaitingForReply()) return(true);
      return(false);
   }
}
