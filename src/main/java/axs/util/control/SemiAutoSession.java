package axs.util.control;

import java.io.Serializable;

/**
 * Identifies a semi-automatic approval session: the terminal and the time of its first transit.
 * Requests and answers of one session carry equal sessions.
 */
public final class SemiAutoSession implements Serializable {
	private static final long serialVersionUID = 1L;

	private final int terminalId;
	private final long timestamp;

	/** The session of a single request, not tied to a terminal session. */
	public SemiAutoSession() {
		// Terminal 0 at time 0, so all single-request sessions are equal to each other.
		this(0, 0L);
	}

	public SemiAutoSession(int terminalId, long timestamp) {
		this.terminalId = terminalId;
		this.timestamp = timestamp;
	}

	public boolean equals(Object o) {
		return o instanceof SemiAutoSession && ((SemiAutoSession) o).terminalId == terminalId
			&& ((SemiAutoSession) o).timestamp == timestamp;
	}

	public int hashCode() {
		// Uses both fields that equals compares, so equal sessions always hash alike.
		return terminalId * 31 + (int) (timestamp ^ (timestamp >>> 32));
	}

	public String toString() {
		return "[terminal=" + terminalId + ",at=" + timestamp + "]";
	}
}
