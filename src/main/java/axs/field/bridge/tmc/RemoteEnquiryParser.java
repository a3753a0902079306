/*
 * Answers enquiry messages through a TraxEnquiryHandler: when the handler says it is processing
 * the message, its reply is wrapped as a reply command, otherwise null leaves the message for
 * other parsers. Errors are logged and treated as unhandled. The one-argument constructor builds
 * its own handler for the given Trax.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.util.ProxyDebugger;

class RemoteEnquiryParser extends ProxyDebugger implements ProtocolParser
{
   private final TraxEnquiryHandler handler;

   RemoteEnquiryParser(Trax trax)
   {
      this(trax,new TraxEnquiryHandler(trax));
   }

   RemoteEnquiryParser(Trax trax, TraxEnquiryHandler handler)
   {
      super(trax);
      this.handler=handler;
   }

   public final TraxCommand processMessage(String message)
   {
      try
      {
         return(!handler.isProcessingEnquiry(message) ? null : TraxCommand.reply(handler.getEnquiryReply(message)));
      }
      catch (Throwable t)
      {
         error(t);
         return(null);
      }
   }

   public final boolean isWaitingForReply()
   {
      return(false);
   }
}
