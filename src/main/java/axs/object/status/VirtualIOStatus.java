package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the VirtualIO: the bits of FdDa03Status, under its own type.
 */
public class VirtualIOStatus extends FdDa03Status
{
	static final long serialVersionUID = -6669678159914376967L;

	public VirtualIOStatus()
	{
		super();
		setType((short) 177);
	}

	public VirtualIOStatus(StatusValue value)
	{
		super(value);
		setType((short) 177);
	}

	public VirtualIOStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 177);
	}
}
