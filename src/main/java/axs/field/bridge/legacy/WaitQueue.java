/*
 * Runs a set of waiting tasks on a thread pool. A single daemon thread repeatedly walks a shared
 * list of wrapped tasks and asks each how long until it is due. Tasks that are not yet due go back
 * to the tail, and due ones are handed to the executor. After a task runs on a pool thread, its
 * wrapper re-adds itself to the list, so each task cycles between list and executor until it or
 * the queue reports finished; at that point the re-add is refused and the task drops out. When
 * autosize is positive the loop also raises the executor's maximum pool size as the list grows,
 * and startup and shutdown are reference-counted, so the thread starts on the first call and
 * executor and thread stop on the last.
 */
package axs.field.bridge.legacy;

import axs.interfaces.Debugger;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;
import axs.util.time.SmartCounter;
import axs.util.time.TimeCounter;
import axs.util.time.TimeUtils;

import java.util.LinkedList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class WaitQueue extends ProxyDebugger implements Runnable {

   private static final boolean CHECK_POOL_SIZE = true;
   private static final boolean PRINT_STATS     = true;
   private static final boolean DEEP_DEBUG      = false;

   private static final boolean RESCHEDULE      = true;
   private static final boolean SET_CORE        = false;
   private static final boolean WAKEUP_ON_ADD   = false;

   private static int poolCounter = 0;
   private static int threadCounter = 0;

   /**
    * Shells waiting for their next turn; every access locks on the list itself, because pool
    * threads add to it while the loop thread removes from it.
    */
   private final LinkedList<WaitingShell> list = new LinkedList<>();

   private final ThreadPoolExecutor executor;

   private final String name;
   private final int sleep;
   private final boolean checkPoolSize;
   private final int minThreads;
   private final int maxThreads;
   private final int autosize;

   private final IntSampler sampler = new IntSampler();
   /**
    * run waits on this between passes, and wakeUp notifies it to cut that wait short.
    */
   private final Object sleepLock = new Object();
   private final TimeCounter wakeCounter = new TimeCounter(1000);

   private Thread internalThread;
   private boolean finished;
   /**
    * Number of startup calls not yet matched by shutdown.
    */
   private int startCounter;

   /**
    * List length the last time checkThreadSize acted, used as the reference for measuring the next
    * change.
    */
   private int listSize;
   private int poolSize;

   private long lastStatsPrint;

   public WaitQueue(String name, Debugger debugger,int minThreads,int maxThreads,int keepAliveSecs,int capacity,int autosize,int sleepMillis
   ) {
      super(debugger);
      this.name = name;
      this.autosize = autosize;

      // Clamped so the pause between passes is at least 1 ms.
      this.sleep = Math.max(1, sleepMillis);


      this.minThreads = Math.max(1, minThreads);
      this.maxThreads = Math.max(1, maxThreads);

      checkPoolSize = CHECK_POOL_SIZE;

      // With a positive capacity, tasks wait in a fair bounded queue once threads are busy;
      // otherwise a synchronous handoff is used, so a task is passed over only when a thread can
      // take it at once, and a refused task is put back in the list by the run loop.
      executor = ThreadUtils.newThreadPoolExecutor(name,minThreads,maxThreads,keepAliveSecs,TimeUnit.SECONDS,
            capacity > 0 ? new ArrayBlockingQueue<>(capacity,true) : new SynchronousQueue<>(true),new ThreadFactory() {
         public Thread newThread(Runnable r) {
            return ThreadUtils.newThread(r,"Pool("+name+","+(++poolCounter)+")");
         }
      });
      debug("POOL PARAMETERS: [" + name + ",minThreads=" + minThreads + ",maxThreads="
            + maxThreads + ",keepAliveSecs=" + keepAliveSecs + ",capacity=" + capacity +",autosize=" + autosize
            + ",sleepMillis=" + sleepMillis +"]");
   }

   public void run() {
      try {
         debug("RUN STARTED.");
         while(!isFinished()) {
            try {
               int length;
               long now;

               // The size is read once per pass, and length bounds the pass to the shells present
               // at its start; shells re-added meanwhile go to the tail behind them and wait for
               // the next pass.
               length = getSize();
               checkThreadSize(length);

               if (PRINT_STATS) {
                  printStats();
               }

               for(int i=0; i<length; i++) {
                  WaitingShell shell = removeFirst();
                  // Stop the pass at once when shutdown has begun.
                  if (isFinished() || shell == null) {
                     break;
                  }
                  try {
                     // A positive result means not yet due, so the shell goes back to the tail;
                     // zero or less sends it to the executor, whose thread re-adds it after the
                     // task runs. For example, a result of 250 re-queues the shell, and it is
                     // asked again on the next pass.
                     now = shell.waitFor();
                     if (now > 0) {
                        addShell(shell);
                     } else {
                        try {
                           shell.executed();
                           executor.execute(shell);
                        } catch (RejectedExecutionException e) {
                           // resubmit for later execution:
                           shell.rejected();
                           addShell(shell);
                        }
                     }
                  } catch(Throwable e) {
                     error("for(" + i + "," + length + "," + shell + ") loop: " + e);
                     // On any other failure the shell is put back with the wakeUp flag, which
                     // skips the add when the shell is already listed, so it stays in rotation
                     // without appearing twice.
                     addShell(shell,true);
                  }
                  checkPoolSize();
               }
               // Pause between passes; wakeUp ends the pause early, and shutdown relies on that so
               // the loop sees finished promptly.
               ThreadUtils.waitInterruptable(sleepLock,sleep);
            } catch (Throwable e) {
               error("while() loop: " + e);
               // Back off for the same pause so a repeating failure does not spin the thread.
               ThreadUtils.suspend(sleep);
            }
         }
         // Once finished, any shells still listed are logged and discarded.
         clear();
         internalThread = null;
         debug("RUN STOPPED.");
      } catch (Throwable e) {
         if (isDeepDebug()) {
            error(e);
         } else {
            error("This one was fatal: " + e);
         }
      }
   }

   private void printStats() {
      long now = System.currentTimeMillis();
      // Statistics print at most once every 5000 ms.
      if (TimeUtils.elapsed(lastStatsPrint,now) >= 5000) {
         debug("LIST SIZE: " + listSize + " - " + "POOL SIZE: " + poolSize+ " [" + executor.getCorePoolSize() + "," + executor.getMaximumPoolSize() + "]");
         lastStatsPrint = now;
      }
   }

   /**
    * Acts only when the length differs from the last recorded one and either the sampler reports
    * valid or the jump is at least autosize. Growth raises the maximum before the core, and
    * shrinking handles the core first, because ThreadPoolExecutor rejects a maximum below the core
    * size. listSize changes only here, so it holds the last accepted length.
    */
   private void checkThreadSize(int length) {
      sampler.put(length);
      if (listSize != length && (sampler.isValid() || isResizing(length))) {
         if (autosize > 0) {
            if (length > listSize) {
               checkMax(length);
               checkCore(length);
            } else {
               checkCore(length);
               checkMax(length);
            }
         }
         listSize = length;
      }
   }

   /**
    * Example: with autosize 10, listSize 5 and length 20, the difference is 15, which is at least
    * 10, so it counts as resizing; with autosize zero or less it never does.
    */
   private boolean isResizing(int length) {
      return (autosize > 0) && MathUtils.abs(length - listSize) >= autosize;
   }

   private void checkMax(int length) {
      // One thread per autosize waiting shells, but never below maxThreads. Example with
      // maxThreads 4 and autosize 10: length 75 gives 7, and length 30 gives 3, which is raised to
      // 4. This is only reached with autosize above zero, so the division cannot be by zero.
      int maximumPoolSize = Math.max(maxThreads, length / autosize);
      if (maximumPoolSize != executor.getMaximumPoolSize()) {
         executor.setMaximumPoolSize(maximumPoolSize);
         debug("Max pool size=" + executor.getMaximumPoolSize());
      }
   }

   private void checkCore(int length) {
      // the core pool size is kept as configured
   }

   /**
    * Records the executor's current thread count for the statistics line.
    */
   private void checkPoolSize() {
      if (checkPoolSize) {
         int size = executor.getPoolSize();
         if (poolSize != size) {
            poolSize = size;
            if (isDeepDebug()) {
               debug("POOL SIZE: " + poolSize);
            }
         }
      }
   }

   private WaitingShell removeFirst() {
      WaitingShell shell;
      synchronized (list) {
         shell = list.isEmpty() ? null : list.removeFirst();
      }
      return shell;
   }

   private void clear() {
      synchronized (list) {
         int length = list.size();
         for(int i=0; i<length; i++) {
            WaitingRunnable command = list.removeFirst();
            error("DROPPING: " + command);
         }
      }
   }

   private int getSize() {
      int size;
      synchronized(list) {
         size = list.size();
      }
      return size;
   }

   @Override
   public String toString() {
      return "WaitQueue[" + name + "," + internalThread + "]";
   }

   /**
    * Null is refused; a shell is queued as it is, and any other runnable is wrapped first. Also
    * returns false when the queue or the runnable has already finished.
    */
   public boolean add(WaitingRunnable runnable) {
      if (runnable == null) {
         return false;
      } else if (runnable instanceof WaitingShell) {
         return addShell((WaitingShell) runnable);
      } else {
         return addShell(new WaitingShell(runnable));
      }
   }

   private boolean addShell(WaitingShell waiter) {
      return addShell(waiter, WAKEUP_ON_ADD);
   }

   /**
    * With wakeUp false the shell is appended even when already present. The finished checks under
    * the list lock are what take a task out of rotation: once the task or the queue is finished,
    * the re-add after a run or a wait fails and the shell is dropped.
    */
   private boolean addShell(WaitingShell waiter,boolean wakeUp) {
      if (waiter == null) {
         return false;
      } else {
         synchronized (list) {
            if (isFinished() || waiter.isFinished()) {
               return false;
            } else {
               boolean result;
               if (wakeUp && list.contains(waiter)) {
                  result = true;
               } else {
                  result = list.add(waiter);
               }
               return result;
            }
         }
      }
   }

   public void startup() {
      startup(null);
   }

   /**
    * The first call creates and starts the daemon loop thread; later calls only raise the count.
    * WorkQueue makes these calls while holding its map lock.
    */
   public void startup(Object tag) {
      if (startCounter == 0) {
         internalThread = ThreadUtils.newThread(this,"WaitQueue("+name+","+(++threadCounter)+ ")");
         internalThread.setDaemon(true);
         internalThread.start();
         startCounter = 1;
      } else {
         startCounter++;
      }
      debug("startup(" + tag + ") = " + startCounter);
   }

   /**
    * Only the call that brings the count to zero stops the queue. Setting finished first makes the
    * loop end its pass and addShell refuse re-adds. The executor is then shut down and polled
    * every 100 ms until it terminates. After that the loop is woken from its pause and joined, and
    * the executor registered under name is removed. Later calls find finished set and only log.
    */
   public void shutdown()  {
      if (startCounter > 0) {
         startCounter--;
      }
      if (startCounter == 0) {
         if (isFinished() == false) {
            finished = true;

            debug("SHUTDOWN STARTED.");
            this.executor.shutdown();
            SmartCounter counter = new SmartCounter(10);
            while (!this.executor.isTerminated()) {
               ThreadUtils.suspend(100);
               if (counter.isElapsed()) {
                  debug("WAITING FOR EXECUTOR TERMINATE.");
               }
            }
            wakeUp();
            debug("WAITING FOR THREAD CONFIRM...");
            ThreadUtils.join(internalThread);
            ThreadUtils.removeThreadPoolExecutor(name);

            debug("SHUTDOWN COMPLETE.");
         }
      }
      debug("shutdown() = " + startCounter);
   }

   public void wakeUp() {
      if (isDeepDebug()) {
         String text = wakeCounter.inc();
         if (text != null) {
            debug(name + " WaitQueue.WAKEUP! (COUNT=" + text + ")");
         }
      }
      ThreadUtils.notify(sleepLock);
   }

   public boolean isFinished() {
      return finished;
   }

   /////////////////////////// WAITING INNER CLASS /////////////////////////

   class WaitingShell extends ProxyDebugger implements WaitingRunnable {
      /**
       * Wraps a task so that, after it runs on a pool thread, it re-adds itself to the list;
       * rejected counts refused submissions, and lastReject holds the time of the latest, both
       * shown by toString.
       */
      private final WaitingRunnable wr;
      private long lastReject=0;
      private long rejected=0;

      WaitingShell(WaitingRunnable wr) {
         super(wr);
         this.wr = wr;
      }

      public void run() {
         try {
            // A failure is only logged and does not skip the re-add, so a task that throws stays
            // in rotation until it reports finished.
            wr.run();
         } catch (Throwable e) {
            error(e);
         }
         addShell(this);
      }

      @Override
      public long waitFor() {
         return wr.waitFor();
      }

      @Override
      public boolean isFinished() {
         return wr.isFinished();
      }

      public void executed() {
         if (isDeepDebug()) {
            debug("Executing: " + this);
         }
      }

      public void rejected() {
         if (isDeepDebug()) {
            error("REJECTING: " + this);
         }
         lastReject = System.currentTimeMillis();
         rejected++;
      }

      public String toString() {
         return (rejected > 0) ?
               "WaitingShell[" + wr + "," + rejected + "," + TextUtils.getPreciseTime(lastReject) + "]" :
               "WaitingShell[" + wr + "]";
      }
   }

   /**
    * Adapts a bridge device to the queue: each run executes one device command, and waitFor spaces
    * the runs by the device's wait timeout.
    */
   public static class WaitingBridge extends ProxyDebugger implements WaitingRunnable {

      private final BridgeThreadInterface device;
      /**
       * Absolute time in ms when the device is next due; it starts at zero, so the first waitFor
       * returns 0 and the device runs at once.
       */
      private long waitFor;
      private long lastPrint;
      private long count;
      /**
       * Set when the timeout was zero or less, forcing a fresh deadline once a positive timeout
       * returns.
       */
      private boolean reschedule;

      public WaitingBridge(BridgeThreadInterface device) {
         super(device);
         this.device = device;
      }

      @Override
      public void run() {
         try {
            device.executeNextCommand();
         } catch (Throwable e) {
            error(e);
         }
      }

      /**
       * The result comes from the deadline as it stood before any reset. Example with timeout 500:
       * a deadline 300 ms ahead returns 300; one already 20 ms past returns 0 and sets a new
       * deadline 500 ms from now; one 800 ms ahead, as after the timeout shrank, is reset to 500
       * ms ahead and returns 500.
       */
      @Override
      public long waitFor() {
         int timeout = device.getWaitTimeout();
         long result;
         if (timeout <= 0) {
            result = 0;
            reschedule = true;
            debug(device + " waitFor.timeout=0");
         } else {
            long now = System.currentTimeMillis();
            long distance = waitFor - now;
            if (distance <= 0 ||
                  distance > timeout ||
                  reschedule) {
               reschedule = false;
               waitFor = now + timeout;
            }
            result = Math.max(0, Math.min(timeout, distance));
            // count totals the calls since the last one-second mark and is reset there.
            if (TimeUtils.elapsed(lastPrint, now) >= 1000) {
               if (isDeepDebug()) {
                  debug(device + " WaitFor=" + result + " Count=" + count);
               }
               lastPrint = now;
               count = 0;
            } else {
               count++;
            }
         }
         return result;
      }

      @Override
      public boolean isFinished() {
         return device.isFinished();
      }

      public String toString() {
         return "WaitingBridge[" + device + "]";
      }
   }
}
