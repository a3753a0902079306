/*
 * Creates one AutoCheckInManager per operation. It combines the terminator and observer from each
 * call with the support, terminal and optional setup held by the factory. The outcome argument is
 * not used.
 */
package axs.xpoint4.internal;

import static com.google.common.base.Preconditions.checkNotNull;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.AutoChekinInfo;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint4.TerminationList;
import axs.xpoint4.XpointTerminal;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

public class AutoCheckInOperationFactory implements OperationFactory<AutoChekinInfo> {

	private final XpointTerminal terminal;
	private final OperationSupport support;
	private final OperationSetup operationSetup;

	public AutoCheckInOperationFactory(OperationSupport support, XpointTerminal terminal) {
		// This form leaves the setup null, so the manager's versus swipe applies no setup.
		this(support, terminal, null);
	}

	public AutoCheckInOperationFactory(OperationSupport support, XpointTerminal terminal, OperationSetup operationSetup) {
		this.support = checkNotNull(support);
		this.terminal = checkNotNull(terminal);
		this.operationSetup = operationSetup;
	}

	@Override
	public Runnable create(Outcome outcome, TerminationList.Terminator terminator, OperationObserver<AutoChekinInfo> observer) {
		return new AutoCheckInManager(support, terminator, observer, terminal, operationSetup);
	}

}
