/*
 * Works out which anti-passback zones one field manager's group can reach, and how their names
 * changed since the last poll. The constructor first checks the five stores against lastModified.
 * Only if one of them is newer does it rebuild the zones: the manager gives its APB group, the
 * group gives its managers, their gates and legacy devices give zone ids, and those ids are
 * filtered by typology and sign. Otherwise it keeps oldZones and an empty change set. The two
 * getters expose the result.
 */
package axs.xpoint4.internal;

import axs.db.Manager;
import axs.db.ObjectSign;
import axs.db.Zone;
import axs.db.ZoneChangerRecord;
import axs.db.filter.ApbGroupFilter;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.remote.RemoteMapStore;
import axs.object.beans.IZoneChanger;
import axs.object.beans.ZoneBean;
import axs.util.delta.ChangeSets;
import axs.util.delta.ChangeSource;
import axs.util.properties.AcSettings;
import axs.xpoint.common.objects.MusterStationSetUp;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** 
 * Zone information read from the stores that changed since the last poll.
 */
final class ZoneDelta {

	private final RemoteMapStore fmStore;
	private final RemoteMapStore gateStore;
	private final RemoteMapStore legacyStore;
	private final RemoteMapStore zoneStore;
	private final RemoteMapStore signStore;

	/**
	 * Set only by check(). All five check() calls must run before the dataChanged test in the
	 * constructor.
	 */
	private boolean dataChanged = false;
	private final ChangeSource<Integer,String> zoneChanges;
	private final ImmutableSet<Integer> updatedZones;
	private final MusterStationSetUp setup;

	ZoneDelta(long lastModified, ImmutableSet<Integer> oldZones, int id, MusterStationSetUp setup) throws RemoteException {

		Database storeMgr = Database.get();
		// Each check() throws RemoteException for a missing store and flags dataChanged when that
		// store is newer. All five calls always run, so every missing store is detected.
		fmStore = check(lastModified, storeMgr.manager());
		gateStore = check(lastModified, storeMgr.gate());
		legacyStore = check(lastModified, storeMgr.legacydevice());
		zoneStore = check(lastModified, storeMgr.zone());
		signStore = check(lastModified, storeMgr.objectsign());
		this.setup = setup;

		if (dataChanged) {
			Set<Integer> newZones = readGateZones(readFieldManagers(id));
			
			Map<Integer,String> newNames = Maps.newHashMap();
			for (Iterator<Integer> it = newZones.iterator(); it.hasNext(); ) {
				Integer zoneId = it.next();
				Zone zone = (Zone) zoneStore.get(zoneId);
				// Removing through the iterator drops zones that are missing or not APB, so they
				// also leave updatedZones and count as deletions.
				if (zone == null || zone.getBean().getTypology() != ZoneBean.TYPO_APB) {
					it.remove();
				} else if (!zone.getBean().isExternal() || setup.isShowExt()) {
					ObjectSign sign = (ObjectSign) signStore.get(zoneId);
					// A zone without a sign is reported with an empty name; a zone with a sign is
					// reported only if the zone is new or the sign changed after lastModified.
					if (sign == null) {
						newNames.put(zone.getId(), "");
					} else if (sign.getFileModificationTime() > lastModified || !oldZones.contains(zoneId)) {
						newNames.put(zone.getId(), sign.getName());
					}
				}
			}
			
			updatedZones = ImmutableSet.copyOf(newZones);
			// Example: old {1,2,3} and new {2,3,4}. Zone 1 is deleted. Zone 4 gets a name because
			// it is new. Zones 2 and 3 get one only if their sign changed.
			ChangeSource<Integer,String> deleteChanges = ChangeSets.deletions(Sets.difference(oldZones,updatedZones));
			zoneChanges = ChangeSets.combine(ChangeSets.asSource(newNames), deleteChanges);
		} else {
			updatedZones = oldZones;
			zoneChanges = ChangeSets.nullChangeSet();
		}
	}

	public ImmutableSet<Integer> getUpdatedZones() {
		return updatedZones;
	}
	
	public ChangeSource<Integer,String> getZoneChange() {
		return zoneChanges;
	}

	private ImmutableSet<Integer> readFieldManagers(int id) throws RemoteException {
		final Manager fm = (Manager) fmStore.get(id);
		// A group id of 0 yields no managers, so the zone set comes back empty and every old zone
		// becomes a deletion.
		int apbGroupId = fm.getBean().getApbGroupId();	
		if (apbGroupId != 0) {
			ApbGroupFilter filter = new ApbGroupFilter(AcSettings.isApbStartOnFmDisabled(),apbGroupId);
			// Every manager in the same APB group, mapped to its id.
			return ImmutableSet.copyOf(Lists.transform(fmStore.select(filter), OBJECT_TO_ID));
		}
		return ImmutableSet.of();
	}

	private Set<Integer> readGateZones(ImmutableSet<Integer> managers) throws RemoteException {
		// Returns a fresh mutable set because the constructor removes elements from it through its
		// iterator.
		if (managers.isEmpty())
			return Sets.newHashSet();

		ZoneChangerFilter filter = new ZoneChangerFilter(managers);
		// The same filter is applied to both gate and legacy-device records, and their results are
		// read as one sequence.
		Iterable changers = Iterables.concat(
				gateStore.select(filter),
				legacyStore.select(filter)
			);

		Set<Integer> zones = Sets.newHashSet();
		for (ZoneChangerRecord changer : (Iterable<ZoneChangerRecord>)changers) {
			IZoneChanger bean = changer.getBean();
			// Zero means no zone on both sides. The set collapses zones shared by several
			// changers.
			int entering = bean.getEnteringReachedZone();
			if (entering != 0) 
				zones.add(entering);
			int exiting = bean.getExitingReachedZone();
			if (exiting != 0)
				zones.add(exiting);
		}
		
		return zones;
	}

	private RemoteMapStore check(long lastUpdate, RemoteMapStore store) throws RemoteException {
		if (store == null)
			throw new RemoteException("Store not found");
		// The comparison is strict, so a store modified exactly at lastUpdate does not count as
		// changed.
		if (store.lastModified() > lastUpdate)		
			dataChanged = true;	
		return store;
	}

	private static final Function<AxsObject,Integer> OBJECT_TO_ID = new Function<AxsObject, Integer>() {
		@Override
		public Integer apply(AxsObject obj) {
			return obj.getId();
		}		
	};
}
