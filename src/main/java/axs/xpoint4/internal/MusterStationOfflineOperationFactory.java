/*
 * Creates offline muster operations: the setup is parsed from the parameter string once, fmId is
 * taken from the bean's net device id and xptTermId from the bean id. Each create returns a new
 * MusterStationOfflineManager that shares the same setup instance.
 */
package axs.xpoint4.internal;

import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.MusterOfflineUpdate;
import axs.xpoint.common.objects.MusterStationOfflineSetUp;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

/**
 * Crea l'operazione di muster offline.
 */
public class MusterStationOfflineOperationFactory implements OperationFactory<MusterOfflineUpdate> {


	private MusterStationOfflineSetUp setup = new MusterStationOfflineSetUp();
	private OperationSupport support;
	private int fmId;
	private int xptTermId;

	/**
	 * COSTRUTTORE
	 * @param parameters
	 * @param support
	 * @param bean
	 */
	public MusterStationOfflineOperationFactory(final String parameters, OperationSupport support, TerminalBean bean) {
		// Parsed once here; every manager created later reads this same setup object.
		setup.setParameters(parameters);
		this.support = support;
		this.fmId = bean.getNetDeviceId(); 
		this.xptTermId = bean.getId();
	}

	@Override
	public Runnable create(Outcome outcome, TerminationList.Terminator terminator, OperationObserver<MusterOfflineUpdate> observer) {
		return new MusterStationOfflineManager(terminator, observer, setup, support, fmId, xptTermId);
	}

}
