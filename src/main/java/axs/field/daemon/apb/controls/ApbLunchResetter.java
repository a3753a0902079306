/*
 * Periodic task that sets the lunch counter of eligible users to a configured value. getParams
 * exposes the ResetLunchParams to the ApbResetter base, and performPeriodicalTask picks the entry
 * at getNextIndex. It walks every user key in the user store and calls ZoneManager.setLunchCounter
 * for each user whose type is enabled in that entry, counting the users reset, tried and failed.
 */
package axs.field.daemon.apb.controls;

import axs.db.User;
import axs.db.store.Database;
import axs.field.daemon.apb.ZoneManager;
import axs.interfaces.Timerable;
import axs.object.beans.ResetLunchParams;
import axs.util.ArrayUtils;

import java.util.Collection;
import java.util.Iterator;

/**
 * Il gestore del reset periodico del lunch counter.
 */


public class ApbLunchResetter extends ApbResetter {

   private final ResetLunchParams[] times;

   public ApbLunchResetter(ResetLunchParams[] times) {
      this.times = times;
      report("Times: " + ArrayUtils.toString(times));
   }

   protected void performPeriodicalTask(ZoneManager zm, long tsDate) {
      resetLunchCounter(zm, tsDate);
   }

   protected Timerable[] getParams() {
      return times;
   }

   private ResetLunchParams getParam() {
      return (times == null) ? null : times[getNextIndex()];
   }

   /**
    * Returns -1 for a null zone manager, -2 for missing parameters, and otherwise the number of
    * users actually reset; nTotal counts every key tried, failures included.
    */
   private int resetLunchCounter(ZoneManager zm, long tsDate) {

      if (zm == null) {
         error("Unable to reset lunch counter: zone manager is null!");
         return -1;
      }

      report("Resetting lunch counter with index " + getNextIndex());
      int nReset = 0;
      int nErrors = 0;
      int nTotal = 0;

      try {

         ResetLunchParams params = getParam();
         if (params == null) {
            error("Unable to reset lunch counter: parameters are null");
            return -2;
         }
         byte count = params.getLunchCounter();

         Collection keys = Database.get().user().getKeys();
         Iterator iKeys = keys.iterator();
         report("Resetting lunch counter to " + count + " on " + keys.size() + " users.");
         while (iKeys.hasNext()) {
            try {
               nTotal++;
               Object key = iKeys.next();
               User user = (User) Database.get().user().get(key);
               if (mustResetLunch(user, params)) {
                  if (zm.setLunchCounter(user, count, tsDate)) {
                     nReset++;
                  }
               }
            } catch (Throwable T) {
               // Only the first per-user failure is logged with its stack trace; later ones log
               // just the message, and the loop carries on with the next user.
               if (nErrors > 0) {
                  error("Unable to reset lunch counter: " + T);
               } else {
                  error("Unable to reset lunch counter: " + T, T);
               }
               nErrors++;
            }
         }

      } catch (Throwable T) {
         // An error outside the per-user loop, such as one while fetching the keys, stops the
         // walk, yet the totals reached so far are still logged and returned.
         error("Aborting lunch counter reset: " + T, T);
      }
      if (nErrors > 0) {
         error("Total of " + nErrors + " errors resetting " + nReset + "/" + nTotal + " lunch counters");
      } else {
         report("Total of " + nReset + "/" + nTotal + " lunch counters resetted.");
      }
      return nReset;
   }

   private boolean mustResetLunch(User user, ResetLunchParams params) {
      if ((user != null) && (params != null)) {
         // User types are 1-based while the enable array is 0-based, so type 1 reads element 0 and
         // type 3 reads element 2.
         int iType = user.getUserType() - 1;
         return ArrayUtils.getValue(params.getEnable(), iType);
      }
      return false;
   }
}
