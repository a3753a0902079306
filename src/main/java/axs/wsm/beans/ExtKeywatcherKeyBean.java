/*
 * Holds a Key plus the id of its key watcher, reading and writing the key's number, names, access
 * flag and secure return byte directly on that Key.
 */
package axs.wsm.beans;

import axs.util.Key;

public class ExtKeywatcherKeyBean extends ExtBaseVersionedBean implements IKeywatcherKey {

	@Override
	public short getType() {
		return 107;
	}

	public Key getKey() {
		return key;
	}

	/**
	 * A null argument is swapped for a new Key, so setKey never leaves key null and the accessors
	 * below can call it directly. A non-null Key is kept by reference, so later setName or
	 * setKeyNumber calls also change the caller's object.
	 */
	public void setKey(Key key) {
		this.key = key != null ? key : new Key();
	}

	public int getKeyNumber() {
		return key.getNumber();
	}

	public String getName() {
		return key.getName();
	}

	public void setKeyNumber(int number) {
		key.setNumber(number);
	}

	public void setName(String name) {
		key.setName(name);
	}

	public String getExtraName() {
		return key.getName2();
	}

	public void setExtraName(String name2) {
		key.setName2(name2);
	}

	public byte getModAccessFlag() {
		return key.getmodAccessflag();
	}

	public void setModAccessFlag(byte modAccessflag) {
		key.setmodAccessflag(modAccessflag);
	}

	public byte getSecureKeyRet() {
		return key.getSecureKeyRet();
	}

	public void setSecureKeyRet(byte secureKeyRet) {
		key.setSecureKeyRet(secureKeyRet);
	}

	public int getKeywatcherId() {
		return keywatcherId;
	}

	public void setKeywatcherId(int keywatcherId) {
		this.keywatcherId = keywatcherId;
	}

	private static final long serialVersionUID = 7077828746767247018L;

	private Key key = new Key();
	private int keywatcherId;

}
