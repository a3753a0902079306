/*
 * Exposes a field profile's bit sets, profile type and function keys through the versioned-bean
 * interface. The constructor installs a FieldProfileBean as core, and every method casts it back
 * and forwards the call, marshal and unmarshal included. Function keys can be reached in three
 * ways: by index, as one string and as an int array. All three go to the same core, so how they
 * relate is decided by FieldProfileBean.
 */
package axs.wsm.beans;

import axs.db.util.HugeBitSet;
import axs.object.beans.FieldProfileBean;
import axs.object.beans.ProfileBitSet;
import axs.util.ByteStore;

public class ExtFieldProfileBean extends ExtBaseVersionedBean
{
    static final long serialVersionUID = 1241351484465374141L;

    public ExtFieldProfileBean()
    {
        core = new FieldProfileBean();
    }

    @Override
    public int getBeanSize()
    {
        return ((FieldProfileBean) core).getBeanSize();
    }

    /**
     * The full profile is a ProfileBitSet with its own getter and setter, kept apart from the
     * HugeBitSet returned by getProfile; setting one here does not touch the other.
     */
    public ProfileBitSet getFullProfile()
    {
        return ((FieldProfileBean) core).getFullProfile();
    }

    /**
     * The index is passed through unchecked; any range handling happens in the core, and
     * isValidFunctionKey can be asked first with the same index.
     */
    public int getFunctionKey(int index)
    {
        return ((FieldProfileBean) core).getFunctionKey(index);
    }

    public String getFunctionKeys()
    {
        return ((FieldProfileBean) core).getFunctionKeys();
    }

    public int[] getFunctionKeysArray()
    {
        return ((FieldProfileBean) core).getFunctionKeysArray();
    }

    @Override
    public String getInternalString()
    {
        return ((FieldProfileBean) core).getInternalString();
    }

    public HugeBitSet getProfile()
    {
        return ((FieldProfileBean) core).getProfile();
    }

    public byte getProfileType()
    {
        return ((FieldProfileBean) core).getProfileType();
    }

    @Override
    public int getTotalFreeSpace()
    {
        return ((FieldProfileBean) core).getTotalFreeSpace();
    }

    @Override
    public short getType()
    {
        return ((FieldProfileBean) core).getType();
    }

    public boolean isValidFunctionKey(int index)
    {
        return ((FieldProfileBean) core).isValidFunctionKey(index);
    }

    @Override
    public void marshal(ByteStore bs)
    {
        ((FieldProfileBean) core).marshal(bs);
    }

    public void setFullProfile(ProfileBitSet fullProfile)
    {
        ((FieldProfileBean) core).setFullProfile(fullProfile);
    }

    /**
     * Writes one key by index; the string and array setters below replace keys in bulk through the
     * same core.
     */
    public void setFunctionKey(int index, int value)
    {
        ((FieldProfileBean) core).setFunctionKey(index, value);
    }

    public void setFunctionKeys(String functionKeys)
    {
        ((FieldProfileBean) core).setFunctionKeys(functionKeys);
    }

    public void setFunctionKeysArray(int[] fks)
    {
        ((FieldProfileBean) core).setFunctionKeysArray(fks);
    }

    public void setProfile(HugeBitSet profile)
    {
        ((FieldProfileBean) core).setProfile(profile);
    }

    public void setProfileType(byte profileType)
    {
        ((FieldProfileBean) core).setProfileType(profileType);
    }

    /**
     * Reads the profile back from bs using the layout FieldProfileBean's marshal writes.
     */
    @Override
    public void unmarshal(ByteStore bs)
    {
        ((FieldProfileBean) core).unmarshal(bs);
    }
}
