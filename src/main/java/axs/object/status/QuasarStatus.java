package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the Quasar: the bits of SECStatus, under its own type.
 */
public class QuasarStatus extends SECStatus
{
	static final long serialVersionUID = 4781367103533380104L;

	public QuasarStatus()
	{
		super();
		// Set after super() so it replaces whatever type the parent constructor assigned; the bits
		// stay as given.
		setType(BeanConstants.TYPE_QUASAR);
	}

	public QuasarStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_QUASAR);
	}

	public QuasarStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_QUASAR);
	}
}
