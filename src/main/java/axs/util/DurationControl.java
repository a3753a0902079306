/*
 * Checks on an entry, or on any transaction when the control is versus-independent, that enough
 * time passed since the card's previous activity. It walks the same-password history and stops at
 * the first transaction older than the back-track limit, so it covers the whole window only when
 * the list is ordered newest first. The walk returns PASSED as soon as a qualifying gap is found.
 * Otherwise it classifies the pair t1, the first transaction beyond the limit, and t2, the oldest
 * one inside it, by direction and by distance from the limit, and looks that pair up in
 * RESULTS_DURATION. PASSED maps to GRANTED, FAILED to a 238 denial, and UNKNOW to the
 * impossible-control result.
 */
package axs.util;

import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.CardController;
import axs.util.properties.AcSettings;
import axs.util.time.TimeDelta;

import java.util.Iterator;
import java.util.List;

/**
 * Controllo di durata.
 */
class DurationControl extends DisabledControl {

	private static final Result IMPOSSIBLE_DURATION_CONTROL = new Result(
			(short) 245, true);

	/**
	 * Read once when the class is initialised, like the two correction constants.
	 */
	private static final boolean FORCE_VERSUS_CORRECTION =
			AcSettings.isTransactionBasedControlVersusCorrection();

	/**
	 * The settings are in minutes and converted to milliseconds; for example, 5 becomes 300000.
	 */
	private static final long MISSING_CORRECTION =
		60000L * AcSettings.getTransactionBasedControlMissingCorrection();
	private static final long WORK_CORRECTION =
		60000L * AcSettings.getTransactionBasedControlWorkCorrection();
	
	/**
	 * applyVersusCorrection is also forced on by the settings flag, even for a versus-dependent
	 * instance.
	 */
	protected final boolean versusIndependent, applyVersusCorrection;

	protected static final int CONTROL_PASSED = 0;
	protected static final int CONTROL_FAILED = 1;
	protected static final int CONTROL_UNKNOW = 2;

	private static final String[] CONTROL_TAGS = new String[] {
			"PASSED", "FAILED", "UNKNOW" };

	/**
	 * Indexed by getResultIndex. Indexes 1 and 9 (t2 an entry far enough from the limit, with t1
	 * absent or an exit) pass; every not-elapsed index fails; indexes 0, 5, 7 and 11 are unknown;
	 * index 3 fails even though it has elapsed.
	 */
	private static final int[] RESULTS_DURATION = new int[] { CONTROL_UNKNOW,
			CONTROL_PASSED, CONTROL_FAILED, CONTROL_FAILED, CONTROL_FAILED,
			CONTROL_UNKNOW, CONTROL_FAILED, CONTROL_UNKNOW, CONTROL_FAILED,
			CONTROL_PASSED, CONTROL_FAILED, CONTROL_UNKNOW, CONTROL_FAILED, };

	public DurationControl() {
		this(false);
	}

	public DurationControl(final boolean aVi) {
		super();
		versusIndependent = aVi;
		applyVersusCorrection = aVi || FORCE_VERSUS_CORRECTION;
	}

	protected Result getImpossibileTaControl() {
		return isImpossibileTaControlEnabled() ? IMPOSSIBLE_DURATION_CONTROL
				: GRANTED;
	}

	protected Result coreControl(final CardController controller,
			final Transaction currentTrn, final User user, 
			final List listOfSamePsw) {
		// In versus-dependent mode, exits are granted without any check.
		if (versusIndependent || isEntry(currentTrn)) {
			// When only the first transaction of the day is checked and one already exists today,
			// the current transaction is granted.
			if (isCheckOnlyFirst(controller, listOfSamePsw)) {
				logger(controller).debug("%%% -      THIS IS NOT THE FIRST TRANSACTION.");
				return GRANTED;
			}
			final int durationControl = getDurationControl(
					controller, currentTrn, listOfSamePsw,
					getMaxBackTrack(currentTrn),
					getDurationTime());
			return durationControl == CONTROL_UNKNOW ? getImpossibileTaControl()
					: (durationControl == CONTROL_FAILED ? onFailed() : GRANTED);
		}
		return GRANTED;
	}

	protected long getMaxBackTrack(final Transaction currentTrn) {
		// For example, a transaction at 10:00 with a setting of 120 minutes gives a limit of 08:00
		// in milliseconds.
		return currentTrn.getTsDate()
				- (60000 * AcSettings
						.getTransactionBasedControlMaxBackTrack());
	}

	protected long getDurationTime() {
		return 60000 * AcSettings.getTransactionBasedControlDurationTime();
	}

	protected Result onFailed() {
		return new Result((short) 238, false);
	}

	protected int getDurationControl(final CardController controller,
			final Transaction currentTrn, final List listOfSamePsw, 
			final long mbt, final long dt) {
		// pt is the later transaction of the pair being tested and starts as the current one; t2
		// tracks the oldest transaction seen inside the window, and t1 stays null if the history
		// ends inside it.
		Transaction t1 = null, t2 = currentTrn, pt = currentTrn;
		for (final Iterator iterator = listOfSamePsw.iterator(); iterator
				.hasNext();) {
			final Transaction trn = (Transaction) iterator.next();
			if (trn.getTsDate() < mbt) {
				t1 = trn;
				break;
			}
			// Without correction, consecutive entries just move the anchor back, so a run of
			// entries is measured from its oldest entry to the exit that precedes it.
			if (isEntry(trn) && !applyVersusCorrection) {
				pt = trn;
			} else {
				if (pt != null) {
					// For example, with a duration of 30 minutes, no correction, the current entry
					// at 12:00 and a previous exit at 11:20, the 40-minute gap passes.
					if (elapsed(trn, pt, dt)) {
						logger(controller).debug(
								"%%% -      " + getName() + " PASSED" + TextUtils.getCRLF() + 
								"ENTRY: " + TransactionList.toString(pt) + TextUtils.getCRLF() + 
								"EXIT : " + TransactionList.toString(trn) + TextUtils.getCRLF() + 
								"CORR.: " + applyVersusCorrection);
						return CONTROL_PASSED;
					}
					// Clearing the anchor allows only one test per anchor; without correction,
					// later pairs are not tested until another entry sets a new one.
					pt = null;
				}
				// With correction, every transaction becomes the next anchor, so each adjacent
				// pair is tested.
				if (applyVersusCorrection) {
					pt = trn;
				}
			}
			t2 = trn;
		}
		final int index = getResultIndex(t1, t2, dt, mbt); 
		final int result = getResultValues()[index];
		logger(controller).debug("%%% -      " + getName() + " t1=" + TransactionList.toString(t1) + ",t2=" + 
				TransactionList.toString(t2) + ",d.t=" + new TimeDelta(dt) + ",mbt=" + TextUtils.getPreciseTime(mbt) + 
				",index=" + index + ",result=" + TextUtils.getString(CONTROL_TAGS, result));
		return result;
	}

	private boolean elapsed(final Transaction trnA,
			final Transaction trnB, final long dt) {
		// trnB is the later transaction, so the gap is non-negative for a newest-first list.
		final long gap = trnB.getTsDate() - trnA.getTsDate();
		final boolean isCorrection =!isEntry(trnA) && isEntry(trnB);
		// isCorrection='letto uscita + badge entrata' in aVi oppure
		// 'n entry / 1 exit' in ~aVi
		if (isCorrection) {
			return gap >= dt;
		}
		// Without correction, only an exit followed by an entry can pass.
		if (!applyVersusCorrection) {
			return false;
		}
		if (isEntry(trnA) == isEntry(trnB)) {
			// in ~aVi segnalazione 1 entry / 1 exit
			// in aVi segnalazione uscita + uscita
			return (gap - MISSING_CORRECTION) >= dt;
		}
		return (gap - WORK_CORRECTION) >= dt;
	}

	/**
	 * Measures the absolute distance between the back-track limit and t2.
	 */
	private boolean elapsed(final long tmsp, final Transaction trn,
			final long dt) {
		final long out = MathUtils.abs(trn.getTsDate() - tmsp);
		final boolean elapsed = out >= dt;
		return elapsed;
	}

	private int getResultIndex(final Transaction t1, final Transaction t2,
			final long dt, final long mbt) {
		// Odd indexes mean t2 lies at least the duration away from the limit; the pairs are
		// grouped by t1 being absent, an entry or an exit.
		if (t1 == null) {
			if (t2 == null) {
				// [null, null]
				return 0;
			} else {
				// [null, X]
				if (isEntry(t2)) {
					// [null, IN]
					return elapsed(mbt, t2, dt) ? 1 : 2;
				} else {
					// [null, OUT]
					return elapsed(mbt, t2, dt) ? 3 : 4;
				}
			}
		} else {
			if (isEntry(t1)) {
				if (isEntry(t2)) {
					// [IN, IN]
					return elapsed(mbt, t2, dt) ? 5 : 6;
				} else {
					// [IN, OUT]
					return elapsed(mbt, t2, dt) ? 7 : 8;
				}
			} else {
				if (isEntry(t2)) {
					// [OUT, IN]
					return elapsed(mbt, t2, dt) ? 9 : 10;
				} else {
					// [OUT, OUT]
					return elapsed(mbt, t2, dt) ? 11 : 12;
				}
			}
		}
	}

	/**
	 * Overridable so that subclasses can map the same indexes to different outcomes.
	 */
	protected int[] getResultValues() {
		return RESULTS_DURATION;
	}

	/**
	 * Requires the user's time-control flag; then the result is LogicUtils.xor of this instance's
	 * versus-independent flag and the user's one-in-one-out flag.
	 */
	protected final boolean isEnabledForNotNullUser(final User user) {
		return user.getTimeControl() ? LogicUtils.xor(versusIndependent, user
				.getOneInOneOut()) : false;
	}

	public boolean isEnabled() {
		// Enabled when either the duration or the back-track setting is positive.
		return AcSettings.getTransactionBasedControlDurationTime() > 0
				|| AcSettings.getTransactionBasedControlMaxBackTrack() > 0;
	}
	
	/**
	 * Scans until the first transaction before midnight today; with onlyIn set, only entries
	 * count.
	 */
	protected boolean hasTodayTransactions(final List listOfSamePsw,
			final boolean onlyIn) {
		final long startOfToday = BaseDateTime.getTodayAt(0, 0).getTime();
		for (final Iterator iterator = listOfSamePsw.iterator(); iterator.hasNext();) {
			final Transaction trn = (Transaction) iterator.next();
			if (trn.getTsDate() < startOfToday) {
				break;
			} else if (new DateTime(trn.getTsDate()).isToday()) {
				if (onlyIn) {
					if (isEntry(trn)) return true;
				} else {
					return true;
				}
			}
		}
		return false;
	}
	
	protected boolean isCheckOnlyFirst(final CardController controller,
			final List listOfSamePsw) {
		if (AcSettings.isTransactionBasedControlCheckOnlyFirst(versusIndependent)) {
			// A versus-dependent instance looks only for today's entries, while a
			// versus-independent one accepts any transaction today.
			final boolean out = hasTodayTransactions(listOfSamePsw, !versusIndependent);
			logger(controller).debug("%%% -      CHECKS ONLY FIRST TRANSACTION: " + out);
			return out;
		} else {
			logger(controller).debug("%%% -      CHECKS ALL THE TRANSACTIONS.");
			return false;
		}
	}

}
