package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the Zta5SK: the bits of ReaderStatus, under its own type.
 */
public class Zta5SKStatus extends ReaderStatus
{
	static final long serialVersionUID = -3583609677900359561L;

	public Zta5SKStatus()
	{
		super();
		// Must follow super() so this type replaces any type the parent constructor set.
		setType(BeanConstants.TYPE_ZTA5SK);
	}

	public Zta5SKStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_ZTA5SK);
	}

	public Zta5SKStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_ZTA5SK);
	}
}
