/*
 * Converts card code records into ONVIF credentials for the OnvifTableConverter pipeline. It looks
 * up the owning user by id and copies the card format id onto the credential.
 */
package axs.field.bridge.onvif;

import axs.db.CardCode;
import axs.db.JsonVersionedSlottedRecord;
import axs.db.OnvifCredential;
import axs.db.User;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.interfaces.Debugger;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;

import java.io.IOException;
import java.rmi.RemoteException;

public class CardCodeConverter extends OnvifTableConverter {

	public CardCodeConverter(Debugger debugger, Finishable finishable) {
		super(debugger, finishable);
	}

	JsonVersionedSlottedRecord convert(Record r) throws IOException {
		// Any failure, whether a bad cast, a store error or a conversion error, is rethrown as an
		// IOException built by Logger.
		try {
			CardCode code = (CardCode)r;
			OnvifCredential credential = OnvifDbUtils.from(code, user(code));
			credential.setCardFormatId(code.getCardFormatId());
			return credential;
		} catch (Throwable e) {
			throw Logger.getIOException(e);
		}
	}

	private User user(CardCode code) throws RemoteException {
		if (code == null)
			return null;
		int userId = code.getUserId();
		// User id 0 means no owner, so the credential is built with a null user and no store
		// lookup.
		return userId == 0 ? null : (User)Database.get().user().get(Integer.valueOf(userId));
	}

	int getTableCodeFrom() {
		return 6;
	}

	int getTableCodeTo() {
		return 65;
	}

	byte getJournalType() {
		return 3;
	}
}
