package axs.util;

/**
 * Payload of the event raised when an SNMP trap is received: the id of the trap configuration
 * that matched it.
 */
public class TrapReceivedInfo extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	private int trapId;

	/**
	 * The trap id stays 0 until set() reads one from a store.
	 */
	public TrapReceivedInfo() {
		this(0);
	}

	public TrapReceivedInfo(int trapId) {
		this.trapId = trapId;
	}

	/**
	 * The trap id written by copyTo as one int takes four bytes.
	 */
	public int getSize() {
		return 4;
	}

	public byte getUID() {
		return TYPE_TRAP_TO_RECEIVE;
	}

	public void copyTo(ByteStore store) {
		store.putInt(trapId);
	}

	public void set(ByteStore store) {
		trapId = store.getInt();
	}

	public String toString() {
		return TextUtils.getName(this) + "[trap=" + trapId + "]";
	}
}
