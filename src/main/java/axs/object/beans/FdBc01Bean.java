package axs.object.beans;

import axs.object.status.FdBc01Status;
import axs.object.status.Status;

/**
 * The FD-BC01 power supply board: an I/O board that also reports its battery being charged and
 * tested, events whose sending can be turned off.
 */
public class FdBc01Bean extends IOXBean
{
	static final long serialVersionUID = 3377477900652585181L;

	public FdBc01Bean()
	{
		this(new FdBc01Status(), BC01_TYPO);
	}

	/**
	 * Protected so a subclass such as FdBc02Bean can pass its own status and typology.
	 */
	protected FdBc01Bean(Status status, byte typology)
	{
		super(status, typology);
	}

	public void setSendBatteryCharge(boolean send)
	{
		getEventCfg().setSend(FdBc01Status.BATTERY_CHARGING, send);
	}

	public void setSendBatteryTest(boolean send)
	{
		getEventCfg().setSend(FdBc01Status.BATTERY_TESTING, send);
	}

	/**
	 * Only BC01_TYPO passes, so a subclass with another typology must override this.
	 */
	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == BC01_TYPO;
	}
}
