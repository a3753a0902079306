/*
 * Prints a fixed-layout ticket on a 40-character paper tape: a configured header, the transaction
 * date and time, the reason id as passed in, and the reason short text looked up from the
 * database, each centred to the tape width. Printer settings are read once at construction, and
 * isEnabled lets callers decide whether to print at all.
 */
package axs.fieldcontroller.terminal.layoutshell.showing;

import axs.db.Reason;
import axs.db.store.Database;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.support.ILayoutShellManager;
import axs.interfaces.session.TerminalSessionData;
import axs.util.TextUtils;
import axs.util.properties.TgSettings;

import java.rmi.RemoteException;

class TicketComposition {

	// Composition for a 40-digits sized paper tape
	
	private final boolean enabled;
	private final short lineFeeds;
	private final byte cutType;
	private final String header;

	public TicketComposition() {
		this.enabled = TgSettings.getTemporaryPrinterEnabled();
		this.lineFeeds = TgSettings.getTemporaryPrinterLineFeeds();
		this.cutType = TgSettings.getTemporaryPrinterCutType();
		this.header = TextUtils.center(TgSettings.getTemporaryPrinterHeader(), TAPE_WIDTH);
	}
	
	/**
	 * Instance initializers run before the constructor body, so this width is set before the
	 * constructor centres the header with it.
	 */
	private final byte TAPE_WIDTH = 40;
	
	public void print(ILayoutShellManager manager, ITransaction transaction, TerminalSessionData sData, String reasonId) {
		
		axs.utilities.strings.StringBuilder sbMessage = new axs.utilities.strings.StringBuilder(200);
		sbMessage.append(header);
		String tPart = TextUtils.getDisplayDateTime(transaction.getTsDate());
		tPart = TextUtils.center(tPart, TAPE_WIDTH);
		sbMessage.append(tPart);
		reasonId = TextUtils.center(reasonId, TAPE_WIDTH);
		sbMessage.append(reasonId);
		// The printed text comes from the session's numeric reason id, while the reasonId argument
		// is printed as given on the line above.
		String reason = getReason(sData.getReasonId());
		reason = TextUtils.center(reason, TAPE_WIDTH);
		sbMessage.append(reason);
		
		manager.printRawString(sbMessage.toString(), lineFeeds, cutType);
	}
	
	/**
	 * Falls back to an empty line when the lookup fails remotely or any step of it yields null.
	 */
	private String getReason(int reasonId) {
		String reason;
		try {
			reason =((Reason)Database.get().reason().get(new Integer(reasonId))).getBean().getShortText();
		} catch (RemoteException ex) {
			reason = "";
		} catch (NullPointerException npe) {
            reason = "";
        }
		return reason;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
