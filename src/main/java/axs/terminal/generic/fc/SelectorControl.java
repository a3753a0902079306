package axs.terminal.generic.fc;

import axs.db.Selector;
import axs.db.Transaction;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.interfaces.remote.SelectorRemote;
import axs.object.beans.GateBean;
import axs.object.beans.SelectionEnd;
import axs.object.beans.SelectionGuard;
import axs.object.beans.SelectorOutcome;
import axs.util.logger.Logger;

import java.rmi.RemoteException;

/**
 * In a multiterminal context, at the end
 * of a control, a selector must be notified.
 */
public class SelectorControl {

    /**
     * Asks the enabled selector of the gate (entry or exit, depending on the
     * transaction) whether the user can cross the selection.
     * 
     * @param t The terminal
     * @param tr Transaction of the user
     * @return the selector outcome, or no selection if there is no enabled selector
     *         or the check fails.
     */
    public static SelectorOutcome checkUser(ITerminal t, Transaction tr) {
        // A missing transaction, user id 0 or a transaction not marked selector-controllable never
        // reaches a selector; the answer is no selection.
        if(tr == null
                || tr.getUserId() == 0
                || !tr.isSelectorControllable()) {
            return SelectorOutcome.noSelection();
        }

        // Without a gate bean the entry or exit selector id cannot be read, so this returns early
        // rather than failing inside getEnabledSelector.
        if (t == null
                || t.getGateLocal() == null
                || t.getGateLocal().getGateBean() == null) {
            return SelectorOutcome.noSelection();
        }

        // Any failure, remote or in the lookup, is logged and ends in no selection instead of
        // stopping the control.
        try {
            SelectorRemote sel = getEnabledSelector(t, tr);
            if(sel != null){
                return sel.checkUser(tr);
            }
        } catch (Exception e) {
            Logger.printTrace(e);
        }
        return SelectorOutcome.noSelection();
    }

    /**
     * Closes the selection of the user on behalf of an operator who swiped a card.
     *
     * @param t The terminal
     * @param tr Transaction of the user
     * @param selOutcome If attendance must be managed, its offset is added to tr
     * @param operatorTrans Transaction of the operator
     */
    public static boolean closeWithOperatorSwipe(ITerminal t, Transaction tr, SelectorOutcome selOutcome, Transaction operatorTrans) {
        try {
            SelectorRemote sel = getEnabledSelector(t, tr);
            if (sel == null) {
                return false;
            }
            SelectionGuard guard = new SelectionGuard(SelectionEnd.OK);
            // The guard carries the operator's identity, gate and terminal, while the selection
            // closed is the user's.
            guard.setUser(operatorTrans.getUserId());
            guard.setGateTerminal(operatorTrans.getGateId(), operatorTrans.getTerminalId());

            boolean success = sel.closeSelectionNoAttendance(tr.getUserId(), guard);
            // The offset is added whatever closeSelectionNoAttendance returned.
            if (selOutcome.isAttendanceManaged()) {
                tr.addToPayload(selOutcome.getOffset(tr.getTsDate()));
            }
            return success;
        } catch (Exception e) {
            Logger.printTrace(e);
        }

        // Also reached when operatorTrans or selOutcome is null, because the resulting exception
        // is caught above.
        return false;
    }

    /**
     * Acts only when the outcome manages attendance; the offset goes into the payload only if the
     * selector confirms the close. Failures are logged and ignored.
     */
    public static void manageAttendance(ITerminal t, Transaction tr, SelectorOutcome selOutcome) {
        if(selOutcome.isAttendanceManaged()) {
            try {
                SelectorRemote sel = getEnabledSelector(t, tr);
                if (sel != null && sel.closeAttendance(tr.getUserId())){
                    tr.addToPayload(selOutcome.getOffset(tr.getTsDate()));
                }
            } catch (Exception e) {
                Logger.printTrace(e);
            }
        }
    }

    private static SelectorRemote getEnabledSelector(ITerminal t, Transaction tr) throws RemoteException {
        GateBean g = t.getGateLocal().getGateBean();
        // Entry transactions use the gate's entry selector, all others the exit selector.
        int selectorId = tr.isEntry() ? g.getEntrySelector() : g.getExitSelector();
        if(isEnabled(selectorId)) {
            return RemoteLibs.getSelectorRemote(selectorId);
        }

        return null;
    }

    private static boolean isEnabled(int selectorId) throws RemoteException {
        // Id 0 means no selector is configured, so no database lookup is made.
        if (selectorId == 0) {
            return false;
        }

        Selector sel = (Selector) Database.get().selector().get(selectorId);
        return sel != null && sel.isEnabled();
    }
}
