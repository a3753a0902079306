package axs.object.beans;

import axs.object.status.AXLStatus;
import axs.object.status.Status;

/**
 * An Axel alarm central reached through the CEI protocol.
 */
public class AXLBean extends CeiBean
{
	static final long serialVersionUID = 7714990180426335003L;

	public AXLBean()
	{
		this(new AXLStatus(), AXEL_TYPO);
	}

	/**
	 * Lets subclasses pass their own status and realization; the public constructor uses
	 * AXEL_TYPO.
	 */
	protected AXLBean(Status status, byte realization)
	{
		super(status, realization);
	}
}
