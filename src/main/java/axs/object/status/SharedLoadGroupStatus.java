package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the SharedLoadGroup: the bits of ControlStatus, under its own type.
 */
public class SharedLoadGroupStatus extends ControlStatus
{
	static final long serialVersionUID = -5330613076396489857L;

	public SharedLoadGroupStatus()
	{
		super();
		// Must stay after super() so this type overrides the one the parent constructor set.
		setType(BeanConstants.TYPE_SHARED_LOAD_GROUP);
	}

	public SharedLoadGroupStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_SHARED_LOAD_GROUP);
	}

	public SharedLoadGroupStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_SHARED_LOAD_GROUP);
	}
}
