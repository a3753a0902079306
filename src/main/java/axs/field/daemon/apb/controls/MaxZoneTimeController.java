/*
 * Flags zones where a user has stayed longer than the zone's maximum stay time, and sends a
 * per-zone notification listing those users. performTest gathers zone times for users inside a
 * zone and builds a map from zone id to overstaying user ids. It hands the zones that have
 * overstaying users to the zone manager. It then compares that map with last, the map from the
 * previous run: a zone whose set changed is notified, and zones left only in last get their alarm
 * cleared and an empty notification. The new map then becomes last, so each run's output depends
 * on the one before it.
 */
package axs.field.daemon.apb.controls;

import axs.db.types.UserState;
import axs.field.daemon.apb.Libs;
import axs.field.daemon.apb.ZoneManager;
import axs.field.daemon.apb.ZoneTime;
import axs.field.daemon.apb.filter.UserStateFilter;
import axs.interfaces.remote.IZoneRemote;
import axs.util.MathUtils;
import axs.util.UsersZoneAlarm;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class MaxZoneTimeController extends BasePeriodicalController {
	
	/**
	 * Keeps only states of users currently in a zone (zone id not 0), so users outside every zone
	 * never reach the checks.
	 */
	class ZoneTimeFilter implements UserStateFilter {

		@Override
		public boolean filter(UserState userState) {
			return userState!=null && userState.getCurrentZoneId()!=0;
		}
		
	}

	/**
	 * Previous run's map; entries are removed as current zones are matched, so what remains
	 * afterwards are zones that dropped out.
	 */
	private TreeMap<Integer,Set<Integer>> last = new TreeMap<Integer,Set<Integer>>();

	private final boolean NOTIFY_EMPTY_LIST_ON_CLEAR = true;

	@Override
	protected void performTest(ZoneManager zm) {
		zm.setAlarmedZones(false, (byte) 14, (short) 242);
		final ZoneTime[] zoneTimes = Libs.getZoneTime(new ZoneTimeFilter());
		final TreeMap<Integer,Set<Integer>> current = new TreeMap<Integer,Set<Integer>>();
		if (zoneTimes!=null && zoneTimes.length>0) {
			final boolean verbose = Logger.isVerbose();
			report("Performing control: "+zoneTimes.length+" users ("+(verbose?"VERBOSE":"NOT-VERBOSE")+")");
			final long now = System.currentTimeMillis();
			final TreeSet<Integer> allarmed = new TreeSet<Integer>();
			for (int i=0; i<zoneTimes.length; i++) {
				try {
					final ZoneTime ziut = zoneTimes[i];
					if (verbose) report("Checking["+i+"/"+zoneTimes.length+"]: "+ziut);
					if (ziut!=null && ziut.zoneId!=0) {
						Integer z = new Integer(ziut.zoneId);
						// A zone already alarmed is still checked for each user, so its user set
						// holds every overstaying user found.
						if (z!=null) {
							final IZoneRemote zone = zm.getZone(ziut.zoneId);
							if (verbose) report(" ZoneRemote["+ziut.zoneId+"]:"+zone);
							if (zone!=null) {
								final long maxstay = zone.getMaxZoneStayTime();
								if (maxstay>0) {
									// Example: now 100000, modifyTime 40000 and maxstay 50000 give
									// delta 60000, above the limit, so the user is recorded.
									final long delta = MathUtils.abs(now - ziut.modifyTime);
									if (verbose) report("  DELTA: "+delta+" - "+maxstay);
									// Each zone with a positive limit gets a set, even an empty
									// one, so a zone whose overstaying users have all left still
									// shows up as a change.
									if (!current.containsKey(z)) {
										current.put(z,new TreeSet<Integer>());
									}
									if (delta>maxstay) {
										if (verbose) report("   ALLARMED ZONE: "+z);
										allarmed.add(z);
										current.get(z).add(ziut.userId);
									}
								}
							}
						}
					}
				} catch (Throwable t) {
					Logger.printTrace(t);
				}
			}
			if (verbose) {
				report("ALLARMED ZONES: "+allarmed);
			}
			zm.setAlarmedZones(allarmed, (byte) 26, (short) 240);
		} else {
			report("No user: dropped control.");
		}
		if (current.size()>0) {
			for (Map.Entry<Integer, Set<Integer>> me : current.entrySet()) {
				try {
					final Integer z = me.getKey();
					final Set<Integer> y = me.getValue();
					// Removing the entry leaves only vanished zones in last; a zone absent before
					// (null here) always counts as changed.
					final Set<Integer> set = last.remove(z);
					if (set==null || !set.equals(y)) {
						final IZoneRemote zone = zm.getZone(z);
						if (zone!=null && zone.isNotify((short) 240)) {
							final UsersZoneAlarm a = new UsersZoneAlarm();
							a.setZoneId(z);
							a.setAlarmId((short) 240);
							a.setUserIds(y);
							zm.setAlarmedZone(z, MathUtils.getByte(-1), true, (short) 521, a);
						}
					}
				} catch (Throwable t) {
					Logger.printTrace(t);
				}
			}
		}
		if (last.size()>0) {
			for (Map.Entry<Integer, Set<Integer>> me : last.entrySet()) {
				try {
					final Integer z = me.getKey();
					zm.setAlarmedZone(z, (byte) 26, false, (short) 240, null);
					final IZoneRemote zone = zm.getZone(z);
					if (zone!=null && zone.isNotify((short) 240)) {
						final UsersZoneAlarm a = new UsersZoneAlarm();
						a.setZoneId(z);
						a.setAlarmId((short) 240);
						zm.setAlarmedZone(z, MathUtils.getByte(-1), true, (short) 521, a);
					}
				} catch (Throwable t) {
					Logger.printTrace(t);
				}
			}
		}
		// Replaced even if some steps above failed, so a failed notification is not repeated
		// unless the set changes again.
		last = current;
	}

	@Override
	protected void performNotReady(ZoneManager zm) {
		// Not-ready and suspended states both make the same call as the start of performTest, but
		// with true.
		zm.setAlarmedZones(true, (byte) 14, (short) 242);
	}

	@Override
	protected void performSuspended(ZoneManager zm) {
		zm.setAlarmedZones(true, (byte) 14, (short) 242);
	}

	@Override
	protected int getPeriodicity() {
		return (int)AcSettings.getMaxZoneTimePeriodicity();
	}

}
