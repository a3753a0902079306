/*
 * Holds a reader's key stroke timeout and its five function keys. copyTo writes them to a
 * ByteStore as one timeout byte followed by each key's marshalled form in array order, and set
 * reads them back in that same order. The array has a fixed length, so setters replace its entries
 * but never resize it.
 */
package axs.util;

import axs.object.beans.FunctionKey;

/**
 * Keyboard of a reader: how long to wait between two key strokes (in seconds) and what its
 * function keys do.
 */
public class KeyboardConfiguration extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	public static final int FUNCTION_KEYS = 5;
	public static final byte DEFAULT_STROKE_TIMEOUT = 5;

	private byte strokeTimeout = DEFAULT_STROKE_TIMEOUT;
	private final FunctionKey[] functions = {
		new FunctionKey((byte) 97, (short) 0, 0),
		new FunctionKey((byte) 98, (short) 0, 0),
		new FunctionKey((byte) 99, (short) 0, 0),
		new FunctionKey((byte) 100, (short) 0, 0),
		new FunctionKey((byte) 53, (short) 0, 0)
	};

	public int getSize() {
		// One timeout byte plus one fixed-size block per key, matching what copyTo writes.
		return 1 + functions.length * FunctionKey.getSize();
	}

	public byte getUID() {
		return TYPE_KEYBOARD_CONFIGURATION;
	}

	public void copyTo(ByteStore store) {
		store.putByte(strokeTimeout);
		copyFunctionsTo(store);
	}

	public void set(ByteStore store) {
		strokeTimeout = store.getByte();
		setFunctions(store);
	}

	protected void copyFunctionsTo(ByteStore store) {
		for (FunctionKey f : functions) f.marshal(store);
	}

	protected void setFunctions(ByteStore store) {
		for (FunctionKey f : functions) f.unmarshal(store);
	}

	public byte getStrokeTimeout() {
		return strokeTimeout;
	}

	public void setStrokeTimeout(byte strokeTimeout) {
		this.strokeTimeout = strokeTimeout;
	}

	public FunctionKey[] getFunctions() {
		// Returns the live array, so a caller's changes alter this configuration.
		return functions;
	}

	/** Keys beyond the keyboard's count and null keys are ignored. */
	public void setFunctions(FunctionKey[] value) {
		if (value == null) return;
		// Example: a three-key array replaces only entries 0 to 2, and in a seven-key array the
		// last two keys are ignored.
		for (int i = 0; i < Math.min(functions.length, value.length); i++) {
			if (value[i] != null) functions[i] = value[i];
		}
	}

	public String toString() {
		final StringBuilder sb = new StringBuilder(TextUtils.getName(this)).append("[stroke=").append(strokeTimeout);
		for (FunctionKey f : functions) sb.append(',').append(f);
		return sb.append(']').toString();
	}
}
