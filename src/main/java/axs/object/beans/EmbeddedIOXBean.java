/*
 * Configuration bean of the I/O built into a field controller: an IOX bean created with
 * EMBEDDED_IOX_TYPO and accepting only that typology as valid.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.EmbeddedIOXStatus;

/**
 * The I/O built into a field controller.
 */
public class EmbeddedIOXBean extends IOXBean
{
	static final long serialVersionUID = 279547969462845704L;

	public EmbeddedIOXBean()
	{
		this(new EmbeddedIOXStatus(), EMBEDDED_IOX_TYPO);
	}

	protected EmbeddedIOXBean(Status status, byte typology)
	{
		super(status, typology);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == EMBEDDED_IOX_TYPO;
	}
}
