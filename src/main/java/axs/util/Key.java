/*
 * Holds a key's identity (a number and two names), an access flag, a secure-key level limited to
 * 0..6, and its in-use state (a flag and three user ids). Equality covers identity, access flag
 * and level but not in-use state, so a key compares equal whether taken or free. hashCode uses a
 * subset of those fields, so equal keys hash alike.
 */
package axs.util;

import java.io.Serializable;

public class Key implements Serializable, Cloneable {

	private static final long serialVersionUID = -1427446693094297512L;
	/**
	 * Inclusive bounds enforced by setSecureKeyRet.
	 */
	public static final byte SECURE_KEY_MIN = 0;
	public static final byte SECURE_KEY_MAX = 6;

	private int number;
	
	/**
	 * name and name2 start as "" because hashCode and equals call methods on them directly.
	 */
	private String name = "";

	private String name2 = "";

	private byte modAccessflag;

	private byte secureKeyRet = SECURE_KEY_MIN;

	private boolean keyInUse;

	private int keyInUseUser;

	private int keyInUseUser2;

	private int keyInUseUser3;

	@Override
	public String toString() {
		// Produces, for example,
		// [number=5,keyInUse=true,user={1,0,0},name=a,name2=,modAccessflag=0,secureKeyRet=0].
		return new StringBuilder()
				.append("[number=").append(getNumber())
				.append(",keyInUse=").append(isKeyInUse())
				.append(",user={")
				.append(getKeyInUseUser()).append(",").append(getKeyInUseUser2()).append(",").append(getKeyInUseUser3())
				.append("}")
				.append(",name=").append(getName())
				.append(",name2=").append(getName2())
				.append(",modAccessflag=").append(getmodAccessflag())
				.append(",secureKeyRet=").append(getSecureKeyRet())
				.append("]").toString();

	}

	/**
	 * Shallow copy through Object.clone. Every field is a primitive or an immutable String, so the
	 * copy shares no mutable state.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = StringUtils.check(name);
	}

	public String getName2() {
		return name2;
	}

	public void setName2(String name2) {
		this.name2 = StringUtils.check(name2);
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setmodAccessflag(byte modAccessflag) {
		this.modAccessflag = modAccessflag;
	}

	public byte getmodAccessflag() {
		return modAccessflag;
	}

	public byte getSecureKeyRet() {
		return secureKeyRet;
	}
	
	public void setSecureKeyRet(byte secureKeyRet) {
		// Out-of-range values are ignored, not clamped: 7 or -1 leaves the previous level in
		// place.
		if(secureKeyRet<SECURE_KEY_MIN||secureKeyRet>SECURE_KEY_MAX)
			return;
		this.secureKeyRet = secureKeyRet;
	}

	public boolean isKeyInUse() {
		return keyInUse;
	}

	public void setKeyInUse(boolean keyInUse) {
		this.keyInUse = keyInUse;
	}

	public int getKeyInUseUser() {
		return keyInUseUser;
	}

	public void setKeyInUseUser(int keyInUseUser) {
		this.keyInUseUser = keyInUseUser;
	}

	public int getKeyInUseUser2() {
		return keyInUseUser2;
	}

	public void setKeyInUseUser2(int keyInUseUser2) {
		this.keyInUseUser2 = keyInUseUser2;
	}

	public int getKeyInUseUser3() {
		return keyInUseUser3;
	}

	public void setKeyInUseUser3(int keyInUseUser3) {
		this.keyInUseUser3 = keyInUseUser3;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + name.hashCode();
		result = prime * result + name2.hashCode();
		result = prime * result + number;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Key other = (Key) obj;

		if(modAccessflag!=other.modAccessflag ||
		!name.equals(other.name) ||
		!name2.equals(other.name2) ||
		number != other.number ||
		secureKeyRet != other.secureKeyRet) {
			return false;
		}

		return true;
	}
}
