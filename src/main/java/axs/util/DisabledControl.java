/*
 * Base for transaction-based time-attendance controls. control runs four enablement checks in
 * order: global, controller, transaction and user. It returns GRANTED as soon as one of them
 * fails, so a disabled control never denies. When all four pass, it fetches the same-password
 * history through the performed-TA filter. A non-empty history goes to the subclass's coreControl;
 * an empty one yields the impossible-control result. Subclasses must supply isEnabled(),
 * isEnabledForNotNullUser and coreControl, and may override the controller and transaction checks
 * and the impossible-control result.
 */
package axs.util;

import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;

import java.util.List;

abstract class DisabledControl implements TransactionBasedControl {

	/**
	 * Result used when no usable history exists and the impossible-control setting is on.
	 */
	private static final Result IMPOSSIBLE_TA_CONTROL = new Result(
			(short) 244, true);

	public DisabledControl() {
		super();
	}

	public String toString() {
		return TextUtils.getName(this);
	}

	/**
	 * Prefers the controller's own debugger and falls back to the shared named debugger when the
	 * controller or its debugger is null.
	 */
	protected final Debugger logger(final CardController controller) {
		return controller != null && controller.getDebugger() != null ? controller
				.getDebugger()
				: Logger.getDebugger("Terminal.CardControl");
	}

	public final Result control(final CardController controller,
			final Transaction currentTrn, final User user,
			final TransactionList listOfSamePsw) {
		if (!isEnabled()) {
			logger(controller).debug("%%% -      " + getName() + " is disabled.");
			return GRANTED;
		}
		if (!isEnabled(controller)) {
			logger(controller).debug(
					"%%% -      " + getName()
							+ " is controller-disabled for " + controller);
			return GRANTED;
		}
		if (!isEnabled(currentTrn)) {
			logger(controller).debug(
					"%%% -      " + getName()
							+ " is transaction-disabled for " + currentTrn);
			return GRANTED;
		}
		if (!isEnabled(user)) {
			if (user == null)
				logger(controller).debug(
						"%%% -      " + getName() + " is user-disabled for [null]");
			else
				logger(controller).debug(
						"%%% -      " + getName() + " is user-disabled for [" +
						user.getId() + "," + user.getShortName() + "]");
			return GRANTED;
		}
		
		// listOfSamePsw must be non-null once every check has passed, because it is dereferenced
		// here.
		final List list = listOfSamePsw.getTransactions(
			logger(controller), getFilter());
		// An empty filtered list never reaches coreControl, so subclasses can assume at least one
		// prior transaction.
		final Result result = list.size() > 0 ? coreControl(controller,
				currentTrn, user, list)
				: getImpossibileTaControl();
		
		logger(controller).debug(
				"%%% -      " + getName() + " " + result);
		return result;
	}

	/**
	 * Results 236 and 237 mark a transaction whose recorded direction is to be treated as
	 * inverted.
	 */
	protected static boolean isWrongVersus(final Transaction currentTrn) {
		return currentTrn.getResult() == 236
				|| currentTrn.getResult() == 237;
	}

	/**
	 * For example, a transaction flagged as an entry with result 236 counts as an exit.
	 */
	protected static final boolean isEntry(final Transaction currentTrn) {
		return isWrongVersus(currentTrn) ? !currentTrn.isEntry() : currentTrn
				.isEntry();
	}

	protected final TransactionFilter getFilter() {
		return PerformedTaTransactionFilter.newInstance();
	}

	protected String getName() {
		return TextUtils.getName(this);
	}

	/**
	 * Runs the same four checks as control, but returns a boolean instead of GRANTED and logs
	 * which check failed.
	 */
	public final boolean isEnabled(final CardController controller,
			final Transaction currentTrn, final User user) {
		if (!isEnabled()) {
			logger(controller).debug(
					"%%% -      " + getName() + " is disabled.");
			return false;
		}
		if (!isEnabled(controller)) {
			logger(controller).debug(
					"%%% -      " + getName() + " is disabled(controller).");
			return false;
		}
		if (!isEnabled(currentTrn)) {
			logger(controller).debug(
					"%%% -      " + getName() + " is disabled(transaction).");
			return false;
		}
		if (!isEnabled(user)) {
			logger(controller).debug(
					"%%% -      " + getName() + " is disabled(user).");
			return false;
		}
		logger(controller).debug("%%% -      " + getName() + " is enabled.");
		return true;
	}

	protected abstract boolean isEnabled();

	/**
	 * A null controller disables the control; otherwise the controller's transaction type mask
	 * must have the time-attendance bit.
	 */
	protected boolean isEnabled(final CardController controller) {
		return controller == null ? false : new TransactionMask(controller
				.getTransactionTypeMask()).isTimeAttendance();
	}

	protected boolean isEnabled(final Transaction currentTrn) {
		return currentTrn == null ? false : currentTrn.isTransactionTa();
	}

	/**
	 * Null users are allowed or not by an AcSettings flag; the decision for non-null users is left
	 * to the subclass.
	 */
	protected final boolean isEnabled(final User user) {
		return user == null ? AcSettings
				.isTransactionBasedControlAllowNullUsers()
				: isEnabledForNotNullUser(user);
	}

	protected abstract boolean isEnabledForNotNullUser(User user);

	protected abstract Result coreControl(CardController controller,
			Transaction currentTrn, User user, List listOfSamePsw);

	/**
	 * With the setting off, a missing history simply grants.
	 */
	protected Result getImpossibileTaControl() {
		return isImpossibileTaControlEnabled() ? IMPOSSIBLE_TA_CONTROL
				: GRANTED;
	}

	protected boolean isImpossibileTaControlEnabled() {
		return AcSettings.isImpossibileTaControlEnabled();
	}

}
