package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the MechatronicsLock: the bits of LockOnlineStatus, under its own type.
 */
public class MechatronicsLockStatus extends LockOnlineStatus
{
	static final long serialVersionUID = -2749392062325599781L;

	public MechatronicsLockStatus()
	{
		super();
		// Must stay after super() so this type replaces any type the parent constructor set; the
		// bits are unchanged.
		setType(BeanConstants.TYPE_MECHATRO_LOCK);
	}

	public MechatronicsLockStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_MECHATRO_LOCK);
	}

	public MechatronicsLockStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_MECHATRO_LOCK);
	}
}
