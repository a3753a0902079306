/*
 * Zone filter that accepts a zone bean only when its net device id equals the id fixed at
 * construction.
 */
package axs.xpoint4.internal;

import axs.object.beans.ZoneBean;

/**
 * NetDeviceZoneFilter.
 * 
 */
final class NetDeviceZoneFilter extends InputZoneFilter
{

	private static final long serialVersionUID = 1L;

	private final int netDeviceId;
	
	public NetDeviceZoneFilter(final int netDeviceId) 
	{
		this.netDeviceId = netDeviceId;
	}

	@Override
	protected boolean check(ZoneBean zf)
	{
		return zf.getNetDeviceId() == netDeviceId;
	}

}
