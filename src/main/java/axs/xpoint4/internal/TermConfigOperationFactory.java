/*
 * Creates a TermConfigManager for each operation from the given terminator and observer. The
 * outcome is ignored, and the manager's static flag stops a second run while one is in progress.
 */
package axs.xpoint4.internal;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;

public class TermConfigOperationFactory implements OperationFactory<Void> {

    @Override
    public Runnable create(
            Outcome outcome,
            final TerminationList.Terminator terminator,
            final OperationObserver<Void> observer) {
		return new TermConfigManager(terminator, observer);
    }
}
