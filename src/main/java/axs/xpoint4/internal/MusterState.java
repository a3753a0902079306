/*
 * Keeps the muster state between polls: the time of the last update, the current zone set and a
 * table of zoned users. Each computeUpdate asks ZoneDelta for the zone changes since the last
 * time, stores the new zone set, and then passes it with the user table to ZonedUserExtractor to
 * obtain per-zone user changes. lastUpdate advances only when both steps succeed. A
 * RemoteException yields an update with no changes.
 */
package axs.xpoint4.internal;

import axs.util.delta.ChangeSets;
import axs.util.delta.ChangeSource;
import axs.util.logger.Logger;
import axs.util.time.TimeUtils;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.control.internal.MusteredUser;
import axs.xpoint.common.objects.MusterStationSetUp;
import axs.xpoint4.XpointTerminal;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Table;

import java.rmi.RemoteException;

/**
 * Calcola i cambiamenti di stato degli utenti e delle zone.
 */
final class MusterState
{

	private final int netDeviceHostId;
	private long lastUpdate;
	private ImmutableSet<Integer> zones;
	private final Table<Integer, Integer, Long> zonedUsers;
	private final MusterStationSetUp setup;
	
	private final XpointTerminal terminal;
	
	MusterState(int netDeviceHostId, XpointTerminal terminal, MusterStationSetUp setup)
	{
		
		this.terminal = Preconditions.checkNotNull(terminal);
		this.netDeviceHostId = netDeviceHostId;
		// The minimum long value makes the first delta start from the earliest possible time.
		lastUpdate = Long.MIN_VALUE;
		zones = ImmutableSet.of();
		zonedUsers = HashBasedTable.create();
		this.setup = setup;
		
	}
	
	/**
	 * computeUpdate.
	 * 
	 * @return MusterUpdate
	 */
	MusterUpdate computeUpdate()
	{
		
	    try
	    {
    		// estraggo le zone di questo modulo.
    		final long time = TimeUtils.currentTimeMillis();
    		final ZoneDelta delta = new ZoneDelta(lastUpdate, zones, netDeviceHostId, setup);
    		zones = delta.getUpdatedZones();
    		final ChangeSource<Integer, String> zoneChange = delta.getZoneChange();
    		// delta su utenti
    		final ImmutableMap<Integer, ChangeSource<Integer, MusteredUser>> changedUsers =
    			new ZonedUserExtractor(time, zones, zonedUsers).extractChanges();
    		lastUpdate = time;
    		return new MusterUpdateImpl(terminal, zoneChange, changedUsers);
	    }catch(RemoteException ex)
	    {
	    	// On remote failure, lastUpdate is left unchanged, so the next call computes the delta
	    	// again from the same time.
	    	Logger.printTrace(ex);
	    	ChangeSource<Integer, String> zoneChange = ChangeSets.nullChangeSet();
	    	ImmutableMap<Integer, ChangeSource<Integer, MusteredUser>> changedUsers = ImmutableMap.of();
	    	return new MusterUpdateImpl(terminal, zoneChange, changedUsers);
	    }
	}

}
