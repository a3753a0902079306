/*
 * Static helpers for the operation subsystem. They build small Runnables that abort, end or cancel
 * an operation, share no-op factory and trigger instances, and chain two triggers into one. They
 * also wrap builders and triggers so that launch and process run on one MessageReceiverThread:
 * work runs directly when the caller is already on that thread, and otherwise it is posted there
 * as a RunMessage. The Runnable helpers log each creation through Logger.
 */
package axs.xpoint4.operation;

import axs.terminal.Outcome;
import axs.util.logger.Logger;
import axs.util.message.run.RunMessage;
import axs.util.thread.MessageReceiverThread;
import axs.xpoint.common.control.AbortableOperation;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint4.TerminationList;

import com.google.common.base.Preconditions;

import java.util.concurrent.Future;

public final class Operations {

  private Operations() {
  }

  public static Runnable emptyRunnable() {
    logOperations("emptyRunnable");
    // The same shared instance is returned on every call, so callers may not tell two empty
    // runnables apart by identity.
    return DO_NOTHING;
  }

  public static Runnable aborter(final AbortableOperation operation) {
    // The null check fails when the runnable is created, not later when it runs on some other
    // path.
    Preconditions.checkNotNull(operation);
    logOperations("aborter (operation=" + operation + ")");

    return new Runnable() {
      @Override
      public void run() {
        operation.operationAborted();
      }
    };
  }

  public static Runnable ender(final TerminableOperation operation) {
    Preconditions.checkNotNull(operation);
    logOperations("ender (operation=" + operation + ")");

    return new Runnable() {
      @Override
      public void run() {
        operation.operationEnded();
      }
    };
  }

  /**
   * cancel(true) interrupts the task if it is already running, and cleanup runs only after the
   * cancel request returns, whatever cancel reported.
   */
  public static Runnable canceller(final Future<?> future, final Runnable cleanup) {
    Preconditions.checkNotNull(future);
    logOperations("canceller (future=" + future + ", cleanup=" + cleanup + ")");

    return new Runnable() {
      @Override
      public void run() {
        future.cancel(true);
        cleanup.run();
      }
    };
  }

  /**
   * One instance serves every T; the cast holds because NULL_FACTORY ignores its observer and
   * never supplies a T value.
   */
  @SuppressWarnings("unchecked")
  public static <T> OperationFactory<T> nullOperationFactory() {
    return (OperationFactory<T>) NULL_FACTORY;
  }

  public static OutcomeTrigger nullOutcomeTrigger() {
    return NULL_TRIGGER;
  }

  /**
   * Outcomes reach the wrapped trigger on the given thread, either at once or later through its
   * message queue.
   */
  public static OutcomeTrigger threadSafe(OutcomeTrigger unsafe, MessageReceiverThread thread) {
    return new ThreadSafeOutcomeTrigger(unsafe, thread);
  }

  public static <T> OperationBuilder<T> threadSafe(final OperationBuilder<T> builder, final MessageReceiverThread thread) {
    return new ThreadSafeBuilder<T>(builder, thread);
  }

  /**
   * The first trigger always processes an outcome before the second, both on the caller's thread;
   * nulls are rejected when the trigger is built.
   */
  public static OutcomeTrigger compose(OutcomeTrigger first, OutcomeTrigger second) {
    return new CompositeTrigger(first, second);
  }

  /**
   * All helper creations share one log prefix, which groups them in the generic report.
   */
  private static void logOperations(String action) {
    Logger.genericReport("Operations: " + action);
  }

  private static final Runnable DO_NOTHING = new Runnable() {
    @Override
    public void run() {
      // do nothing
    }
  };

  private static final OperationFactory<Object> NULL_FACTORY = new OperationFactory<Object>() {
    @Override
    public Runnable create(Outcome outcome, TerminationList.Terminator terminator, OperationObserver<Object> operationObserver) {
      // A new operation does nothing, and each create call logs an emptyRunnable entry.
      return emptyRunnable();
    }
  };

  private static final OutcomeTrigger NULL_TRIGGER = new OutcomeTrigger() {
    @Override
    public void process(Outcome outcome) {
      // do nothing
    }
  };

  private static final class CompositeTrigger implements OutcomeTrigger {

    private final OutcomeTrigger first;
    private final OutcomeTrigger second;

    public CompositeTrigger(OutcomeTrigger first, OutcomeTrigger second) {
      this.first = Preconditions.checkNotNull(first);
      this.second = Preconditions.checkNotNull(second);
    }

    @Override
    public void process(Outcome outcome) {
      first.process(outcome);
      second.process(outcome);
    }
  }

  /**
   * Setters pass through to the wrapped builder on the calling thread and return the wrapper, so a
   * chain keeps its thread confinement; only launch is moved to the message thread.
   */
  private static class ThreadSafeBuilder<T> implements OperationBuilder<T> {

    private final OperationBuilder<T> unsafe;
    private final MessageReceiverThread thread;

    private ThreadSafeBuilder(OperationBuilder<T> unsafe, MessageReceiverThread thread) {
      this.unsafe = Preconditions.checkNotNull(unsafe);
      this.thread = Preconditions.checkNotNull(thread);
    }

    @Override
    public OperationBuilder<T> createdWith(OperationFactory<T> factory) {
      unsafe.createdWith(factory);
      return this;
    }

    @Override
    public OperationBuilder<T> observedBy(OperationObserver<T> observer) {
      unsafe.observedBy(observer);
      return this;
    }

    @Override
    public OperationBuilder<T> asynchronous() {
      unsafe.asynchronous();
      return this;
    }

    @Override
    public OperationBuilder<T> bindToSession() {
      unsafe.bindToSession();
      return this;
    }

    @Override
    public OperationBuilder<T> outcomeBeforeLaunch() {
      unsafe.outcomeBeforeLaunch();
      return this;
    }

    @Override
    public OperationBuilder<T> clone() {
      // The clone gets a fresh wrapper around the wrapped builder's clone, bound to the same
      // thread.
      return new ThreadSafeBuilder<T>(unsafe.clone(), thread);
    }

    @Override
    public void launch() {
      if (thread.isCurrentThread()) {
        unsafe.launch();
      } else {
        // The clone is taken now, on the calling thread; the queued message launches that clone
        // rather than unsafe, so it uses whatever clone captured at this moment.
        final OperationBuilder<T> clone = unsafe.clone();
        thread.enque(new RunMessage(new Runnable() {
          @Override
          public void run() {
            clone.launch();
          }
        }));
      }
    }
  }

  private static final class ThreadSafeOutcomeTrigger implements OutcomeTrigger {

    private final OutcomeTrigger unsafe;
    private final MessageReceiverThread thread;

    private ThreadSafeOutcomeTrigger(OutcomeTrigger unsafe, MessageReceiverThread thread) {
      this.unsafe = Preconditions.checkNotNull(unsafe);
      this.thread = Preconditions.checkNotNull(thread);
    }

    @Override
    public void process(final Outcome outcome) {
      // From any other thread the outcome is captured in a RunMessage, so process returns before
      // the trigger has seen it.
      if (thread.isCurrentThread()) {
        unsafe.process(outcome);
      } else {
        thread.enque(new RunMessage(new Runnable() {
          @Override
          public void run() {
            unsafe.process(outcome);
          }
        }));
      }
    }
  }
}
