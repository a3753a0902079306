/*
 * Delays handling of one message: each performActivity call checks whether timeout has passed
 * since construction, and only then runs the message through the parser, sends the result through
 * Trax and marks itself complete. Before that it returns false, so a queue driving it keeps it at
 * the head.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.MessageActivity;
import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.util.time.TimeUtils;

public class RealtimeTransactionActivity implements MessageActivity
{
   private final Trax trax;
   private final RealTimeSwipeParser parser;
   private final String message;
   private final int timeout;
   private final long start;
   private boolean completed;

   public RealtimeTransactionActivity(Trax trax, RealTimeSwipeParser parser, String message, int timeout)
   {
      super();

      this.trax=trax;
      this.parser=parser;
      this.message=message;
      this.timeout=timeout;

      // Start is taken at creation, so the delay counts from when the activity is built, not from
      // its first run.
      start=System.currentTimeMillis();
   }

   public boolean isActivityComplete()
   {
      return(completed);
   }

   public boolean performActivity()
   {
      TraxCommand reply;

      if (isActivityComplete()) return(true);

      if (TimeUtils.isElapsed(start,timeout))
      {
         reply=parser.processMessage(message);
         // Whatever the parser returns is passed to send unchanged.
         trax.send(reply);

         terminateActivity();
         return(true);
      }

      return(false);
   }

   public void terminateActivity()
   {
      completed=true;
   }

   public void run()
   {
   }
}
