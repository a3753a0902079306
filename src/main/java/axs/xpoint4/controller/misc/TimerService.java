package axs.xpoint4.controller.misc;

import axs.util.thread.ThreadUtils;
import axs.xpoint4.controller.task.Task;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AbstractService;
import com.google.common.util.concurrent.Service;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * One daemon scheduler thread shared by every timer it creates; it must be running before any
 * timer starts.
 */
public class TimerService extends AbstractService {

   private ScheduledExecutorService executorService;
   
   @Override
   protected void doStart() {
      ThreadFactory factory = new ThreadFactoryBuilder()
         .setDaemon(true)
         .setNameFormat("AxsSwingTimer-%s")
         .setThreadFactory(ThreadUtils.getThreadFactory())
         .build();
      ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, factory);
      // Delayed tasks still run after shutdown(); doStop uses shutdownNow, which drops them
      // regardless.
      executor.setExecuteExistingDelayedTasksAfterShutdownPolicy(true);
      // The wrapper stops callers from changing the executor's settings.
      this.executorService = Executors.unconfigurableScheduledExecutorService(executor);
      notifyStarted();
   }

   @Override
   protected void doStop() {
      this.executorService.shutdownNow();
      notifyStopped();
   }
   
   /**
    * Fires once, delayMillis after the timer starts.
    */
   public Timer newTimer(final int delayMillis) {
      return new AbstractTimer() {
         @Override
         protected ScheduledFuture<?> schedule(Task task) throws RejectedExecutionException {
            return TimerService.this.executorService.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
         }
      };
   }
   
   public Timer newRepeatingTimer(final int delayMillis) {
      return new AbstractTimer() {
         @Override
         protected ScheduledFuture<?> schedule(Task task) throws RejectedExecutionException {
            // The first run is after delayMillis, then delayMillis between the end of one run and
            // the start of the next, so a slow task never overlaps itself.
            return TimerService.this.executorService.scheduleWithFixedDelay(task, delayMillis, delayMillis, TimeUnit.MILLISECONDS);
         }
      };
   }
   
   private static abstract class AbstractTimer extends AbstractService implements Timer {
      
      private final List<Task> tasks = new CopyOnWriteArrayList<Task>();
      private ScheduledFuture<?> future;
      
      @Override
      protected void doStart() {
         // This task will trigger all of the tasks on this timer.
         final Task task = new Task("Timer trigger") {
            @Override
            public void run() {
               for(Task runMe : AbstractTimer.this.tasks) {
                  runMe.run();
               }
            }
         };
         try {
            // The trigger runs through swingTask(). If the executor rejects it, for example after
            // the service stopped, the timer fails rather than starts.
            this.future = schedule(task.swingTask());
            notifyStarted();
         } catch(RejectedExecutionException e) {
            notifyFailed(e);
         }
      }

      @Override
      protected void doStop() {
         if(this.future != null) {
            // false lets a run that is already in progress finish instead of interrupting it.
            this.future.cancel(false);
            this.future = null;
         }
         notifyStopped();
      }
      
      /**
       * Subclasses will implement how they want the task to be scheduled.
       * @param t The task to be scheduled.
       * @return Control of the scheduling.
       */
      protected abstract ScheduledFuture<?> schedule(Task t) throws RejectedExecutionException;

      /**
       * Add a task to triggered ever time the timer fires.
       * @param t The task to add.
       */
      @Override
      public final void addTask(Task t) {
         this.tasks.add(Preconditions.checkNotNull(t));
      }

      /**
       * Removes a task from the list of tasks triggered ever time the timer fires.
       * @param t The task to remove.
       */
      @Override
      public final void removeTask(Task t) {
         this.tasks.remove(Preconditions.checkNotNull(t));
      }
   }
   
   /**
    * A Swing replacement for java.util.Timer.
    */
   public interface Timer extends Service {
      
      /**
       * Add a task to triggered ever time the timer fires.
       * @param t The task to add.
       */
      public void addTask(Task t);

      /**
       * Removes a task from the list of tasks triggered ever time the timer fires.
       * @param t The task to remove.
       */
      public void removeTask(Task t);
   }

}
