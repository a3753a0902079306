package axs.field.bridge.export;

import axs.db.rmi.RemoteLibs;
import axs.field.bridge.tty1.TTY1Utils;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.time.PeriodicalTimer;

import java.rmi.Remote;
import java.util.TreeMap;

/**
 * Gestore eventi di stato.
 * Segnala lo stato del satellite al master.
 */
class StatusMessageManager extends ProxyDebugger {
	private final MessageHandler handler;
	/**
	 * This timer sends the master status when no message has reset it in time; handleMessage
	 * resets it on every incoming message.
	 */
	private final ElapsableTimer masterTimer = new ElapsableTimer( 1000, 3 );
	private final PeriodicalTimer slaveTimer;
	private final TreeMap terminals;
	
	StatusMessageManager( MessageHandler handler ) {
		super( handler.master.debugger );
		this.terminals = new TreeMap();
		this.handler = handler;
		this.slaveTimer = new PeriodicalTimer( 1*60*1000L );//1 minuto
		this.slaveTimer.start();
	}
	
	public String getReport() {
		return "["+(masterTimer.isElapsed() ? "M:E" : "M:W")+","
				  +(slaveTimer.isElapsed() ? "S:E" : "S:W")+"]";
	}
	
	/**
	 * Handle all events that doesn't reply with a message.
	 * @return True if a new message was sent to master.
	 */
	public boolean handleNoMessage() {
		if( masterTimer.isElapsed() ) {
			sendMasterStatus();
			return true;
		} else if( slaveTimer.isElapsed() ) {
			// se abilitato slave notification, refresh
			if( handler.master.configuration.terminals ) {
				refreshTerminalStatus();
			} else {
				debug( "SLAVE NOTIFY DISABLED." );
			}
			
			// compute next iteration
			slaveTimer.start();
		}
		
		return false;
	}
	
	/**
	 * Handle eventual request to status and link events.
	 * @return True if a new message was sent to master.
	 */
	public boolean handleMessage( ByteStore msg ) {
		masterTimer.reset();
		if( ParsingUtils.isStatusRequest(msg) ) {
			sendCurrentStatus( ParsingUtils.getAddress(msg) );
			return true;
		}
		return false;
	}
	
	/**
	 * Send master status immediatly.
	 */
	protected void setElapsed() {
		masterTimer.setElapsed();
	}
	
	protected void onConnected( boolean connected ) {
		setElapsed();// force master status send
		// Clearing the stored states makes every terminal look new, so each one is reported again.
		terminals.clear();// force terminal status send
	}
	
	/**
	 * Send a message that stores current master status.
	 * @return True if message was sent, false otherwise.
	 */
	protected boolean sendMasterStatus() {
		masterTimer.reset();
		final boolean flag = sendCurrentStatus( handler.master.getAddress() );
		debug( "Sending master status: "+flag );
		return flag;
	}
	
	/**
	 * Send current status to addressed master.
	 */
	private boolean sendCurrentStatus( int master ) {
		final int status = getCurrentStatus( master );
		final ByteStore store = ParsingUtils.getStatusReply( master, status );
		return handler.send( store );
	}
	
	/**
	 * Returns current master status.
	 */
	private int getCurrentStatus( int master ) {
		// These checks go in priority order: fully full, then 80% full, then pending data, then
		// paused, then normal.
		if( handler.master.isBufferFull() ) {
			return StatusReplyMessage.REPLY_TOTAL_FULL;
		}
		
		if( handler.master.isBufferFull( 80 ) ) {
			return StatusReplyMessage.REPLY_80_FULL;
		} else if( handler.master.hasTransactions() ) {
			return StatusReplyMessage.REPLY_DATA_TO_SEND;
		}
		
		if( handler.master.isPauseDataCollection() ) {
			return StatusReplyMessage.REPLY_SUSPENDED;
		}
		
		return StatusReplyMessage.REPLY_NORMAL;
	}
	
	/**
	 * Routine that sends any event that changed since last time.
	 */
	private void refreshTerminalStatus() {
		final SlaveConfiguration sc[] = handler.master.configuration.slaveConfiguration.getConfiguration();
		for( int i=0; i<sc.length; i++ ) {
			final LegacyDeviceBean bp = sc[i].bean;
			
			// computo lo stato del terminale
			final int id = bp.getId();
			final Boolean failure = new Boolean( isFailure(id) );
			
			// lo confronto con lo stato precedente
			final Integer key = new Integer( id );
			final Boolean lastStatus = (Boolean)terminals.get( key );
			// Only a first sight or a change of state is sent to the master.
			if( lastStatus == null || lastStatus.booleanValue() != failure.booleanValue() ) {
				// cambiato, segnalo al master
				final ByteStore store = ParsingUtils.getSlaveStatusMessage( handler.master, failure.booleanValue(), id, System.currentTimeMillis() );
				if( handler.send(store) ) {
					final ByteStore reply = handler.receive();
					boolean ok = TTY1Utils.isAckMessage( reply );
					if( ok ) {
						debug( "TERMINAL#"+id+" "+(failure.booleanValue() ? "[FAILURE]" : "[RETURN]")+" SENT OK." );
					} else {
						error( "NO STATUS-REPLY FOR TERMINAL#"+id );
						// The state is not stored when sending or the ack fails, so the change is
						// retried on the next scan.
						continue;
					}
				} else {
					error( "UNABLE TO SEND STATUS FOR TERMINAL#"+id );
					continue;
				}
			}
			
			// imposta nuovo status
			terminals.put( key, failure );
		}
		
		debug( "OBJECTS:"+terminals );
	}
	
	/**
	 * Test if a specified terminal is in failure.
	 */
	private boolean isFailure( int id ) {
		try {
			final Remote remote = RemoteLibs.getRemote( id );
			// A terminal with no remote object, or one whose check throws, is treated as working.
			if( remote == null ) {
				return false;
			} else {
				return( (LegacyDeviceRemote)remote ).isCommunicationFailure();
			}
		} catch( Throwable t ) {
			this.error( t );
			return false;
		}
	}
}
