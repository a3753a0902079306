/*
 * Configuration bean of the I/O built into a touch terminal: an IOX bean created with
 * EMBEDDED_IOX_XPT_TYPO and accepting only that typology as valid.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.EmbeddedIOXonXPTStatus;

/**
 * The I/O built into a touch terminal.
 */
public class EmbeddedIOXonXPTBean extends IOXBean
{
	static final long serialVersionUID = 1066079839153737575L;

	public EmbeddedIOXonXPTBean()
	{
		this(new EmbeddedIOXonXPTStatus(), EMBEDDED_IOX_XPT_TYPO);
	}

	protected EmbeddedIOXonXPTBean(Status status, byte typology)
	{
		super(status, typology);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == EMBEDDED_IOX_XPT_TYPO;
	}
}
