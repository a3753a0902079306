/*
 * Holds the outcome of an access control check: a short result code, a pass flag telling whether
 * access is or would be granted, and extra flags set by the controls. When a TransactionResult is
 * attached, getResult and isPass read from it instead of the stored fields, so setResult and
 * setPass then have no visible effect. Static helpers read Transaction objects in the same way,
 * and set copies this result back onto a transaction. startSession resets most fields so the
 * object can be reused as session data.
 */
package axs.util;

import axs.db.Transaction;
import axs.db.types.AlarmUtils;
import axs.db.types.ControlUtils;
import axs.interfaces.session.SessionData;
import axs.util.control.Answer;
import axs.util.parsing.StringType;
import axs.util.parsing.TransactionResult;

/**
 * Pass: When pass==true then access is/would-be granted.
 */
public class Result implements SessionData, Answer, Cloneable {

    /**
     * Every caller shares this one instance, so changing it through a setter changes it for all of
     * them.
     */
    public final static Result GRANTED =
        new Result((short) 2, true);

    private static final long serialVersionUID = -1520220292291096241L;

    private short result;
    private boolean pass;
    private boolean escortRequired = false;
    private boolean escortCapable = false;
    private boolean zoneChanged = false;
    private boolean haveHighRights = false;
    private String postMessage = null;
    private int currentUserConfigurableUserType = 0;
    private TransactionResult transactionResult;
    private boolean noTransit = false;

    /**
     * Result codes for which a transit counts as not performed, whatever the performed flag says.
     */
    private static final short[] NOT_PERFORMED_CODES = { 50, 78 };

    public Result() {
    }

    public Result(short res, boolean pass) {
        this.result = res;
        this.pass = pass;
    }

    public boolean isPass() {
        // For example, with an attached TransactionResult whose isOpen is false, this returns
        // false even after setPass(true).
        return getTransactionResult() == null ? pass : getTransactionResult().isOpen().getBoolean();
    }

    public short getResult() {
        return getTransactionResult() == null ? result : (short) getTransactionResult().getControl().getInt();
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public void setResult(short res) {
        this.result = res;
    }

    public boolean isAccessGranted() {
        return ControlUtils.isAccessGranted(getResult());
    }

    public boolean isWeakAccessGranted() {
        return ControlUtils.isWeakAccessGranted(getResult());
    }

    public boolean isOutOfTime() {
        return ControlUtils.isOutOfTime(getResult());
    }

    public String toString() {
        final axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder("Result: ");
        sb.append(AlarmUtils.getAlarmString(getResult()) + "(" + getResult() + ")");
        sb.append(" | pass: ");
        sb.append(isPass());
        sb.append(" // escortRequired: ");
        sb.append(isEscortRequired());
        sb.append(" | escortCapable: ");
        sb.append(isEscortCapable());
        sb.append(" | zoneChanged: ");
        sb.append(isZoneChanged());
        sb.append(" | haveHighRights: ");
        sb.append(isHaveHighRights());
        sb.append(" | postMessage: ");
        sb.append(getPostMessage());
        sb.append(" | currentUserConfigurableUserType: ");
        sb.append(getCurrentUserConfigurableUserType());
        sb.append(" | transactionResult: ");
        sb.append(getTransactionResult());
        return sb.toString();
    }

    public Object clone() {
        try {
            Result r = (Result)super.clone();
            // super.clone copies the fields shallowly, and the TransactionResult is cloned as well
            // so that the copy and the original can change apart.
            r.setTransactionResult(getTransactionResult() != null ? getTransactionResult().clone() : null);
            return r;
        } catch (final CloneNotSupportedException e) {
            // should not happen
            throw new InternalError();
        }
    }

    public boolean isEscortCapable() {
        return escortCapable;
    }

    public boolean isEscortRequired() {
        return escortRequired;
    }

    public void setEscortCapable(boolean escortCapable) {
        this.escortCapable = escortCapable;
    }

    public void setEscortRequired(boolean escortRequired) {
        this.escortRequired = escortRequired;
    }

    public boolean isZoneChanged() {
        return zoneChanged;
    }

    public void setZoneChanged(boolean zoneChanged) {
        this.zoneChanged = zoneChanged;
    }

    public String getPostMessage() {
        return postMessage;
    }

    public void setPostMessage(String postMessage) {
        this.postMessage = postMessage;
    }

    public int getCurrentUserConfigurableUserType() {
        return currentUserConfigurableUserType;
    }

    public void setCurrentUserConfigurableUserType(int currentUserConfigurableUserType) {
        this.currentUserConfigurableUserType = currentUserConfigurableUserType;
    }

    public void startSession() {
        // haveHighRights, noTransit and transactionResult are left untouched, so an attached
        // TransactionResult still decides getResult and isPass after a reset.
        setResult((short) 0);
        setPass(false);
        setEscortRequired(false);
        setEscortCapable(false);
        setZoneChanged(false);
        setPostMessage(null);
        setCurrentUserConfigurableUserType(0);
    }

    public void endSession() {
    }

    public static boolean isNotBlocking(Transaction t) { // no limitationUser
        return t == null ? false : t.isTransactionNotBlocked();
    }

    public static boolean isForced(Transaction t) {
        if (t == null) {
            return false;
        }
        // Order matters: a not-blocked transaction is never forced, even when its forced flag is
        // set or its result is 15.
        if (isNotBlocking(t)) { // no limitationUser
            return false;
        }
        if (t.isTransactionForced()) { // limitationUser
            return true;
        }
        if (t.getResult() == 15) {
            return true;
        }
        // Otherwise a transaction is forced when a transit was performed although ControlUtils
        // does not count its result as granted.
        return isTransitPerformed(t) && !ControlUtils.isAccessGranted(t.getResult());
    }

    public void set(Transaction t) {
        if (t != null) {
            // Writes the effective code and marks the transit performed only when pass is true and
            // the code is not in NOT_PERFORMED_CODES.
            t.setResult(getResult());
            t.setTransactionPerformed(isTransitPerformed(getResult(), isPass()));
        }
    }

    public static boolean isTransactionAuthorized(Transaction t) {
        // A null transaction gives false, and a not-blocked transaction counts as authorized even
        // when its own access is not granted.
        return t == null ? false : t.isAccessGranted() || isNotBlocking(t);
    }

    public static boolean isTransitPerformed(Transaction t) {
        return t == null ? false : isTransitPerformed(t.getResult(), t.isTransactionPerformed());
    }

    public static short getResultOrNotBlocking(Transaction t) {
        // A not-blocked transaction reports code 2, the same code GRANTED carries.
        return isNotBlocking(t) ? (short) 2 : t.getResult();
    }

    private static boolean isTransitPerformed(short result, boolean performed) {
        // For example, result 78 with performed true gives false, while result 2 with performed
        // true gives true.
        for (int i = 0; i < NOT_PERFORMED_CODES.length; i++) {
            if (result == NOT_PERFORMED_CODES[i]) {
                return false;
            }
        }
        return performed;
    }

    public final boolean isHaveHighRights() {
        return haveHighRights;
    }

    public final void setHaveHighRights(boolean haveHighRights) {
        this.haveHighRights = haveHighRights;
    }

    public TransactionResult getTransactionResult() {
        return transactionResult;
    }

    public void setTransactionResult(TransactionResult transactionResult) {
        this.transactionResult = transactionResult;
    }

    public boolean isNoTransit() {
        return noTransit;
    }

    public void setNoTransit(boolean noTransit) {
        this.noTransit = noTransit;
    }

    public static String screen(Result r) {
        // Follows the result, its transaction result and that screen in turn, returning null as
        // soon as any of them is null.
        if (r == null) return null;
        final TransactionResult tr = r.getTransactionResult();
        if (tr == null) return null;
        final StringType s = tr.getScreen();
        return s == null ? null : s.getString();
    }
}
