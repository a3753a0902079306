package axs.field.daemon.apb.controls;

import axs.field.daemon.apb.ZoneInfoFunctor;
import axs.field.daemon.apb.ZoneManager;
import axs.interfaces.Debugger;
import axs.interfaces.remote.IZoneRemote;
import axs.object.beans.ZoneBean;
import axs.util.ArrayUtils;
import axs.util.ExtDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.UsersZoneAlarm;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;

import java.util.Map;
import java.util.TreeMap;

/** 
 * Sets a flag in the zones when the maximum or minimum 
 * number of users admitted is reached. 
 */
public class MaxMinUserZoneController extends BasePeriodicalController implements ZoneInfoFunctor
{
	/**
	 * Shared by all instances, so alarm state is kept per zone id and alarm id across runs.
	 */
	private static final UsersZoneAlarmList list = new UsersZoneAlarmList() ;
	
	private static final boolean NOTIFY_EMPTY_LIST_ON_CLEAR = true ;
	

	/** Clears the alarmed zones and checks the counters of every zone. */
	@Override
	protected void performTest( ZoneManager manager )
	{
		// Alarmed zones are cleared before the counters run again; when the server is not ready or
		// suspended they are set instead.
		manager.setAlarmedZones( false, (byte) 13, (short) 241 ) ;
		manager.applyZoneInfoFunctor( this ) ;
	}

	/** Sets <code>true</code>. */
	@Override
	protected void performNotReady( ZoneManager manager )
	{
		manager.setAlarmedZones( true, (byte) 13, (short) 241 ) ;
	}
	
	/** Sets <code>true</code>. */
	@Override
	protected void performSuspended( ZoneManager manager )
	{
		manager.setAlarmedZones( true, (byte) 13, (short) 241 ) ;
	}
	
	/** Retrieves the periodicy from the properties file. */
	@Override
	protected int getPeriodicity()
	{
		return (int)AcSettings.getMaxMinUserZonePeriodicity() ;
	}

	@Override
	public Object apply( Object[] objs )
	{
		if ( objs == null ) return null ;
	
		long now = System.currentTimeMillis() ;
		
		for ( int ii=0 ; ii < objs.length ; ii++ )
		{
			try
			{
				IZoneRemote zone = (IZoneRemote)objs[ ii ] ;
				
				if ( zone == null ) continue ;
				
				ZoneBean bean = (ZoneBean)zone.getAxsBean() ;
				
				if ( bean == null ) continue ;
				
				int type = bean.getTypology() ;
				
				// Only zones of typology 0 have their counters checked here.
				if ( type == 0 ) checkCounters( zone, now, false ) ;
			}
			catch ( Throwable t )
			{
				Logger.printTrace( t ) ;
			}
		}
		
		return null ;
	}
	
	/**
	 * This method check if the minimum users has been reached 
	 * and invokes a notifier if necessary. 
	 * @param zone the zone to test.
	 * @param now the current modification time of the zone.
	 * @param defaultCounter <code>true</code> to check the default time.
	 * @return the notified alarm, or <code>null</code> if nothing was notified.
	 */
	private static UsersZoneAlarm performMinControl( IZoneRemote zone, long now, boolean defaultCounter )
	{
		try
		{
			int minUser = zone.getMinUser() ;
			// calculate the control
			boolean min = 
				( minUser > 0 ) && (( zone.size() > 0 ) && ( zone.size() < minUser )) ;
		
			// if control is not changed -> return
			if ( min == zone.isMinNumPeople() ) return null ;
		
			// min alarm generate
			if( min )
			{
				long time = zone.getZoneModificationTime() ;
				long rr = MathUtils.abs( time - now ) ;
				// The alarm is raised only after the zone has stayed unchanged for the timeout;
				// until then the flag stays false and is checked again on the next run.
				if ( rr < zone.getMinUserTimeout( defaultCounter ) ) min = false ;
			}
		
			// set the min internal and ipc zone flag
			zone.setMinNumPeople( min ) ;
			
			// notify global event
			return notifyUsersZoneAlarm( zone, (short) 28, min ) ;// notified if needed
		}
		catch ( Throwable t )
		{
			Logger.printTrace( t ) ;
	        return null ;
		}
	}
	
	/**
	 * This method check if the max users has been reached and invokes a
	 * notifier if necessary.
	 * @param zone the zone to test. 
	 * @param now the current modification time of the zone.
	 * @param defaultCounter <code>true</code> 
	 * to check the default time.
	 * @return the notified alarm, or <code>null</code> if nothing was notified. 
	 */
	private static UsersZoneAlarm performMaxControl( IZoneRemote zone, long now, boolean defaultCounter )
	{
		try
		{ 
			int maxUser = zone.getMaxUser() ;
			// With maximum 10 the alarm is raised at 10 users, matching the access check that
			// refuses at 10.
			boolean max = ( maxUser > 0 ) && ( zone.size() >= maxUser ) ;  
        	
			// if control is not changed -> return
			if ( max == zone.isMaxNumPeople() ) return null ;
			// max alarm generate
			if ( max )
			{
				long time = zone.getZoneModificationTime() ;
				long rr = MathUtils.abs( time - now ) ;
				// Same delay as the minimum alarm: the count must hold for the timeout before the
				// flag is set.
				if ( rr < zone.getMaxUserTimeout( defaultCounter ) ) max = false ;
			}
        	
			// set the max internal and ipc zone flag
			
			zone.setMaxNumPeople( max ) ;
			// notify global event (if necessary)
			return notifyUsersZoneAlarm( zone, (short) 27, max ) ;
		}
		catch ( Throwable t )
		{
			Logger.printTrace( t ) ;
			return null ;
		}
	}
	
	/**
	 * This method updates the empty flag of the zone once
	 * the empty timeout has elapsed. 
	 * @param zone the zone to test.
	 * @param time the current modification time of the zone. 
	 * @param defaultCounter <code>true</code> to check the default time.
	 */
	private static void performEmptyControl( IZoneRemote zone, long time, boolean defaultCounter )
	{
		try
		{
			// check the users counters
			long zoneModificationTime = zone.getZoneModificationTime() ;
			boolean empty = zone.isEmpty() ;
			
			long interval = 
				MathUtils.abs( zoneModificationTime - time ) ;
			
			// The timeout depends on whether the zone is empty now, so becoming empty and filling
			// up can wait different times.
			long timeout = zone.getEmptyTimeout( empty, defaultCounter ) ;
			
			boolean cmp = interval >= timeout ;
			
			if ( cmp )
			{
				// update zone for field messages with the empty state
				zone.setEmpty( zone.size() <= 0 ) ;       		
			}
		}
		catch ( Throwable t )
		{
			Logger.printTrace( t ) ;
		}
	}
	
	public static UsersZoneAlarm[] checkCounters( final IZoneRemote zone, final long now, final boolean defaultCounter )
	{
		if ( zone == null ) return null ;
		
		Debugger dbg = Logger.getLogger( zone, "Zone" ) ;
		
		if ( dbg.isDeepDebug() )
			dbg.debug( "checkCounters(" + zone + "," + TextUtils.getPreciseTime( now ) + "," + defaultCounter + ")" ) ;
		
		// Both alarms are evaluated before the empty flag is updated; the array returned holds
		// only the alarms that were notified.
		final UsersZoneAlarm max = performMaxControl( zone, now, defaultCounter ) ;
		final UsersZoneAlarm min = performMinControl( zone, now, defaultCounter ) ;
		
		performEmptyControl( zone, now, defaultCounter ) ;
		
		if ( max == null )
			return ( min == null ) ? null : new UsersZoneAlarm[] { min } ;
		else if ( min == null )
			return new UsersZoneAlarm[] { max } ;
		else
			return new UsersZoneAlarm[] { max, min } ;
	}
	
	/** Notify or clear alarm and return the new event to send. */
	private static UsersZoneAlarm notifyUsersZoneAlarm( IZoneRemote zone, short id, boolean notify )
	{
		return  notify ? notifyUsersZoneAlarm( zone, id ) : clearUsersZoneAlarm( zone, id ) ;
	}
	
	private static UsersZoneAlarm notifyUsersZoneAlarm( IZoneRemote zone, short id )
	{		
		try
		{
			if ( zone == null ) return null ;
			
			if ( !zone.isNotify( id ) ) return null ;
			
			int zoneId = zone.getAxsBean().getId() ;
			UsersZoneAlarm a = list.get( zoneId, id ) ;
			
			// Zero ids are dropped; users counted in the size but without an id are counted as
			// unknown, never below zero.
			int[] currIds = ArrayUtils.notZero( zone.getUserIds() ) ;
			int currUnkn = Math.max( zone.size() - currIds.length, 0 ) ;
			
			int cmp = a.compareTo( currIds, currUnkn ) ;
			
			// The event is saved only when the users or the unknown count differ from the last
			// notification.
			if ( cmp == 0 ) return null ; // no state changed
			
			// set current values
			a.setUserIds( currIds ) ;
			a.setUnknown( currUnkn ) ;
			
			// do notify global event			
			zone.saveEvent( zone.getAxsBean(), -1, (short) 521, true, null, System.currentTimeMillis(), new ExtDbType[] { a } ) ;
			
			return a ;
		}
		catch ( Throwable e )
		{
			Logger.printTrace( e ) ;
			return null ;
		}
	}
	
	private static UsersZoneAlarm clearUsersZoneAlarm( IZoneRemote zone, short id )
	{
		try
		{
			if ( zone == null ) return null ;		
		
			int zoneId = zone.getAxsBean().getId() ;
		
			// the alarm data structure of the zone is removed
			UsersZoneAlarm a = list.remove( zoneId, id ) ;
		
			if ( zone.isNotify( id ) )
			{
				// The clear event sends an empty user list and zero unknown users.
				a.setUserIds( new int[ 0 ] ) ;
				a.setUnknown( 0 ) ;
				// do notify global event
				zone.saveEvent( zone.getAxsBean(), -1, (short) 521, true, null, System.currentTimeMillis(), new ExtDbType[] { a } ) ;
			}
		
			return a ;
		}
		catch ( Throwable e )
		{
			Logger.printTrace( e ) ;
			return null ;
		}
	}

	/**
	 * This inner class encapsulate the behaviour of the zone user alarms.
	 * Data structure is a sorted map in the current implementation.
	 */
	static class UsersZoneAlarmList
	{
		private final Map map = new TreeMap() ;
	
		private Long getKey( int zoneId, short alarmId )
		{
			// Zone id and alarm id are combined into one long key, so each zone holds one entry
			// per alarm id.
			long l = MathUtils.getLong( zoneId, alarmId ) ;
			Long key = new Long( l ) ;
			return key ;
		}
	
		public UsersZoneAlarm get( int zoneId, short alarmId )
		{
			Long key = getKey( zoneId, alarmId ) ;
			UsersZoneAlarm alarm = (UsersZoneAlarm)map.get( key ) ;
			// Entries are created on first use and stay until clearUsersZoneAlarm removes them.
			if ( alarm == null )
			{
				alarm = new UsersZoneAlarm() ;
				alarm.setZoneId( zoneId ) ;
				alarm.setAlarmId( alarmId ) ;
			
				// add to the map
				map.put( key, alarm ) ;
			}
		
			return alarm ;
		}
	
		public UsersZoneAlarm remove( int zoneId, short alarmId )
		{
			Long key = getKey( zoneId, alarmId ) ;
			UsersZoneAlarm alarm = (UsersZoneAlarm)map.remove( key ) ;
			return alarm ;			
		}
	}
}
