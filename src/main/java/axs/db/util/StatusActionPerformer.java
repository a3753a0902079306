/*
 * Runs configured actions when a bean's status bits change, and keeps its own copy of the last
 * bits it saw. The whole-bean notifyChange compares the bean's status with that copy. For each
 * changed bit, it runs the emission or return action configured at that index. The per-bit
 * notifyChange records one bit and runs its action only when the bit really flips, unless actions
 * are forced on notify, in which case repeats run too. Pulse alarms go straight to the
 * StatusNotifier, and the deep helpers log the cases that are skipped.
 */
package axs.db.util;

import axs.db.daemon.ActionScheduler;
import axs.db.types.AlarmUtils;
import axs.object.StatusNotifier;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.object.status.StatusObserver;
import axs.object.status.StatusValue;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;

public class StatusActionPerformer implements StatusObserver {
	
	private static final boolean FORCE_GENERIC_NOTIFY = false;
	private static final boolean ACTION_FORCED_ON_NOTIFY = StoreSettings.isActionForcedOnNotify();

	/**
	 * The last known bit states; every read and write takes a lock on this object.
	 */
	private final StatusValue status = new StatusValue();
	private final StatusNotifier notifier;

	public StatusActionPerformer(StatusNotifier notifier) {
		this.notifier = notifier;
	}

	/**
	 * For example, with bit 5 already true and emission true this gives TRUE, or null when forcing
	 * is on; if bit 5 was false, it is set and FALSE is returned.
	 */
	private Boolean checkAndSet(int index, boolean emission) {						// returns TRUE if already set, null when actions are forced on notify.
		Boolean res;
		synchronized (this.status) {
			if (this.status.getBit(index) == emission) {
				res = ACTION_FORCED_ON_NOTIFY ? null : Boolean.TRUE;
			} else {
				this.status.setBit(emission, index);
				res = Boolean.FALSE;
			}
		}
		return res;
	}

	private StatusValue updateStatus(Status status) {
		StatusValue tmp;
		synchronized (this.status) {
			// The changed bits must be taken before the copy is overwritten with the new status.
			tmp = this.status.changedBits(status);
			this.status.setStatusValue(status);
		}
		return tmp;
	}

	public void notifyChange(BaseBean bean) {
		if (bean == null || (!(bean instanceof AxsBean))) {
			deep("Invalid bean: ", bean);
		} else {
			AxsBean axsBean = (AxsBean) bean;
			StatusValue tmp = updateStatus(axsBean.getStatus());
			if (tmp.isReset()) {
				deep("No diff.", bean);
			} else {
				// Checks all 64 positions. A changed bit that is now set runs its emission action,
				// and one that is now clear runs its return action.
				for (byte index = 0; index<64; index++) {
					if (tmp.getBit(index)) {
						boolean type = axsBean.getStatus().getBit(index);
						int[] actions = type ? axsBean.getEventCfg().getOnEmission() : axsBean.getEventCfg().getOnReturn();
						// A zero entry means no action is configured at that index.
						if (actions[index] != 0) {
							if (Logger.isEnabled()) Logger.actionReport("GENERIC " + bean.getTag() + ".ACTION[" + bean.getStatus().getLabel(index) + "]: " + actions[index] + " ON " + (type ? "EMISSION" : "RETURN"));
							ActionScheduler.runAction(actions[index]);
						}
					}
				}
			}
		}
	}

	public void notifyChange(BaseBean bean, int index, short alarm, boolean emissionReturn) {
		notifyChange(bean, index, alarm, emissionReturn, null);
	}

	public void notifyChange(BaseBean bean, int index, short alarm, boolean emissionReturn, Object param) {
		// Indices rejected by isValidIndex are only logged.
		if (StatusValue.isValidIndex(index)) {
			if (bean == null || (!(bean instanceof AxsBean))) {
				deep("Invalid bean", bean, index, alarm, emissionReturn, param);
			} else {
				AxsBean axsBean = (AxsBean) bean;
				// TRUE marks a duplicate, so nothing runs; FALSE and null both go on to run the
				// action.
				Boolean forced = checkAndSet(index, emissionReturn);
				if (forced == null) {
					deep("BIT FORCED", bean, index, alarm, emissionReturn, param);
				} else if (forced.booleanValue()) {
					deep("Bit already set", bean, index, alarm, emissionReturn, param);
					return;
				}
				int[] actions = emissionReturn ? axsBean.getEventCfg().getOnEmission() : axsBean.getEventCfg().getOnReturn();
				if (actions[index] == 0) {
					deep("No action", bean, index, alarm, emissionReturn, param);
				} else {
					if (Logger.isEnabled()) Logger.actionReport("SPECIFIC " + bean.getTag() + ".ACTION[" + bean.getStatus().getLabel(index) + "]: " + actions[index] + " ON " + (emissionReturn ? "EMISSION" : "RETURN"));
					ActionScheduler.runAction(actions[index]);
				}
			}
		} else {
			deep("Invalid index", bean, index, alarm, emissionReturn, param);
		}
	}

	public boolean notifyPulseAlarm(short alarm, Object param) {
		if (Logger.isEnabled()) Logger.actionError("PULSE ALARM: " + alarm);
		// Skips the bit copy and returns the notifier's own result.
		return getStatusNotifier().notifyPulseAlarm(alarm, param);
	}

	private final StatusNotifier getStatusNotifier() {
		return this.notifier;
	}

	private void deep(String txt, BaseBean bean) {
		if (Logger.isEnabled()) Logger.actionError("* " + txt + "(" + ((bean == null) ? "bean=null" : bean.getTag()) + ")");
	}

	private void deep(String txt, BaseBean bean, int index, short alarm, boolean emissionReturn, Object param) {
		// Uses the status label when there is one, otherwise the raw index.
		if (Logger.isEnabled()) Logger.actionError("* " + txt + "(" + ((bean == null) ? "bean=null" : bean.getTag()) + "," + ((bean == null || bean.getStatus() == null) ? "index=" + index : bean.getStatus().getLabel(index)) + "," + AlarmUtils.getAlarmString(alarm) + "," + (emissionReturn ? "EMISSION" : "RETURN") + (param == null ? "" : ",param=" + param) + ")");
	}

}
