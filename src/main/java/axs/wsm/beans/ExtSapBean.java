/*
 * Fixed-layout bean whose fields are SapFieldValue strings chosen by the subclass's getType(). The
 * constructor loads that type's default fields and computes the serialized size once, which
 * getBeanSize returns. marshal and unmarshal walk the same layout: id, object version, 16 pad
 * bytes, each field string in order, then 16 bytes of free space. Name lookups go through
 * SapUtils' name-to-index map for the type, and merge copies differing values from another bean of
 * the same type.
 */
package axs.wsm.beans;

import axs.util.ArrayUtils;
import axs.util.ByteStore;

public abstract class ExtSapBean extends ExtCoreBean {

	private static final long serialVersionUID = 379988893350921532L;

	// fields
	private final SapFieldValue[] contents;

	private final int size;

	private int objectVersion;

	/**
	 * Calls the overridable getType() before the subclass constructor body runs, so getType must
	 * not rely on subclass fields; the subclasses here return constants.
	 */
	public ExtSapBean() {
		// default values
		contents = SapUtils.getDefault(getType());
		// size
		int sum = 8 + getIdPad();
		for (int i = 0; i < contents.length; i++) {
			sum += contents[i].getString().getSize();
		}
		sum += getFreeSpace();
		size = sum;
	}

	public SapFieldValue[] getContents() {
		return contents;
	}

	/**
	 * A name missing from the type's map yields null; otherwise returns that field's current
	 * string.
	 */
	public String getFieldValue(String name) {
		Integer idx = SapUtils.getNameMap(getType()).get(name);
		if (idx != null) {
			return contents[idx].getString().getString();
		} else {
			return null;
		}
	}

	/**
	 * A name missing from the type's map is ignored without error.
	 */
	public void setFieldValue(String name, String value) {
		Integer idx = SapUtils.getNameMap(getType()).get(name);
		if (idx != null) {
			contents[idx].getString().setString(value);
		}
	}

	/**
	 * Throws IllegalArgumentException on differing types; values from other win, equal ones are
	 * skipped, and the result is true if any field was set.
	 */
	public boolean merge(ExtSapBean other) {
		if (other.getType() != this.getType()) {
			throw new IllegalArgumentException("Wrong bean type; this == "
					+ BeanUtils.typeToString(this.getType()) + ", other == "
					+ BeanUtils.typeToString(other.getType()));
		}
		boolean returnValue = false;
		// other field values override own ones!!
		for (SapFieldValue f : other.getContents()) {
			String name = f.getName();
			String value = f.getString().getString();
			if ((!value.equals(getFieldValue(name)))) {
				setFieldValue(name, value);
				returnValue = true;
			}
		}
		return returnValue;
	}

	public int getObjectVersion() {
		return objectVersion;
	}

	public void setObjectVersion(int objectVersion) {
		this.objectVersion = objectVersion;
	}

	private int getIdPad() {
		return 16;
	}

	private int getFreeSpace() {
		return 16;
	}

	/**
	 * Order must match unmarshal exactly; the pad and free space are passed over with move.
	 */
	@Override
	public void marshal(ByteStore dest) {
		dest.putInt(getId());
		dest.putInt(getObjectVersion());
		dest.move(getIdPad());
		for (int i = 0; i < contents.length; i++) {
			contents[i].getString().copyTo(dest);
		}
		dest.move(getFreeSpace());
	}

	/**
	 * Fills the existing field objects in place, so the contents array keeps its identity.
	 */
	@Override
	public void unmarshal(ByteStore src) {
		setId(src.getInt());
		setObjectVersion(src.getInt());
		src.move(getIdPad());
		for (int i = 0; i < contents.length; i++) {
			contents[i].getString().set(src);
		}
		src.move(getFreeSpace());
	}

	@Override
	public String toString() {
		return BeanUtils.getTag(this) + "[name=" + getName()
				+ ",description=" + getDescription() + ",objectVersion="
				+ objectVersion + ",contents=" + ArrayUtils.printArray(contents, "\n\t", "\n\t", "\n")
				+ "]";
	}

	/**
	 * Fixed at construction from the default field sizes.
	 */
	@Override
	public int getBeanSize() {
		return size;
	}

}
