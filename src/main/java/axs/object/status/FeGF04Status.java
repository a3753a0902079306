package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FeGF04: the bits of FdX0Status, under its own type.
 */
public class FeGF04Status extends FdX0Status
{
	static final long serialVersionUID = 2039119943687723724L;

	public FeGF04Status()
	{
		super();
		// Runs after two ancestor setType calls, so this is the type the object ends up with.
		setType(BeanConstants.TYPE_FE_GF04);
	}

	public FeGF04Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FE_GF04);
	}

	public FeGF04Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FE_GF04);
	}
}
