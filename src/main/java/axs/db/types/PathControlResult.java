package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * The outcome of the path control of a card (the card must pass the gates of its path in order),
 * as the central server gives it; it is added to the transaction payload. On-disk layout, 5
 * bytes: the path control id, the outcome.
 */
public class PathControlResult extends ExternalizableDbType {

	/**
	 * Stored objects written with this id only read back while the id stays unchanged.
	 */
	static final long serialVersionUID = -1529001468862306427L;

	/** The gate is a step of the path. */
	public static final byte OUTCOME_PASSED = 0;
	/** The gate is the last step of the path. */
	public static final byte OUTCOME_LAST_OF_PATH = 1;
	/** The gate is not the next step of the path. */
	public static final byte OUTCOME_FAILED = 2;
	/** The control was skipped, another check having failed. */
	public static final byte OUTCOME_NOT_PERFORMED = 3;
	/** The central server could not be asked; the transit is not stopped for it. */
	public static final byte OUTCOME_REMOTE_CALL_ERROR = 4;

	/**
	 * Indexed by the outcome value, so the order must follow OUTCOME_PASSED (0) to
	 * OUTCOME_REMOTE_CALL_ERROR (4).
	 */
	private static final String[] LABELS = { "PASSED", "LAST OF PATH", "FAILED", "NOT PERFORMED", "REMOTE CALL ERROR" };

	private int pathControlId;
	private byte outcome;

	public PathControlResult() {
		// With no data the control counts as not performed, on path control id 0.
		this(0, OUTCOME_NOT_PERFORMED);
	}

	public PathControlResult(int pathControlId, byte outcome) {
		this.pathControlId = pathControlId;
		this.outcome = outcome;
	}

	public static PathControlResult forRemoteCallError(int pathControlId) {
		return new PathControlResult(pathControlId, OUTCOME_REMOTE_CALL_ERROR);
	}

	public static PathControlResult forNotPerformed(int pathControlId) {
		return new PathControlResult(pathControlId, OUTCOME_NOT_PERFORMED);
	}

	public static String outcomeLabel(byte outcome) {
		// Values outside 0 to 4 get no label, e.g. 7 gives "UNKNOWN(7)".
		return outcome >= 0 && outcome < LABELS.length ? LABELS[outcome] : "UNKNOWN(" + outcome + ")";
	}

	public int getPathControlId() { return pathControlId; }

	public byte getOutcome() { return outcome; }

	/**
	 * Only FAILED counts here; NOT_PERFORMED and REMOTE_CALL_ERROR do not.
	 */
	public boolean isControlFailed() { return outcome == OUTCOME_FAILED; }

	public boolean isLastOfPath() { return outcome == OUTCOME_LAST_OF_PATH; }

	public byte getUID() { return TYPE_PATH_CONTROL_RESULT; }

	/**
	 * A 4-byte id and a 1-byte outcome, in the order copyTo and set use.
	 */
	public int getSize() { return 4 + 1; }

	public void copyTo(ByteStore bs) {
		bs.putInt(pathControlId);
		bs.putByte(outcome);
	}

	public void set(ByteStore bs) {
		pathControlId = bs.getInt();
		outcome = bs.getByte();
	}

	public String toString() {
		return "[pathControl=" + pathControlId + "," + outcomeLabel(outcome) + "]";
	}
}
