/*
 * Creates one StandardHtmlPageManager per operation from the outcome, terminator and observer
 * passed to create, plus the template string given here. params is not checked here, but the
 * manager's constructor rejects null.
 */
package axs.xpoint4.internal;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.ValueOrException;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;

public class StandardHtmlPageFactory implements OperationFactory<ValueOrException<String, Exception>> {

    private final String params;

    public StandardHtmlPageFactory(String params) {
        this.params = params;
    }

    @Override
    public Runnable create(
            Outcome outcome,
            TerminationList.Terminator terminator,
            OperationObserver<ValueOrException<String, Exception>> observer) {
        return new StandardHtmlPageManager(outcome, terminator, observer, params);
    }

}
