package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdCp01: the bits of IOXStatus, under its own type.
 */
public class FdCp01Status extends IOXStatus
{
	/**
	 * Kept fixed so FdCp01Status objects serialized earlier can still be read back.
	 */
	static final long serialVersionUID = -6277197369463281811L;

	public FdCp01Status()
	{
		super();
		setType(BeanConstants.TYPE_FD_CP01);
	}

	public FdCp01Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_CP01);
	}

	public FdCp01Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_CP01);
	}
}
