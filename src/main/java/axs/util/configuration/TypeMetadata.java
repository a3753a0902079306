/*
 * Pairs a key with the Type declared for it by a "#@" line.
 */
package axs.util.configuration;

import axs.util.configuration.meta.Type;

/**
 * The type declared for the values of a key.
 */
public class TypeMetadata extends KeyedElement {
	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so after deserialization the type is null. toString prints null in that case.
	 */
	private transient Type type;

	public TypeMetadata(String key, Type type) {
		super(key);
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	public void setKeyType(String key, Type type) {
		setKey(key);
		this.type = type;
	}

	/**
	 * The copy gets a new key holder but shares the same Type instance.
	 */
	public TypeMetadata copy() {
		return new TypeMetadata(getKey(), type);
	}

	public String toString() {
		return getKey() + ":" + (type == null ? null : type.getName() + type.getAttributes());
	}
}
