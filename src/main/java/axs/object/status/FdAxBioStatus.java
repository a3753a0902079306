package axs.object.status;

import axs.object.beans.BeanConstants;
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
		// Follows super() so this type overwrites the FdNeoMaxStatus type, which overwrote the
		// ReaderStatus one.
		setType(BeanConstants.TYPE_FD_AX_BIO);
	}

	public FdAxBioStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_AX_BIO);
	}

	public FdAxBioStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_AX_BIO);
	}
}
