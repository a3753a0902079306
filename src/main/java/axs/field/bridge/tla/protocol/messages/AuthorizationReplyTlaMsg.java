/*
 * Answers a reader's authorization request with message code 'D'; the command byte comes from the
 * transaction result through TlaTransactionHandler.getCode.
 */
package axs.field.bridge.tla.protocol.messages;

import axs.db.Transaction;
import axs.field.bridge.tla.TlaTransactionHandler;
import axs.object.beans.LegacyDeviceBean;
import axs.util.Result;

/**
 * Risponde alla richiesta di autorizzazione del lettore
 */
public class AuthorizationReplyTlaMsg extends GenericCmdTlaMsg {
	private final Transaction transaction;

	public AuthorizationReplyTlaMsg(LegacyDeviceBean bean, Transaction transaction) {
		super();
		
		// Assigned before getOutMessage, since getCommandCode reads it.
		this.transaction = transaction;
		
		getOutMessage(bean, false);
	};
	
	@Override
	protected byte getCommandCode() {
		return TlaTransactionHandler.getCode(Result.getResultOrNotBlocking(transaction));
	};

	@Override
	public byte getCodeMessage() {
		return 'D';
	};

}; // class
