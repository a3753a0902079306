/*
 * Turns each control request into a task queued on the terminal's OperationSupport; when the task
 * runs it calls newBuilder with a label and the shared OperationSetup, attaches an operation
 * factory and usually the caller's observer, sets flags, and launches. doReason differs: it passes
 * startControls a task that applies the setup to the terminal. The operation is built only when
 * the queued task runs, so values such as the terminal bean or layout shell manager are read from
 * the terminal then, not when the request is made.
 */
package axs.xpoint4;

import axs.interfaces.local.support.ILayoutShellManager;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.internal.AutoChekinInfo;
import axs.xpoint.common.control.internal.ExternalCommandResult;
import axs.xpoint.common.control.internal.IntercomUpdate;
import axs.xpoint.common.control.internal.MusterOfflineUpdate;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.control.internal.SelectorService;
import axs.xpoint.common.control.internal.SystemInfo;
import axs.xpoint.common.control.internal.TotalReasonPrintingInfo;
import axs.xpoint.common.control.internal.ValueOrException;
import axs.xpoint.common.objects.TransactionSign;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint4.enquiry.EnquiryOperationFactory;
import axs.xpoint4.external.ExternalCommandOperationFactory;
import axs.xpoint4.internal.AutoCheckInOperationFactory;
import axs.xpoint4.internal.MusterStationOfflineOperationFactory;
import axs.xpoint4.internal.MusterStationOperationFactory;
import axs.xpoint4.internal.SelectorOperationFactory;
import axs.xpoint4.internal.StandardHtmlPageFactory;
import axs.xpoint4.internal.SystemInfoOperationFactory;
import axs.xpoint4.internal.TermConfigOperationFactory;
import axs.xpoint4.internal.TotalReasonPrintingOperationFactory;
import axs.xpoint4.internal.UserZoneDumpOperationFactory;
import axs.xpoint4.internal.VoidOperationFactory;
import axs.xpoint4.internal.ZoneCounterOperationFactory;
import axs.xpoint4.internal.ring.IntercomOperationFactory;
import axs.xpoint4.operation.OperationSupport;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.List;

/**
 * A control service, which is based on a set of control transactions, rather than ones leading to single
 * terminal operation
 * 
 */
final class TransactionBasedControlService implements XpointController.TransactionBasedControl
{
  /**
   * Source of the operation support and of the beans, settings, intercom and layout shell manager
   * that the factories receive.
   */
  private final XpointTerminal terminal;
  /**
   * Shared by every operation built here; each builder starts from it and doReason applies it to
   * the terminal.
   */
  private final OperationSetup setup;

  TransactionBasedControlService( XpointTerminal terminal, OperationSetup setup )
  {
    this.terminal = Preconditions.checkNotNull(terminal);
    this.setup = Preconditions.checkNotNull(setup);
  }

  /**
   * Looks the support object up on the terminal at each call instead of caching it, so tasks use
   * whatever the terminal returns when they run.
   */
  private OperationSupport support()
  {
    return terminal.getOperationSupport();
  }

  @Override
  public void doReason()
  {
    // Uses startControls rather than enqueue and builds no operation, so no observer is involved.
    support().startControls(new Runnable()
    {
      @Override
      public void run()
      {
        setup.applyTo(terminal);
      }
    });
  }

  @Override
  public void doEnquiry( final int enquiryId, final OperationObserver<List<TransactionSign>> o )
  {
    // Parameters are final so the anonymous task can capture them; enquiryId goes into the factory
    // and o is typed to receive a list of transaction signs.
    support().enqueue(new Runnable()
    {
      @Override
      public void run()
      {
        // Bound to the session and asynchronous; total reason printing, external command and
        // standard HTML page use the same flag set.
        support().newBuilder("enquiry", setup)
            .observedBy(o).bindToSession().asynchronous()
            .createdWith(new EnquiryOperationFactory(enquiryId)).launch();
      }
    });
  }

  @Override
  public void doInternalMusterStation( final OperationObserver<MusterUpdate> o, final String cmd )
  {
    support().enqueue(new Runnable()
    {
      @Override
      public void run()
      {
        // Asynchronous but not bound to the session, as are user zone dump, term config, auto
        // check-in and code swipe; this factory also gets the support object and terminal.
        support().newBuilder("muster station", setup)
            .createdWith(new MusterStationOperationFactory(support(), terminal, cmd))
            .observedBy(o).asynchronous().launch();
      }
    });
  }

  @Override
  public void doInternalHaltReboot( final boolean reboot )
  {
    support().enqueue(new Runnable()
    {
      @Override
      public void run()
      {
        // reboot true picks VoidOperationFactory.REBOOT, false picks HALT; no observer is
        // attached, and outcomeBeforeLaunch is set only on this builder.
        support().newBuilder("halt/reboot", setup)
            .createdWith(reboot ? VoidOperationFactory.REBOOT : VoidOperationFactory.HALT)
            .outcomeBeforeLaunch().launch();
      }
    });
  }

  @Override
  public void doInternalSystemInfo( final OperationObserver<SystemInfo> o )
  {
    support().enqueue(new Runnable()
    {
      @Override
      public void run()
      {
        // Bound to the session but not asynchronous; selector management uses the same flags.
        support().newBuilder("system info internal app.", setup)
            .createdWith(new SystemInfoOperationFactory())
            .observedBy(o).bindToSession().launch();
      }
    });
  }

  @Override
  public void doInternalUserZoneDump( final OperationObserver<Integer> o, 
                                      final ImmutableMap<Byte, String> reportLabels ) // report labels
  {
    support().enqueue(new Runnable()
    {
      @Override
      public void run()
      {
        // The terminal bean and settings are fetched when the task runs; reportLabels is passed as
        // given.
        support().newBuilder("user zone dump", setup)
            .createdWith(new UserZoneDumpOperationFactory(terminal.getTerminalBean(),
                                                          terminal.getXpointSettings(),
                                                          reportLabels)) 
            .observedBy(o).asynchronous().launch();
      }
    });
  }

  @Override
  public void doInternalIntercom( final OperationObserver<IntercomUpdate> o, final String params )
  {
    support().enqueue(new Runnable()
    {
      @Override
      public void run()
      {
        // Only observed, with neither session binding nor the asynchronous flag; zone counter and
        // muster offline are built the same way.
        support().newBuilder("intercom", setup)
            .createdWith(new IntercomOperationFactory(terminal.getIntercom(), params))
            .observedBy(o).launch();
      }
    });
  }

  @Override
  public void doInternalTotalReasonPrinting( final OperationObserver<TotalReasonPrintingInfo> o,
                                             final String params )
  {
    support().enqueue(new Runnable()
    {
      @Override
      public void run()
      {
        // Fetched inside the task so the factory gets the manager current at launch time.
        ILayoutShellManager lsm = terminal.getLayoutShellManager();
        support().newBuilder("total reason printing", setup)
            .createdWith(new TotalReasonPrintingOperationFactory(lsm, params))
            .observedBy(o).bindToSession().asynchronous().launch();
      }
    });
  }

  @Override
  public void doInternalSelectorManagement( final OperationObserver<SelectorService> o,
                                            final String params )
  {
    support().enqueue(new Runnable()
    {
      @Override
      public void run()
      {
        // The terminal bean is read at run time and given to the factory along with the support
        // object and params.
        support().newBuilder("selector manager", setup)
            .createdWith(new SelectorOperationFactory(support(), params,
                                                      terminal.getTerminalBean()))
            .observedBy(o).bindToSession().launch();
      }
    });
  }

  @Override
  public void doExternalCommand( final OperationObserver<ExternalCommandResult> o, final String cmd )
  {
    support().enqueue(new Runnable()
    {
      @Override
      public void run()
      {
        // cmd is handed unchanged to the factory; o is typed to receive an ExternalCommandResult.
        support().newBuilder("external command", setup)
            .createdWith(new ExternalCommandOperationFactory(cmd))
            .observedBy(o).bindToSession().asynchronous().launch();
      }
    });
  }

  @Override
  public void doStandardHtmlPage( final OperationObserver<ValueOrException<String, Exception>> o,
                                  final String reasonLabel, int reasonId )
  {
    support().enqueue(new Runnable()
    {
      @Override
      public void run()
      {
        support().newBuilder("selector manager", setup)
            .createdWith(new StandardHtmlPageFactory(reasonLabel))
            .observedBy(o).bindToSession().asynchronous().launch();
      }
    });
  }

  @Override
  public void doInternalTermConfig( final OperationObserver<Void> o )
  {
    support().enqueue(new Runnable()
    {
      @Override
      public void run()
      {
        // The factory takes no arguments and the observer is typed to Void.
        support().newBuilder("total reason printing", setup)
            .createdWith(new TermConfigOperationFactory())
            .observedBy(o).asynchronous().launch();
      }
    });
  }

  @Override
  public void doInternalZoneCounter( final OperationObserver<Integer> o, final String params )
  {
    support().enqueue(new Runnable()
    {
      @Override
      public void run()
      {
        // The factory gets the support object, the terminal bean read at run time, and params.
        support().newBuilder("zone counter", setup)
            .createdWith(new ZoneCounterOperationFactory(support(), terminal.getTerminalBean(), params))
            .observedBy(o).launch();
      }
    });
  }

  @Override
  public void doInternalAutoCheckIn( final OperationObserver<AutoChekinInfo> o,
                                     final String params )
  {
    support().enqueue(new Runnable()
    {
      @Override
      public void run()
      {
        // The factory gets the support object and the whole terminal.
        support().newBuilder("autocheckin", setup)
            .createdWith(new AutoCheckInOperationFactory(support(), terminal))
            .observedBy(o).asynchronous().launch();
      }
    });
  }

  @Override
  public void doInternalCodeSwipe( final OperationObserver<AutoChekinInfo> o,
                                   final String params )
  {
    support().enqueue(new Runnable()
    {
      @Override
      public void run()
      {
        // Builds the same factory type as doInternalAutoCheckIn, under its own label.
        support().newBuilder("code swipe", setup)
            .createdWith(new AutoCheckInOperationFactory(support(), terminal))
            .observedBy(o).asynchronous().launch();
      }
    });
  }

  @Override
  public void doInternalMusterStationOffline( final OperationObserver<MusterOfflineUpdate> o,
                                              final String params )
  {
    support().enqueue(new Runnable()
    {
      @Override
      public void run()
      {
        // params, support and the run-time terminal bean go to the factory in that order.
        support().newBuilder("muster offline", setup)
            .createdWith(new MusterStationOfflineOperationFactory(params, support(), terminal.getTerminalBean()))
            .observedBy(o).launch();
      }
    });
  }
}
