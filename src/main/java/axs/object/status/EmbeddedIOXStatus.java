package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the EmbeddedIOX: the bits of IOXStatus, under its own type.
 */
public class EmbeddedIOXStatus extends IOXStatus
{
	static final long serialVersionUID = -8764269021860675350L;

	public EmbeddedIOXStatus()
	{
		super();
		// Must follow super() so the IOXStatus type is overwritten; each constructor repeats it so
		// the type never depends on which one ran.
		setType(BeanConstants.TYPE_EMBEDDED_IOX);
	}

	public EmbeddedIOXStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_EMBEDDED_IOX);
	}

	public EmbeddedIOXStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_EMBEDDED_IOX);
	}
}
