/*
 * Static helpers over the Database: checking whether ids exist in the zone and zone-related
 * tables, fetching user records and non-persistent user states, building ExtUserState or ZoneTime
 * arrays through store functors, and finding the zones and zone-related records tied to an fcId,
 * netId or zone id. Multi-table lookups walk TableCodes.zoneRelated in order and merge results
 * without duplicates. Most methods turn any failure into null, false, zero or an empty array.
 * isLocalZone answers are cached per pair of ids for the life of the class.
 */
package axs.field.daemon.apb;

import axs.db.TableCodes;
import axs.db.User;
import axs.db.ZoneRelatedRecord;
import axs.db.filter.EnabledFilter;
import axs.db.filter.FcIdFilter;
import axs.db.filter.InZoneFilter;
import axs.db.filter.NetIdFilter;
import axs.db.filter.ValidZoneFilter;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.db.store.remote.RemoteMapStore;
import axs.db.types.ExtUserState;
import axs.db.types.UserState;
import axs.db.util.SelectPerformer;
import axs.field.ModuleContainer;
import axs.field.daemon.apb.filter.TimeFilter;
import axs.field.daemon.apb.filter.UserStateFilter;
import axs.field.daemon.apb.filter.ZoneFilter;
import axs.interfaces.Debugger;
import axs.interfaces.db.IZoneRelated;
import axs.interfaces.linkable.LinkableContainerRemote;
import axs.interfaces.remote.BaseRemote;
import axs.util.MathUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class Libs
{
	/**
	 * The order of this array matters: the first table holding an id wins in getZoneObjectRecord
	 * and getZoneRelatedTableCode.
	 */
	private static final int[] zoneRelated = TableCodes.zoneRelated;
	
	
	/**
	 * Holds isLocalZone answers keyed by the combined pair of ids.
	 */
	private static final ZoneResultCache isLocalZoneCache = new ZoneResultCache(zoneRelated);
	/**
	 * Both control flags are read from settings once, when the class loads.
	 */
	private static final boolean USER_CONTROL = AcSettings.isApbUserControl();
	private static final boolean TIME_CONTROL = AcSettings.isApbTimeControl();
	
	
	public static boolean processZoneInfos(Debugger debugger, ZoneInfoProcessor processor, ZoneInfoFilter filter)
	{
		ZoneManager manager = ZoneManager.getZoneManager(); 
		// Returns false when there is no zone manager and true once the work has been handed to
		// it.
		if (manager == null)
			return false;
		
		else
		{
			manager.processZoneInfos(debugger, processor, filter);
			return true;
		}
	}
	
	
	private static boolean isValidId(int tableCode, int id)
	{
		// Non-positive ids are rejected before any database call, and any failure, including a
		// table that is not a RemoteMapStore, counts as not found.
		if (id<=0)
			return false;
		
		try
		{			
			Integer key = new Integer(id);
			RemoteMapStore table = (RemoteMapStore)Database.get().getTable(tableCode);
			return table.contains(key);
		}
		catch (Throwable th)
		{
			return false;
		}
	}
	
	
	public static boolean isValidZoneId(int id)
	{
		// table code 27: zones
		return isValidId(27, id);
	}
	
	
	public static ZoneRelatedRecord getZoneObjectRecord(int id)
	{
		Integer key = new Integer(id);
		Record record;
		// Tables are tried in zoneRelated order and the first record found is returned.
		for (int i=0; i<zoneRelated.length; i++)
		{
			record = getRecord(zoneRelated[i], key);
			if (record!=null)
				return (ZoneRelatedRecord)record;
		}
		
		return null;
	}
		
	
	public static boolean isValidZoneObjectId(int id)
	{
		for (int i=0; i<zoneRelated.length; i++)
		{
			if (isValidId(zoneRelated[i], id))
				return true;
		}
		
		return false;
	}
	
	
	private static Record getRecord(int tableCode, Object key)
	{
		try
		{
			// Errors become null, so a missing table looks the same as a missing record.
			return Database.get().getTable(tableCode).get(key);	
		}
		catch (Throwable th)
		{
			return null;
		}
	}
	
	
	private static NonPersistentState getNPS(int tableCode, Object key)
	{
		try
		{	
			RemoteMapStore store = (RemoteMapStore)Database.get().getTable(tableCode);
			return store.getNPS(key);
		}
		catch (Throwable th)
		{
			return null;
		}
	}
	
	
	public static User getUser(Object key)
	{
		// table code 25: users
		return (User)getRecord(25, key);	
	}


	public static UserState getUserState(Object key)
	{
		return (UserState)getNPS(25, key);	
	}
	
	
	public static User getUser(int id)
	{
		return getUser(new Integer(id));
	}
	
	
	public static UserState getUserState(int id)
	{
		return getUserState(new Integer(id));	
	}
	
	
	public static ExtUserState getExtUserState(int id)
	{
		return getExtUserState(new Integer(id));	
	}
	
	
	public static ExtUserState getExtUserState(Object key)
	{
		UserState state = getUserState(key);
		// The key must be an Integer once a state is found, because it is cast to build the
		// ExtUserState; that cast is not guarded.
		return (state==null) ? null : new ExtUserState(((Integer)key).intValue(), state);
	}
	
	
	private static ExtUserState[] getUserState(UserStateFilter filter)
	{
		try
		{ 
			// The functor runs over the user table's entries; a null result or any failure gives
			// the shared empty array.
			ExtUserState[] result = (ExtUserState[]) 
				((MapStore)Database.get().user()).applyFunctor(new ExtUserStateFunctor(filter));
			
			return (result==null) ? ExtUserStateFunctor.NO_USERS : result; 
		}
		catch (Throwable th)
		{
			Logger.printTrace(th);
			return ExtUserStateFunctor.NO_USERS;
		}
	}
	
	
	public static ZoneTime[] getZoneTime(UserStateFilter filter)
	{
		try
		{ 
			ZoneTime[] result = (ZoneTime[]) 
				((MapStore)Database.get().user()).applyFunctor(new UserZoneTimeFunctor(filter));
						
			return (result==null) ? UserZoneTimeFunctor.NO_ZONE_TIME : result;
		}
		catch (Throwable th)
		{
			Logger.printTrace(th);
			return UserZoneTimeFunctor.NO_ZONE_TIME;
		}
	}
	
	
	public static ExtUserState[] getUserState(long last)
	{
		return getUserState(new TimeFilter(last));
	}
	
	
	public static ExtUserState[] getUserState(Set localZoneId)
	{
		return getUserState(new ZoneFilter(localZoneId));
	}
	
	
	private static void insert(List target, int id)
	{
		// Null lists and ids of zero or less are ignored, and an id already present is not added
		// again, which scans the list each time.
		if ((target==null)||(id<=0))
			return;
		
		Integer key = new Integer(id);
		
		if (target.contains(key)!=true)
			target.add(key);
	}
	
	
	private static void insert(List target, int[] ids)
	{
		if ((target==null)||(ids==null))
			return;
		
		for (int i=0; i<ids.length; i++)
			insert(target, ids[i]);
	}
	
	
	private static void addAll(Collection source, Collection target)
	{
		// Null items and items already in the target are skipped, so merging several tables leaves
		// no duplicates.
		if ((source==null)||(source.size()<=0)||(target==null))
			return;
			
		for(Object obj : source)
		{
			if ((obj != null)&&(target.contains(obj)!=true))
				target.add(obj);
		}
	}
	
	
	/**
	 * Collects record keys into a sorted set, which also drops duplicates; a null source gives
	 * null rather than an empty set.
	 */
	private static Set getKeys(Collection source)
	{
		if (source==null)
			return null;
		
		Set target = new TreeSet();
		Record record;
		for(Object obj : source)
		{
			record = (Record)obj;		
			target.add(record.getRecordKey());
		}
		
		return target;
	}
	
	
	/**
	 * Returns the sorted union of the local zone lists of each positive id, and an empty set for
	 * null or empty input.
	 */
	public static Set getZone(Set ids)
	{
		Set result = new TreeSet();
		if ((ids==null)||(ids.size()<=0))
			return result;
			
		int id;
		List list;
		for(Object obj : ids)
		{
			id = ((Integer)obj).intValue();
			if (id<=0)
				continue;
				
			list = getLocalZoneList(id);
			if (list!=null)
				result.addAll(list);		
		}
		
		return result;
	}
	
	
	private static List getValidZoneRecords(int fcId, int tableCode) throws RemoteException
	{
		// The label built from fcId is passed to SelectPerformer along with a ValidZoneFilter
		// wrapping an FcIdFilter.
		ValidZoneFilter zoneFilter = new ValidZoneFilter(new FcIdFilter(fcId));
		return SelectPerformer.select("Libs.LocalZone(" + fcId + ")", tableCode, zoneFilter);
	}
	
	
	/**
	 * True when any record selected for fcId in this table reports isInZone for the zone; errors
	 * are dropped and count as false.
	 */
	private static boolean isLocalZone(int fcId, int zoneId, int tableCode)
	{
		try
		{
			if ((fcId<=0)||(zoneId<=0))
				return false;
			
			List records = getValidZoneRecords(fcId, tableCode);
			
			for(Object obj : records)
			{
				IZoneRelated zone = (IZoneRelated)obj;
				if (zone.isInZone(zoneId))
					return true;
			}
			
			return false;
		}
		catch (Throwable th)
		{
			Logger.drop(th);
			return false;
		}
	}
	
	
	public static boolean isLocalZone(int fcId, int zoneId)
	{
		// Both ids are packed into one long key; false answers are cached too, so each pair is
		// computed once and never refreshed here.
		Long key = new Long(MathUtils.getLong(fcId, zoneId));
		Boolean result = (Boolean)isLocalZoneCache.get(key);
		if (result == null)
		{
			result = new Boolean(isLocalZoneInternal(fcId, zoneId));
			isLocalZoneCache.put(key, result);
		}		
		
		return result.booleanValue();
	}
	
	
	private static boolean isLocalZoneInternal(int fcId, int zoneId)
	{
		if ((fcId<=0)||(zoneId<=0))
			return false;
		
		// Stops at the first table that confirms the zone.
		for (int i=0; i<zoneRelated.length; i++)
			if (isLocalZone(fcId, zoneId, zoneRelated[i]))
				return true;		
				
		return false;
	}
	
	
	private static List getLocalZoneList(int fcId, int tableCode)
	{
		try
		{
			if (fcId<=0)
				return null;
			
			List records = getValidZoneRecords(fcId, tableCode);
			// An empty selection gives null, which the public overload's addAll treats as nothing
			// to merge.
			if (records.size()<=0)
				return null;
			
			List result = new LinkedList();
			
			for(Object obj : records)
			{
				IZoneRelated zone = (IZoneRelated)obj;
				insert(result, zone.getZoneIds());
			}
			
			return result;
		}
		catch (Throwable th)
		{
			return null;
		}
	}
	
	
	public static List getLocalZoneList(int fcId)
	{
		// Gives null for an fcId of zero or less, otherwise a list, possibly empty, of the zone
		// ids merged across all tables in table order.
		if (fcId<=0)
			return null;
		
		List result = new LinkedList();
		for (int i=0; i<zoneRelated.length; i++)
			addAll(Libs.getLocalZoneList(fcId, zoneRelated[i]), result);	
		
		return result;
	}
	
	
	private static Set getAllZoneRelatedIds(int netId, int tableCode)
	{
		try
		{
			if (netId<=0)
				return null;
			
			// Selects records passing a ValidZoneFilter wrapped around a NetIdFilter and keeps
			// only their keys.
			ValidZoneFilter filter = new ValidZoneFilter(new NetIdFilter(netId));
			return getKeys(SelectPerformer.select("Libs.getAllZoneRelatedIds(" + netId + ")", tableCode, filter));
		}
		catch (Throwable th)
		{
			return null;
		}
	}
	
	
	public static int getZoneRelatedTableCode(int id)
	{
		// Returns the first table in order that holds the id, or 0 when none does.
		for (int i=0; i<zoneRelated.length; i++)
			if (isValidId(zoneRelated[i], id))
				return zoneRelated[i];
			
		return 0;
	}
	
	
	public static Set getAllZoneRelatedIds(int netId)
	{
		if (netId<=0)
			return null;
		
		Set result = new TreeSet();
		for (int i=0; i<zoneRelated.length; i++)
			addAll(Libs.getAllZoneRelatedIds(netId, zoneRelated[i]), result);	
			
		return result;
	}
	
	
	/**
	 * Gives null when the selection fails or the zone id is not positive, because getKeys passes
	 * null through.
	 */
	public static Set getZoneRelatedId(int zoneId, int tableCode)
	{			
		return getKeys(getZoneRelatedRecords(zoneId, tableCode));
	}
	
	
	public static List getZoneRelatedRecords(int zoneId, int tableCode)
	{			
		try
		{
			if (zoneId<=0)
				return null;
			
			// Selects records passing an InZoneFilter for the zone combined with an EnabledFilter.
			InZoneFilter filter = new InZoneFilter(zoneId, new EnabledFilter());
			return SelectPerformer.select("Libs.getZoneRelatedId(" + zoneId + ")", tableCode, filter);
		}
		catch(Throwable th)
		{
			return null;
		}
	}
	
	
	public static Set getZoneRelatedId(int zoneId)
	{
		// Unlike the per-table overload, this returns an empty set, not null, when no table has
		// matches.
		if (zoneId<=0)
			return null;
		
		Set result = new TreeSet();
		for (int i=0; i<zoneRelated.length; i++)
			addAll(Libs.getZoneRelatedId(zoneId, zoneRelated[i]), result);	
			
		return result;
	}
	
	
	public static BaseRemote getLocalObject(int id)
	{
		try
		{
			if (id<=0)
				return null;
			
			// Looks the id up among the module container's remotes; an id of zero or less, or any
			// failure, gives null.
			LinkableContainerRemote lc = (LinkableContainerRemote)ModuleContainer.getInstance();
			return lc.getRemote(id);
		}
		catch (Throwable th)
		{
			return null;
		}
	}
	
	
	public static boolean isUserControl()
	{
		return USER_CONTROL;
	}
	
	
	public static boolean isTimeControl()
	{
		return TIME_CONTROL;
	}
	
}
