package axs.field.bridge.export;

import axs.field.bridge.chorus.protocol.messages.AckEthchorusMsg;
import axs.field.bridge.tty1.TTY1Utils;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;

/**
 * Handler of incoming messages from master.
 */
public class MessageHandler extends ProxyDebugger {
	protected final ChorusMaster master;
	protected final StatusMessageManager smm;
	protected final TransactionMessageManager tmm;
	private final ByteStore ackSet;
	private final ByteStore ackClear;
	private boolean connected;
	
	MessageHandler( ChorusMaster master ) {
		super( master.debugger );
		this.master = master;
		this.smm = new StatusMessageManager( this );
		this.tmm = new TransactionMessageManager( this );
		this.ackSet = TTY1Utils.getMessage( master.getAddress(), new AckEthchorusMsg(true) );
		this.ackClear = TTY1Utils.getMessage( master.getAddress(), new AckEthchorusMsg(false) );
	}
	
	public String getReport() {
		return smm.getReport()+" "+tmm.getReport();
	}
	
	public void handle( ByteStore msg ) {
		if( msg == null ) {
			handleNoMessage();
		} else {
			handleMessage( msg );
		}
	}
	
	// MESSAGES MANAGEMENT
	
	protected final boolean send( ByteStore store ) {
		return master.cm.send( store );
	}
	
	protected final ByteStore receive() {
		return master.cm.receive( true );
	}
	
	/**
	 * Handle incoming message.
	 * @return true If message was resolved.
	 */
	private boolean handleMessage( ByteStore msg ) {
		// gestisco richieste di transazioni
		if( tmm.handleMessage( msg ) ) {
			return true;
		}
		
		// controllo messaggi conosciuti (status request)
		if( smm.handleMessage( msg ) ) {
			return true;
		}
		
		// ogni altro caso: risponde con ack-ethchorus.
		
		if( TTY1Utils.isAckMessage(msg) ) {
			// ricezione di un ack, non faccio niente
			return true;
		}
		
		debug( "ACK reply to generic message["+msg.array().length+"]("+msg.toCharString()+")." );
		
		// gestisco orario
		if( TTY1Utils.isDateTimeMessage(msg) ) {
			debug( "A DATE/TIME MESSAGE WAS RECEIVED." );
			smm.setElapsed();
		}
		
		// The condition is constant, so the clear ack is always the one sent.
		return send( false ? ackSet : ackClear );
	}
	
	/**
	 * Handle no message.
	 * @return true If some message was sent to master.
	 */
	private boolean handleNoMessage() {
		// controlla i timer di stato
		if( smm.handleNoMessage() ) {
			return true;
		}
		
		// controllo messaggi da trasferire
		if( tmm.handleNoMessage() ) {
			return true;
		}
		
		return false;		
	}
	
	/**
	 * Set mark for connection.
	 * Some events needs to be done if connection is restored.
	 */
	public void setConnected( boolean connected ) {
		// Only a real change is acted on; when it comes back or drops, status is forced to resend.
		if( this.connected != connected ) {
			debug( "CONNECTION STATUS UPDATE: "+(connected ? "RETURN." : "FAILURE.") );
			this.connected = connected;
			smm.onConnected( connected );
		}
	}
}
