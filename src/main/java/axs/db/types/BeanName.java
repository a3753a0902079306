/*
 * Carries the identity of a bean in four fields, which copyTo writes and set reads back in one
 * fixed order. getSize gives the fixed byte count that one entry takes in a ByteStore, whatever
 * the actual text lengths are.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * Names a bean in a payload: its id, type, name and description. On-disk layout: id (4), type (2),
 * name and description in two-byte characters, cut to their size.
 */
public class BeanName extends ExternalizableDbType {

	static final long serialVersionUID = 3361480271709932511L;

	/**
	 * These sizes count characters, not bytes; getSize doubles them for the two-byte characters.
	 */
	private static final int NAME_SIZE = 64;
	private static final int DESCRIPTION_SIZE = 128;

	private int beanId;
	private short beanType;
	private String name;
	private String description;

	public int getBeanId() { return beanId; }

	public void setBeanId(int beanId) { this.beanId = beanId; }

	public short getBeanType() { return beanType; }

	public void setBeanType(short beanType) { this.beanType = beanType; }

	public String getName() { return name; }

	public void setName(String name) { this.name = name; }

	public String getDescription() { return description; }

	public void setDescription(String description) { this.description = description; }

	public byte getUID() { return TYPE_BEAN_NAME; }

	/**
	 * Always 4 + 2 + 2*64 + 2*128 = 390 bytes.
	 */
	public int getSize() { return 4 + 2 + 2 * NAME_SIZE + 2 * DESCRIPTION_SIZE; }

	public void copyTo(ByteStore bs) {
		bs.putInt(beanId);
		bs.putShort(beanType);
		bs.putString(name, NAME_SIZE);
		bs.putString(description, DESCRIPTION_SIZE);
	}

	/**
	 * The read order must match copyTo exactly, since any change to an order or a size shifts
	 * every later field in stored data.
	 */
	public void set(ByteStore bs) {
		beanId = bs.getInt();
		beanType = bs.getShort();
		name = bs.getString(NAME_SIZE);
		description = bs.getString(DESCRIPTION_SIZE);
	}

	public String toString() { return "[bean " + beanType + "#" + beanId + "," + name + "," + description + "]"; }
}
