/*
 * Runs one background thread that dials queued legacy terminals one at a time to collect their
 * data. Callers enqueue a single terminal id, or every enabled dialup device, through the static
 * collectData methods. Each enqueue that adds an id starts the worker if none is running. The
 * worker drains the shared queue with a configured pause between dials, then clears its thread
 * reference under threadLock and restarts itself if ids arrived in the meantime.
 */
package axs.field.bridge.legacy;

import axs.db.LegacyDevice;
import axs.db.filter.EnabledFilter;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.thread.Service;
import axs.util.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DialupDataCollector implements Runnable, Service {

  /**
   * Only numbers the thread names; it is incremented under threadLock.
   */
  private static int threadCounter = 0;
  /**
   * Non-null while a worker runs; guarded by threadLock so startup creates at most one worker at a
   * time.
   */
  private Thread executor = null;
  private final Object threadLock = new Object();

  private final IQueue queue = QueueFactory.getQueue(); // THREAD-SAFE ?
  /**
   * When true, duplicate ids are queued again; otherwise an id already waiting is skipped.
   */
  private static final boolean ALWAYS_ENQUE = AcSettings.isDialupAlwaysEnque(); 
  private static final DialupDataCollector instance = new DialupDataCollector();

  private DialupDataCollector() {
    super();
  }

  /**
   * Returns whether the id was added, and callers start the worker only in that case.
   */
  private boolean enqueue(int id) {
    Integer terminalId = new Integer(id);
    if (!ALWAYS_ENQUE && queue.contains(terminalId)) {
      Logger.bridgeReport("ALREADY PRESENT TERMINAL ID=" + terminalId + " "+queue); 
      return false;
    } else {
      queue.put(terminalId);
      Logger.bridgeReport("ENQUEUED TERMINAL ID=" + terminalId + " "+queue);
      return true;
    }
  }

  public static void collectData(int id) {
    Logger.bridgeReport("ENQUEUING TERMINAL ID="+id);
    if (instance.enqueue(id)) {
      instance.startup();
    }
  }

  public static void collectData() {
    boolean enqueued = false;
    try {
      // ENQUEUE ALL DIALUP TERMINALS
      ArrayList list = Database.get().legacydevice().select(new EnabledFilter());
      // Devices are queued, and so dialed, in ascending order of their address byte.
      Collections.sort(list, new Comparator() {
        @Override public int compare(Object a, Object b) {
          byte abyte = ((LegacyDevice) a).getBean().getAddress();
          byte bbyte = ((LegacyDevice) b).getBean().getAddress();
          return (abyte < bbyte ? -1 : (abyte > bbyte ? 1 : 0)); 
        }
      });
      for (int i=0; i<list.size(); i++) {
        LegacyDevice legacyDevice = (LegacyDevice) list.get(i);
        // Null devices, devices without a bean and non-dialup devices are skipped.
        if (legacyDevice != null && legacyDevice.getBean() != null && legacyDevice.getBean().isDialup() //
            && instance.enqueue(legacyDevice.getId())) {
          enqueued = true;
        }
      }
    } catch (Throwable error) {
      // A failure stops enqueueing further devices, but ids added before it still start the worker
      // below.
      Logger.bridgeError("ERROR PROCESSING DIALUP TERMINAL QUEUE");
      // NOP
    }
    // IF AT LEAST ONE TERMINAL WAS ADDED, STARTUP DIALUP COLLECTION THREAD
    if (enqueued) {
      instance.startup(); // HERE STARTUP() APPEARS TO BE THREAD-SAFE
    }
  }

  private void processQueue() {
    // Removes the head id, so a failure while handling it drops that id for good.
    int legacyDeviceId = (Integer) queue.get();
    try {
      LegacyDeviceRemote device = RemoteLibs.getLegacyDevice(legacyDeviceId);
      if (device == null) {
        throw new RuntimeException("NULL LEGACY DEVICE REMOTE (ID = "+legacyDeviceId+")");
      }
      // A device that is no longer dialup is dropped without logging.
      if (!device.isDialup()) {
        return;
      }
      // The remote object must implement DialupTerminal; a ClassCastException is caught below like
      // any other failure.
      DialupTerminal dialupTerminal = (DialupTerminal)device;
      Logger.bridgeReport("DIALUP DATA COLLECTION ON TERMINAL " + dialupTerminal.getName());
      dialupTerminal.dial();
    } catch (Exception error) {
      Logger.bridgeError("ERROR PROCESSING DIALUP TERMINAL QUEUE: ID = "+legacyDeviceId);
      // NOP
    }
  }
  
  @Override public void startup() {
    startup(null);
  }

  /**
   * The argument is ignored. An existing worker makes the call a no-op.
   */
  @Override public void startup(Object arg) {
    synchronized (threadLock) {
      if (executor != null) {
        return;
      }
      executor = ThreadUtils.newThread(this, "DialupDataCollector"+"#"+(++threadCounter));
      executor.setDaemon(true);
      executor.start();
    }

  }
  
  @Override public void wakeUp() {
    // ONLY NEEDED TO KEEP ALL SERVICES UNIFORM
  }
  
  @Override public void shutdown() {
    // NO POSSIBLE SHUTDOWN, JUST WHEN THIS OBJECT IS NOT NEEDED ANYMORE.
  }
  
  @Override public void run() {

    // WHILE THERE ARE ITEMS IN THE QUEUE, PROCESS THEM.
    Logger.bridgeReport("DIALUP DATA COLLECTION STARTING");
    while (!queue.isEmpty()) {
      processQueue();
      // The pause applies only between dials, not after the last one.
      if (!queue.isEmpty()) {
        ThreadUtils.suspend(AcSettings.getDialupWaitBetweenDials());
      }
    }
    
    // THREAD-FINISHED ONLY IF THE QUEUE WAS EMPTIED
    Logger.bridgeReport("DIALUP DATA COLLECTION FINISHED");
    // Cleared under threadLock. An id enqueued after the loop's last empty check is picked up
    // by the restart below.
    synchronized (threadLock) {
      executor = null;
    }
    if (!queue.isEmpty()) {
      startup();
    }
  }
  
}
