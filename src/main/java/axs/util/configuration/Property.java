/*
 * Holds one key and its value as read from or written to a configuration.
 */
package axs.util.configuration;

/**
 * A key and its value.
 */
public class Property extends KeyedElement {
	private static final long serialVersionUID = 1L;

	private String value;

	public Property(String key, String value) {
		super(key);
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Key and value change together, which keeps the pair consistent.
	 */
	public void setKeyValue(String key, String value) {
		setKey(key);
		this.value = value;
	}

	/**
	 * A new instance, so changing the copy with setKeyValue leaves this one unchanged.
	 */
	public Property copy() {
		return new Property(getKey(), value);
	}

	public String toString() {
		return getKey() + "=" + value;
	}
}
