package axs.util;

import axs.db.Transaction;
import axs.util.properties.AcSettings;

/**
 * Rest control over several days: within the last days (by default 7) the user must have had one
 * rest at least as long as the weekly rest (by default 34 hours and 50 minutes). It works like
 * {@link DurationControl} over that longer window; in strict mode a history too short to decide
 * fails the control.
 */
class DaysControl extends DurationControl {

	private static final int[] RESULTS_STRICT = new int[] { CONTROL_FAILED,
			CONTROL_PASSED, CONTROL_FAILED, CONTROL_FAILED, CONTROL_FAILED,
			CONTROL_FAILED, CONTROL_FAILED, CONTROL_FAILED, CONTROL_FAILED,
			CONTROL_PASSED, CONTROL_FAILED, CONTROL_FAILED, CONTROL_FAILED, };

	public DaysControl() {
		this(false);
	}

	public DaysControl(final boolean aVi) {
		super(aVi);
	}

	protected long getMaxBackTrack(final Transaction currentTrn) {
		return currentTrn.getTsDate() - 60000L * (1440L * AcSettings.getTransactionBasedControlDays()
				+ AcSettings.getTransactionBasedControlDaysRemainder());
	}

	protected long getDurationTime() {
		return 60000L * AcSettings.getTransactionBasedControlDaysDurationTime();
	}

	protected int[] getResultValues() {
		return AcSettings.isTransactionBasedControlDaysStrict() ? RESULTS_STRICT : super.getResultValues();
	}

	public boolean isEnabled() {
		return AcSettings.getTransactionBasedControlDays() > 0 && AcSettings.getTransactionBasedControlDaysDurationTime() > 0;
	}
}
