package axs.gui.util;

import java.io.Serializable;

/**
 * An object named by its bean type, id and name, as listed in a data dependence.
 */
public class TypedIdItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field is final, so an item never changes after it is built.
	 */
	private final short type;
	private final int id;
	private final String name;

	public TypedIdItem(short type, int id, String name) {
		this.type = type;
		this.id = id;
		this.name = name;
	}

	public short getType() {
		return type;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		// For example, type 2, id 15 and name Gate give "[type=2,id=15,name=Gate]". A null name
		// prints as null.
		return "[type=" + type + ",id=" + id + ",name=" + name + "]";
	}
}
