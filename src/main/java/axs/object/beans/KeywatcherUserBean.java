/*
 * Stores a user's record for a key cabinet as a fixed-layout versioned bean: three int ids, the
 * card, department, multi-key count, a flag byte and a 1024-bit authorization set, followed by 16
 * reserved bytes. marshal, unmarshal and getBeanSize list the fields in the same order.
 * getUserIdKeyWatcherId relies on userId and keywatcherId being the first two fields after the
 * parent's bytes. The five rights share the single flags int, read and changed through the private
 * is and set helpers.
 */
package axs.object.beans;

import axs.db.KeywatcherUser;
import axs.db.types.CardKey;
import axs.db.util.HugeBitSet;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;

/**
 * A user as a key cabinet (KeyWatcher) knows it: the system user and the cabinet, the user number
 * in the cabinet, the card, the department, how many keys the user may take, the keys the user is
 * authorized for (one bit per key) and the user's rights (card access, emergency release, instant
 * release, restricted keys, super user).
 * The record key is the user and the cabinet together, the first two fields after the header.
 */
public class KeywatcherUserBean extends BaseVersionedBean
{
	static final long serialVersionUID = -5282451367618744335L;

	/**
	 * Number of keys the authorization bit set can hold, one bit per key.
	 */
	public static final int MAX_KEYS = 1024;

	/**
	 * Bit values inside flags. A user with card access, emergency release and super user has flags
	 * 1 + 2 + 16 = 19.
	 */
	private static final int CARD_ACCESS = 1, EMERGENCY_RELEASE = 2, INSTANT_KEY_RELEASE = 4, RESTRICT_KEY = 8, SUPER_USER = 16;

	private int userId;
	private int keywatcherId;
	private int keywatcherUserId;
	private final CardKey cardKey = new CardKey();
	private byte departmentId;
	private byte multiKeyCount = 1;
	/**
	 * New users start with card access only and may take one key at a time by default.
	 */
	private int flags = CARD_ACCESS;
	private final HugeBitSet authorization = new HugeBitSet(MAX_KEYS);

	@Override
	public short getType()
	{
		return TYPE_KEYWATCHER_USER;
	}

	private int getFreeSpace()
	{
		return 16;
	}

	@Override
	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	@Override
	public int getBeanSize()
	{
		// Three ints, the card, the department, multi-key count and flag bytes, the bit set and
		// the reserved bytes, in marshal order.
		return super.getBeanSize() + 4 + 4 + 4 + cardKey.getSize() + 1 + 1 + 1 + authorization.getSize() + getFreeSpace();
	}

	@Override
	public void marshal(ByteStore bs)
	{
		super.marshal(bs);
		bs.putInt(userId);
		bs.putInt(keywatcherId);
		bs.putInt(keywatcherUserId);
		cardKey.copyTo(bs);
		bs.putByte(departmentId);
		bs.putByte(multiKeyCount);
		bs.putByte((byte) flags);
		authorization.copyTo(bs);
		bs.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore bs)
	{
		super.unmarshal(bs);
		userId = bs.getInt();
		keywatcherId = bs.getInt();
		keywatcherUserId = bs.getInt();
		cardKey.set(bs);
		departmentId = bs.getByte();
		multiKeyCount = bs.getByte();
		// Masks to 0..255 so a flag byte with its top bit set does not become a negative int.
		flags = bs.getByte() & 0xFF;
		authorization.set(bs);
		bs.move(getFreeSpace());
	}

	/**
	 * The record key of a marshalled bean.
	 */
	public Long getUserIdKeyWatcherId(ByteStore store)
	{
		// Jumps past the parent's bytes straight to userId instead of unmarshalling the whole
		// record.
		store.seek(super.getBeanSize());
		// Read into a local first so userId is taken before keywatcherId, the order marshal wrote
		// them.
		int user = store.getInt();
		return KeywatcherUser.getKey(user, store.getInt());
	}

	private boolean is(int flag)
	{
		return (flags & flag) != 0;
	}

	private void set(int flag, boolean value)
	{
		// Sets or clears one bit. With flags 17, set(SUPER_USER, false) leaves 1.
		flags = value ? flags | flag : flags & ~flag;
	}

	public int getUserId() { return userId; }
	public void setUserId(int value) { userId = value; }
	public int getKeywatcherId() { return keywatcherId; }
	public void setKeywatcherId(int value) { keywatcherId = value; }
	public int getKeywatcherUserId() { return keywatcherUserId; }
	public void setKeywatcherUserId(int value) { keywatcherUserId = value; }
	public CardKey getCardKey() { return cardKey; }
	public void setCardKey(CardKey value) { ExtDbTypeUtils.copy(value, cardKey); }
	public byte getDepartmentId() { return departmentId; }
	public void setDepartmentId(byte value) { departmentId = value; }
	public byte getMultiKeyCount() { return multiKeyCount; }
	public void setMultiKeyCount(byte value) { multiKeyCount = value; }
	public HugeBitSet getAuthorization() { return authorization; }
	public void setAuthorization(HugeBitSet value) { ExtDbTypeUtils.copy(value, authorization); }
	public boolean isCardAccess() { return is(CARD_ACCESS); }
	public void setCardAccess(boolean value) { set(CARD_ACCESS, value); }
	public boolean isEmergencyRelease() { return is(EMERGENCY_RELEASE); }
	public void setEmergencyRelease(boolean value) { set(EMERGENCY_RELEASE, value); }
	public boolean isInstantKeyRelease() { return is(INSTANT_KEY_RELEASE); }
	public void setInstantKeyRelease(boolean value) { set(INSTANT_KEY_RELEASE, value); }
	public boolean isRestrictKey() { return is(RESTRICT_KEY); }
	public void setRestrictKey(boolean value) { set(RESTRICT_KEY, value); }
	public boolean isSuperUser() { return is(SUPER_USER); }
	public void setSuperUser(boolean value) { set(SUPER_USER, value); }

	@Override
	public String getInternalString()
	{
		return super.getInternalString() + ",userId=" + userId + ",keywatcherId=" + keywatcherId + ",keywatcherUserId=" + keywatcherUserId
			+ ",card=" + cardKey + ",department=" + departmentId + ",multiKeyCount=" + multiKeyCount + ",flags=" + flags;
	}
}
