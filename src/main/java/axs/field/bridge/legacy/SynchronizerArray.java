/*
 * A composite Synchronizer that passes each lifecycle call to its members in insertion order. In
 * single mode, synchronize runs only the first member reporting a need and then stops. Otherwise
 * every member is synchronized, whether or not it reports a need. isSynchonizationNeeded returns
 * true as soon as one member does. Members can be added after construction; each call iterates the
 * array that list.array() returns when the call starts.
 */
package axs.field.bridge.legacy;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.collection.ListArray;

/**
 * Array of synchronizers.
 */
public class SynchronizerArray extends ProxyDebugger implements Synchronizer {

   // The list can be added after interface is created
   private final ListArray list = new ListArray();
   /**
    * When true, at most one member is synchronized per synchronize call.
    */
   private final boolean single;

   public SynchronizerArray(Debugger d, Synchronizer[] items, boolean single) {
      super(d);
      this.single = single;
      add(items);
   }

   @Override
   public String toString() {
      return list.toString(); // to debug
   }

   //////////////////////////////////////////////////////////////////////
   //                             List                                //
   //////////////////////////////////////////////////////////////////////

   public void add(Synchronizer[] items) {
      // A null array adds nothing; elements are appended after any existing members.
      if (items != null) {
         for (int i = 0; i < items.length; i++) {
            list.add(items[i]);
         }
      }
   }

   //////////////////////////////////////////////////////////////////////
   //                         Synchronizer                             //
   //////////////////////////////////////////////////////////////////////

   @Override
   public void initSynchronizer() {
      Object[] array = list.array();
      for (int i = 0; i < array.length; i++) {
         ((Synchronizer) array[i]).initSynchronizer();
      }
   }

   @Override
   public void synchronize() {
      Object[] array = list.array();
      for (int i = 0; i < array.length; i++) {
         Synchronizer s = (Synchronizer) array[i];
         // With members A (not needed), B (needed) and C (needed), only B runs in this call; C
         // waits for a later call.
         if (single) {
            if (s.isSynchonizationNeeded()) {
               if (isDeepDebug()) {
                  debug("SYNCHRONIZE(" + s + ")");
               }
               s.synchronize();
               break;
            }
         } else {
            // Without single mode the need check is skipped and every member is synchronized.
            s.synchronize();
         }
      }
   }

   @Override
   public void resetSynchronizer() {
      Object[] array = list.array();
      for (int i = 0; i < array.length; i++) {
         ((Synchronizer) array[i]).resetSynchronizer();
      }
   }

   @Override
   public boolean isSynchonizationNeeded() {
      Object[] array = list.array();
      for (int i = 0; i < array.length; i++) {
         // Stops at the first member that answers true, so members after it are not queried.
         if (((Synchronizer) array[i]).isSynchonizationNeeded()) {
            if (isDeepDebug()) {
               debug("SYNC NEEDED BY " + array[i]);
            }
            return true;
         }
      }
      return false;
   }

   @Override
   public void shutdownSynchronizer() {
      Object[] array = list.array();
      for (int i = 0; i < array.length; i++) {
         ((Synchronizer) array[i]).shutdownSynchronizer();
      }
   }

}
