package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the FdCp01: the bits of IOXStatus, under its own type.
 */
public class FdCp01Status extends IOXStatus
{
	static final long serialVersionUID = -6277197369463281811L;

	public FdCp01Status()
	{
		super();
		setType((short) 145);
	}

	public FdCp01Status(StatusValue value)
	{
		super(value);
		setType((short) 145);
	}

	public FdCp01Status(ByteStore bs)
	{
		super(bs);
		setType((short) 145);
	}
}
