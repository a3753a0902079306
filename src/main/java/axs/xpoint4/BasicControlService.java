/*
 * Exposes a terminal's built-in services. Each method queues a task on the terminal's
 * OperationSupport, and when the task runs it builds a named operation from the shared
 * transactionless setup, a service-specific factory and the caller's observer, then launches it.
 * Services differ only in their factory and in whether asynchronous() or bindToSession() is
 * applied. Only halt/reboot does work on the caller's thread before queuing.
 */
package axs.xpoint4;

import axs.interfaces.local.support.ILayoutShellManager;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.internal.AutoChekinInfo;
import axs.xpoint.common.control.internal.ExternalCommandResult;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.control.internal.IntercomUpdate;
import axs.xpoint.common.control.internal.MusterOfflineUpdate;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.control.internal.SystemInfo;
import axs.xpoint.common.control.internal.TotalReasonPrintingInfo;
import axs.xpoint.common.objects.InputZoneAppSetup;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.external.ExternalCommandOperationFactory;
import axs.xpoint4.internal.AutoCheckInOperationFactory;
import axs.xpoint4.internal.InputZoneOperationFactory;
import axs.xpoint4.internal.MusterStationOfflineOperationFactory;
import axs.xpoint4.internal.MusterStationOperationFactory;
import axs.xpoint4.internal.SystemInfoOperationFactory;
import axs.xpoint4.internal.TermConfigOperationFactory;
import axs.xpoint4.internal.TotalReasonPrintingOperationFactory;
import axs.xpoint4.internal.UserZoneDumpOperationFactory;
import axs.xpoint4.internal.VoidOperationFactory;
import axs.xpoint4.internal.ZoneCounterOperationFactory;
import axs.xpoint4.internal.ring.IntercomOperationFactory;
import axs.xpoint4.operation.OperationSupport;

import ca.odell.glazedlists.EventList;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;

/**
 * Access to services
 * of a given terminal
 */
final class BasicControlService implements XpointController.BasicControl {

    private final XpointTerminal      terminal;
    private final TransactionlessSetup setup;

    BasicControlService(final XpointTerminal terminal, final TransactionlessSetup setup) {
        // Guava's checkNotNull makes a null terminal or setup fail here with NullPointerException
        // rather than inside a queued task.
        this.terminal = Preconditions.checkNotNull(terminal);
        this.setup = Preconditions.checkNotNull(setup);
    }

    /**
     * Looked up on every use, including inside queued tasks, so a task uses whatever support the
     * terminal returns when it runs.
     */
    private OperationSupport support() {
        return terminal.getOperationSupport();
    }

    /**
     * All services are processed
     * within a single queue of commands  
     */
    
	@Override
	public void doInternalMusterStation(
			final OperationObserver<MusterUpdate> observer,
			final String userpass) {

		support().enqueue(new Runnable() {

			@Override
			public void run() {

				// The password is captured at call time; support and terminal go to the factory at
				// run time. Neither asynchronous nor session-bound.
				support()
						.newBuilder("muster station", setup)
						.createdWith(
								new MusterStationOperationFactory(support(),
										terminal, userpass)).observedBy(observer)
						.launch();

			}

		});

	}

	@Override
	public void doInternalInputZoneManagement(
			final Supplier<EventList<SignedZoneStatus>> zonelist_supplier,
			final OperationObserver<InputZoneService> observer,
			final InputZoneAppSetup izaSetup) {

		support().enqueue(new Runnable() {

			@Override
			public void run() {

				// The supplier itself, not a list, goes to the factory, so the zone list is
				// obtained only when the factory asks for it; flagged asynchronous.
				support()
						.newBuilder("input zone", setup)
						.createdWith(
								new InputZoneOperationFactory(support(),
										zonelist_supplier, izaSetup))
						.observedBy(observer).asynchronous().launch();
			}

		});

	}

	@Override
	public void doInternalHaltReboot(final boolean needReboot) {
		// Runs right away on the caller's thread, before the halt/reboot task is even queued.
		terminal.exitPersonalApps();
		support().enqueue(new Runnable() {

			@Override
			public void run() {

				// true selects REBOOT and false selects HALT; no observer is attached.
				support()
						.newBuilder("halt/reboot", setup)
						.createdWith(
								needReboot ? VoidOperationFactory.REBOOT
										: VoidOperationFactory.HALT).launch();

			}

		});

	}

	@Override
	public void doInternalSystemInfo(final OperationObserver<SystemInfo> observer) {

		support().enqueue(new Runnable() {

			@Override
			public void run() {

				// Session-bound but not flagged asynchronous.
				support()
						.newBuilder("system info internal app.", setup)
						.createdWith(new SystemInfoOperationFactory())
						.observedBy(observer).bindToSession().launch();

			}

		});

	}

	@Override
	public void doInternalUserZoneDump(
			final OperationObserver<Integer> observer,
			final ImmutableMap<Byte, String> pendingZones) {

		support().enqueue(new Runnable() {

			@Override
			public void run() {

				// The terminal bean and settings are read when the task runs, not when the call is
				// made.
				support()
						.newBuilder("user zone dump", setup)
						.createdWith(
								new UserZoneDumpOperationFactory(
										terminal.getTerminalBean(),
										terminal.getXpointSettings(), pendingZones))
						.observedBy(observer).asynchronous().launch();

			}

		});

	}

	@Override
	public void doInternalTotalReasonPrinting(
			final OperationObserver<TotalReasonPrintingInfo> observer,
			final String primaryPrinter) {

		support().enqueue(new Runnable() {

			@Override
			public void run() {

				// Fetched inside the task, so the manager current at run time is used.
				ILayoutShellManager layoutShellManager = terminal
						.getLayoutShellManager();
				// Bound to the session and flagged asynchronous.
				support()
						.newBuilder("total reason printing", setup)
						.createdWith(
								new TotalReasonPrintingOperationFactory(
										layoutShellManager, primaryPrinter))
						.observedBy(observer).bindToSession().asynchronous()
						.launch();

			}

		});

	}

	@Override
	public void doInternalIntercom(
			final OperationObserver<IntercomUpdate> observer,
			final String destinationHost) {

		support().enqueue(new Runnable() {

			@Override
			public void run() {

				// The intercom is taken from the terminal at run time together with the
				// destination host captured at call time.
				support()
						.newBuilder("intercom", setup)
						.createdWith(
								new IntercomOperationFactory(
										terminal.getIntercom(), destinationHost))
						.observedBy(observer).launch();

			}

		});

	}

	@Override
	public void doExternalCommand(
			final OperationObserver<ExternalCommandResult> observer,
			final String targetName) {

		support().enqueue(new Runnable() {

			@Override
			public void run() {

				// Bound to the session and flagged asynchronous, like total reason printing.
				support()
						.newBuilder("external command", setup)
						.createdWith(
								new ExternalCommandOperationFactory(targetName))
						.observedBy(observer).bindToSession().asynchronous()
						.launch();
			}

		});

	}

	@Override
	public void doInternalTermConfig(final OperationObserver<Void> observer) {
		support().enqueue(new Runnable() {

			@Override
			public void run() {
				// The observer is typed Void, so it receives no result value; flagged
				// asynchronous.
				support()
						.newBuilder("term config", setup)
						.createdWith(new TermConfigOperationFactory())
						.observedBy(observer).asynchronous().launch();

			}

		});

	}

	@Override
	public void doInternalZoneCounter(final OperationObserver<Integer> observer,
			final String zoneId) {

		support().enqueue(new Runnable() {

			@Override
			public void run() {

				// The zone id captured at call time goes to the factory together with support and
				// the terminal bean.
				support()
						.newBuilder("zone counter", setup)
						.createdWith(
								new ZoneCounterOperationFactory(support(),
										terminal.getTerminalBean(), zoneId))
						.observedBy(observer).launch();
			}

		});

	}

	@Override
	public void doInternalAutoCheckIn(
			final OperationObserver<AutoChekinInfo> observer,
			final String checkinState) {

		support().enqueue(new Runnable() {

			@Override
			public void run() {

				// The factory receives only support and the terminal.
				support()
						.newBuilder("autochekin", setup)
						.createdWith(
								new AutoCheckInOperationFactory(support(), terminal))
						.observedBy(observer).launch();

			}

		});

	}

	@Override
	public void doInternalCodeSwipe(
			final OperationObserver<AutoChekinInfo> observer,
			final String codeSwipe,
			final OperationSetup operationSetup) {
		support().enqueue(new Runnable() {

			@Override
			public void run() {

				// Same factory type as auto check-in but with the extra operation setup; unlike
				// auto check-in, this one is bound to the session.
				support()
						.newBuilder("codeswipe", setup)
						.createdWith(
								new AutoCheckInOperationFactory(support(),
										terminal, operationSetup)).observedBy(observer)
						.bindToSession().launch();

			}

		});

	}
	
	@Override
	public void doInternalMusterStationOffline(
	        final OperationObserver<MusterOfflineUpdate> observer,
	        final String checkinState) {
	    support().enqueue(new Runnable() {
            
            @Override
            public void run() {
                // The check-in state goes to the offline factory together with support and the
                // terminal bean.
                support()
                .newBuilder("muster offline",setup)
                .createdWith(new MusterStationOfflineOperationFactory(checkinState, support(),terminal.getTerminalBean()))
                .observedBy(observer)
                .launch();
            }
        });
	 }

}
