/*
 * Observer decorator that is also an OutcomeTrigger: process only stores the latest outcome, and
 * lifecycle callbacks pass that stored value on. The start trigger runs before the delegate hears
 * of the start; the end trigger runs after the delegate hears of an end or an abort. The field is
 * volatile, so a value set on one thread is seen by callbacks on another, and the triggers receive
 * null if nothing was stored yet.
 */
package axs.xpoint4.operation;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;

import com.google.common.base.Preconditions;

public class OutcomeOperationObserver<T> implements OperationObserver<T>, OutcomeTrigger {

  private final OperationObserver<T> delegate;
  private final OutcomeTrigger onStart;
  private final OutcomeTrigger onEnd;

  private volatile Outcome outcome;

  /**
   * Only one of the two triggers does anything; the other is the shared no-op from Operations.
   */
  public static <E> OutcomeOperationObserver<E> triggerBeforeStart(OperationObserver<E> delegate, OutcomeTrigger onStart) {
    return new OutcomeOperationObserver<E>(delegate, onStart, Operations.nullOutcomeTrigger());
  }

  public static <E> OutcomeOperationObserver<E> triggerAfterEnd(OperationObserver<E> delegate, OutcomeTrigger onEnd) {
    return new OutcomeOperationObserver<E>(delegate, Operations.nullOutcomeTrigger(), onEnd);
  }

  private OutcomeOperationObserver(OperationObserver<T> delegate, OutcomeTrigger onStart, OutcomeTrigger onEnd) {
    this.delegate = Preconditions.checkNotNull(delegate);
    this.onStart = Preconditions.checkNotNull(onStart);
    this.onEnd = Preconditions.checkNotNull(onEnd);
  }

  @Override
  public void operationStarted(TerminableOperation operation) {
    onStart.process(outcome);
    delegate.operationStarted(operation);
  }

  @Override
  public void operationEnded() {
    delegate.operationEnded();
    onEnd.process(outcome);
  }

  @Override
  public void operationAborted() {
    delegate.operationAborted();
    onEnd.process(outcome);
  }

  @Override
  public RemoteProgressIndicator getProgressIndicator() {
    return delegate.getProgressIndicator();
  }

  @Override
  public void operationResult(T result) {
    delegate.operationResult(result);
  }

  @Override
  public void process(Outcome outcome) {
    this.outcome = outcome;
  }
}
