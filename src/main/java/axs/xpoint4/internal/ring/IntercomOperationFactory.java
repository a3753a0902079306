/*
 * Adapts IntercomController to OperationFactory: create returns a Runnable that, once run, starts
 * an intercom operation with this factory's fixed parameters and the terminator and observer it
 * was given. The outcome argument is unused, and nothing starts until the Runnable runs.
 */
package axs.xpoint4.internal.ring;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.IntercomUpdate;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;

import static com.google.common.base.Preconditions.checkNotNull;

public class IntercomOperationFactory implements OperationFactory<IntercomUpdate> {

    private final IntercomController controller;
    private final String parameters;

    public IntercomOperationFactory(IntercomController controller, String parameters) {
        this.controller = checkNotNull(controller);
        this.parameters = checkNotNull(parameters);
    }

    @Override
    public Runnable create(Outcome outcome, final TerminationList.Terminator terminator, final OperationObserver<IntercomUpdate> observer) {
        return new Runnable() {
            @Override
            public void run() {
                controller.begin(parameters, terminator, observer);
            }
        };
    }

}
