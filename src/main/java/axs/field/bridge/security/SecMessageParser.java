/*
 * Routes incoming messages from the panel link. Communication messages update the shared SEC's
 * communication failure flag. Event messages split by their event flag: the event path stores them
 * with BaseRemote.saveEvent, and the status path turns them into status bit changes through
 * notifyStatusChange. Both paths first resolve the remote from the message id on the SEC. Each
 * then lets checkPulse consume panel-level pulse alarms, and then uses checkIndex to map the alarm
 * code and remote type to a status bit, where -1 means no bit. Parsing failures are logged;
 * parseEvent and parseStatus still return true, so those messages count as consumed.
 */
package axs.field.bridge.security;

import axs.db.types.AlarmUtils;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.FiringControllerRemote;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IZoneRemote;
import axs.interfaces.remote.S81Remote;
import axs.interfaces.remote.SECRemote;
import axs.interfaces.remote.TecnoalarmProgramRemote;
import axs.interfaces.remote.ZoneInputRemote;
import axs.interfaces.setter.ISetter;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.file.MethodUtils;
import axs.util.message.Message;

import java.rmi.Remote;

public abstract class SecMessageParser 
										extends ProxyDebugger 
										implements MessageParser, StatusChangeTrapper
{
	
	/**
	 * Shared with the rest of the bridge: it supplies remotes by id, its own id, configuration
	 * values, pulse alarm notification, disable propagation, communication state and the external
	 * status change trapper.
	 */
	private final SEC sec;
	
	/**
	 * Every code listed here has its own case in checkIndex; checkIndex also maps codes not
	 * listed, such as 9, 14, 107, 441, 448 and 559.
	 */
	public static final short[] ALARMS = { 235, 211, 197, 75, 214, 142, 66, 41, 62, 457, 64, 63, 65, 201, 57, 67, 264,
			70, 32, 6, 7, 5, 194, 76, 143, 82, 458 };
	
	public SecMessageParser( SEC sec )
	{
		// The SEC is passed to ProxyDebugger as well as kept for the parsing calls below.
		super( sec );
		this.sec = sec;
	}
	
	/**
	 * Dispatches a received message to the communication, event or status parser.
	 */
	@Override
	public final boolean enque( Message msg )
	{
		try
		{
			// A null message is logged and reported as not consumed.
			if( msg == null )	return parseNullMessage();
			if( isDeepDebug() ) debug( "SecMessageParser.enque("+msg+")" );
			
			// Only two message codes are recognised; any other code, and an event code carried by
			// a message that is not an EventMessage, ends in parseUnknownMessage.
			switch( msg.getCode() )
			{
				case 1048577:
					return parseCommunicationMessage( msg );
					
				case 1048578:
					if( msg instanceof EventMessage )
						return ((EventMessage)msg).event ? parseEvent(msg) : parseStatus( msg );
					else
						error( "WRONG EVENT MESSAGE TYPE: " + msg );
					// After the wrong type is logged, the break also sends the message to
					// parseUnknownMessage, so it is reported again and by default returns false.
					break;
					
				default:
					break;
			}
			
			// at this point, we couldn't identify the message
			return parseUnknownMessage( msg );
		}
		catch( Throwable t )
		{
			// Any Throwable, Errors included, is logged and the message is reported as not
			// consumed.
			error( t );
			return false;
		}
	}
	
	
	/**
	 * Public to subclasses and also called by the private overload used for codes 523 to 526 in
	 * checkPulse.
	 */
	protected final void propagateDisable( int id, short alarmCode, boolean disable )
	{
		sec.propagateDisable( id, alarmCode, disable );
	}
		
	/**
	 * Subclasses may override this to accept further message codes; the default logs and rejects.
	 */
	protected boolean parseUnknownMessage( Message msg )
	{
		error( "UNKNOWN MESSAGE RECEIVED: " + msg );
		return false;
	}
	
	/**
	 * Subclasses returning true make parseStatus run automaticReturn before each mapped status
	 * change.
	 */
	protected boolean isAutomaticReturn() { return false; }
	
	
	// =======================
	// Processing Management:

	private boolean parseCommunicationMessage( Message msg )
	{
		// Messages.isCommFailure decides the flag; the message is always consumed.
		sec.setCommunicationFailure( Messages.isCommFailure( msg ) );
		return true;
	}
	
	private boolean parseNullMessage()
	{
		error( "NULL MESSAGE RECEIVED." );
		return false;
	}
	

	
	// ====================
	// Remote Conversions:
	
	private SECRemote getSECRemote( Remote origin )
	{
		// Each getXRemote helper narrows a Remote with instanceof: null input gives null silently,
		// a mismatch gives null and a logged error, and an exception is logged and gives null.
		try
		{
			if( origin == null )							return null;
			if( origin instanceof SECRemote )	return (SECRemote)origin;
			
			error( "ERROR: [" + origin + "] IS NOT 'SECRemote'." );
			return null;
		}
		catch( Throwable t )
		{
			error( t );
			return null;
		}
	}
	
	private S81Remote getS81Remote( Remote origin )
	{
		try
		{
			if( origin == null )							return null;
			if( origin instanceof S81Remote )	return (S81Remote)origin;
			
			error( "ERROR: [" + origin + "] IS NOT 'S81Remote'." );
			return null;
		}
		catch( Throwable t )
		{
			error( t );
			return null;
		}
	}
	
	private FiringControllerRemote getFiringControllerRemote( Remote origin )
	{
		try
		{
			if( origin == null )										return null;
			if( origin instanceof FiringControllerRemote )	return (FiringControllerRemote)origin;
			
			error( "ERROR: [" + origin + "] IS NOT 'FiringControllerRemote'." );
			return null;
		}
		catch( Throwable t )
		{
			error( t );
			return null;
		}
	}
	
	private BaseRemote getBaseRemote( Remote origin )
	{
		try
		{
			if( origin == null )						return null;
			if( origin instanceof BaseRemote )	return (BaseRemote)origin;
			
			error( "ERROR: [" + origin + "] IS NOT 'BaseRemote'." );
			return null;
		}
		catch( Throwable t )
		{
			error( t );
			return null;
		}
	}
	
	/**
	 * With report false a mismatch is silent, which lets checkIndex probe one type and fall back
	 * to another, as for codes 65, 82, 194 and 458.
	 */
	private IZoneRemote getIZoneRemote( Remote origin, boolean report )
	{
		try
		{
			if( origin == null )							return null;
			if( origin instanceof IZoneRemote )	return (IZoneRemote)origin;
			
			if( report ) error( "ERROR: [" + origin + "] IS NOT 'IZoneRemote'." );
			return null;
		}
		catch( Throwable t )
		{
			error( t );
			return null;
		}
	}
	
	private ZoneInputRemote getZoneInputRemote( Remote origin )
	{
		try
		{
			if( origin == null )									return null;
			if( origin instanceof ZoneInputRemote )	return (ZoneInputRemote)origin;
			
			error( "ERROR: [" + origin + "] IS NOT 'ZoneInputRemote'." );
			return null;
		}
		catch( Throwable t )
		{
			error( t );
			return null;
		}
	}
	
	private TecnoalarmProgramRemote getTecnoalarmProgramRemote( Remote origin, boolean report )
	{
		try
		{
			if( origin == null )													return null;
			if( origin instanceof TecnoalarmProgramRemote )	return (TecnoalarmProgramRemote)origin;
			
			if( report ) error( "ERROR: [" + origin + "] IS NOT 'TecnoalarmProgramRemote'." );
			return null;
		}
		catch( Throwable t )
		{
			error( t );
			return null;
		}
	}
	
	private ISetter getISetter( Remote origin, boolean report )
	{
		try
		{
			if( origin == null )							return null;
			if( origin instanceof ISetter )	return (ISetter)origin;
			
			if( report ) error( "ERROR: [" + origin + "] IS NOT 'ISetter'." );
			return null;
		}
		catch( Throwable t )
		{
			error( t );
			return null;
		}
	}
	
	private IORemote getIORemote( Remote origin, boolean report )
	{
		try
		{
			if( origin == null )						return null;
			if( origin instanceof IORemote )return (IORemote)origin;
			
			if( report ) error( "ERROR: [" + origin + "] IS NOT 'IORemote'." );
			return null;
		}
		catch( Throwable t )
		{
			error( t );
			return null;
		}
	}
	
	private void setUnknown( Object remote, boolean unknown )
	{
		try
		{
			// Called reflectively by method name, so any remote with a setUnknown(boolean) method
			// works; a failure is only logged. parseStatus passes false to mark the remote as
			// known once it reports a status.
			if( remote != null )	MethodUtils.invoke( remote, "setUnknown", unknown );
		}
		catch( Throwable t )
		{
			error( "Unable to setUnknown(" + unknown + "): " + t );
		}
	}
	
	
	
	// =======================
	// Event Management:
	
	
	private boolean isSavePulseEvent( short alarmCode )
	{
		// The key is "event.pulse.save." followed by the alarm's string; the default true means
		// pulse events are saved unless configuration turns them off.
		return sec.getValue( "event.pulse.save." + AlarmUtils.getAlarmString( alarmCode ), true );
	}
	
	
	private boolean parseEvent( Message msg )
	{
		try
		{
			EventMessage evtMsg = (EventMessage)msg;
			Remote evtRemote		= sec.getRemote( evtMsg.id );
			if( isDeepDebug() ) debug( "parseEvent().remote = " + evtRemote + " for " + msg );
			
			// Notify pulse alarms
			if( checkPulse( evtMsg, evtRemote ) )	return true;
			
			// Parse the event
			BaseRemote baseRemote = getBaseRemote( evtRemote );
			int evtIdx 						= checkIndex( evtMsg, evtRemote );
			// -1 means checkIndex found no status bit, so the event is treated as a pulse alarm.
			// It must pass four checks in order: a valid alarm id, not bistable under this SEC's
			// mapping, an activation (value true), and the save filter. Each failing check drops
			// the event but still consumes it. A mapped index is saved with the event so the
			// stored record names its status bit.
			if( evtIdx == -1 )
			{
				// CHECK pulse alarms:
				
				// invalid alarm received:
				if( !AlarmUtils.isValidAlarmId( evtMsg.alarmCode ) )
				{
					error( "PARSE.EVENT - INVALID ALARM CODE - DROPPING " + evtMsg ); 
					return true;
				}
				// unhandled bistable alarm:
				if( CeiAlarmMapping.get( sec.getId() ).isBistableAlarm( evtMsg.alarmCode, evtMsg.value ) )
				{
					error( "PARSE.EVENT - UNHANDLED BISTABLE ALARM - DROPPING " + evtMsg );
					return true;
				}
				// ignore return pulse alarm
				if( !evtMsg.value )
				{
					if( isDeepDebug() )
						debug( "PARSE.EVENT - RETURN ON PULSE ALARM: " + AlarmUtils.getAlarmString( evtMsg.alarmCode ) );
					return true;
				}
				// check filter:
				if( !isSavePulseEvent( evtMsg.alarmCode ) )
				{
					if( isDeepDebug() )
						error( "PARSE.EVENT - PULSE ALARM DROPPED: " + AlarmUtils.getAlarmString( evtMsg.alarmCode ) );
					return true;
				}
				
				// handle pulse alarms:
				if( isDeepDebug() )
					debug( "PARSE.EVENT - PULSE ALARM HANDLED: " + AlarmUtils.getAlarmString( evtMsg.alarmCode ) );
			}
			else
				if( isDeepDebug() ) debug( "PARSE.EVENT - BISTABLE ALARM HANDLED: " + AlarmUtils.getAlarmString( evtMsg.alarmCode ) );
			
			// build and store the event
			baseRemote.saveEvent( baseRemote.getAxsBean(), evtIdx, evtMsg.alarmCode, evtMsg.value, evtMsg.parameter, evtMsg.date, evtMsg.payload );
		}
		catch( Throwable t )
		{
			error( t );
			error( "PARSE.EVENT - EXCEPTION OCCURRED PARSING: " + msg );
		}
		
		// Always true, even after an exception, so enque never retries or reports a failed event.
		return true;
	}
	
	
	
	// ======================
	// Status Management:
	
	
	// Maps the alarm code to the status bit index of the remote, or -1 if it isn't handled.
	private int checkIndex( EventMessage evtMsg, Remote evtRemote )
	{
		try
		{
			// The bit depends on both the code and the remote's type. sec.isMyId picks the panel's
			// own bits for codes 5, 6, 7, 32, 70 and 107, and it is checked first for 41, 62, 63
			// and 214. For example, code 63 from a zone input that is not an IZoneRemote gives 8,
			// from an IZoneRemote gives 19, and from the panel itself gives 20.
			switch( evtMsg.alarmCode )
			{
				case 5:
				case 7:		return sec.isMyId( evtMsg.id ) ? 15 : -1;
				case 6:		return sec.isMyId( evtMsg.id ) ? 14 : -1;
				case 9:		return getS81Remote( evtRemote ) == null ? -1 : 30;
				case 14:	return getS81Remote( evtRemote ) == null ? -1 : 31;
				case 32:	return sec.isMyId( evtMsg.id ) ? 12 : -1;
					
				case 41:
				case 62:
				{
					if( sec.isMyId( evtMsg.id ) )	return 20;
					ZoneInputRemote zoneInputRemote	= getZoneInputRemote( evtRemote );
					if( zoneInputRemote == null )	return -1;
					return zoneInputRemote instanceof IZoneRemote ? 19 : 6;
				}
					
				// Code 57 leaves the switch and reaches the generic bit 1 at the end for any
				// non-null remote.
				case 57:
					break;
					
				case 63:
				{
					if( sec.isMyId( evtMsg.id ) )	return 20;
					ZoneInputRemote zoneInputRemote	= getZoneInputRemote( evtRemote );
					if( zoneInputRemote == null )	return -1;
					return zoneInputRemote instanceof IZoneRemote ? 19 : 8;
				}
					
				case 64:
				{
					ZoneInputRemote zoneInputRemote	= getZoneInputRemote( evtRemote );
					if( zoneInputRemote == null )	return -1;
					return zoneInputRemote instanceof IZoneRemote ? 23 : 7;
				}
					
				// An IZoneRemote is probed silently first and gives 17; otherwise a
				// ZoneInputRemote gives 4; otherwise -1.
				case 65:	return getIZoneRemote( evtRemote, false ) == null ? ( getZoneInputRemote( evtRemote ) == null ? -1 : 4 ) : 17;
					
				case 66:
				{
					BaseRemote baseRemote = getBaseRemote( evtRemote );
					if( baseRemote == null )	return -1;
					// The bean type picks the bit: type 2 gives 18, types 6 and 7 give 5, type 196
					// gives 4, and any other type is logged and unmapped.
					switch( baseRemote.getAxsBean().getType() )
					{
						case 2:		return 18;
						case 6:
						case 7:		return 5;
						case 196:	return 4;
						default:
							error( "ERROR: [" + evtRemote + "] IS NOT 'Alarm' compatible." );
							return -1;
					}
				}
					
				case 67:	return getIORemote( evtRemote, true ) == null ? -1 : 15;
				case 70:	return sec.isMyId( evtMsg.id ) ? 11 : -1;
					
				case 75:
				{
					ZoneInputRemote zoneInputRemote	= getZoneInputRemote( evtRemote );
					if( zoneInputRemote == null )	return -1;
					return zoneInputRemote instanceof IZoneRemote ? 22 : 9;
				}
					
				case 76:	return getISetter( evtRemote, true ) == null ? -1 : 3;
				// An IZoneRemote gives 21; otherwise an IORemote gives 16, with a logged error if
				// it is neither.
				case 82:	return getIZoneRemote( evtRemote, false ) == null ? ( getIORemote( evtRemote, true ) == null ? -1 : 16 ) : 21;
				case 107:	return sec.isMyId( evtMsg.id ) ? 21 : -1;
					
				case 113:
				{
					// synchronize the system clock on status
					SECRemote secRemote = getSECRemote( evtRemote );
					// Only a status message with value true triggers the clock sync. Code 113
					// never maps to a bit, so callers treat it as unmapped after this side effect.
					if( secRemote != null && !evtMsg.event && evtMsg.value )
						secRemote.syncDateTime();
					return -1;
				}
					
				case 142:
				{
					ZoneInputRemote zoneInputRemote	= getZoneInputRemote( evtRemote );
					if( zoneInputRemote == null )	return -1;
					return zoneInputRemote instanceof IZoneRemote ? 20 : 11;
				}
					
				case 143:	return getIZoneRemote( evtRemote, true ) == null ? -1 : 21;
				case 194:	return getIZoneRemote( evtRemote, false ) == null ? ( getZoneInputRemote( evtRemote ) == null ? -1 : 12 ) : 25;
				case 197:	return getBaseRemote( evtRemote ) == null ? -1 : 0;
				case 201:	return getIZoneRemote( evtRemote, true ) == null ? -1 : 17;
				case 211:	return getFiringControllerRemote( evtRemote ) == null ? -1 : 29;
					
				case 214:
				{
					if( sec.isMyId( evtMsg.id ) )	return 26;
					ZoneInputRemote zoneInputRemote	= getZoneInputRemote( evtRemote );
					if( zoneInputRemote == null )	return -1;
					return zoneInputRemote instanceof IZoneRemote ? 24 : 13;
				}
					
				case 235:	return getSECRemote( evtRemote ) == null ? -1 : 25;
				case 264:	return getISetter( evtRemote, true ) == null ? -1 : 14;
				case 441:	return getSECRemote( evtRemote ) == null ? -1 : 8;
				case 448:	return getISetter( evtRemote, true ) == null ? -1 : 22;
				case 457:	return getZoneInputRemote( evtRemote ) == null ? -1 : 20;
				// Probes an IZoneRemote (21), then an ISetter (16), then a SECRemote (17); only
				// the last probe logs a mismatch.
				case 458:	return getIZoneRemote( evtRemote, false ) != null ? 21 :
										( getISetter( evtRemote, false ) != null ? 16 : 
										( getSECRemote( evtRemote ) == null ? -1 : 17 ) );
					
				// These codes have no status bit. Codes 523 to 526 arrive here after checkPulse
				// has already forwarded their disable propagation, because that path returns
				// false.
				case 523:
				case 524:
				case 525:
				case 526:
				case 527:
				case 528:
				case 536:
					return -1;
					
				case 559:	return getTecnoalarmProgramRemote( evtRemote, true ) == null ? -1 : 8;
							
				default:
					// isEvent() only chooses the wording of the log; both cases give -1.
					if( evtMsg.isEvent() )
						error( "INVALID EVENT MESSAGE RECEIVED: " + evtMsg );
					else
						error( "INVALID STATUS MESSAGE RECEIVED: " + evtMsg );
					return -1;
			}
		}
		catch( Throwable t )
		{
			// An exception makes the message unmapped, so the caller falls back to pulse handling.
			error( t );
			error( "EXCEPTION OCCURRED PARSING: " + evtMsg );
			return -1;
		}
		
		// generic alarm bit for any known remote
		return evtRemote == null ? -1 : 1;
	}
	
	/**
	 * Status messages are applied as bit changes in this order: mark the remote known, give
	 * checkPulse a chance to consume the message, then map it with checkIndex. For a mapped bit,
	 * automaticReturn and the external trapper both run before this bit's own change is notified.
	 */
	private boolean parseStatus( Message msg )
	{
		try
		{
			EventMessage evtMsg = (EventMessage)msg;
			Remote evtRemote		= sec.getRemote( evtMsg.id );
			debug( "parseStatus().remote(" + evtMsg.id + ") = " + evtRemote + " for " + msg );
			
			// mark the remote as known:
			setUnknown( evtRemote, false );
			
			// Notify pulse alarms
			if( checkPulse( evtMsg, evtRemote ) )	return true;
			
			// Parse the event
			BaseRemote baseRemote = getBaseRemote( evtRemote );
			int index = checkIndex( evtMsg, evtRemote );
			if( isDeepDebug() )
			{
				debug( "parseStatus(" +evtMsg.alarm() + ") = " + 
						StatusUtils.getDescription( baseRemote.getStatus(), index ) + " (" + index + ")" );
			}
			if( index != -1 )
			{
				// The int index is narrowed to a byte for the status API; mapped indexes range
				// from 0 to 31.
				automaticReturn( MathUtils.getByte( index ), evtMsg, baseRemote );
				trapStatusChange( MathUtils.getByte( index ), evtMsg, baseRemote );
				// The payload object is preferred; the numeric parameter is sent only when there
				// is no payload.
				Object payload = (evtMsg.payload == null) ? (Object)evtMsg.parameter : (Object)evtMsg.payload;
				baseRemote.notifyStatusChange( MathUtils.getByte( index ), evtMsg.value, evtMsg.alarmCode, payload );
				return true;
			}
			else
			{
				// CHECK pulse alarm
				if( AlarmUtils.isValidAlarmId( evtMsg.alarmCode ) )
				{
					// An unmapped status is handled like a pulse alarm. A valid, non-bistable
					// activation is saved as an event with index -1. A deactivation is dropped,
					// and an invalid code is dropped with an error. Every branch consumes the
					// message.
					if( CeiAlarmMapping.get( sec.getId() ).isBistableAlarm( evtMsg.alarmCode, evtMsg.value ) )
					{
						error( "PARSE.STATUS - UNHANDLED BISTABLE ALARM - DROPPING " + evtMsg );
						return true;
					}
					if( evtMsg.value )
					{
						// handle pulse alarms:
						debug( "PARSE.STATUS - PULSE ALARM HANDLED: " + AlarmUtils.getAlarmString( evtMsg.alarmCode ) );
						// Unlike parseEvent, the saved time is the local current time, and no
						// parameter or payload is stored.
						baseRemote.saveEvent( baseRemote.getAxsBean(), -1, evtMsg.alarmCode, true, null, System.currentTimeMillis(), null );
						return true;
					}
					else
					{
						debug( "PARSE.STATUS - RETURN ON PULSE ALARM: " + AlarmUtils.getAlarmString( evtMsg.alarmCode ) );
						return true;
					}
				}
				else
				{
					error( "PARSE.STATUS - INVALID ALARM CODE - DROPPING " + evtMsg );
					return true;
				}
			}
		}
		catch( Throwable t )
		{
			error( t );
			error( "PARSE.STATUS - EXCEPTION OCCURRED PARSING: " + msg );
			// Consumed even on failure, matching parseEvent.
			return true;
		}
	}
	
	/**
	 * Scans all 64 bits of the remote's status. For each set bit with a valid alarm code, it
	 * builds a deactivation message and remaps it through checkIndex. If that lands on a valid bit
	 * other than the incoming one, it notifies value false for that bit. For example, if the
	 * incoming status maps to 19 and bit 8 is set with a code that maps back to 8, a return is
	 * generated for bit 8.
	 */
	private void automaticReturn( byte index, EventMessage msg, BaseRemote baseRemote )
	{
		try
		{
			if( !isAutomaticReturn() )  return;
			
			// check for each status bit:
			Status status = baseRemote.getStatus();
			for( byte b=0; b<64; b++ )
			{
				if( status.getBit( b ) )
				{
					short autoAlarmCode = baseRemote.getAlarmCodeFromStatusBit( b );
					if(AlarmUtils.isValidAlarmId(autoAlarmCode))
					{
						EventMessage evtMsg = new EventMessage( msg.id, autoAlarmCode, false, System.currentTimeMillis() );
						int evtIdx = checkIndex( evtMsg, baseRemote );
						if( evtIdx != index && evtIdx != -1 ) 
						{
							error( baseRemote.getTag() + " AUTOGENERATING RETURN FOR " + AlarmUtils.getAlarmString( evtMsg.alarmCode ) );
							baseRemote.notifyStatusChange( MathUtils.getByte( evtIdx ), evtMsg.value, evtMsg.alarmCode );
						}
					}
				}
			}
		}
		catch( Throwable t )
		{
			error( t );
		}
	}
	

	/**
	 * Hands the change to the SEC's configured trapper. A trapper that is this parser is refused,
	 * since delegating to itself would recurse without end.
	 */
	@Override
	public boolean trapStatusChange( byte index, EventMessage msg, BaseRemote baseRemote )
	{
		try
		{
			StatusChangeTrapper trapper = sec.getStatusChangeTrapper();
			if( trapper == null ) 
			{
				debug( "No status change trapper. " );
				return false;
			}
			if( trapper == this )
			{
				error( "Invalid status change trapper. " );
				return false;
			}
		
			return trapper.trapStatusChange( index, msg, baseRemote );
		}
		catch( Throwable t )
		{
			error( t );
			return false;
		}
	}
	
	
	// ======================
	// Pulse Alarms Management:
	


	private boolean propagateDisable( EventMessage evtMsg, short alarmCode, boolean enable )
	{
		// Only status messages propagate the disable; for events it is dropped. The result is
		// always false, so for code 524 on a status, sec.propagateDisable(id, 6, false) runs and
		// parsing continues.
		if( evtMsg.event )
			debug( "DROPPING 'propagateDisable' FOR EVENT." );
		else
			propagateDisable( evtMsg.id, alarmCode, enable );
		
		return false;
	}
	
	
	// return true if the message was a pulse alarm handled here
	private boolean checkPulse( EventMessage msg, Remote remote )
	{
		try
		{
			// Codes 35, 209 and 210 notify the SEC only when they come from the SEC's own id, and
			// they are consumed either way. Codes 523/524 and 525/526 enable or disable alarm
			// codes 6 and 7 respectively. Any other code returns false, so parsing goes on.
			switch( msg.alarmCode )
			{
				case 35:
					if(msg.id == sec.getId())
						sec.notifyPulseAlarm( (short)35 );
					else
						debug( "Unable to handler Alarms.RESET for " + remote );
					break;
					
				case 209:
					if(msg.id == sec.getId())
						sec.notifyPulseAlarm( (short)209 );
					else
						debug( "Unable to handler Alarms.BUZZER_MUTE_LOCAL for " + remote );
					break;
					
				case 210:
					if(msg.id == sec.getId())
						sec.notifyPulseAlarm( (short)210 );
					else
						debug( "Unable to handler Alarms.BUZZER_MUTE_REMOTE for " + remote );
					break;
	
	
				case 523:					return propagateDisable( msg, (short)6, true );
				case 524:					return propagateDisable( msg, (short)6, false );
				case 525:					return propagateDisable( msg, (short)7, true );
				case 526:					return propagateDisable( msg, (short)7, false );
					
					
				default: 
					return false;
			}
			
			return true;
		}
		catch( Throwable t )
		{
			error( t );
			error( "EXCEPTION OCCURRED PARSING: " + msg );
			return false;
		}
	}
	
}
