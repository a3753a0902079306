package axs.util.message;

import java.io.Serializable;

import axs.util.TextUtils;

/**
 * A message exchanged between the threads of the system: a code (group in the upper 16 bits, type
 * in the lower 16 bits, see {@link MessageConstants}), the object that sent it, a payload and an
 * optional reply that a waiting sender collects (see {@link MessageUtils#send}).
 * Messages order and compare by code; subclasses refine the comparison.
 */
public class Message implements Serializable, Comparable<Object> {

	private static final long serialVersionUID = 1L;

	private final int code;
	/**
	 * Transient: a deserialized message has no sender, dispatcher or reply, and replied is false.
	 */
	private final transient Object sender;
	private final Object message;
	/** The thread that created the message. */
	private final transient Thread dispatcher = Thread.currentThread();
	private transient Object reply;
	private transient boolean replied;

	public Message() {
		this(0);
	}

	public Message(int code) {
		this(code, null, null);
	}

	public Message(int code, Object message) {
		this(code, null, message);
	}

	public Message(int code, Object sender, Object message) {
		this.code = code;
		this.sender = sender;
		this.message = message;
	}

	public static boolean is(Message m, int code) {
		return m != null && m.code == code;
	}

	public boolean is(int code) {
		return this.code == code;
	}

	public int getCode() {
		return code;
	}

	public int getGroup() {
		// Unsigned shift, so a code with the top bit set still gives a group from 0 to 65535, e.g.
		// 0x80010002 gives group 0x8001 and type 2.
		return code >>> 16;
	}

	public int getType() {
		return code & 0xFFFF;
	}

	public Object getSender() {
		return sender;
	}

	public Object getMessage() {
		return message;
	}

	public Thread getDispatcher() {
		return dispatcher;
	}

	public synchronized Object getReply() {
		return reply;
	}

	/**
	 * Stores the reply and wakes up the sender waiting on it in {@link #waitReply(long)}.
	 */
	public synchronized void setReply(Object reply) {
		this.reply = reply;
		// Kept apart from reply so that a null reply still ends the wait.
		this.replied = true;
		notifyAll();
	}

	/**
	 * Waits at most <code>timeout</code> milliseconds for {@link #setReply(Object)}.
	 * @return the reply, or null when none came in time
	 */
	synchronized Object waitReply(long timeout) {
		// A negative timeout counts as 0. Waiting against the deadline survives spurious wakeups,
		// and the left <= 0 check keeps wait(0) from blocking forever.
		final long end = System.currentTimeMillis() + Math.max(0, timeout);
		try {
			while (!replied) {
				final long left = end - System.currentTimeMillis();
				if (left <= 0) break;
				wait(left);
			}
		} catch (InterruptedException e) {
			// Restores the interrupt flag for the caller and returns the reply so far, maybe null.
			Thread.currentThread().interrupt();
		}
		return reply;
	}

	public String getMessageToString() {
		return String.valueOf(message);
	}

	public int compareTo(Object o) {
		// Null sorts below any message, and other objects sort above it.
		if (!(o instanceof Message)) return o == null ? 1 : -1;
		final int c = ((Message) o).code;
		return code < c ? -1 : (code == c ? 0 : 1);
	}

	public boolean equals(Object o) {
		// Equal by code alone, so messages with different payloads are equal; hashCode uses the
		// code to match.
		return this == o || (o instanceof Message && compareTo(o) == 0);
	}

	public int hashCode() {
		return code;
	}

	public String toString() {
		return TextUtils.getName(this) + "[code=0x" + Integer.toHexString(code)
			+ (sender == null ? "" : ",sender=" + sender)
			+ (message == null ? "" : ",message=" + getMessageToString()) + "]";
	}
}
