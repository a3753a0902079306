package axs.util;

import java.lang.reflect.Method;

import axs.interfaces.linkable.Initable;
import axs.object.beans.BaseBean;
import axs.object.status.BaseStatus;
import axs.object.status.Status;
import axs.object.status.StatusInfo;
import axs.util.logger.Logger;

/**
 * The status a device is configured with (disabled, debug, ...) and its application to the running
 * device: each described status bit names the method that sets it and the one that resets it,
 * and the device gets the call that matches the configured value.
 */
public final class InitialStatusManager {

	private InitialStatusManager() {
	}

	/** A copy of the status configured in the bean; an empty status when there is none. */
	public static Status getInitialStatus(BaseBean bean) {
		final Status status = bean == null ? null : bean.getStatus();
		// Cloned so that changes to the result leave the bean's status as it is.
		return status == null ? new BaseStatus() : (Status) status.clone();
	}

	/**
	 * Calls, for each described bit of <code>status</code>, the set or the reset method of the
	 * device. Nothing is done while the device is not ready; the status is returned in both cases,
	 * so that it can be applied again later.
	 */
	public static Status setInitialStatus(Initable device, Status status) {
		if (device == null || status == null || !device.isReady()) return status;
		final StatusInfo[] infos = status.getInfo();
		if (infos == null) return status;
		for (StatusInfo info : infos) {
			if (info == null || !info.isEnabled()) continue;
			// A set bit calls the set method and a clear bit the reset method; an empty name means
			// nothing to call for that value.
			final String name = status.getBit(info.getIndex()) ? info.getMethod() : info.getResetMethod();
			if (TextUtils.isEmpty(name)) continue;
			try {
				// getMethod with no parameter types finds only public methods that take no
				// arguments.
				final Method m = device.getClass().getMethod(name);
				m.invoke(device);
			} catch (NoSuchMethodException e) {
				// A missing method is only reported, and the other bits are still applied.
				if (Logger.isEnabled()) Logger.threadReport(TextUtils.getName(device) + ": no initial status method " + name);
			} catch (Throwable t) {
				// Any other failure, including one thrown by the device method, is printed and the
				// loop goes on.
				Logger.printTrace(t);
			}
		}
		return status;
	}
}
