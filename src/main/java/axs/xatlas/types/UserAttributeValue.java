package axs.xatlas.types;

import java.io.Serializable;

/**
 * Value of one additional user attribute. The type letter tells the kind: 'd' date and time,
 * 't' date only, 'n' number, 's' text, 'e' text chosen from a list.
 */
public abstract class UserAttributeValue implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	public abstract char getType();

	/**
	 * The value, or null when not set.
	 */
	public abstract Object getValue();

	@Override
	public Object clone() {
		try {
			// A shallow copy: the copy shares every field of the subclass rather than duplicating
			// it.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// Never thrown, since this class implements Cloneable.
			throw new InternalError(e.toString());
		}
	}

	@Override
	public String toString() {
		return String.valueOf(getValue());
	}
}
