package axs.db.types;

import axs.db.Transaction;
import axs.interfaces.CardController;

/**
 * Methods for interpreting the results and actions of the
 * controller.
 */
public class ControlUtils implements Alarms
{
	/**
	 * Alarm codes counted as weak grants, including the strong grants 2 and 3.
	 */
	private static final short AUTHORIZATIONS[] = new short[] {
		2, 3, 52, 69, 96, 61,
	};

	/**
	 * Alarm codes counted as out-of-time results.
	 */
	private static final short TIMES[] = new short[] {
		69, 96, 30,
	};

	/**
	 * Returns false when the transaction is null or blocked.
	 */
	public static boolean isApbControlNotBlocking(final Transaction transaction) {
		if (transaction == null) {
			return false;
		}
		// Only an unblocked transaction can qualify, and then only with an anti-passback result.
		if (transaction.isTransactionNotBlocked()) {
			return AlarmUtils.isApbResult(transaction.getResult());
		}
		return false;
	}

	/**
	 * Returns true when the transaction or the device is null.
	 */
	public static boolean isInOutControlEnabled(final Transaction transaction, final CardController device) {
		// Missing data leaves the control enabled, opposite to the not-blocking checks.
		if (transaction == null || device == null) {
			return true;
		}
		// Entry and exit use separate time-authorization switches of the terminal behavior.
		if (transaction.isEntry() && !device.getITerminalBehavior().isAuthTimeInEnabled()) {
			return false;
		} else if (!transaction.isEntry() && !device.getITerminalBehavior().isAuthTimeOutEnabled()) {
			return false;
		} else {
			return true;		
		}
	}

	/**
	 * Returns false when the transaction or the device is null.
	 */
	public static boolean isInOutControlNotBlocking(final Transaction transaction, final CardController device) {
		if (transaction == null || device == null) {
			return false;
		}
		if (transaction.isEntry()) {
			if (device.getITerminalBehavior().isAuthTimeInNotBlocking()) {
				return true;
			}
		} else {
			if (device.getITerminalBehavior().isAuthTimeOutNotBlocking()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns false when the transaction or the device is null.
	 */
	public static boolean isInOutControlBlocking(final Transaction transaction, final CardController device) {
		// Not simply the negation of isInOutControlNotBlocking: both return false on null input.
		if (transaction == null || device == null) {
			return false;
		}
		if (transaction.isEntry()) {
			if (!device.getITerminalBehavior().isAuthTimeInNotBlocking()) {
				return true;
			}
		} else {
			if (!device.getITerminalBehavior().isAuthTimeOutNotBlocking()) {
				return true;
			}
		}
		return false;
	}

	/*
	 * Continues when access is granted, or when the control is not
	 * blocking and the alarm is an out-of-time one.
	 */
	public static boolean isInOutControlContinue(final Transaction transaction, final CardController device, final short alarm) {
		// An out-of-time alarm lets the transaction continue only when the terminal is set to not
		// block for that direction.
		return (isAccessGranted(alarm) || (isInOutControlNotBlocking(transaction, device) && isOutOfTime(alarm)));
	}

	public static boolean isTransactionPerformed(final short alarm) {
		return isAccessGranted(alarm);
	}

	/**
	 * True for alarm 2 or 3, false for the rest.
	 */
	public static boolean isAccessGranted(final short alarm) {
		return (alarm == 2 || alarm == 3);
	}

	/**
	 * True for alarm 50 or 460, false for the rest.
	 */
	public static boolean isTransitNotHappened(final short alarm) {
		return (alarm == 50 || alarm == 460);
	}

	public static final boolean isWeakAccessGranted(final short alarm) {
		return isXAccessGranted(alarm, AUTHORIZATIONS);
	}

	public static final boolean isOutOfTime(final short alarm) {	
		return isXAccessGranted(alarm, TIMES);
	}

	public static final boolean isApbLunchFailed(final short alarm) {
		return (alarm == 90);
	}

	public static final boolean isRevertUserZone(final short alarm) {	
		return (alarm == 50);
	}

	/**
	 * Linear scan; the tables are short.
	 */
	private static final boolean isXAccessGranted(final short alarm, final short[] table) {
		for (int i = 0; i < table.length; i++) {
			if (alarm == table[i]) {
				return true;
			}
		}
		return false;
	}
}
