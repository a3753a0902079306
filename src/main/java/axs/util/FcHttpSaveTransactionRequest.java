/*
 * Sends transaction records to an external HTTP server, either at once or through a stored
 * notification queue. storeRequest turns a Transaction into URL query properties and puts them in
 * the database notification store as a type-0 Notification. An instance later drains that store
 * with sendStoredRequest: it reads the pending entry, appends it to the send-transaction URL of
 * its net device, and marks the entry only when the reply does not ask for a resend.
 * sendTransaction skips the queue and sends at once. Every path uses one static HttpCommunicator,
 * and main drives sendTransaction in a loop with random ticket payloads.
 */
package axs.util;

import axs.db.CardFormat;
import axs.db.Notification;
import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.remote.RemoteQueueStore;
import axs.field.objects.physical.TicketAztecReader;
import axs.interfaces.CardController;
import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;
import axs.util.parsing.HttpCommunicator;
import axs.util.parsing.SaveTransactionRequest;
import axs.util.parsing.SaveTransactionResult;
import axs.util.parsing.TransactionUtils;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;

import java.rmi.RemoteException;

public class FcHttpSaveTransactionRequest {
	/**
	 * Each constructor passes its current per-host and total connection limits to this shared
	 * object through set.
	 */
	private static final HttpCommunicator COMMUNICATOR = new HttpCommunicator(true);	// Shared by all instances

	/**
	 * Queue this instance drains, obtained from Database.get().notification(), the same call
	 * storeRequest uses to enqueue.
	 */
	private final RemoteQueueStore source;
	/**
	 * Read once at construction, whereas sendTransaction reads the timeout and maximum length
	 * again on every call.
	 */
	private final int timeout;
	private final int maxLen;

	/**
	 * Base URL for the net device; the stored query string is appended to it by plain
	 * concatenation, so the base URL that applies is the one in effect when this instance was
	 * built, not when the entry was queued.
	 */
	private final String sendTransactionUrl;

	public FcHttpSaveTransactionRequest(int netDeviceId) {
		int maxHost = AcSettings.getExternalServerMaxConnectionsPerHost();
		int maxTotal = AcSettings.getExternalServerMaxTotalConnections();
		this.timeout = AcSettings.getExternalServerRequestTimeOut();
		this.maxLen = AcSettings.getExternalServerRequestMaxLen();
		
		this.sendTransactionUrl = HttpRequestProperties.readSendTransactionUrl(netDeviceId);

		COMMUNICATOR.set(maxHost, maxTotal);

		this.source = Database.get().notification();
	}
	
	/**
	 * DISABLED means the save-transaction server is off for the controller and nothing was queued;
	 * OK means put returned true; FAILED covers a false put or any exception.
	 */
	public enum StoreResult {
		DISABLED, OK, FAILED
	}
	
	/**
	 * Queues a transaction for later delivery instead of sending it, so the caller never waits on
	 * the network.
	 */
	public static StoreResult storeRequest(CardController cc, Transaction tx, ExtendedDebugger degub) {
		String DEBUG_PREFIX = FcHttpSaveTransactionRequest.class.getName() + "- storeRequest";
		degub.debug(DEBUG_PREFIX + " begin");

		HttpRequestProperties hrp = new HttpRequestProperties(cc);
		// Checked before anything is built, so a disabled server costs only the properties lookup.
		if (!hrp.readSaveTransactionServerEnabled()) {
			return StoreResult.DISABLED;
		}

		String terminal = hrp.getTerminal();
		String gate = hrp.getGate();
		String reader = hrp.getReader();
		boolean sendIds = hrp.isSendIds();
		
		boolean res = false;
		SaveTransactionRequest str = new SaveTransactionRequest(tx, terminal, gate, reader, null, sendIds);

		try {
			// Add the user information if configured
			if (DbUtils.isSendTransactionSendUserInfo(tx.getNetDeviceId())) {
				TransactionUtils.setUser(degub, str, tx.getUserId());
			}

			// Only the encoded query string is stored, not the full URL.
			String request = str.getUrlMessage();
	
			Notification n = new Notification();
			// Type 0 is the only type readUrlProperties forwards; entries of any other type are
			// logged and dropped when read.
			n.setNotificationType((byte) 0);
			n.setUrlProperties(request);
			degub.debug("[Notification:" + n.getUrlProperties() + "]");
			res = Database.get().notification().put(n);
		} catch (Throwable t) {
			degub.error("*** UNABLE TO STORE REQUEST: " + t + " ***");
			degub.error(t);
		}

		degub.debug(DEBUG_PREFIX + " end");

		return res ? StoreResult.OK : StoreResult.FAILED;
	}

	/**
	 * Sends at most one queued entry per call. Returns false when nothing is pending, when the
	 * entry had a non-zero type and was dropped, or when anything threw; returns true once a reply
	 * was handled, including a resend reply that leaves the entry queued.
	 */
	public boolean sendStoredRequest(ExtendedDebugger debug) {
		try {
			String urlProperties = readUrlProperties();
			if (urlProperties == null) {
				return false;
			}
			String url = this.sendTransactionUrl + urlProperties;

			debug.debug("Request: " + urlProperties);

			SaveTransactionResult str;
			str = COMMUNICATOR.performSaveTransactionRequest(debug, url, this.timeout, this.maxLen, null, null);

			// Marking happens only here, after a reply arrives; if the request throws, the entry
			// stays unmarked and the next call reads it again.
			manageReply(debug, str);
		} catch (Throwable t) {
			debug.error("*** UNABLE TO COMPLETE REQUEST: " + t + " ***");
			debug.error(t);
			return false;
		}
		
		return true;
	}

	/**
	 * Sends one transaction synchronously without touching the queue and without checking whether
	 * the server is enabled. The URL, timeout and maximum length are read from settings on each
	 * call. Returns reply.isOk(), or false if anything threw.
	 */
	public static boolean sendTransaction(String terminal, String gate, String reader, boolean sendIds, 
			Transaction tx, ExtendedDebugger debug) {
		
		String DEBUG_PREFIX = FcHttpSaveTransactionRequest.class.getName() + "- sendTransaction";
		
		boolean res = false;
		
		try {
			debug.debug(DEBUG_PREFIX + " begin");

			SaveTransactionRequest str = new SaveTransactionRequest(tx, terminal, gate, reader, null, sendIds);

			// Add the user information if configured
			if (DbUtils.isSendTransactionSendUserInfo(tx.getNetDeviceId())) {
				TransactionUtils.setUser(debug, str, tx.getUserId());
			}

			String request = str.getUrlMessage();
			String urlProperties = request;
			String url = HttpRequestProperties.readSendTransactionUrl(tx.getNetDeviceId()) + urlProperties;

			debug.debug("Request: " + urlProperties);

			int timeout = AcSettings.getExternalServerRequestTimeOut();
			int maxLen = AcSettings.getExternalServerRequestMaxLen();
			SaveTransactionResult reply = COMMUNICATOR.performSaveTransactionRequest(debug, url, timeout, maxLen,
					null, null);
			debug.debug("Reply is: " + reply);

			// A resend or drop reply also yields false here; nothing is retried or stored.
			res = reply.isOk();
		} catch (Throwable t) {
			debug.error("*** UNABLE TO STORE REQUEST: " + t + " ***");
			debug.error(t);
		}

		return res;
	}
	
	/**
	 * Returns the query string of the pending entry, or null when there is no store, when
	 * getToMark() reports nothing pending, or when the entry's type is not 0. The entry stays
	 * pending until manageReply marks it.
	 */
	private String readUrlProperties() throws RemoteException {
		if (this.source == null) {
			return null;
		}
		if (this.source.getToMark() <= 0) {
			return null;
		}

		Notification n = (Notification) this.source.get();
		if (n.getNotificationType() == 0) {
			return n.getUrlProperties();
		} else {
			Logger.error("Dropping: " + n);
			// The unusable entry is marked although nothing was sent, just as manageReply does for
			// a final reply.
			this.source.mark();
			return null;
		}
	}

	/**
	 * Resend is checked first, so a reply flagged both resend and ok stays queued; drop and ok
	 * replies are both marked and differ only in what is logged.
	 */
	private void manageReply(ExtendedDebugger debug, SaveTransactionResult r) throws RemoteException {
		if (!r.isToResend()) {
			this.source.mark();

			if (r.isToDrop()) {
				debug.debug(this.getClass().getName() + "- reply is: to drop");
			}

			if (r.isOk()) {
				debug.debug(this.getClass().getName() + "- reply is: ok");
			}
		} else {
			debug.debug(this.getClass().getName() + "- reply is: to resend");
		}
	}

	/**
	 * Only source, timeout and maxLen are shown; the send URL is left out.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(TextUtils.getName(this)).append(":");
		sb.append("[");
		sb.append("source").append("=").append(this.source);
		sb.append(",");
		sb.append("timeout").append("=").append(this.timeout);
		sb.append(",");
		sb.append("maxLen").append("=").append(this.maxLen);
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Load-test driver: options come from args through TextUtils with keys such as -length: and
	 * the defaults given inline. The default length of Integer.MAX_VALUE keeps it sending until a
	 * failure with -abort:true stops it.
	 */
	public static void main(String[] args) {
		int len =  (int) TextUtils.getLong(args, "-length:", Integer.MAX_VALUE);
		String terminal = TextUtils.getString(args, "-terminal:", "<UNDEF>");
		String gate = TextUtils.getString(args, "-gate:", "<UNDEF>");
		String reader = TextUtils.getString(args, "-reader:", "<UNDEF>");
		boolean sendIds = TextUtils.getBoolean(args, "-sendIds:", false);
		int termId = (int) TextUtils.getLong(args, "-terminalId:", 1328);
		int netDevId = (int) TextUtils.getLong(args, "-netDeviceId:", 1326);
		int sleep = (int) TextUtils.getLong(args, "-sleep:", 100);
		boolean entry = TextUtils.getBoolean(args, "-entry:", false);
		boolean abort = TextUtils.getBoolean(args, "-abort:", false);
		boolean performed = TextUtils.getBoolean(args, "-performed:", false);
		short result = (short) TextUtils.getLong(args, "-result:", 2);

		long ok = 0;
		long ko = 0;
		TimeSampler timing = new TimeSampler();
		ExtendedDebugger debug = Logger.getDebugger("FcHttpSaveTransactionRequest");
		// One fixed card format is reused for every generated payload and transaction.
		CardFormat cardFormat = new CardFormat();
		cardFormat.setCardCodeCiphers((byte) 16);
		cardFormat.setCardCodePosition((byte) 1);
		cardFormat.setCardEditionPosition((byte) 1);
		cardFormat.setFormatId((byte) 19);
		cardFormat.setTechnologyType((byte) 15);


		debug.debug("Starting sender...");
		for (int k = 0; k < len; k++) {
			// A fresh random ticket and title are encoded on each iteration, so no two requests
			// need carry the same payload.
			ExtDbType[] payLoad = TicketAztecReader.getPayload(cardFormat,
					TrainTicket.toString(TrainTicket.random(TrainTicket.MAX_TICKET), 
							TrainTicket.random(TrainTicket.MAX_TITLE)));

			Transaction tx = new Transaction("FFFFFFFFFFFFFFFF", cardFormat.getFormatId(), 
					termId, System.currentTimeMillis(), entry, performed, result, netDevId);
			tx.addToPayload(payLoad);

			debug.debug("Sending[" + (k + 1) + "]: " + TransactionList.toString(tx));

			long t0 = System.currentTimeMillis();
			boolean res = FcHttpSaveTransactionRequest.sendTransaction(terminal, gate, reader, sendIds, tx, debug);
			// Only the sendTransaction call is timed; building the payload and the sleep are
			// outside the sample.
			timing.set(System.currentTimeMillis() - t0);
			if (res) {
				ok++;
			} else {
				ko++;
			}

			debug.debug("Result[" + (k + 1) + "]: " + res + " in " + timing + " -> " + ok + "/" + ko);
			// With -abort:true the first failed send ends the loop; otherwise the error is logged
			// and sending goes on.
			if (!res) {
				if (abort) {
					debug.error("*** ABORT ***");
					break;
				} else {
					debug.error("*** ERROR ***");
				}
			}
			debug.debug("------------------------------------------------------------");
			// Pauses between sends by the -sleep: value, 100 by default.
			ThreadUtils.suspend(sleep);
		}
		debug.debug("Sender complete.");
	}
}
