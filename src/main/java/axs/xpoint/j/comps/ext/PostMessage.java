package axs.xpoint.j.comps.ext;

import axs.interfaces.db.ITransaction;

/**
 * Receives a message text with its execute flag, id, subject, alias and transaction.
 */
public interface PostMessage {

	public void setPostMessage (String messageText, boolean toExecute, long id, 
			String subject, String alias, ITransaction transaction);
	
}
