package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the EmbeddedIOXonXPT: the bits of IOXStatus, under its own type.
 */
public class EmbeddedIOXonXPTStatus extends IOXStatus
{
	static final long serialVersionUID = 6823309955015865051L;

	public EmbeddedIOXonXPTStatus()
	{
		super();
		setType((short) 163);
	}

	public EmbeddedIOXonXPTStatus(StatusValue value)
	{
		super(value);
		setType((short) 163);
	}

	public EmbeddedIOXonXPTStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 163);
	}
}
