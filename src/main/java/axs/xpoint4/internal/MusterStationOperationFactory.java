/*
 * Creates live muster operations for one terminal. The constructor rejects a null support or
 * terminal, reads the net device id from the terminal bean and parses the parameter string into a
 * MusterStationSetUp. Each create hands these values, with the given terminator and observer, to a
 * new MusterStationManager.
 */
package axs.xpoint4.internal;

import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.objects.MusterStationSetUp;
import axs.xpoint4.TerminationList;
import axs.xpoint4.XpointTerminal;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

import com.google.common.base.Preconditions;

public class MusterStationOperationFactory implements OperationFactory<MusterUpdate> {

	
	private final OperationSupport support;
	private final int netDeviceId;
	private MusterStationSetUp setup;
	private final XpointTerminal terminal;
	
	/**
	 * COSTRUTTORE
	 * @param support
	 * @param terminal
	 * @param parameters
	 */
	public MusterStationOperationFactory(final OperationSupport support, final XpointTerminal terminal, String parameters) {

		this.support = Preconditions.checkNotNull(support);
		this.terminal = Preconditions.checkNotNull(terminal);
		// The net device id is read once here, so a later change to the bean does not reach
		// managers created afterwards.
		TerminalBean terminalBean = this.terminal.getTerminalBean();
		//ottengo l'id del net device
		this.netDeviceId = terminalBean.getNetDeviceId();
		
		//nuova impostazione
		setup = new MusterStationSetUp();
		
		//impostazioni
		setup.setParameters(parameters);
		
	}

	@Override
	public Runnable create(Outcome outcome, TerminationList.Terminator terminator, OperationObserver<MusterUpdate> observer) 
	{
		// Each call builds a new manager and therefore a new MusterState, which starts with no
		// zones and no last update time.
		return new MusterStationManager(support, terminator, observer, terminal, netDeviceId, setup);//netDeviceId dell' oggetto terminal
	}

}
