/*
 * Copies a terminal's operating state onto a layout shell manager. align returns early when the
 * terminal or the manager is missing. It then sets the forced-operation status, where forced entry
 * takes precedence over forced exit, and sets indexed flags from the remote and local terminal
 * before calling doPriority. Last, it sets the session alarm from the gate state.
 * alignForcedOperation repeats only the forced-status step. Any throwable is caught and printed,
 * so callers never see a failure.
 */
package axs.fieldcontroller.terminal;

import axs.interfaces.local.GateLocal;
import axs.interfaces.local.TerminalLocal;
import axs.interfaces.local.support.ILayoutShellManager;
import axs.interfaces.remote.GateRemote;
import axs.interfaces.remote.TerminalRemote;
import axs.utilities.basic.PrintOutUtils;

public class LayoutAlignment {

  public static void align(final TerminalLocal terminalLocal, final TerminalRemote terminalRemote, final GateLocal gateLocal, final GateRemote gateRemote, final ILayoutShellManager layoutShellManager) {

    try {

      if (terminalLocal == null) {
        return;
      }

      if (terminalRemote == null) {
        return;
      }

      if (layoutShellManager == null) {
        return;
      }

      if (terminalRemote.isForcedEntryOperation()) {
        layoutShellManager.setStatusForcedEntryOperation();
      }
      else if (terminalRemote.isForcedExitOperation()) {
        layoutShellManager.setStatusForcedExitOperation();
      }
      else {
        layoutShellManager.setStatusNotForcedOperation();
      }

      // Every flag index from 0 to 12 is written on each call, so stale flags from an earlier
      // alignment are always overwritten before doPriority.
      layoutShellManager.setActive(1, terminalRemote.isEmergency());
      layoutShellManager.setActive(2, terminalRemote.isManualOperation());
      layoutShellManager.setActive(3, terminalRemote.isOpen());
      layoutShellManager.setActive(4, terminalRemote.isOpenEntry());
      layoutShellManager.setActive(5, terminalRemote.isOpenExit());
      layoutShellManager.setActive(6, terminalRemote.isLock());
      layoutShellManager.setActive(7, terminalRemote.isLockEntry());
      layoutShellManager.setActive(8, terminalRemote.isLockExit());
      layoutShellManager.setActive(0, terminalLocal.isOutOfOrder());
      layoutShellManager.setActive(9, terminalRemote.isDisabled());
      layoutShellManager.setActive(10, terminalLocal.isUserSelected());
      layoutShellManager.setActive(12, terminalLocal.isReady());
      layoutShellManager.setActive(11, terminalRemote.isNormalForLayoutAlignment());
      // doPriority runs only after all flags are set.
      layoutShellManager.doPriority();

      // Without both gate views, or when the gate hides effraction from terminals, the session
      // alarm is not touched.
      if (gateRemote == null || gateLocal == null || gateLocal.isHideEffractionFromTerminals()) {
        return;
      }

      // A forced gate clears the alarm and returns, so the not-closed check below cannot set it
      // again.
      if (gateRemote.isForced()) {
        layoutShellManager.setSessionAlarm(false);
        return;
      }

      // If the gate is neither forced nor not closed, the current alarm state is left as it was
      // rather than cleared.
      if (gateRemote.isNotClosed()) {
        layoutShellManager.setSessionAlarm(true);
      }

    }
    catch (final Throwable t) {
      PrintOutUtils.catchedThrowable(LayoutAlignment.class, t);
    }
  }

  public static void alignForcedOperation(final TerminalRemote terminalRemote, final ILayoutShellManager layoutShellManager) {
    try {
      if (terminalRemote == null || layoutShellManager == null) {
        return;
      }

      if (terminalRemote.isForcedEntryOperation()) {
        layoutShellManager.setStatusForcedEntryOperation();
      }
      else if (terminalRemote.isForcedExitOperation()) {
        layoutShellManager.setStatusForcedExitOperation();
      }
      else {
        layoutShellManager.setStatusNotForcedOperation();
      }

    }
    catch (final Throwable t) {
      PrintOutUtils.catchedThrowable(LayoutAlignment.class, t);
    }
  }

}
