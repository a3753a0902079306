package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the IDoorPlus: the bits of XioStatus, under its own type.
 */
public class IDoorPlusStatus extends XioStatus
{
	static final long serialVersionUID = 6828534772708866942L;

	public IDoorPlusStatus()
	{
		super();
		// Must follow super() so the XioStatus type is replaced; IDoorStatus shares the bits but
		// not the type.
		setType(BeanConstants.TYPE_IDOOR_PLUS);
	}

	public IDoorPlusStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_IDOOR_PLUS);
	}

	public IDoorPlusStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_IDOOR_PLUS);
	}
}
