/*
 * Runs work for a zone either on a dedicated worker or inline on the caller's thread, chosen once
 * per instance from AcSettings.isZonePerformerThreaded. Callers submit Runnables through execute;
 * when threaded, they go to an Executor whose queue is a UniqueQueue, so a task equal to one still
 * pending replaces it rather than being queued twice, and TaggedRunnable makes that equality
 * depend on its tag. Pool hands out one performer per integer key, created lazily, and reports
 * whether performers have pending work. shutdown applies the join flag before closing the
 * executor.
 */
package axs.field.daemon.apb;

import axs.util.MathUtils;
import axs.util.collection.CircularQueue;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadedExecutor;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ZonePerformer {


   // ==============================================================================================
   // ATTRIBUTES
   // ==============================================================================================
   private final Executor executor;


   // ==============================================================================================
   // CONSTRUCTOR
   // ==============================================================================================
   public ZonePerformer(String name, boolean isDebug) {
      // executor stays null when threading is off, and every method below checks for null and
      // falls back to inline behaviour.
      executor = AcSettings.isZonePerformerThreaded() ? new Executor(name, isDebug) : null;
   }

   public void execute(Runnable runnable) {
      if (runnable != null) {
         // A task submitted from the executor's own thread, as isCurrentThread reports, runs
         // immediately rather than being queued behind the task that is submitting it.
         if ((executor != null) && !executor.isCurrentThread()) {
            executor.execute(runnable);
         } else {
            runnable.run();
         }
      }
   }

   /**
    * The join flag is set before close so the executor closes with it in effect; with no executor
    * there is nothing to stop.
    */
   public void shutdown(boolean allRequests) {
      if (executor != null) {
         executor.setJoin(allRequests);
         executor.close();
      }
   }

   public boolean isEmpty() {
      // without an executor tasks run inline, so nothing is ever pending
      return (executor == null) || executor.isEmpty();
   }

   /**
    * Lazily builds one ZonePerformer per key, all sharing the pool's name and debug flag; every
    * access to the map is under its lock, so concurrent get calls for the same key receive the
    * same instance.
    */
   public static class Pool {

      private final TreeMap map = new TreeMap();
      private final String  name;
      private final boolean isDebug;

      public Pool(String name, boolean isDebug) {
         this.name = name;
         this.isDebug = isDebug;
      }

      public ZonePerformer get(int key) {
         Integer K = new Integer(key);
         synchronized (map) {
            ZonePerformer V = (ZonePerformer) map.get(K);
            if (V == null) {
               // Example: a pool named apb asked for key 3 creates a performer named apb[3].
               map.put(K, V = new ZonePerformer(name + "[" + K + "]", isDebug));
            }
            return V;
         }
      }

      public boolean isEmpty() {
         synchronized (map) {
            for (Iterator i = map.entrySet().iterator(); i.hasNext(); ) {
               Map.Entry entry = (Map.Entry) i.next();
               if ((entry.getValue() != null) && !((ZonePerformer) entry.getValue()).isEmpty()) {
                  return false;
               }
            }
            return true;
         }
      }

      /**
       * Only performers for the given keys are checked; keys with no performer yet count as empty,
       * as does a null or empty array.
       */
      public boolean isEmpty(int[] keys) {
         if ((keys == null) || (keys.length <= 0)) {
            return true;
         }
         synchronized (map) {
            for (int i = 0; i < keys.length; i++) {
               Integer K = new Integer(keys[i]);
               ZonePerformer V = (ZonePerformer) map.get(K);
               if ((V != null) && !V.isEmpty()) {
                  return false;
               }
            }
            return true;
         }
      }
   }

   /**
    * Equality, ordering and hash all come from the tag with case ignored, so two tasks tagged ZONE
    * and zone count as the same pending task in UniqueQueue.
    */
   public static abstract class TaggedRunnable implements Runnable, Comparable {

      private final String tag;

      public TaggedRunnable(String tag) {
         this.tag = tag;
      }

      public abstract void run();

      public int hashCode() {
         return (tag == null) ? 0 : MathUtils.swap(tag.toLowerCase().hashCode());
      }

      public int compareTo(Object obj) {
         if (this == obj) {
            return 0;
         }
         if (obj == null) {
            return 1;
         }
         if (getClass() != obj.getClass()) {
            throw new ClassCastException(obj.getClass().getName());
         }
         TaggedRunnable other = (TaggedRunnable) obj;
         return tag.compareToIgnoreCase(other.tag);
      }

      /**
       * compareTo throws ClassCastException for a different concrete class; here that becomes
       * false instead of propagating.
       */
      public boolean equals(Object obj) {
         try {
            return (compareTo(obj) == 0);
         } catch (ClassCastException cc) {
            return false;
         }
      }

      public String toString() {
         return tag;
      }
   }

   static class UniqueQueue extends CircularQueue {

      private long removed = 0;

      public UniqueQueue() {
         super(1024);
      }

      /**
       * Any pending element equal to obj is removed first, so the new one goes to the tail in its
       * place; removed counts those replacements for toString, and the lock keeps the remove and
       * the put together.
       */
      public boolean put(Object obj) {
         if (obj == null) {
            return false;
         }
         synchronized (this) {
            if (remove(obj) != null) {
               ++removed;
            }
            return super.put(obj);
         }
      }

      public String toString() {
         synchronized (this) {
            return "{removed = " + removed + "," + toString(5) + "}";
         }
      }
   }

   static class Executor extends ThreadedExecutor {

      public Executor(String name, boolean isDebug) {
         super(name, true, new UniqueQueue(), isDebug);
      }

      public void execute(Runnable runnable) {
         logger.debug("enqued(" + runnable + ")");
         super.execute(runnable);
      }

      protected String getReport(int maxQueue) {
         return super.getReport(maxQueue) + " " + queueToString();
      }
   }

   /**
    * Compact flag for logs: X for true, x for false.
    */
   public static String bool(boolean bool) {
      return bool ? "X" : "x";
   }

}
