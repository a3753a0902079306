/*
 * Latches status bits that were raised while tracking was enabled for them, so a bit seen once
 * stays set until it is re-armed or disabled. enableAndReset arms an index and seeds its latch
 * from the notifier's current value. After that, an emission from either notifyChange variant sets
 * the latch, and returns never clear it.
 */
package axs.db.util;

import axs.object.StatusNotifier;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.StatusObserver;
import axs.object.status.StatusValue;

public class StatusImprint implements StatusObserver {

	private final StatusNotifier notifier;
	private final StatusValue status = new StatusValue();
	private final StatusValue enabled = new StatusValue();

	public StatusImprint(StatusNotifier notifier) {
		this.notifier = notifier;
	}

	private void raiseImprint(int index) {
		// Unarmed indices are ignored, so their latch stays false.
		if (this.enabled.getBit(index)) {
			this.status.setBit(true, index);
		}
	}

	public boolean getBit(int index) {
		return this.status.getBit(index);
	}

	public void enableAndReset(int index) {
		this.enabled.setBit(true, index);
		this.status.setBit(this.notifier.getStatusValue((byte) index), index);
	}

	public void disable(int index) {
		this.enabled.setBit(false, index);
		// Both masks are cleared, so a later enable starts fresh.
		this.status.setBit(false, index);
	}

	public void notifyChange(BaseBean bean) {
		if (bean == null || (!(bean instanceof AxsBean))) {
			return;
		}
		StatusValue status = bean.getStatus();
		for (byte index = 0; index<64; index++) {
			if (status.getBit(index)) {
				raiseImprint(index);
			}
		}
	}

	public void notifyChange(BaseBean bean, int index, short alarm, boolean emission) {
		notifyChange(bean, index, alarm, emission, null);
	}

	public void notifyChange(BaseBean bean, int index, short alarm, boolean emission, Object param) {
		if (!emission) {
			return;
		}
		if (StatusValue.isValidIndex(index)) {
			raiseImprint(index);
		}
	}

}
