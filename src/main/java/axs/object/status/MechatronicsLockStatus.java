package axs.object.status;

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
		setType((short) 166);
	}

	public MechatronicsLockStatus(StatusValue value)
	{
		super(value);
		setType((short) 166);
	}

	public MechatronicsLockStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 166);
	}
}
