/*
 * Static helpers around the shared Alarms.alarms table, which is indexed by alarm code. They cover
 * range-checked lookups of message, kind and priority, and membership tests against fixed code
 * tables. They also map an alarm to a separate pulse alarm for emission or return, and build a
 * text summary of a remote's active alarms. Out-of-range codes get fallback values instead of
 * causing an index error.
 */
package axs.db.types;

import axs.interfaces.remote.BaseRemote;
import axs.util.ArrayUtils;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.TreeMap;

public class AlarmUtils
{
	private static final String ALARM_ERROR = "Alarms[!]";
	private static final String NO_ALARMS = "[No alarms]";
	private static final String FILTER_DISABLED = "Alarms DISABLED";

	/**
	 * Codes tested by isApbResult; all six also appear in TRANSACTION_VALUES.
	 */
	private static final short APB_VALUES[] = new short[] {
		89, 126, 90, 455, 88, 243,
	};

	/**
	 * Transaction result alarms.
	 */
	private static final short TRANSACTION_VALUES[] = new short[] {
		1, 2, 3, 89, 126, 90, 455, 88, 96, 69, 10, 11, 12, 94, 93, 363,
		22, 23, 225, 26, 128, 27, 28, 30, 31, 36, 471, 470, 465, 464, 469, 466, 196, 19, 49, 217, 50, 51, 61, 71,
		95, 80, 467, 202, 52, 73, 141, 53, 92, 54, 55, 449, 450, 451, 452, 453, 454, 25, 266, 243, 538, 541, 543,
		544, 545, 546, 547, 548, 549, 550, 551, 581,
	};

	/**
	 * Associations alarm => pulse alarm for emission (open).
	 */
	private static final Map<Short, Short> logEmission = new TreeMap<Short, Short>() {
		// Required because the double-brace initializer creates an anonymous subclass of TreeMap,
		// which is serializable.
		private static final long serialVersionUID = -1799073603947809186L;
	{
		// The same twelve keys appear in logReturn; emission targets run from 364 to 375 and
		// return targets from 376 to 387.
		put((short) 17, (short) 364);

		put((short) 18, (short) 365);
		
		put((short) 16, (short) 366);

		put((short) 20, (short) 367);

		put((short) 21, (short) 368);

		put((short) 101, (short) 369);

		put((short) 14, (short) 370);

		put((short) 97, (short) 371);

		put((short) 78, (short) 372);

		put((short) 15, (short) 373);

		put((short) 79, (short) 374);

		put((short) 41, (short) 375);
	}};

	/**
	 * Associations alarm => pulse alarm for return (close).
	 */
	private static final Map<Short, Short> logReturn = new TreeMap<Short, Short>() {
		private static final long serialVersionUID = -6360073526137781620L;
	{
		put((short) 17, (short) 376);

		put((short) 18, (short) 377);

		put((short) 16, (short) 378);

		put((short) 20, (short) 379);

		put((short) 21, (short) 380);

		put((short) 101, (short) 381);

		put((short) 14, (short) 382);

		put((short) 97, (short) 383);

		put((short) 78, (short) 384);

		put((short) 15, (short) 385);

		put((short) 79, (short) 386);

		put((short) 41, (short) 387);
	}};

	/**
	 * isValidAlarmId runs first, so an out-of-range code returns false instead of indexing past
	 * the table.
	 */
	public static boolean isPulse(final short code) {
		return (isValidAlarmId(code) && Alarms.alarms[code].isPulse());
	}

	public static String getAlarmString(final short code) {
		return (code < 0 || code >= Alarms.alarms.length ? "UNKNOWN_CODE(" + code + ")" :
			Alarms.alarms[code].getMessage());
	}

	/**
	 * A code outside the table gets "UNKNOWN_CODE(n)" with no suffix. Otherwise pulse alarms are
	 * tagged PULSE whatever the emission flag says, and all others are tagged EMISSION or RETURN.
	 */
	public static String getEventString(final short code, final boolean emission) {
		String tmp = getAlarmString(code);
		if (!(code < 0 || code >= Alarms.alarms.length)) {
			if (Alarms.alarms[code].isPulse()) {
				tmp += " (PULSE)";
			} else if (emission) {
				tmp += " (EMISSION)";
			} else {
				tmp += " (RETURN)";
			}
		}
		return tmp;
	}

	/**
	 * Unlike isValidAlarmId, this excludes code 0.
	 */
	public static boolean isAlarmId(final short code) {
		return (0 < code && code < Alarms.alarms.length);
	}

	public static boolean isValidAlarmId(final short code) {
		return (0 <= code && code < Alarms.alarms.length);
	}

	public static byte getPriority(final short code) {
		// Unknown codes get -1, which isAlarmPriority rejects.
		return (code < 0 || code >= Alarms.alarms.length ? (byte) -1 : Alarms.alarms[code].getPriority());
	}

	public static boolean isAlarmPriority(final byte priority) {
		switch (priority) {
		case 0:
		case 1:
		case 2:
			return true;
		default:
			return false;
		}
	}

	public static String getAlarms(final BaseRemote remote) {
		// A null remote reports disabled, because isFilterEnabled returns false for it. Any
		// exception or error thrown along the way collapses to "Alarms[!]".
		try {
			if (!isFilterEnabled(remote)) {
				return FILTER_DISABLED;
			}
			final AlarmCode[] alarms = remote.getAlarmCodes();
			return ((alarms == null || alarms.length == 0) ? NO_ALARMS :
				"Alarms" + ArrayUtils.toString(getAlarms(alarms), false));
		} catch (Throwable t) {
			return ALARM_ERROR;
		}
	}

	private static String[] getAlarms(final AlarmCode[] array) {
		final String[] returned = new String[array.length];
		for (int i = 0; i < returned.length; i++) {
			// String concatenation renders a null entry as "null" instead of throwing.
			returned[i] = "" + array[i];
		}
		return returned;
	}

	public static boolean isFilterEnabled(final BaseRemote remote) throws RemoteException {
		if (remote == null) {
			return false;
		}
		return remote.isFilterEnabled();
	}

	private static boolean isResult(final short[] table, final short alarm) {
		for (int i = 0; i < table.length; i++) {
			if (alarm == table[i]) {
				return true;
			}
		}
		return false;
	}

	public static boolean isTransactionResult(final short alarm) {
		return isResult(TRANSACTION_VALUES, alarm);
	}

	public static boolean isApbResult(final short alarm) {
		return isResult(APB_VALUES, alarm);
	}

	/**
	 * Returns null for alarms without a mapping. For example, alarm 17 gives 364 on emission and
	 * 376 on return.
	 */
	public static final Short getLogPulseAlarm(final short alarm, final boolean isEmission) {
		final Short key = alarm;
		return (isEmission ? logEmission.get(key) : logReturn.get(key));
	}

	/*
	 * Cache of dotted lower-case alarm names.
	 */
	private static final Map<Short, String> dotted = new TreeMap<Short, String>();
	
	/**
	 * Code 0 and out-of-range codes return "unknown.code" without touching the cache. Each name is
	 * built once, so a message "Foo Bar" is cached as "foo.bar". The synchronized block keeps
	 * concurrent callers from modifying the shared TreeMap at the same time.
	 */
	public static String dotted(final short alarm) {
		if (alarm <= 0 || alarm >= Alarms.alarms.length) {
			return "unknown.code";
		}
		final Short key = alarm;
		synchronized (dotted) {
			String returned = dotted.get(key);
			if (returned == null) {
				returned = getAlarmString(alarm).replace(' ', '.').toLowerCase();
				dotted.put(key, returned);
			}
			return returned;
		}
	}
}
