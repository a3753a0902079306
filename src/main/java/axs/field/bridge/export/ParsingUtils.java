package axs.field.bridge.export;

import axs.db.Transaction;
import axs.field.bridge.tty1.TTY1Utils;
import axs.util.ByteStore;
import axs.util.exception.InvalidParametersException;

/**
 * Utilities method that parsing messages from master.
 */
public class ParsingUtils {
	// CHECKERS
	
	/**
	 * Check if incoming message is a status-request.
	 */
	public static boolean isStatusRequest( ByteStore store ) {
		// The first byte is the message code; an empty array throws an index exception here.
		return 78 == store.array()[0];
	}
	
	/**
	 * Test if incoming messagge is a transaction request.
	 */
	public static boolean isTransactionRequest( ByteStore store ) {
		return 71 == store.array()[0];
	}
	
	/**
	 * Returns address of incoming message.
	 */
	public static int getAddress( ByteStore msg ) {
		// The master address starts at byte 1, right after the code byte.
		return TTY1Utils.getAddress( msg.array(), 1 );
	}
	
	// MESSAGES
	
	/**
	 * Returns a message that reply status-request.
	 */
	public static ByteStore getStatusReply( int master, int currentStatus ) {
		final StatusReplyMessage srm = new StatusReplyMessage( currentStatus );
		return TTY1Utils.getMessage( master, srm );
	}
	
	/**
	 * Returns a message that reply a transaction request.
	 */
	public static ByteStore getMessage( ChorusMaster cm, Transaction transactions[] ) throws InvalidParametersException {
		final TransactionReplyMessage trm = new TransactionReplyMessage( cm, transactions );
		return TTY1Utils.getMessage( cm.getAddress(), trm );
	}
	
	/**
	 * Instances a message that reply a slave status request.
	 */
	public static ByteStore getSlaveStatusMessage( ChorusMaster cm, boolean failure, int id, long when ) {
		final SlaveStatusMessage ssm = new SlaveStatusMessage( cm, failure, id, when );
		return TTY1Utils.getMessage( cm.getAddress(), ssm );
	}
}
