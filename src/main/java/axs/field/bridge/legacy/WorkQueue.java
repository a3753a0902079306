/*
 * Gives a bridge device a handle on a wait queue shared by name. A static map keeps one queue per
 * name, created by the first WorkQueue with that name, so later ones share its pool and their size
 * arguments are ignored. startup and shutdown go to the shared queue's reference count under the
 * map lock. The shutdown that finishes the queue removes the map entry, so a later WorkQueue under
 * that name builds a new one. waitForData and wakeUp pair on one lock, which callers may share by
 * passing it in.
 */
package axs.field.bridge.legacy;

import axs.util.ProxyDebugger;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeCounter;

import java.util.Map;
import java.util.TreeMap;

public class WorkQueue extends ProxyDebugger implements ThreadHelper {

   private static final Map<String,WaitQueue> map = new TreeMap<>();

   private final BridgeThreadInterface device;
   private final String name;
   private final WaitQueue queue;
   private boolean finished;
   private final Object lock;

   private final TimeCounter wakeCounter = new TimeCounter(1000);

   public WorkQueue(BridgeThreadInterface device,String name,int minThreads,int maxThreads,int keepAliveSecs,
                    int capacity,int autosize,int sleepMillis,Object lock) {
      super(device);
      this.device = device;
      synchronized(map) {
         WaitQueue value = map.get(name);
         if (value == null) {
            value = new WaitQueue(name,Logger.getDebugger(name),minThreads,maxThreads,keepAliveSecs,
                  capacity,autosize,sleepMillis);
            map.put(name,value);
         }
         queue = value;
      }
      this.name = name;
      // Without a supplied lock each instance waits on its own.
      this.lock = (lock != null) ? lock : new Object();
   }

   public String toString() {
      return "WorkQueue(" + name + ")";
   }

   public boolean add(BridgeThreadInterface device) {
      return queue.add(new WaitQueue.WaitingBridge(device));
   }

   @Override
   public void startup() {
      startup(null);
   }

   @Override
   public void startup(Object tag) {
      synchronized(map) {
         queue.startup(tag);
      }
   }

   @Override
   public void shutdown() {
      synchronized(map) {
         queue.shutdown();
         if (queue.isFinished()) {
            map.remove(name);
         }
      }
      // finished and onShutdown follow every shutdown call, even when other users keep the shared
      // queue running.
      finished = true;
      device.onShutdown();
   }

   public void debugName(String text) {
      debug(device.getName() + " " + this.name + " " + text);
   }

   @Override
   public void waitForData(int timeout) {
      if (isDeepDebug()) {
         debugName("WorkQueue.waitForData(" + timeout + ")");
      }
      ThreadUtils.waitInterruptable(lock,timeout);
   }

   @Override
   public void wakeUp() {
      if (isDeepDebug()) {
         String text = wakeCounter.inc();
         if (text != null) {
            debugName("WorkQueue.WAKEUP! (COUNT=" + text + ")");
         }
      }
      ThreadUtils.notify(lock);
      // Also ends the shared queue's pause so its loop starts a new pass at once.
      queue.wakeUp();
   }

   @Override
   public boolean isFinished() {
      return finished;
   }
}
