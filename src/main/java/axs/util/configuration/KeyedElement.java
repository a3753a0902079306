package axs.util.configuration;

/**
 * An element that belongs to a key.
 */
public abstract class KeyedElement extends Element {
	private static final long serialVersionUID = 1L;

	private String key;

	/**
	 * The key can be changed only through subclasses, via setKeyValue or setKeyType.
	 */
	protected KeyedElement(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	protected void setKey(String key) {
		this.key = key;
	}
}
