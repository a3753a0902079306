package axs.field.bridge.siku;

import axs.db.CardFormat;
import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.util.DataPrinter;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.legacy.CsvTransactionParser;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.field.bridge.siku.protocol.SikuMarkTransaction;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.siku.protocol.SikuUtils;
import axs.field.bridge.siku.protocol.TransactionMessage;
import axs.util.ByteStore;
import axs.util.logger.Logger;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Parses transactions coming from SIKU devices and sends commands to SIKU devices to mark transactions.
 */
public class SikuTransactionHandler extends LegacyTransactionHandler {
	private final SikuLegacyDevice siku;
	private final CsvTransactionParser parser;
	
	static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd,HHmmss");
	private TransactionMessage batch;
	private int nextMark = 1;

	public SikuTransactionHandler(Siku siku) {
		super(siku);
		this.siku = siku;
		parser = new CsvTransactionParser(siku, this);
	}

	/** Builds an incoming transaction line in CSV form. */
	public static String incoming(long time, boolean entry, String code, String abiType) {
		// SimpleDateFormat is not thread-safe, so the shared formatter is locked while formatting.
		synchronized(dateFormat) {
			return incoming(dateFormat.format(new Date(time)), entry, code, abiType);
		}
	}

	/** Builds an incoming transaction line in CSV form. */
	public static String incoming(String date, boolean entry, String code, String abiType) {
		// Produces "date,time,entry,code,abiType", where entry is 1 for entry and 0 for exit, e.g.
		// "20240101,120000,1,123,X".
		return date + "," + (entry ? "1" : "0") + "," + code + "," + abiType;
	}

	/** Builds an incoming transaction line in CSV form. */
	public static String incoming(String date, String time, boolean entry, String code, String abiType) {
		return incoming(date + "," + time, entry, code, abiType);
	}

	public CsvTransactionParser getParser() {
		return parser;
	}

	/**
	 * Parses a packet containing transaction data from SIKU device
	 * and returns a Transaction object populated with values from packet.
	 */
	protected Transaction parseTransaction(ByteStore bytes, int transactionSize) throws RemoteException {
		try {
			debug("parseTransaction(" + DataPrinter.toString(bytes) + "," + transactionSize + ")");
			SikuPacket packet = SikuUtils.getPacket(bytes);
			// Moves to the end of the store so the whole packet counts as consumed and
			// hasTransactions sees nothing left.
			bytes.seek(bytes.size());
			TransactionMessage batch = TransactionMessage.fromPacket(packet);
			if (batch == null)
				return null;

			String code = batch.getCode();
			CardFormat cardFormat = siku.getCardFormatHandler().getCardFormat(code);
			// Falls back to the device's default format id when the code matches no known card
			// format.
			byte format = cardFormat == null ? siku.getBean().getFormatId() : cardFormat.getFormatId();

			boolean entry = batch.isEntry();
			boolean online = batch.isPerformed();
			short offlineResult = batch.getResult();
			final Transaction transaction = getTransaction(code, format, getDate(batch.getYear(), batch.getMonth(), batch.getDay(), batch.getHour(), batch.getMin(), batch.getSec()), entry, online, offlineResult, false);

			// Kept for sendConfirm, which marks this last parsed transaction on the device.
			this.batch = batch;
			debug("parseTransaction(" + packet + "," + this.batch + ") -> " + MultipleTransactions.toString(transaction));

			return transaction;
		} catch (Throwable t) {
			// Any failure, including runtime errors, is rethrown as a RemoteException for the
			// caller.
			throw Logger.getRemoteException(t);
		}
	}

	/**
	 * Sends a mark command to the device for the last parsed transaction.
	 */
	public Boolean sendConfirm(boolean accepted) {
		if (batch == null) {
			error("NO BATCH TRANSACTION IS PRESENT!");
			return Boolean.FALSE;
		} else {
			// Marks are expected in sequence; a mismatch is only logged and the mark is still
			// sent.
			if (batch.getId() != nextMark)
				error("WARNING: NEXT MARK CHECK FAILED (POINTER="+batch.getId()+" - NEXT.MARK="+nextMark+")");
			else
				if (isDeepDebug())
					debug("NEXT MARK CHECK OK (POINTER="+batch.getId()+")");
		}
		SikuMarkTransaction transaction = new SikuMarkTransaction(batch.getId()); 
		SikuPacket reply = siku.sendCommand("[POINTER=" + batch.getId() + "]", transaction);
		if (reply == null) {
			error("TRANSACTION MARK KO - REPLY IS NULL: " + batch.getId());
		} else if (reply.isNak()) {
			error("TRANSACTION MARK KO - REPLY IS NAK: " + batch.getId());
		} else if (reply.isAck()) {
			// Only an ACK advances the expected id, e.g. marking id 5 sets nextMark to 6.
			nextMark = batch.getId() + 1;
			debug("TRANSACTION MARK OK: " + batch.getId());
			return Boolean.TRUE;
		} else {
			error("TRANSACTION MARK KO - REPLY IS UNKNOWN: " + batch.getId() + " " + reply);
		}
		// Every failed mark path ends here and resets the last received state.
		resetLastReceived();
		return Boolean.FALSE;
	}

	/** Just a constant - transaction starts at 0 of ByteStore. */
	protected int getTransactionStartData() {
		return 0;
	}

	/** Checks for transactions in ByteStore. */
	protected boolean hasTransactions(ByteStore bytes, int dataLength) {
		// Any unread byte counts as a pending transaction; dataLength is not used.
		return bytes.available() > 0;
	}

	/** Returns the SIKU that this SikuTransactionHandler is processing transactions for. */
	protected BioGateLegacyDevice getDevice() {
		return siku;
	}
}
