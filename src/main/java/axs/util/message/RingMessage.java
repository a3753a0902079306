/*
 * Carries an intercom call event with the call token boxed as its payload, plus the caller's name,
 * a wait time and gate details in final fields. Each public constructor chains to the private one,
 * which fills the fields it omits with null, 0 or false.
 */
package axs.util.message;

/**
 * An intercom call event (RING group): the call token with the caller's name and, depending on
 * the event, how long to wait or which gate to open.
 */
public class RingMessage extends Message implements MessageConstants {
	private static final long serialVersionUID = 1L;

	private final String name;
	private final long deltaWait;
	private final int gateNumber;
	private final int gateType;
	private final boolean dual;

	public RingMessage(int code, Object sender, int token) {
		this(code, sender, token, null, 0L, 0, 0, false);
	}

	public RingMessage(int code, Object sender, int token, String name) {
		this(code, sender, token, name, 0L, 0, 0, false);
	}

	public RingMessage(int code, Object sender, int token, String name, long deltaWait) {
		this(code, sender, token, name, deltaWait, 0, 0, false);
	}

	public RingMessage(int code, Object sender, int token, int gateNumber, String name, int gateType, boolean dual) {
		this(code, sender, token, name, 0L, gateNumber, gateType, dual);
	}

	private RingMessage(int code, Object sender, int token, String name, long deltaWait, int gateNumber, int gateType, boolean dual) {
		// The token is stored as the message payload, so getToken reads it back by unboxing that
		// Integer.
		super(code, sender, Integer.valueOf(token));
		this.name = name;
		this.deltaWait = deltaWait;
		this.gateNumber = gateNumber;
		this.gateType = gateType;
		this.dual = dual;
	}

	public int getToken() {
		return ((Integer) getMessage()).intValue();
	}

	public String getMessageToString() {
		// A null name or a zero field counts as unset and is left out, and type and dual print
		// only with a nonzero gate. For example token 7, no name, gate 2, type 1, dual gives
		// [token=7,gate=2,type=1,dual].
		return "[token=" + getToken() + (name == null ? "" : ",name=" + name)
			+ (deltaWait == 0 ? "" : ",wait=" + deltaWait)
			+ (gateNumber == 0 ? "" : ",gate=" + gateNumber + ",type=" + gateType + (dual ? ",dual" : "")) + "]";
	}
}
