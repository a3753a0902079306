package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.VirtualIOStatus;

/**
 * An I/O board with no hardware, whose inputs and outputs the node drives itself.
 */
public class VirtualIOBean extends FdDa03Bean
{
	static final long serialVersionUID = 4527359258236032516L;

	public VirtualIOBean()
	{
		this(new VirtualIOStatus(), VIRTUAL_IO_TYPO);
	}

	protected VirtualIOBean(Status status, byte typology)
	{
		super(status, typology);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		// Accepts only VIRTUAL_IO_TYPO, the typology the public constructor passes; any other
		// value is rejected.
		return typology == VIRTUAL_IO_TYPO;
	}
}
