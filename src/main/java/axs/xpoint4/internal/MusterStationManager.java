package axs.xpoint4.internal;

import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.objects.MusterStationSetUp;
import axs.xpoint4.TerminationList;
import axs.xpoint4.XpointTerminal;
import axs.xpoint4.operation.OperationSupport;
import axs.xpoint4.operation.Operations;

import com.google.common.base.Preconditions;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * La classe calcola le modifiche che si succedono nel tempo ed 
 * informa l'osservatore.
 */
public class MusterStationManager implements Runnable
{
	
	private final OperationSupport support;
	//terminabile (lo setto per distruggere al termine)
	private final TerminationList.Terminator terminator;
	private final OperationObserver<MusterUpdate> observer;
	//lo stato
	private final MusterState muster;
	//le impostazioni
	private final MusterStationSetUp setup;
	private final XpointTerminal terminal;
	
	/**
	 * COSTRUTTORE
	 * @param support
	 * @param terminator
	 * @param observer
	 * @param terminal
	 * @param netDeviceHostId
	 * @param setUp
	 */
	public MusterStationManager(final OperationSupport support, final TerminationList.Terminator terminator, final OperationObserver<MusterUpdate> observer, 
			final XpointTerminal terminal, final int netDeviceHostId, final MusterStationSetUp setUp)
	{

		this.support = Preconditions.checkNotNull(support);
		this.terminator = Preconditions.checkNotNull(terminator);
		this.observer = Preconditions.checkNotNull(observer);
		this.setup = Preconditions.checkNotNull(setUp);
		this.terminal = Preconditions.checkNotNull(terminal);
		
		//creo lo stato
		this.muster = new MusterState(netDeviceHostId, this.terminal, setup);
	}

	/**
	 * run.
	 */
	@Override
	public void run()
	{
		//subito e poi ogni 3 secondi
		ScheduledFuture<?> future = support.executor().getScheduler().scheduleWithFixedDelay(innerCycle, 0, 3, TimeUnit.SECONDS);
		// Termination cancels the periodic task and then ends the observer.
		terminator.set(Operations.canceller(future, Operations.ender(observer)));
	}

	/**
	 * innerCycle.
	 */
	private final Runnable innerCycle =  new Runnable() {

		@Override
		public void run()
	    {
			observer.operationResult(muster.computeUpdate());
	    }
	};
}
