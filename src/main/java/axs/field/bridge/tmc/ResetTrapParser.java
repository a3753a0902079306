/*
 * Handles reset replies from the terminal and tells requested from unrequested resets through the
 * requested flag, which notifyRequestedReset sets and a matching reply clears. Unrequested resets
 * are logged, optionally raised as alarms and can trigger a configuration resend, depending on
 * settings. Requested ones are confirmed in the report log and optionally raised as alarms.
 */
package axs.field.bridge.tmc;

import axs.db.types.AlarmUtils;
import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.connector.protocol.Protocol;

public class ResetTrapParser extends BaseTraxParser
{
   private boolean requested;

   public ResetTrapParser(Trax trax)
   {
      super(trax);
      this.requested=false;
   }

   public final TraxCommand processMessage(String message)
   {
      int tokenizer;
      short alarm;

      // RI messages for this terminal's address are consumed without a reply.
      if (Protocol.isRI(message,trax.ip())) return(TraxCommand.DUMMY);

      tokenizer=TraxProtocol.getResetReplyCode(Protocol.getMessage(message,trax.ip()));
      // Anything that is not a reset reply is left for other parsers.
      if (!TraxProtocol.isResetReply(tokenizer)) return(null);

      alarm=TraxProtocol.getResetAlarm(tokenizer);

      if (!this.requested)
      {
         error("*** TRAX RESET NOTIFICATION: "+AlarmUtils.getAlarmString(alarm)+" ***");
         if (trax.getTraxSettings().isNotifyResetNoRequest()) trax.notifyPulseAlarm(alarm);
         if (trax.getTraxSettings().isResetConfigurationOnUnrequestedReset())
         {
            error("*** RECEIVED UNREQUESTED RESET - RESEND CONFIGURATION ***");
            trax.sendConfiguration();
         }
         // DUMMY marks the message as handled with nothing to send.
         return(TraxCommand.DUMMY);
      }

      // Clearing the flag means each request is confirmed by one reply; a second reset reply
      // counts as unrequested.
      this.requested=false;
      report("RECEIVED CONFIRM FOR RESET REQUEST: "+AlarmUtils.getAlarmString(alarm));
      if (trax.getTraxSettings().isNotifyResetOnRequest()) trax.notifyPulseAlarm(alarm);

      // Returns null even after confirming, so in a parser chain the message still goes on to
      // later parsers.
      return(null);
   }

   protected void notifyRequestedReset()
   {
      this.requested=true;
   }
}
