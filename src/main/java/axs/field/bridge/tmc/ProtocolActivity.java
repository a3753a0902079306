/*
 * Queues up to 100 MessageActivity objects and runs them one at a time, while itself being a
 * MessageActivity so it can be driven like a single one. addActivity enqueues unless the same
 * activity is already present. performActivity asks getCurrent for the head, which first drops
 * completed activities from the front, then runs it. The whole activity is complete once the queue
 * drains; queue access is synchronized on the queue itself.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.MessageActivity;
import axs.util.ProxyDebugger;
import axs.util.TransactionList;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

class ProtocolActivity extends ProxyDebugger implements MessageActivity
{
   /**
    * Queue capacity; once it is reached addActivity fails and, depending on settings, the module
    * is restarted.
    */
   private static final int MAX_ACTIVITIES=100;

   private final IQueue activities;
   private final Trax trax;

   ProtocolActivity(Trax trax)
   {
      super(trax);
      this.trax=trax;
      activities=QueueFactory.getQueue(MAX_ACTIVITIES);
   }

   protected boolean addActivity(MessageActivity activity)
   {
      boolean res;

      if (activity==null) return(false);
      synchronized(activities)
      {
         // The duplicate check and the put share one lock so no duplicate can slip in between; a
         // duplicate is rejected and logged the same way as a failed put.
         res=(activities.contains(activity) ? false : activities.put(activity));
      }
      if (res) debug("ADDED ACTIVITY: "+activity);
      else
      {
         error("UNABLE TO ADD ACTIVITY: "+activity);

         // Only a full queue escalates to the dump and restart logic; a rejected duplicate just
         // logs the error.
         if (activities.isFull())
         {
            error(new Exception("ACTIVITY QUEUE FULL!"));

            error("-------------------------------------");
            error("   *** DUMPING ACTIVITY LIST ***     ");
            error(dumpActivities(10));

            // Restart is opt-in through settings; either way this activity is still rejected and
            // false is returned.
            if (trax.getTraxSettings().isRestartOnActivityFull())
            {
               error("-------------------------------------");
               error(" *** EMERGENCY  TERMINAL RESTART *** ");
               error("-------------------------------------");

               trax.restartModule();
            }
            else
            {
               error("-------------------------------------");
               error(" ** NO EMERGENCY TERMINAL RESTART ** ");
               error("-------------------------------------");
            }
         }
      }
      return(res);
   }

   public boolean performActivity()
   {
      boolean res;
      MessageActivity activity;

      activity=getCurrent();
      // An empty queue counts as success, so callers see the work as done.
      if (activity==null) return(true);

      // False means the head needs another call; it stays at the head until it reports itself
      // complete.
      res=activity.performActivity();
      if (res) debug("PERFORMED: "+activity+" ("+res+")");

      return(res);
   }

   public boolean isActivityComplete()
   {
      return(getCurrent()==null);
   }

   /**
    * Drops every queued activity without calling their own terminateActivity.
    */
   public void terminateActivity()
   {
      synchronized(activities)
      {
         activities.clear();
      }
   }

   // Methods that work with the raw list of activities ...

   public String dumpActivities(int indent)
   {
      return(TransactionList.getStrings(activities.values(),indent));
   }

   private MessageActivity getCurrent()
   {
      MessageActivity current;

      synchronized(activities)
      {
         // Pops completed activities off the front until an incomplete one or an empty queue is
         // found; e.g. queue [finished A, pending B] removes A and returns B.
         for (;;)
         {
            current=(MessageActivity)activities.getFirst();

            if (current==null) return(null);
            if (!current.isActivityComplete()) return(current);

            debug("ACTIVITY COMPLETED: "+current);
            // getFirst only peeks, so get() is what actually removes the finished head.
            activities.get();
         }
      }
   }
}
