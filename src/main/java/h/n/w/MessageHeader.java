package h.n.w;

/**
 * The ordered key/value fields of an HTTP request or response header. Keys compare without
 * regard to case; a key may stand several times (add), or be replaced (set).
 */
public class MessageHeader {

	/**
	 * keys[i] and values[i] form field i for every i below count; both arrays always have the same
	 * length.
	 */
	private String[] keys = new String[10];
	private String[] values = new String[10];
	private int count;

	public MessageHeader() {
	}

	/**
	 * @return the value of the last field with this key, or null
	 */
	public synchronized String findValue(String key) {
		// Searching backwards makes a repeated key give its latest value; a null key matches a
		// field stored with a null key, such as a status line.
		for (int i = count - 1; i >= 0; i--)
			if (key == null ? keys[i] == null : key.equalsIgnoreCase(keys[i]))
				return values[i];
		return null;
	}

	public synchronized String getKey(int n) {
		return n >= 0 && n < count ? keys[n] : null;
	}

	public synchronized String getValue(int n) {
		return n >= 0 && n < count ? values[n] : null;
	}

	public synchronized int size() {
		return count;
	}

	/**
	 * Adds a field, keeping any field with the same key.
	 */
	public synchronized void add(String key, String value) {
		// Both arrays double when full: 10, then 20, then 40 fields.
		if (count == keys.length) {
			String[] k = new String[count * 2];
			String[] v = new String[count * 2];
			System.arraycopy(keys, 0, k, 0, count);
			System.arraycopy(values, 0, v, 0, count);
			keys = k;
			values = v;
		}
		keys[count] = key;
		values[count] = value;
		count++;
	}

	/**
	 * Replaces the value of the first field with this key, or adds the field.
	 */
	public synchronized void set(String key, String value) {
		for (int i = 0; i < count; i++) {
			if (key == null ? keys[i] == null : key.equalsIgnoreCase(keys[i])) {
				values[i] = value;
				return;
			}
		}
		add(key, value);
	}

	public synchronized String toString() {
		StringBuffer out = new StringBuffer();
		// A null key prints as "null: ".
		for (int i = 0; i < count; i++)
			out.append(keys[i]).append(": ").append(values[i]).append("\r\n");
		return out.toString();
	}
}
