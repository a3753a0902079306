/*
 * Builds one SelectorManager per selector operation from the support, parameter string and
 * terminal fixed here, plus the outcome, terminator and observer passed to create. The null checks
 * fail at construction rather than when the operation runs.
 */
package axs.xpoint4.internal;

import static com.google.common.base.Preconditions.checkNotNull;

import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.SelectorService;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

public class SelectorOperationFactory implements OperationFactory<SelectorService> {
  
  private final OperationSupport support;
  private final String params;
  private final TerminalBean terminal;

  public SelectorOperationFactory(OperationSupport support, String params, TerminalBean terminal) {
    this.support = checkNotNull(support);
    this.params = checkNotNull(params);
    this.terminal = checkNotNull(terminal);
  }

  @Override
  public Runnable create(
      Outcome outcome,
      TerminationList.Terminator terminator,
      OperationObserver<SelectorService> observer) {
    // A new manager is returned on every call, so authorization is decided afresh from each
    // outcome.
    return new SelectorManager(support, outcome, terminator, observer, terminal, params);
  }

}
