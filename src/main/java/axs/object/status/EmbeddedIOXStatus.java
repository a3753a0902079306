package axs.object.status;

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
		setType((short) 162);
	}

	public EmbeddedIOXStatus(StatusValue value)
	{
		super(value);
		setType((short) 162);
	}

	public EmbeddedIOXStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 162);
	}
}
