/*
 * Records which special statuses of a display are active. On doPriority it shows only the active
 * status with the lowest number, through the display's setters, or the normal status when none is
 * active. setActive only records a flag, and nothing is shown until doPriority runs. Both methods
 * are synchronized on the host.
 */
package axs.utilities.priority;

import axs.interfaces.local.support.DisplayStatusSetter;

/**
 * Priorities of the special statuses of a display, 0 being the highest. doPriority shows the
 * active status of highest priority again through the display's setters, or the normal status
 * when none is active.
 */
public class DisplayPriorityHost implements PriorityHost {

	public static final int OUT_OF_ORDER = 0;
	public static final int EMERGENCY = 1;
	public static final int MANUAL = 2;
	public static final int OPEN = 3;
	public static final int OPEN_ENTRY = 4;
	public static final int OPEN_EXIT = 5;
	public static final int LOCK = 6;
	public static final int LOCK_ENTRY = 7;
	public static final int LOCK_EXIT = 8;
	public static final int DISABLED = 9;
	public static final int USER_SELECTED = 10;
	public static final int CARD_ALLOWED = 11;
	public static final int NOT_READY = 12;

	/**
	 * This is the size of active and NAMES. The constants above must stay within 0 to
	 * PRIORITIES-1, in this order, because doPriority and toString index by them.
	 */
	public static final int PRIORITIES = 13;

	private static final String[] NAMES = {
		"OUT_OF_ORDER", "EMERGENCY", "MANUAL", "OPEN", "OPEN_ENTRY", "OPEN_EXIT", "LOCK", "LOCK_ENTRY",
		"LOCK_EXIT", "DISABLED", "USER_SELECTED", "CARD_ALLOWED", "NOT_READY"
	};

	private final DisplayStatusSetter display;
	private final boolean[] active = new boolean[PRIORITIES];
	private boolean applying = false;

	public DisplayPriorityHost(final DisplayStatusSetter display) {
		this.display = display;
	}

	public static String toString(final int priority) {
		return priority >= 0 && priority < PRIORITIES ? NAMES[priority] : Integer.toString(priority);
	}

	@Override
	public synchronized void setActive(final int priority, final boolean active) {
		// A priority out of range is ignored without error.
		if (priority >= 0 && priority < PRIORITIES)
			this.active[priority] = active;
	}

	@Override
	public synchronized void doPriority() {
		// the setters called below call back setActive and doPriority: those calls only record
		if (applying)
			return;
		applying = true;
		try {
			// The scan stops at the first active flag. For example, with EMERGENCY (1) and LOCK
			// (6) both active, only setStatusEmergency(true) is called.
			for (int i = 0; i < PRIORITIES; i++) {
				if (active[i]) {
					apply(i);
					return;
				}
			}
			display.setStatusNormal();
		} finally {
			// This is cleared even when a setter throws, otherwise every later doPriority call
			// would return at once.
			applying = false;
		}
	}

	private void apply(final int priority) {
		switch (priority) {
		case OUT_OF_ORDER: display.setStatusOutOfOrder(true); break;
		case EMERGENCY: display.setStatusEmergency(true); break;
		case MANUAL: display.setStatusManualOperation(true); break;
		case OPEN: display.setStatusOpen(true); break;
		case OPEN_ENTRY: display.setStatusOpenEntry(true); break;
		case OPEN_EXIT: display.setStatusOpenExit(true); break;
		case LOCK: display.setStatusLock(true); break;
		case LOCK_ENTRY: display.setStatusLockEntry(true); break;
		case LOCK_EXIT: display.setStatusLockExit(true); break;
		case DISABLED: display.setStatusDisabled(true); break;
		case USER_SELECTED: display.setStatusUserSelected(true); break;
		case CARD_ALLOWED: display.setStatusCardAllowed(true); break;
		// NOT_READY is shown by clearing the ready status rather than by setting a status to true.
		case NOT_READY: display.setStatusReady(false); break;
		default: display.setStatusNormal();
		}
	}

	@Override
	public synchronized String toString() {
		final StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < PRIORITIES; i++)
			if (active[i])
				sb.append(sb.length() > 1 ? "," : "").append(NAMES[i]);
		return sb.append(']').toString();
	}
}
