/*
 * Pairs a field name with a StringType value whose size is set in the constructor. That value is
 * transient, so writeObject and readObject serialize it by hand as its text and size.
 */
package axs.wsm.beans;

import axs.util.StringType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SapFieldValue implements Serializable {

	private static final long serialVersionUID = 3203077458945299974L;

	private transient StringType string;

	private final String name;

	public SapFieldValue(String name, int length, boolean toRpad) {
		this.string = new StringType(length);
		this.name = name;
	}

	/**
	 * @return the value
	 */
	public StringType getString() {
		return string;
	}

	/**
	 * @param val the value to set
	 */
	public void setString(StringType val) {
		this.string = val;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	public String toString() {
		return "[" + name + "=" + string + "]";
	}

	/**
	 * The text is written before the size, and readObject reads them in that order; string must
	 * not be null here or getString throws.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeObject(string.getString());
		out.writeInt(string.getSize());
	}

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
		String val = (String) in.readObject();
		int size = in.readInt();
		string = new StringType(size);
		string.setString(val);
	}

}
