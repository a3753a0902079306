package axs.field.bridge.export;

import axs.db.Transaction;
import axs.field.bridge.tty1.TTY1Utils;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;

/**
 * Gestore eventi transazioni.
 * Gestisce la coda dati in uscita verso il master.
 */
class TransactionMessageManager extends ProxyDebugger {
	private final MessageHandler handler;
	
	TransactionMessageManager( MessageHandler handler ) {
		super( handler.master.debugger );
		this.handler = handler;
	}
	
	public String getReport() {
		return "["+handler.master.getToSend()+"]";
	}
	
	/**
	 * Handle no message arrival and send first stored transaction.
	 * @return True if a new message was sent to master.
	 */
	public boolean handleNoMessage() {
		if( handler.master.hasTransactions() ) {
			sendNextTransaction();
			return true;
		}
		
		return false;
	}
	
	/**
	 * Routine that manage incoming messagges for transaction.
	 * @return True if incoming message was a transaction related message.
	 */
	public boolean handleMessage( ByteStore msg ) {
		// With nothing queued, a transaction request gets the master status.
		if( ParsingUtils.isTransactionRequest(msg) ) {
			if( handler.master.hasTransactions() ) {
				sendNextTransaction();
			} else {
				handler.smm.sendMasterStatus();
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Send next stored message, if exists.
	 */
	private boolean sendNextTransaction() {
		try {
			final Transaction ts[] = handler.master.get();
			// A null batch means the queue is empty, so status is sent in its place.
			if( ts == null ) {
				return handler.smm.sendMasterStatus();
			}
			final ByteStore store = ParsingUtils.getMessage( handler.master, ts );
			
			// The batch is marked sent only after the master acks it; otherwise it stays queued
			// and is resent. The method returns true even then.
			if( handler.send(store) && TTY1Utils.isAckMessage(handler.receive()) ) {
				handler.master.mark( ts.length );
			}
			return true;
		} catch( Throwable t ) {
			this.error( t );
			return false;
		}
	}
}
