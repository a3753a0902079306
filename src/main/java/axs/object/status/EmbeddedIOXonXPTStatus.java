package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the EmbeddedIOXonXPT: the bits of IOXStatus, under its own type.
 */
public class EmbeddedIOXonXPTStatus extends IOXStatus
{
	static final long serialVersionUID = 6823309955015865051L;

	public EmbeddedIOXonXPTStatus()
	{
		super();
		// Set after super() so the IOXStatus type is replaced; the bits match EmbeddedIOXStatus,
		// but the type differs.
		setType(BeanConstants.TYPE_EMBEDDED_IOX_XPT);
	}

	public EmbeddedIOXonXPTStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_EMBEDDED_IOX_XPT);
	}

	public EmbeddedIOXonXPTStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_EMBEDDED_IOX_XPT);
	}
}
