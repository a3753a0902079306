package axs.object.beans;

import axs.db.util.HugeBitSet;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;

/**
 * What the users of a profile may do on a touch terminal: one bit per menu activity, the profile
 * type, and the activity bound to each of the MAX_FUNCTION_KEYS function keys (0 for none).
 * The full profile is the set of the activities the profile can be given.
 */
public class FieldProfileBean extends BaseVersionedBean
{
	static final long serialVersionUID = 3458611811591081937L;

	/**
	 * One bit per menu activity.
	 */
	public static final int PROFILE_BITS = 512;
	public static final int MAX_FUNCTION_KEYS = 10;

	private byte profileType;
	private final HugeBitSet profile = new HugeBitSet(PROFILE_BITS);
	private final ProfileBitSet fullProfile = new ProfileBitSet();
	/**
	 * Each entry holds an activity id, and 0 means the key has none.
	 */
	private final int[] functionKeys = new int[MAX_FUNCTION_KEYS];

	@Override
	public short getType()
	{
		return TYPE_FIELD_PROFILE;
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
		// 1 byte for the profile type, both bit sets, 10 keys at 4 bytes (40), then 16 reserved.
		// This must follow the order and sizes of marshal.
		return super.getBeanSize() + 1 + profile.getSize() + fullProfile.getSize() + MAX_FUNCTION_KEYS * 4 + getFreeSpace();
	}

	@Override
	public void marshal(ByteStore bs)
	{
		// The write order must match unmarshal and the sum in getBeanSize.
		super.marshal(bs);
		bs.putByte(profileType);
		profile.copyTo(bs);
		fullProfile.copyTo(bs);
		for (int i = 0; i < MAX_FUNCTION_KEYS; i++)
			bs.putInt(functionKeys[i]);
		bs.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore bs)
	{
		super.unmarshal(bs);
		profileType = bs.getByte();
		profile.set(bs);
		fullProfile.set(bs);
		for (int i = 0; i < MAX_FUNCTION_KEYS; i++)
			functionKeys[i] = bs.getInt();
		bs.move(getFreeSpace());
	}

	public byte getProfileType() { return profileType; }
	public void setProfileType(byte value) { profileType = value; }

	public HugeBitSet getProfile()
	{
		return profile;
	}

	public void setProfile(HugeBitSet profile)
	{
		ExtDbTypeUtils.copy(profile, this.profile);
	}

	public ProfileBitSet getFullProfile()
	{
		return fullProfile;
	}

	public void setFullProfile(ProfileBitSet fullProfile)
	{
		ExtDbTypeUtils.copy(fullProfile, this.fullProfile);
	}

	public boolean isValidFunctionKey(int index)
	{
		return index >= 0 && index < MAX_FUNCTION_KEYS;
	}

	/**
	 * The activity of the key, 0 for an invalid index.
	 */
	public int getFunctionKey(int index)
	{
		return isValidFunctionKey(index) ? functionKeys[index] : 0;
	}

	public void setFunctionKey(int index, int value)
	{
		// Indexes out of range are ignored without error.
		if (isValidFunctionKey(index))
			functionKeys[index] = value;
	}

	public int[] getFunctionKeysArray()
	{
		// Returns a copy, so changes by the caller do not reach the bean.
		return functionKeys.clone();
	}

	public void setFunctionKeysArray(int[] keys)
	{
		// A null or short array leaves the remaining keys at 0, and entries past MAX_FUNCTION_KEYS
		// are ignored.
		for (int i = 0; i < MAX_FUNCTION_KEYS; i++)
			functionKeys[i] = keys != null && i < keys.length ? keys[i] : 0;
	}

	/**
	 * The keys as comma separated numbers.
	 */
	public String getFunctionKeys()
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < MAX_FUNCTION_KEYS; i++)
			sb.append(i == 0 ? "" : ",").append(functionKeys[i]);
		return sb.toString();
	}

	/**
	 * Sets the keys from comma separated numbers; missing or invalid ones become 0.
	 */
	public void setFunctionKeys(String keys)
	{
		// For example, "5, x,7" gives keys 5, 0 and 7, then 0 for the other seven. Null clears
		// every key.
		String[] parts = keys == null ? new String[0] : keys.split(",");
		for (int i = 0; i < MAX_FUNCTION_KEYS; i++)
		{
			try
			{
				functionKeys[i] = i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
			}
			catch (NumberFormatException e)
			{
				functionKeys[i] = 0;
			}
		}
	}

	@Override
	public String getInternalString()
	{
		return super.getInternalString() + ",profileType=" + profileType + ",profile=" + profile.hex() + ",functionKeys=" + getFunctionKeys();
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		FieldProfileBean bean = (FieldProfileBean) super.cloneTemplate();
		bean.setProfileType(profileType);
		bean.setProfile(profile);
		bean.setFullProfile(fullProfile);
		bean.setFunctionKeysArray(functionKeys);
		return bean;
	}
}
