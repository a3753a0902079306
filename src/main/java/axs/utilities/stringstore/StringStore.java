package axs.utilities.stringstore;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings kept as one string of fields joined by a separator. A session reads the fields in
 * order (extract) when it starts and writes them back in the same order (insert) when it ends;
 * the string is cut to the maximum length.
 */
public abstract class StringStore {

	private final String separator;
	private final int maxLength;
	private String store;
	private final List<String> fields = new ArrayList<String>();
	/**
	 * Index of the next field to read; startSession resets it.
	 */
	private int next = 0;

	protected StringStore(final String store, final String separator, final int maxLength) {
		this.separator = separator;
		this.maxLength = maxLength;
		createStore(store);
	}

	/** Reads the fields in order with the get methods. */
	protected abstract void extract();

	/** Writes the fields in order with the put methods. */
	protected abstract void insert();

	/**
	 * What an empty text is written as, so every field keeps a place in the string.
	 */
	protected String getVoidStringSurrogate() {
		return "";
	}

	protected final void createStore(final String store) {
		this.store = store == null ? "" : store;
	}

	public final String getStore() {
		return store;
	}

	/**
	 * Must run before any get, because it splits the store into fields and then calls extract.
	 */
	public void startSession() {
		fields.clear();
		next = 0;
		// An empty store gives no fields, so the first get fails.
		if (store.length() > 0) {
			int from = 0;
			int at;
			// A plain text search, not a regular expression.
			while ((at = store.indexOf(separator, from)) >= 0) {
				fields.add(store.substring(from, at));
				from = at + separator.length();
			}
			// The part after the last separator is always a field, so "a;b;" with ";" gives "a",
			// "b" and "".
			fields.add(store.substring(from));
		}
		extract();
	}

	public void endSession() {
		// insert rebuilds the fields from nothing; what extract read is dropped.
		fields.clear();
		insert();
		final java.lang.StringBuilder sb = new java.lang.StringBuilder();
		for (int i = 0; i < fields.size(); i++) {
			if (i > 0)
				sb.append(separator);
			sb.append(fields.get(i));
		}
		// A maximum of zero or below means no limit. A cut can end in the middle of a field, so
		// later reads see fewer or shorter fields.
		store = maxLength > 0 && sb.length() > maxLength ? sb.substring(0, maxLength) : sb.toString();
	}

	private String nextField() throws StringStoreException {
		if (next >= fields.size())
			throw new StringStoreException("No field " + next + " in [" + store + "]");
		return fields.get(next++);
	}

	protected final String getString() throws StringStoreException {
		final String s = nextField();
		// The surrogate reads back as empty, so real text equal to it is read as empty too.
		return s.equals(getVoidStringSurrogate()) ? "" : s;
	}

	protected final int getInt() throws StringStoreException {
		final String s = nextField();
		try {
			// Spaces around the number are allowed.
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			throw new StringStoreException("Field " + (next - 1) + " is not a number: " + s);
		}
	}

	protected final byte getByte() throws StringStoreException {
		final int i = getInt();
		// Only -128 to 127 fit.
		if (i < Byte.MIN_VALUE || i > Byte.MAX_VALUE)
			throw new StringStoreException("Field " + (next - 1) + " is not a byte: " + i);
		return (byte) i;
	}

	protected final void putString(final String s) {
		// Separators are removed from the text so it stays one field: "a;b" with ";" is stored as
		// "ab".
		fields.add(s == null || s.length() == 0 ? getVoidStringSurrogate() : s.replace(separator, ""));
	}

	protected final void putInt(final int i) {
		fields.add(Integer.toString(i));
	}

	protected final void putByte(final byte b) {
		fields.add(Byte.toString(b));
	}

	@Override
	public String toString() {
		return "[" + store + "]";
	}
}
