package axs.util;

import java.io.Serializable;

/**
 * A key and its value, as listed from a properties file.
 */
public class Property implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String key;
	private final String value;

	public Property(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	/**
	 * No escaping is done, so a key holding '=' makes this text ambiguous.
	 */
	public String toString() {
		return key + "=" + value;
	}
}
