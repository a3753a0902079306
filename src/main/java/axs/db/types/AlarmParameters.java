/*
 * Describes one alarm: its numeric code, its message, whether it is pulse or bistable (stored as a
 * type byte) and its priority. checkAlarmTable verifies the shared Alarms.alarms table, where each
 * entry must sit at the index equal to its code because lookups index the table directly by code.
 */
package axs.db.types;

public class AlarmParameters implements Alarms
{
	private short code;
	private String message;
	private byte type;
	private byte priority;

	/**
	 * The shorter constructors default to a pulse alarm with priority 0.
	 */
	public AlarmParameters(final short code, final String message) {
		this(code, message, true);
	}

	public AlarmParameters(final short code, final String message, final boolean isPulse) {
		this(code, message, isPulse, (byte) 0);
	}

	public AlarmParameters(final short code, final String message, final boolean isPulse, final byte priority) {
		this.code = code;
		this.message = message;
		// Type 0 means pulse, and any other value counts as bistable.
		this.type = (isPulse ? (byte) 0 : (byte) 1);
		this.priority = priority;
	}

	public short getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public boolean isPulse() {
		return (type == 0);
	}

	public boolean isBistable() {
		return (type != 0);
	}

	public byte getType() {
		return type;
	}

	public static boolean checkAlarmTable(final boolean verbose, final boolean exitOnError) {
		if (verbose) {
			System.out.println("Checking alarm table: " + Alarms.alarms.length + " entries.");
		}
		for (int i = 0; i < Alarms.alarms.length; i++) {
			if (verbose) {
				System.out.println("#" + i + ":\t" +  Alarms.alarms[i]);
			}
			// Stops at the first mismatch: with exitOnError set it exits the process using the
			// index as the status, otherwise it returns false.
			if (Alarms.alarms[i].getCode() != i) {
				System.out.println("Error on position " + i + " != " + Alarms.alarms[i].getCode());
				if (exitOnError) {
					System.exit(i);
				}
				return false;
			}
		}
		if (verbose) {
			System.out.println("Alarm table check ok.");
		}
		return true;
	}

	public byte getPriority() {
		return priority;
	}
}
