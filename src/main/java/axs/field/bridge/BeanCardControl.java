/*
 * Adapts an IBeanCardControl bean to the CardController interface for one direction of passage.
 * Nearly every method forwards to the bean. The entry flag, fixed at construction, decides whether
 * getITerminalBehavior returns the bean's entry or exit behavior, and isApbDropZone reads through
 * that choice. The debugger is held alongside for callers that fetch it.
 */
package axs.field.bridge;

import axs.db.types.ITerminalBehavior;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.interfaces.IBeanCardControl;
import axs.object.beans.HttpRequestSettings;
import axs.object.status.Status;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class BeanCardControl implements CardController {
	
	private final Debugger debugger;
	private final IBeanCardControl bean;
	/**
	 * True selects the entry behavior and false the exit behavior; the choice cannot change after
	 * construction.
	 */
	private final boolean entry;
	
	public BeanCardControl(Debugger debugger, IBeanCardControl bean, boolean entry) {
		this.debugger = debugger;
		this.bean = bean;
		this.entry = entry;
	}
	
	public Status getStatus() {
		return bean.getStatus();
	}

	public int getId() {
		return bean.getId();
	}

	/**
	 * Serialization writes and reads only the bean, so the debugger and the entry flag are not
	 * part of the stream and come from the constructor.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		bean.writeExternal(out);
	}

	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException {
		bean.readExternal(in);
	}

	public int getGateId() {
		return bean.getGateId();
	}

	public byte getTransactionTypeMask() {
		return bean.getTransactionTypeMask();
	}

	public ITerminalBehavior getITerminalBehavior() {
		return entry ? bean.getBehaviorEntry() : bean.getBehaviorExit();
	}

	/**
	 * Forcing and its reset are stored on the bean, not on this adapter, so any other controller
	 * wrapping the same bean sees them.
	 */
	public void setForcingITerminalBehavior(ITerminalBehavior forcingBehavior)
			throws UnsupportedOperationException {
		bean.setForcingITerminalBehavior(forcingBehavior);
	}

	public void resetForcingITerminalBehavior()
			throws UnsupportedOperationException {
		bean.resetForcingITerminalBehavior();
	}

	public void setForcingTransactionTypeMask(byte transactionTypeMask) {
		bean.setForcingTransactionTypeMask(transactionTypeMask);
	}

	public void resetForcingTransactionTypeMask() {
		bean.resetForcingTransactionTypeMask();
	}

	public boolean isPinNecessary() {
		return bean.isPinNecessary();
	}

	public boolean isRangeEnabled() {
		return bean.isRangeEnabled();
	}

	public boolean isDegradedModeEnabled() {
		return bean.isDegradedModeEnabled();
	}

	public boolean isLdaActionStart() {
		return bean.isLdaActionStart();
	}

	/**
	 * Here the direction comes from the caller's argument, not from the stored entry flag.
	 */
	public int getLeaveZoneId(boolean currentEntry) {
		return bean.getLeaveZoneId(currentEntry);
	}

	public int getArrivalZoneId(boolean currentEntry) {
		return bean.getArrivalZoneId(currentEntry);
	}
	
	public boolean isAutomaticCardRecession() {
	    return bean.isAutomaticCardRecession();
	}
	
	public int getOperativeLocationId() {
		return bean.getOperativeLocationId();
	}

	public boolean isAuthorizeNonSignificativeOperativeLocation() {
		return bean.isAuthorizeNonSignificativeOperativeLocation();
	}

	public boolean isGateForcedOnNullTransaction() {
		return bean.isGateForcedOnNullTransaction();
	}

	public boolean isForceResultPass() {
		return bean.isForceResultPass();
	}

	public HttpRequestSettings getHttpRequestSettings() {
		return bean.getHttpRequestSettings();
	}
	
	public int getNetDeviceId() {
	    return bean.getNetDeviceId();
	}
	
	public String getAcronym() {
	    return bean.getAcronym();
	}
	
	public Debugger getDebugger() {
		return debugger;
	}
	
	public String toString() {
		return TextUtils.getName(this) + "{" + bean + "}";
	}

	public boolean isControlOnAuthorization() {
		return bean.isControlOnAuthorization();
	}

	public String getReaderAcronym() {
		return bean.getReaderAcronym();
	}

	public String getGateAcronym() {
		return bean.getGateAcronym();
	}

    public int getPathControlFailureActionId() {
        return bean.getPathControlFailureActionId();
    }

    public int getPathControlEndingActionId() {
        return bean.getPathControlEndingActionId();
    }

    /**
     * The answer depends on the direction chosen by entry, so entry and exit controllers over the
     * same bean can answer differently.
     */
    public boolean isApbDropZone() {
        return getITerminalBehavior().isApbDropZone();
    }
}
