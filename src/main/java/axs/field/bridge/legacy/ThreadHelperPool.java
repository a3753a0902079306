/*
 * Decides, per device type name, whether a bridge device runs on a thread pool. If so, it builds a
 * WorkQueue from that type's settings and registers the device with it. The outcome is kept in
 * fields so onBeanUpdate can later log whether the pool is disabled, the device was added, or
 * adding failed. Call newThreadHelper first: until then both flags are false and onBeanUpdate
 * reports the pool as disabled.
 */
package axs.field.bridge.legacy;

import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;

public class ThreadHelperPool extends ProxyDebugger {

   private final BridgeThreadInterface device;
   /**
    * pool is only ever set to true, never cleared; added holds the result of the last attempt to
    * add the device to a queue.
    */
   private boolean pool, added;
   /**
    * Captured so log messages can name the queue after it is created.
    */
   private String helperToString;

   public ThreadHelperPool(BridgeThreadInterface d) {
      super(d);
      this.device = d;
   }

   public ThreadHelper newThreadHelper() {
      ThreadHelper tmp = null;
      boolean defaultPool = device.isThreadPoolEnabled();
      String deviceTypeName = TextUtils.getName(device).toLowerCase();
      // Check if enabled
      if (AcSettings.isBridgeThreadPoolEnabled(deviceTypeName, defaultPool)) {
         pool = true;

         int minThreads = AcSettings.getBridgeThreadPoolThreadsMin(deviceTypeName);
         int maxThreads = AcSettings.getBridgeThreadPoolThreadsMax(deviceTypeName);
         int keepAlive = AcSettings.getBridgeThreadPoolThreadsKeepAliveSecs(deviceTypeName);
         int capacity = AcSettings.getBridgeThreadPoolCapacity(deviceTypeName);
         int autosize = AcSettings.getBridgeThreadPoolAutoSize(deviceTypeName);
         int sleep = AcSettings.getBridgeThreadPoolSleep(deviceTypeName);

         WorkQueue wq = new WorkQueue(device, "Bridge." + TextUtils.getName(device), minThreads, maxThreads,
                 keepAlive, capacity, autosize, sleep, null);
         helperToString = wq.toString(); // To debug

         // Returns null both when the pool is disabled and when the queue rejects the device;
         // isPoolAdded tells the two apart.
         if (added = wq.add(device)) {
            tmp = wq;
         }
      }
      return tmp;
   }

   public void onBeanUpdate() {
      if (pool) {
         if (added) {
            debug("THREAD POOL WORK QUEUE " + helperToString + " STARTED SUCCESSFULLY - ADDED " + device);
         } else {
            error("*** THREAD POOL ERROR - UNABLE TO ADD " + device + " TO " + helperToString + "! ***");
         }
      } else {
         debug("THREAD POOL IS DISABLED FOR " + device);
      }
   }

   public boolean isPoolAdded() {
      return added;
   }

}
