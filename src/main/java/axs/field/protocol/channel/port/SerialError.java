/*
 * Tracks, for each serial event type in ISerialPort.EVENTS, whether it is enabled, whether it is
 * currently on, how many reports and state changes it had and when the last one was recorded, and
 * renders this as text. Event numbers are one-based: event n uses slot n-1, and numbers outside 1
 * to EVENTS.length are ignored by setters and give null or 0 from getters. notifyOnEvent or
 * set(Properties) must enable an event first, since notifyEvent drops reports for disabled ones.
 * The pulse flag, fixed at construction, picks how each report updates the slot.
 */
package axs.field.protocol.channel.port;

import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.properties.Properties;

public class SerialError extends ProxyDebugger {
	/**
	 * The on/off state is not stored directly: an event is on when its last emission time is later
	 * than its last return time, and both start at 0, so a new slot is off.
	 */
	private static class Error {
		long lastEventTime;
		long lastEventEmissionNano;
		long lastEventReturnNano;
		long eventCount;
		long eventTotal;
		boolean enabled;

		public boolean isError() {
			return lastEventEmissionNano > lastEventReturnNano;
		}

		public String toString() {
			if (!enabled) {
				return "[DISABLED]";
			}

			// eventTotal counts every accepted report, while eventCount counts only off-to-on and
			// on-to-off changes, so a slot can show COUNT=0 with a nonzero TOTAL.
			if (eventTotal == 0) {
				return "[NONE]";
			}

			return isError() ?
								"[ON! FROM " + TextUtils.getPreciseTime(lastEventTime) +
									",COUNT=" + eventCount + ",TOTAL=" + eventTotal + "]" :
								"[OFF FROM " + TextUtils.getPreciseTime(lastEventTime) +
								",COUNT=" + eventCount + ",TOTAL=" + eventTotal + "]";
		}
	}

	/**
	 * One slot per event type, filled in the constructor so no entry is ever null.
	 */
	private final Error[] errors = new Error[ISerialPort.EVENTS.length];
	private final boolean pulse;

	public SerialError(boolean usePulse) {
		super("Serial");
		for (int i=0 ; i<errors.length ; i++) {
			errors[i] = new Error();
		}
		this.pulse = usePulse;
	}

	public SerialError(Properties config, boolean usePulse) {
		this(usePulse);
		set(config);
	}

	public boolean isSerialEventEnabled() {
		for (int i=0 ; i<ISerialPort.EVENTS.length ; i++) {
			if (errors[i].enabled) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Reads the key "serial.event." plus the event's name plus ".enabled", defaulting to false;
	 * for an out-of-range event the config is not read at all.
	 */
	public static boolean isSerialEventEnabled(Properties config, int event) {
		int index = event - 1;
		return isValid(index) ? config.get("serial.event." + ISerialPort.EVENTS[index] + ".enabled", false) : false;
	}

	/**
	 * Every event is reset from the config, so an event whose key is missing ends up disabled even
	 * if it was enabled before.
	 */
	public void set(Properties config) {
		for (int i=0 ; i<ISerialPort.EVENTS.length ; i++) {
			notifyOnEvent(i+1, isSerialEventEnabled(config, i+1));
		}
	}

	/**
	 * Builds one line per event, the name padded to 20 characters, then ": " and that event's
	 * state, each ending in CRLF.
	 */
	public static String toString(SerialError serialError) {
		if (serialError == null) {
			return "[NULL]";
		}

		StringBuilder builder = new StringBuilder(ISerialPort.EVENTS.length * 40);

		for (int i=0 ; i<ISerialPort.EVENTS.length ; i++) {
			int event = i+1;
			String event1 = TextUtils.addSpaces(ISerialPort.EVENTS[i], 20, false);
			builder.append(event1 + ": " + serialError.toString(event) + TextUtils.getCRLF());
		}
		return builder.toString();
	}

	public String toString(int event) {
		int index = event - 1;
		return isValid(index) ? errors[index].toString() : null;
	}


	public void notifyOnEvent(int event, boolean state) {
		int index = event - 1;
		if (isValid(index)) {
			Error error = errors[index];
			error.enabled = state;
		}
	}

	public final void notifyEvent(int event) {
		notifyEvent(event, true);
	}

	/**
	 * The old state is taken to be the opposite of the new one.
	 */
	public final void notifyEvent(int event, boolean newState) {
		notifyEvent(event, newState, !newState);
	}

	public final void notifyEvent(int event, boolean newState, boolean oldState) {
		int index = event - 1;
		if (isValid(index)) {
			Error error = errors[index];
			if (error.enabled) {
				if (pulse) {
					notifyPulse(error, newState);
				} else {
					notifyBistable(error, newState);
				}
			}
		}
	}

	/**
	 * Pulse mode refreshes lastEventTime on every report but counts only changes. Trace ON, ON,
	 * OFF from off: the first ON sets emission so the slot is on and COUNT=1; the second ON sets
	 * return to nano-1 and emission to nano, staying on with no count; OFF counts (COUNT=2) and
	 * sets return later than emission, so the slot is off. TOTAL is 3.
	 */
	private void notifyPulse(Error error, boolean newState) {
		error.eventTotal++;
		long now = System.currentTimeMillis();
		long nano =System.nanoTime();
		if (newState) { // New state is ON state
			if (error.isError()) {
				error.lastEventReturnNano = nano - 1; // Force the return time just before this
			} else {
				error.eventCount++;
			}
			error.lastEventEmissionNano = nano;
			error.lastEventTime = now;
		} else { // New state is OFF State
			if (error.isError()) {
				error.eventCount++;
			} else {
				error.lastEventEmissionNano = nano - 1; // Force the last emission just before this one
			}
			error.lastEventReturnNano = nano;
			error.lastEventTime = now;
		}
	}

	/**
	 * Bistable mode still counts a repeated report in eventTotal but returns before touching
	 * lastEventTime or the timestamps, so the time shown is that of the last real change; ON, ON,
	 * OFF gives TOTAL=3, COUNT=2.
	 */
	private void notifyBistable(Error error, boolean newState) {
		error.eventTotal++;

		// If error is ON and new state is also ON (ie already in error)
		if (newState) {
			if (error.isError()) {
				return;
			}
		} else { // If error is OFF and new state is also OFF (ie already in no error)
			if (!error.isError()) {
				return;
			}
		}

		error.eventCount++;
		error.lastEventTime = System.currentTimeMillis();
		long nano = System.nanoTime();
		if (newState) {
			error.lastEventEmissionNano = nano;
		} else {
			error.lastEventReturnNano = nano;
		}

	}

	public final long getEventNumber(int event) {
		int index = event - 1;
		return isValid(index) ? errors[index].eventCount : 0;
	}

	/**
	 * Returns the wall-clock millisecond time kept by the notify methods, or 0 for an out-of-range
	 * event.
	 */
	public final long getLastEvent(int event, boolean userCount) {
		int index = event - 1;
		return isValid(index) ? errors[index].lastEventTime : 0;
	}

	private static boolean isValid(int index) {
		return 0 <= index && index < ISerialPort.EVENTS.length ;
	}

	/**
	 * Formats values passed in, independent of any instance; a zero count gives "[NONE]" whatever
	 * the error flag says.
	 */
	public static String toString(long lastEvent, long number, boolean error) {
		if (number == 0) {
			return "[NONE]";
		}
		return error? 	"[ERROR FROM " + TextUtils.getPreciseTime(lastEvent) + ",COUNT=" + number + "]" :
						"[OK FROM " + TextUtils.getPreciseTime(lastEvent) + ",COUNT=" + number + "]";
	}
}
