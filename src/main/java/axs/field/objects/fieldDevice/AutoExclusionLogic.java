/*
 * Decides when a field device should be excluded after repeated failures and when it may be
 * readmitted, using auto-exclusion settings taken from the publisher's bean. Callers report each
 * failure through onFailure and poll onCheck to lift an exclusion once the check timeout has
 * passed. Until onBeanChange loads the bean's settings, the default-constructed
 * AutoExclusionConfiguration applies. isExcluded reports the outcome and reads false whenever the
 * configuration is disabled.
 */
package axs.field.objects.fieldDevice;

import axs.object.beans.AutoExclusionConfiguration;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.FieldDeviceBean;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.time.TimeUtils;

/**
 * Auto Exclusion Logic
 */
class AutoExclusionLogic {

    /**
     * Publisher
     */
    private final BaseBeanPublisher publisher;

    private long exclusionTime = 0L;

    private long failureTime = 0L;

    private int errors = 0;

    private boolean excluded = false;

    private AutoExclusionConfiguration configuration = new AutoExclusionConfiguration();

    public AutoExclusionLogic(BaseBeanPublisher publisher) {
	this.publisher = publisher;
    }

    public void onFailure() {
	if (isExcluded()) {
	    return;
	}
	if (!isEnabled()) {
	    return;
	}
	long currentTimeMillis = System.currentTimeMillis();
	// The window is fixed at its first failure, not sliding. The first failure in a window only
	// stamps failureTime and sets errors to 0, so with failErrors 3 the fourth failure inside the
	// window excludes the device (errors goes 1, 2, 3).
	if ((failureTime == 0) || TimeUtils.isElapsed(failureTime, getFailureTimeout())) {
	    this.failureTime = currentTimeMillis;
	    this.errors = 0;
	} else if (++errors >= getMaxErrors()) {
	    this.excluded = true;
	    // errors is left as is here; it is reset when the next window opens.
	    this.exclusionTime = currentTimeMillis;
	}
    }

    public void onCheck() {
	if (!isExcluded()) {
	    return;
	}
	if (!isEnabled()) {
	    return;
	}
	if (!isCheckEnabled()) {
	    return;
	}
	if (TimeUtils.isElapsed(this.exclusionTime, getCheckTimeout())) {
	    // Clearing failureTime makes the next failure open a fresh window and reset errors.
	    this.failureTime = 0L;
	    this.excluded = false;
	}
    }

    @Override
    public String toString() {
	StringBuilder builder = new StringBuilder();
	builder.append(TextUtils.getName(this));
	builder.append("[");
	builder.append("excluded=").append(isExcluded());
	builder.append(",");
	builder.append("errors=").append(errors);
	builder.append(",");
	builder.append("failureTime=").append(TextUtils.getPreciseTime(failureTime));
	builder.append(",");
	builder.append("exclusionTime=").append(TextUtils.getPreciseTime(exclusionTime));
	builder.append(",");
	builder.append("configuration=").append(this.configuration);
	builder.append("]");
	return builder.toString();
    }

    public boolean isExcluded() {
	// Disabling hides an exclusion without clearing the flag, so re-enabling brings it back;
	// onCheck also does nothing while the configuration is disabled.
	return isEnabled() ? this.excluded : false;
    }

    /**
     * On bean change
     */
    public void onBeanChange() {
	try {
	    FieldDeviceBean bean = (FieldDeviceBean) publisher.getBaseBean();
	    this.configuration = bean.getAutoExclusionConfiguration();
	} catch (Throwable t) {
	    Logger.printTrace(t);
	}
    }

    /**
     * Get Max Errors
     */
    private int getMaxErrors() {
	return configuration.getFailErrors();
    }

    /**
     * Get Failure Timeout
     */
    private int getFailureTimeout() {
	return configuration.getFailureTimeout();
    }

    /**
     * Get check timeout
     */
    private int getCheckTimeout() {
	return configuration.getCheckTimeout();
    }

    /**
     * Is Enabled?
     */
    private boolean isEnabled() {
	return this.configuration.isEnabled();
    }

    /**
     * Is Auto exclusion check enabled
     */
    private boolean isCheckEnabled() {
	return this.configuration.isCheckEnabled();
    }

}
