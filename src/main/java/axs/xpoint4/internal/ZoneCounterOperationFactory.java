/*
 * Parses the parameter string into a ZoneCounterSetUp once, at construction, and passes that same
 * setup to every ZoneCounterManager it creates. The terminal argument is not used.
 */
package axs.xpoint4.internal;

import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.objects.ZoneCounterSetUp;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

import com.google.common.base.Preconditions;

public class ZoneCounterOperationFactory implements OperationFactory<Integer> {
    private final OperationSupport support;
    /**
     * One setup instance is shared by all managers this factory creates.
     */
    private ZoneCounterSetUp setup;

    public ZoneCounterOperationFactory(final OperationSupport support, final TerminalBean terminal, final String parameters2) {
        super();
        this.support = Preconditions.checkNotNull(support);
        setup = new ZoneCounterSetUp();
        setup.setParameters(parameters2);
    };

    @Override
    public Runnable create(final Outcome outcome, final TerminationList.Terminator terminator, final OperationObserver<Integer> observer) {
        return new ZoneCounterManager(support, terminator, observer, this.setup);
    }

}
