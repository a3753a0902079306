/*
 * Turns an outcome, a terminator and a result observer into the runnable body of one operation.
 */
package axs.xpoint4.operation;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint4.TerminationList;

/**
 * Operation factory
 */
public interface OperationFactory<T> {

  Runnable create(Outcome outcome, TerminationList.Terminator terminator, OperationObserver<T> observer);

}
