/*
 * One right, a short object type paired with a right name, written and read field by field through
 * Externalizable and ordered for use in sorted sets. Ordering compares the text that toString
 * produces, while equals and hashCode compare the two fields directly.
 */
package axs.login;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class ProfileRight 
implements Externalizable, Comparable<ProfileRight> 
{
    static final long serialVersionUID = -2495870433419608719L;

	private short objectType;
	private String right;

	public ProfileRight(short objectType, String right) {
		super();
		this.objectType = objectType;
		this.right = right;
	}
	/**
	 * Externalizable needs a public no-argument constructor to create the object before
	 * readExternal fills it in.
	 */
	public ProfileRight() {
		// externalizable 
	}
	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException {
		objectType = in.readShort();
		right = in.readUTF();
	}
	/**
	 * Writes the type, then the name, the same order readExternal reads them back; writeUTF throws
	 * NullPointerException on a null name.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeShort(objectType);
		out.writeUTF(right);
	}
	public String toString() {
		return "[" + getObjectType() + "] " + getRight();
	}
	/**
	 * Orders by text, not by number: "[12] edit" sorts before "[3] view" because the character 1
	 * comes before 3.
	 */
	public int compareTo(ProfileRight that) {
		return this.toString().compareTo(that.toString());
	}
	public short getObjectType() {
		return objectType;
	}
	public String getRight() {
		return right;
	}
	public void setObjectType(short objectType) {
		this.objectType = objectType;
	}
	public void setRight(String right) {
		this.right = right;
	}
	/**
	 * Same text as toString but with a prefix and a space placed before the bracket.
	 */
	public String toString(String str) {
		return str + " [" + objectType + "] " + right;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + objectType;
		result = prime * result + ((right == null) ? 0 : right.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		ProfileRight other = (ProfileRight) obj;
		if (objectType != other.objectType) return false;
		if (right == null) {
			if (other.right != null) return false;
		}
		else if (!right.equals(other.right)) return false;
		return true;
	}
}
