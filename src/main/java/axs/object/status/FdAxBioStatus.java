package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the FdAxBio: the bits of FdNeoMaxStatus, under its own type.
 */
public class FdAxBioStatus extends FdNeoMaxStatus
{
	static final long serialVersionUID = 1228320887535867595L;

	public FdAxBioStatus()
	{
		super();
		setType((short) 174);
	}

	public FdAxBioStatus(StatusValue value)
	{
		super(value);
		setType((short) 174);
	}

	public FdAxBioStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 174);
	}
}
