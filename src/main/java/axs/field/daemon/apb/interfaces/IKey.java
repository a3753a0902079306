/*
 * Key record whose single long identifier packs a manager id and a key id, owning up to three user
 * ids where 0 marks an empty slot. Equality and ordering use only the identifier, so keys that
 * differ only in users are equal. It is built through getIKey and serialized with a leading
 * version byte. Version 1 holds the identifier and the first user. Version 2 holds a length, the
 * identifier, a user count and each nonzero user.
 */
package axs.field.daemon.apb.interfaces;

import axs.util.ArrayUtils;
import axs.util.MathUtils;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class IKey implements Externalizable,Comparable {

	private static final long serialVersionUID = -4802577828396581538L;

	private static final byte implementationVersion = 2;
	
	public static final int MAX_USER_PER_KEY = 3;

	private long identifier;

	private boolean compatibilityMode;
	
	/**
	 * Fixed at three slots; a slot holding 0 is empty, so isOwnedBy(0) is true whenever any slot
	 * is free.
	 */
	private final int[] userIds = new int[MAX_USER_PER_KEY];

	public static IKey getIKey(int managerId, int keyId, int userIds[], boolean compatibilityMode) {
		final IKey ret = new IKey();
		ret.setManagerId(managerId);
		ret.setKeyId(keyId);
		ret.setUserIds(userIds);
		ret.setCompatibilityMode(compatibilityMode);
		return ret;
	}
	
	private void setUserIds(int[] userIds) {
		// Null counts as no users; shorter arrays are padded with 0 and entries past the third are
		// dropped, so {4,9} becomes [4,9,0].
		if (userIds==null) userIds = new int[0];
		for (int i=0; i<MAX_USER_PER_KEY; i++) {
			setUserId(i, i<userIds.length ? userIds[i] : 0);
		}
	}
	
	private void setUserId(int index, int userId) {
		if (0<=index && index<userIds.length) {
			userIds[index] = userId;
		}
	}
	
	public long getIdentifier() {
		return identifier;
	}
	
	public int getManagerId() {
		return MathUtils.getLeftInt(getIdentifier());
	}
	
	public int getKeyId() {
		return MathUtils.getRightInt(getIdentifier());
	}
	
	private int getUserId(int index) {
		return 0<=index && index<userIds.length ? userIds[index] : 0;
	}
	
	public boolean isOwned() {
		for (int i=0; i<MAX_USER_PER_KEY; i++) {
			if (getUserId(i)!=0) return true;
		}
		return false;
	}
	
	private int getUsers() {
		int ret = 0;
		for (int i=0; i<MAX_USER_PER_KEY; i++) {
			if (getUserId(i)!=0) ret++;
		}
		return ret;
	}
	
	public boolean isOwnedBy(int userId) {
		for (int i=0; i<MAX_USER_PER_KEY; i++) {
			if (getUserId(i)==userId) return true;
		}
		return false;
	}
	
	private void setKeyId(int keyId) {
		// Each half is rewritten while keeping the other half's current value, so getIKey can set
		// the two halves in either order.
		setIdentifier(getManagerId(), keyId);
	}
	
	private void setManagerId(int managerId) {
		setIdentifier(managerId, getKeyId());
	}
	
	private void setIdentifier(int managerId, int keyId) {
		setIdentifier(MathUtils.getLong(managerId, keyId));
	}
	
	private void setIdentifier(long id) {
		identifier = id;
	}
	
	@Override
	public int hashCode() {
		// Consistent with equals, since equal keys share both halves; (1,2) and (2,1) both hash to
		// 3.
		return getManagerId() ^ getKeyId();
	}
	
	@Override
	public boolean equals(Object obj) {
		try {
			// compareTo throws ClassCastException for another class and returns 1 for null, so
			// both cases give false.
			return compareTo(obj)==0;
		} catch (Throwable t) {
			return false;
		}
	}
	
	@Override
	public int compareTo(Object obj) {
		if (this==obj) return 0;
		if (obj==null) return 1;
		if (getClass()!=obj.getClass()) {
			throw new ClassCastException(obj.getClass().getName());
		}
		final IKey k = (IKey)obj;
		final long l1 = getIdentifier();
		final long l2 = k.getIdentifier();
		return l1<l2?-1:l1==l2?0:1;
	}
	
	@Override
	public void readExternal(ObjectInput input) throws IOException,ClassNotFoundException {
		final int version = input.readByte();
		switch (version) {
		// Version 1 carries one user; the other slots are cleared and compatibility mode is turned
		// on, so writing the key back keeps the same format.
		case 1:
			setIdentifier(input.readLong());
			setUserId(0,input.readInt());
			for (int i=1; i<MAX_USER_PER_KEY; i++) {
				setUserId(i,0);
			}
			setCompatibilityMode(true);
			break;
		case 2:
			input.readInt(); // payload length, not needed here
			setIdentifier(input.readLong());
			final int u = input.readInt();
			for (int i=0; i<MAX_USER_PER_KEY; i++) {
				setUserId(i, i<u ? input.readInt() : 0);
			}
			break;
		default:
			// Unknown versions skip their payload by its length, leaving the key's fields as they
			// were.
			input.skip(input.readInt());
			break;
		}
	}
	
	@Override
	public void writeExternal(ObjectOutput output) throws IOException {
		if (compatibilityMode) {
			output.writeByte(1);
			output.writeLong(getIdentifier());
			output.writeInt(getUserId(0));
		} else {
			output.writeByte(implementationVersion);
			final int users = getUsers();
			output.writeInt(12 + users*4); // 8(identifier)+4(count)+4 per user
			 output.writeLong(getIdentifier());
			output.writeInt(users);
			for (int i=0; i<MAX_USER_PER_KEY; i++) {
				final int u = getUserId(i);
				// Zeros are skipped, so [4,0,9] is written as 4,9 and reads back as [4,9,0].
				if (u!=0) output.writeInt(u);
			}
		}
	}
	
	public void setCompatibilityMode(boolean m) {
		compatibilityMode = m;
	}
	
	@Override
	public String toString() {
		return "[manager="+getManagerId()+",key="+getKeyId()+",users="+ArrayUtils.toString(userIds,false,false)+"]";
	}

}
