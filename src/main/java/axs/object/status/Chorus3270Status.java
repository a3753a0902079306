package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the Chorus3270: the bits of LegacyAcStatus, under its own type.
 */
public class Chorus3270Status extends LegacyAcStatus
{
	static final long serialVersionUID = -754979243648949243L;

	public Chorus3270Status()
	{
		super();
		// Set after the superclass constructor so this type replaces any it set; every constructor
		// does the same.
		setType(BeanConstants.TYPE_CHORUS3270_DEVICE);
	}

	public Chorus3270Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_CHORUS3270_DEVICE);
	}

	public Chorus3270Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_CHORUS3270_DEVICE);
	}
}
