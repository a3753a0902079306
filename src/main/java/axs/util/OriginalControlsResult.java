package axs.util;

/**
 * Payload of a transaction whose result was changed afterwards (by an operator or by matching):
 * the result that the controls gave first.
 */
public class OriginalControlsResult extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	private short result;

	/**
	 * Holds 0 until set reads a stored result.
	 */
	public OriginalControlsResult() {
		this((short) 0);
	}

	public OriginalControlsResult(short result) {
		this.result = result;
	}

	/**
	 * The two bytes of the short that copyTo writes and set reads back.
	 */
	public int getSize() {
		return 2;
	}

	public byte getUID() {
		return TYPE_ORIGINAL_CONTROLS_RESULT;
	}

	public void copyTo(ByteStore store) {
		store.putShort(result);
	}

	public void set(ByteStore store) {
		result = store.getShort();
	}

	public String toString() {
		return TextUtils.getName(this) + "[" + result + "]";
	}
}
