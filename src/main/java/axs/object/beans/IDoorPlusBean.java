package axs.object.beans;

import axs.object.status.IDoorPlusStatus;
import axs.object.status.Status;

/**
 * The IDoorPlus: a Xio with its own status.
 */
public class IDoorPlusBean extends XioBean
{
	static final long serialVersionUID = 241295372587603167L;

	public IDoorPlusBean()
	{
		this(new IDoorPlusStatus());
	}

	protected IDoorPlusBean(Status status)
	{
		// Lets a subclass pass a status of its own instead of an IDoorPlusStatus.
		super(status);
	}
}
