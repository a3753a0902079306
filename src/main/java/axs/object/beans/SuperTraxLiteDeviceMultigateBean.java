/*
 * Xio bean variant whose public constructor supplies a fresh SuperTraxLiteDeviceMultigateStatus;
 * the protected constructor lets subclasses pass their own status instead.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.SuperTraxLiteDeviceMultigateStatus;

/**
 * The SuperTraxLiteDeviceMultigate: a Xio with its own status.
 */
public class SuperTraxLiteDeviceMultigateBean extends XioBean
{
	static final long serialVersionUID = 3269220288339430825L;

	public SuperTraxLiteDeviceMultigateBean()
	{
		this(new SuperTraxLiteDeviceMultigateStatus());
	}

	protected SuperTraxLiteDeviceMultigateBean(Status status)
	{
		super(status);
	}
}
