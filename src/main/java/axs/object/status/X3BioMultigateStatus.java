package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the X3BioMultigate: the bits of X3MultigateStatus, under its own type.
 */
public class X3BioMultigateStatus extends X3MultigateStatus
{
	static final long serialVersionUID = -9087317998267715745L;

	public X3BioMultigateStatus()
	{
		super();
		// Must follow super(): X3MultigateStatus sets its own type first, and this call must be
		// last.
		setType(BeanConstants.TYPE_X3_BIO_MULTIGATE);
	}

	public X3BioMultigateStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_X3_BIO_MULTIGATE);
	}

	public X3BioMultigateStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_X3_BIO_MULTIGATE);
	}
}
