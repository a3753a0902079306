/*
 * Turns the user-state store into per-zone change sets of mustered users. extractChanges passes
 * this functor to the user store, which calls function with its state entries. Those entries are
 * filtered to the watched zones and grouped by zone and user. Recent users that are new or updated
 * become additions; recorded users that expired or left the zone become deletions. A watched zone
 * that has emptied gets a delete-all. The timestamps table is changed in place, so reusing the
 * same table across extractors makes each result relative to the previous one.
 */
package axs.xpoint4.internal;

import axs.db.User;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.types.UserState;
import axs.field.daemon.apb.UserStateManager;
import axs.util.delta.ChangeSets;
import axs.util.delta.ChangeSource;
import axs.xpoint.common.control.internal.MusteredUser;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.collect.Table;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Set;

final class ZonedUserExtractor implements MapStoreFunctor {

	private final Predicate<Map.Entry<Integer,UserState>> predicate;
	private final ImmutableSet<Integer> zones;
	/**
	 * Row is the zone id, column is the user id, value is the last modify time reported. The
	 * caller owns this table.
	 */
	private final Table<Integer,Integer,Long> timestamps;
	private final MapStore userStore;
	private final long dayLimit;
	
	public ZonedUserExtractor(long timestamp, ImmutableSet<Integer> zones, 
				Table<Integer,Integer,Long> zonedUsers) throws RemoteException {
		this.zones = Preconditions.checkNotNull(zones);
		this.predicate = new Predicate<Map.Entry<Integer,UserState>>() {
			@Override
			public boolean apply(Map.Entry<Integer,UserState> state) {
				// Keeps an entry only if its state is non-null and its zone key is one of the
				// watched zones.
				return (state != null && state.getValue() != null
						&& ZonedUserExtractor.this.zones.contains(UserStateManager.getZoneKey(state.getValue())));
			}			
		};			
		this.timestamps = Preconditions.checkNotNull(zonedUsers);
		
		this.userStore = (MapStore) Database.get().user();
		if (userStore == null)
			throw new RemoteException("Store not found");

		Calendar threshold = new GregorianCalendar();
		threshold.setTimeInMillis(timestamp);
		// Threshold is one day back plus 30 minutes, e.g. 12:00 gives 12:30 of the previous day.
		// Day arithmetic on the calendar can make this differ from 23.5 hours across a
		// daylight-saving change.
		threshold.add(Calendar.DAY_OF_MONTH, -1);
		threshold.add(Calendar.MINUTE, 30);
		this.dayLimit = threshold.getTimeInMillis();
	}

	public ImmutableMap<Integer,ChangeSource<Integer,MusteredUser>> extractChanges() {
		return (ImmutableMap<Integer,ChangeSource<Integer,MusteredUser>>) userStore.applyFunctor(this);
	}
	
	@Override
	public ImmutableMap<Integer,ChangeSource<Integer,MusteredUser>> function(MapStore store, Set states) {
		
		Table<Integer,Integer,UserState> current = HashBasedTable.create();
		if (states != null && !states.isEmpty()) {
			Iterable<Map.Entry<Integer,UserState>> filtered = Sets.filter(states, predicate);
			for (Map.Entry<Integer,UserState> state : filtered) {
				UserState userState = state.getValue();
				current.put(UserStateManager.getZoneKey(userState), state.getKey(), userState);
			}
		}

		ImmutableMap.Builder<Integer,ChangeSource<Integer,MusteredUser>> changes = ImmutableMap.builder();
		
		// iterate on all non empty zones
		for (Integer zoneId : current.rowKeySet()) {
			Set<Integer> removals = Sets.newHashSet();
			Map<Integer,MusteredUser> added = Maps.newHashMap();

			for (Integer userId : current.row(zoneId).keySet()) {
				UserState state = current.get(zoneId, userId);
				// A state not modified since dayLimit counts as expired.
				if (UserStateManager.isModifiedSince(state, dayLimit)) { // still active
					Long ts = timestamps.get(zoneId, userId);
					if (ts == null || UserStateManager.isModifiedSince(state, ts)) {	// new or updated
						final User user = (User) userStore.get(userId);
						added.put(userId, new MusteredUserImpl(user,state));
						timestamps.put(zoneId, userId, UserStateManager.getModifyTime(state));
					}
				} else if (timestamps.remove(zoneId, userId) != null) {	// delete old user
					removals.add(userId);
				}
			}

			// get deleted
			Set<Integer> previous = timestamps.row(zoneId).keySet();
			// previous is a live view of the timestamps row, so the difference is copied before
			// the row is pruned. Example: recorded {7,8,9}, present {8,9}: user 7 is deleted and
			// its timestamp cleared.
			Set<Integer> deleted = Sets.difference(previous, current.row(zoneId).keySet()).immutableCopy();
			ChangeSource<Integer,MusteredUser> removedRows = ChangeSets.deletions(deleted);
			// clean deleted
			previous.removeAll(deleted);	
			// get expired
			ChangeSource<Integer,MusteredUser> expiredRows = ChangeSets.deletions(removals);
			// build result			
			ChangeSource<Integer,MusteredUser> zoneEvents = ChangeSets.combine(removedRows, expiredRows);
			ChangeSource<Integer,MusteredUser> zoneChanges = ChangeSets.asSource(added);
			changes.put(zoneId, ChangeSets.combine(zoneChanges, zoneEvents));
		}
		
		// zones that are now empty: delete all their previously known users
		Set<Integer> difference = Sets.difference(zones, current.rowKeySet());
		// Covers only zones absent from current, so no key is put twice into the builder. Zones
		// with no records emit nothing.
		for (Integer zoneId : difference) {
			if (!timestamps.row(zoneId).isEmpty()) {
				changes.put(zoneId, ChangeSets.<Integer,MusteredUser>deleteAll());
				timestamps.row(zoneId).clear();
			}
		}
			
		return changes.build();
	}

}
