/*
 * Implements the input zone service over the shared zone list: arm and disarm commands pick their
 * target zones by predicate, and I/O commands target one input by id. Each request is launched as
 * an asynchronous operation whose factory produces a runnable. That runnable registers an ender
 * with the terminator, asks the observer's progress indicator for a step, runs the command against
 * each remote and reports a Result counting entries, failures and sensor alarms. A progress
 * notification that returns false stops the run without a result.
 */
package axs.xpoint4.internal;

import axs.db.rmi.RemoteLibs;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.IZoneRemote;
import axs.object.beans.JaceBean;
import axs.object.beans.ZoneBean;
import axs.object.status.ZoneStatus;
import axs.terminal.Outcome;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.control.internal.Zones;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;
import axs.xpoint4.operation.Operations;

import ca.odell.glazedlists.EventList;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Created by InputZoneManager with a read-only view of the list that the manager keeps updating.
 */
class InputZoneServiceImpl
implements InputZoneService
{
   /**
    * Turns the filtered rows into the list of zone ids to command.
    */
   private final Function<SignedZoneStatus, Integer> idFromZone =
      new Function<SignedZoneStatus, Integer>()
      {
         @Override
         public Integer
         apply(SignedZoneStatus signedStatus)
         { return signedStatus.getId(); }
      };
   
   private final OperationSupport support;
   private final EventList<SignedZoneStatus> zoneList;
   private final Predicate<SignedZoneStatus>
         disarmAllowed, armAllowed;
   
   public
   InputZoneServiceImpl(
         final OperationSupport support,
         final EventList<SignedZoneStatus> zoneList)
   {
      this.support = Preconditions.checkNotNull(support);
      this.zoneList = Preconditions.checkNotNull(zoneList);
      // Disarming is refused for a zone that is partially disabled with a known status, or whose
      // secondary I/O is disabled; an unknown status alone does not block it. A status that is not
      // already a ZoneStatus is wrapped first so the flag checks can be read.
      disarmAllowed = new Predicate<SignedZoneStatus>()
      {
         @Override
         public boolean
         apply(SignedZoneStatus status)
         {
            final ZoneStatus zoneStatus =
               status.getStatus() instanceof ZoneStatus ?
                  status.getStatus() :
                  new ZoneStatus(status.getStatus());
            return !(zoneStatus.isPartialDisable() && !zoneStatus.isUnknown()) &&
               !isZoneSecDisabled(status);
         }
      };
      // Arming needs the zone to be partially disabled, unknown, or to match the disabled Jace
      // notifier case, and its secondary I/O must not be disabled; a zone with a known status that
      // meets none of the first three is skipped.
      armAllowed = new Predicate<SignedZoneStatus>()
      {
         @Override
         public boolean
         apply(SignedZoneStatus status)
         {
            final ZoneStatus zoneStatus =
               status.getStatus() instanceof ZoneStatus ?
                  status.getStatus() :
                  new ZoneStatus(status.getStatus());
            return (zoneStatus.isPartialDisable() || zoneStatus.isUnknown() ||
               checkZoneJaceWithProtocolNotifier(status, zoneStatus)) &&
                  !isZoneSecDisabled(status);
         }
      };
   }
   /**
    * @return true if zone is a soft zone (typology 3) and its sio is disabled, false otherwise
    */
   private boolean
   isZoneSecDisabled(SignedZoneStatus status)
   {
      return (status.getZoneBean()!=null && status.getIOXBean()!=null &&
            status.getZoneBean().getTypology() == ZoneBean.TYPO_SEC &&
            !status.getIOXBean().isEnabled());
   }
   /**
    * @return true if zone has a Jace with protocol notifier (protocol 1) and the zone is disabled
    */
   private boolean
   checkZoneJaceWithProtocolNotifier(SignedZoneStatus status, ZoneStatus zoneStatus)
   {
      return (status.getZoneBean()!=null && status.getIOXBean()!=null &&
         status.getZoneBean().getTypology() == ZoneBean.TYPO_SEC &&
            status.getIOXBean() instanceof JaceBean &&
            ((JaceBean)status.getIOXBean()).getProtocol()==JaceBean.PROTOCOL_NOTIFIER &&
            zoneStatus.isDisabled());
   }

   @Override
   public EventList<SignedZoneStatus>
   getZones()
   { return zoneList; }
   
   @Override
   public void
   armAll(
         OperationObserver<InputZoneResult> observer)
   {
      launchZoneCommand(
         "InputZoneManager arm all", ARM_ZONE_COMMAND, armAllowed, observer);
   }
   
   @Override
   public void
   disarmAll(
         OperationObserver<InputZoneResult> observer)
   {
      launchZoneCommand(
         "InputZoneManager disarm all", DISARM_ZONE_COMMAND, disarmAllowed, observer);
   }
   
   @Override
   public void
   arm(
         final int zoneId,
         OperationObserver<InputZoneResult> observer)
   {
      // The single-zone variant still applies the arm rule, so an id that fails it or is absent
      // yields a result with zero zones, which reports full success, rather than an error.
      final Predicate<SignedZoneStatus> predicate =
         new Predicate<SignedZoneStatus>()
      {
         @Override
         public boolean
         apply(SignedZoneStatus status)
         { return zoneId == status.getId() && armAllowed.apply(status); }
      };
      launchZoneCommand(
         "InputZoneManager arm "+zoneId, ARM_ZONE_COMMAND, predicate, observer);
   }
   
   @Override
   public void
   disarm(
         final int zoneId,
         OperationObserver<InputZoneResult> observer)
   {
      final Predicate<SignedZoneStatus> predicate =
         new Predicate<SignedZoneStatus>()
      {
         @Override
         public boolean
         apply(SignedZoneStatus status)
         { return zoneId == status.getId() && disarmAllowed.apply(status); }
      };
      launchZoneCommand(
         "InputZoneManager disarm "+zoneId, DISARM_ZONE_COMMAND, predicate, observer);
   }

   @Override
   public void disableIO(int ioId, OperationObserver<InputZoneResult> observer) {
      launchInputCommand("InputZoneManager disable", DISABLE_IO_COMMAND, ioId, observer);
   }

   @Override
   public void partialIO(int ioId, OperationObserver<InputZoneResult> observer) {
      launchInputCommand("InputZoneManager disable", PARTIAL_DISABLE_IO_COMMAND, ioId, observer);
   }

   @Override
   public void resetDisableIO(int ioId, OperationObserver<InputZoneResult> observer) {
      launchInputCommand("InputZoneManager enable", RESET_DISABLE_IO_COMMAND, ioId, observer);      
   }
   
   private void
   launchZoneCommand(
         String title,
         ZoneCommand command,
         Predicate<SignedZoneStatus> predicate, 
         OperationObserver<InputZoneResult> observer)
   {
      // Each launch gets an empty transactionless setup, runs asynchronously bound to the session,
      // and reports its progress and result to the given observer.
      support.newBuilder(title, TransactionlessSetup.empty())
         .asynchronous()
         .bindToSession()
         .observedBy(observer)
         .createdWith(new ZoneCommandFactory(predicate, command))
         .launch();
   }
   
   private void
   launchInputCommand(
         String title,
         InputCommand command, int ioxId, 
         OperationObserver<InputZoneResult> observer)
   {
      support.newBuilder(title, TransactionlessSetup.empty())
         .asynchronous()
         .bindToSession()
         .observedBy(observer)
         .createdWith(new InputCommandFactory(ioxId, command))
         .launch();
   }
   
   private List<Integer>
   computeTodoIds(Predicate<SignedZoneStatus> predicate)
   {
      zoneList.getReadWriteLock().readLock().lock();
      try
      {
         // Filter and transform return lazy views; copying them while the read lock is held takes
         // a snapshot, so the manager's later updates cannot change which zones are commanded.
         return ImmutableList.copyOf(
            Collections2.transform(
               Collections2.filter(zoneList, predicate),
               idFromZone));
      }
      finally
      { zoneList.getReadWriteLock().readLock().unlock(); }
   }
   
   /**
    * Returns the notification step in percent, capped at 100. It returns NO_STEP when the
    * indicator wants no notifications or cannot be reached, and INTERRUPT when the opening
    * notification is refused. For example, notifyEvery 250 gives 100 and notifyEvery 0 gives
    * NO_STEP.
    */
   private int
   getProgressStep(OperationObserver<InputZoneResult> observer)
   {
      final int notifyEvery;
      try
      { notifyEvery = observer.getProgressIndicator().notifyEvery(); }
      catch(RemoteException e)
      { Logger.drop(e); return NO_STEP; }
      if(notifyEvery > 0)
      {
         try
         {
            if(!observer.getProgressIndicator().progressNotify(0, 0))
               return INTERRUPT;
         }
         catch(RemoteException e)
         { Logger.drop(e); }
         return Math.min(100, notifyEvery);
      }
      return NO_STEP;
   }
   
   private void
   executeCommand(
         TerminationList.Terminator terminator,
         Predicate<SignedZoneStatus> predicate, ZoneCommand command,
         OperationObserver<InputZoneResult> observer)
   {
      // The ender is registered before any early return, since those returns end the operation
      // through terminator.operationEnded().
      terminator.set(Operations.ender(observer));
      int notifyStep;
      notifyStep = getProgressStep(observer);
      if(notifyStep == INTERRUPT)
      { terminator.operationEnded(); return; }
      
      final List<Integer> zones = computeTodoIds(predicate);
      Logger.xpointReport("Command=" + command + ", List zone id:" + zones);
      final Result result = new Result();
      
      // next is the percentage at which the next notification is due. Trace with a step of 25 and
      // three zones: 33% notifies and moves next to 50, 66% notifies and moves it to 75, and 100%
      // notifies on the last zone.
      int progress = 0, next = notifyStep;
      final int total = zones.size();
      for(int id : zones)
      {
         // The entry is counted before the remote lookup, so a zone with no remote or a thrown
         // error still counts as one failed zone.
         result.addEntry();
         final IZoneRemote remote = RemoteLibs.getZoneRemote(id);
         Logger.xpointReport("Elaborate remote["+id+"]:" + remote);
         if(remote == null) result.addFailure();
         else try
         { command.apply(remote, result); }
         catch(Throwable e)
         { result.addFailure(); Logger.xpointError(e.getMessage()); Logger.printTrace(e); }
         
         ++progress;
         try
         {
            // total is at least 1 here, because the loop only runs for a non-empty list.
            final int percentage = progress * 100 / total;
            if(notifyStep > 0 && (percentage >= next || progress == total))
            {
               if(!observer.getProgressIndicator().progressNotify(
                  percentage, progress))
               { terminator.operationEnded(); return; }
               // Advances next past the current percentage in whole steps, so one large jump skips
               // the thresholds it passed instead of notifying once for each.
               while(next <= percentage)
                  next += notifyStep;
            }
         }
         catch(RemoteException e)
         { Logger.drop(e); }
      }
      // Reached only when no progress notification was refused.
      observer.operationResult(result);
   }
   
   private void
   executeInputCommand(
         TerminationList.Terminator terminator,
         int inputId, InputCommand command,
         OperationObserver<InputZoneResult> observer)
   {
      terminator.set(Operations.ender(observer));
      
      final int notifyStep = getProgressStep(observer);
      if(notifyStep == INTERRUPT) {
         terminator.operationEnded();
         return;
      }
      
      final Result result = new Result();
      // Counted as one entry, so the result reports a single target input.
      result.addEntry();
      final IRemote remote = RemoteLibs.getInputRemote(inputId);
      if(remote == null) result.addFailure();
      else try {
         command.apply(remote, result);
      } catch(RemoteException e) {
         result.addFailure();
         Logger.xpointError(e.getMessage());
         Logger.printTrace(e);
      }
      
      // With notifications on, a single 100 percent notification is sent; refusing it ends the
      // operation without a result.
      try {
         if(notifyStep > 0) {
            if(!observer.getProgressIndicator().progressNotify(100, 1)) {
               terminator.operationEnded();
               return;
            }
         }
      }
      catch(RemoteException e)
      { Logger.drop(e); }

      observer.operationResult(result);
   }
   
   /**
    * Runs one command against a zone remote and records a sensor alarm in the result when needed;
    * a thrown exception is counted as a failure by executeCommand.
    */
   private interface ZoneCommand
   {
      void
      apply(IZoneRemote zone, Result result)
      throws RemoteException;
   }
   
   private interface InputCommand {
      void apply(IRemote remote, Result result) throws RemoteException;
   }
   
   private static final ZoneCommand ARM_ZONE_COMMAND =
      new ZoneCommand()
      {
         @Override
         public void
         apply(IZoneRemote zone, Result result)
         throws RemoteException
         {
            // Arms only when the zone's input status passes the all-auto-exclusion check;
            // otherwise no arm call is made and the zone counts as a sensor alarm.
            if(Zones.isAllAutoExclusion(
                  zone.verifyInputStatus())) zone.setArmed();
            else
               result.addSensorAlarm();
         }
         
         @Override
         public String
         toString()
         { return "ARM_ZONE_COMMAND"; }
      };
   
   private static final ZoneCommand DISARM_ZONE_COMMAND =
      new ZoneCommand()
      {
         @Override
         public void
         apply(IZoneRemote zone, Result result)
         throws RemoteException
         { zone.setDisarmed(); }
         
         @Override
         public String
         toString()
         { return "DISARM_ZONE_COMMAND"; }
      };
      
   /**
    * Negative sentinels that cannot clash with a real step, which getProgressStep keeps between 1
    * and 100.
    */
   private final static int NO_STEP = -1;
   private final static int INTERRUPT = -2;
   
   private static final InputCommand DISABLE_IO_COMMAND = new InputCommand() {
      @Override
      public void apply(IRemote remote, Result result) throws RemoteException {
         remote.setTotalDisable();
      }
   };
   
   private static final InputCommand PARTIAL_DISABLE_IO_COMMAND = new InputCommand() {
      @Override
      public void apply(IRemote remote, Result result) throws RemoteException {
         remote.setPartialDisable();
      }
   };
   
   private static final InputCommand RESET_DISABLE_IO_COMMAND = new InputCommand() {
      @Override
      public void apply(IRemote remote, Result result) throws RemoteException {
         // Clears both disable flags, partial first; if the first call throws, the second is not
         // attempted and the input counts as failed.
         remote.resetPartialDisable();
         remote.resetTotalDisable();
      }
   };
   
   /**
    * Counts outcomes for one command run. After each addEntry, the incremented flag allows at most
    * one addFailure or addSensorAlarm, and succeeded is derived from the counts. For example, 5
    * entries with 1 failure and 1 sensor alarm give 3 succeeded, and isFullSuccess is false.
    */
   private static final class Result
   implements InputZoneResult
   {
      private boolean incremented = false;
      private int entries, failed, sensorAlarm;
      
      @Override
      public int
      getZoneCount()
      { return entries; }
      
      @Override
      public int
      getSucceeded()
      { return entries - failed - sensorAlarm; }
      
      @Override
      public int
      getFailed()
      { return failed; }
      
      @Override
      public int
      getSensorAlarm()
      { return sensorAlarm; }
      
      @Override
      public boolean
      isFullSuccess()
      { return getZoneCount() == getSucceeded(); }
      
      private void
      addEntry()
      {
         ++entries;
         incremented = true;
      }
      
      private void
      addFailure()
      {
         Preconditions.checkState(incremented);
         ++failed;
         incremented = false;
      }
      
      private void
      addSensorAlarm()
      {
         Preconditions.checkState(incremented);
         ++sensorAlarm;
         incremented = false;
      }
   }
   
   /**
    * Non-static, so its runnable can call executeCommand on this service with its list and
    * support.
    */
   private class ZoneCommandFactory
   implements OperationFactory<InputZoneResult>
   {
      private final Predicate<SignedZoneStatus> predicate;
      private final ZoneCommand command;
      
      public
      ZoneCommandFactory(
            Predicate<SignedZoneStatus> predicate,
            ZoneCommand command)
      {
         this.predicate = Preconditions.checkNotNull(predicate);
         this.command = Preconditions.checkNotNull(command);
      }
      
      @Override
      public Runnable
      create(
            Outcome outcome,
            final TerminationList.Terminator terminator,
            final OperationObserver<InputZoneResult> observer)
      {
         return new Runnable()
         {
            @Override
            public void
            run()
            { executeCommand(terminator, predicate, command, observer); }
         };
      }
   }
   
   /**
    * Non-static for the same reason, so its runnable can reach executeInputCommand on this
    * service.
    */
   private class InputCommandFactory
   implements OperationFactory<InputZoneResult> {
      private final int id;
      private final InputCommand command;
      
      public InputCommandFactory(int id, InputCommand command) {
         this.id = id;
         this.command = Preconditions.checkNotNull(command);
      }

      @Override
      public Runnable create(Outcome outcome, final TerminationList.Terminator terminator, final OperationObserver<InputZoneResult> observer) {
         return new Runnable() {
            @Override
            public void run() {
               executeInputCommand(terminator, id, command, observer);
            }
         };
      }
   }
}
