/*
 * Receives the lines of an uploaded transaction file and turns each into a Transaction through a
 * handler array of the CSV batch handler and the given one. The transactions are saved once the
 * file's record count and checksum are confirmed. processLine drops duplicate messages, updates
 * the running checksum, and either collects a transaction or counts a discard or error. complete
 * compares the totals, retries or marks anomalies, and then saves. error saves only if the
 * settings allow it. Per-file state is cleared when the checksum reports a first line and after
 * each reset.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.Transaction;
import axs.field.bridge.legacy.CsvTransactionParser;
import axs.field.bridge.tmc.IBatchTransactionManager;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.field.bridge.tmc.transaction.CsvBatchTransactionHandler;
import axs.object.beans.TraxValue;
import axs.util.DateTime;
import axs.util.SapStringType;
import axs.util.StringType;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.time.SmartCounter;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.TreeSet;

class ExtTransactionSaver implements TraxTextFileProcessor {

	private final Trax trax;
	private final IBatchTransactionManager handler;
	private final PropertyRetriever retriever;
	private final String fileName;
	private final boolean sap;

	private final Checksum checksum = new Checksum();
	private final LinkedList list = new LinkedList();
	/**
	 * Holds the messages seen in the current file; a repeated line is rejected before it reaches
	 * the checksum.
	 */
	private final Set filter = new TreeSet();

	/**
	 * Counts lines that gave no transaction and no error; they count toward the expected record
	 * total.
	 */
	private int others = 0;
	private int errors = 0;

	/**
	 * Retry gate: a count or checksum mismatch is accepted only once this counter has elapsed, and
	 * the transactions are then saved marked as anomalies.
	 */
	private final SmartCounter counter = new SmartCounter(3,false);

	private static final boolean PROTOCOL_DEBUG = true;

	ExtTransactionSaver(
			final Trax trax
			,final IBatchTransactionManager handler
			,final PropertyRetriever retriever
			,final String fileName
			,boolean sap) {
		this.trax = trax;
		this.handler =  new BatchTransactionManagerArray(trax,new IBatchTransactionManager[] {
				new CsvBatchTransactionHandler(trax), handler });
		this.retriever = retriever;
		this.fileName = fileName;
		this.sap = sap;
	}

	public boolean hasLineFilter() {
		return filter != null;
	}

	public void processLine(final String s) {
		final String message = Protocol.getMessage(s,trax.ip());
		// A first checksum step marks a new file, so anything left from an earlier unfinished
		// transfer is dropped.
		if (checksum.isFirst()) {
			clear();
		}
		if (!(filter.add(message))) {
			trax.error("LINE: " + message + " ALREADY PRESENT - DISCARDED.");
			return;
		}

		checksum.update(message);
		final TraxValue[] values = retriever == null ? null : retriever
				.getTraxValues();
		final DateTime dateTime = CsvTransactionParser.getDateTime(trax,message);
		if (dateTime == null) {
			trax.error("Unable to parse date: [" + message + "]");
			errors++;
			return;
		}
		final int index = message.indexOf('|');
		if (index == -1) {
			trax.error("Separator char '|' is not present: [" + message + "]");
		}
		// The first 8 characters are skipped, and the batch runs to '|' or to the end. The payload
		// is what follows '|'; for example, "12345678AB|xy" gives batch "AB" and payload "xy".
		final String batch = (index == -1) ? message.substring(8) : message
				.substring(8, index);
		final ParsedTransaction parsedTransaction = handler.processBatch(batch, values,
					dateTime);
		if (parsedTransaction == null) {
			trax.error("NO PARSED TRANSACTION FOR [" + batch + "]"); 
			return;
		}
		final Transaction transaction = parsedTransaction.transaction;
		if (transaction != null) {
			final String payload = (index == -1) ? "" : message
					.substring(index + 1);
			if (payload.length() > 0) {
				transaction
						.addToPayload(sap ? new SapStringType(payload)
								: new StringType(payload));
			}
			if (list.add(transaction)) {
				trax.debug("EXT.ADDED: " + TransactionList.toString(transaction));
			} else {
				trax.error("EXT.ERROR: " + TransactionList.toString(transaction));
			}
		} else if (parsedTransaction.error) {
			errors++;
			trax.error("EXT - UNABLE TO PARSE: [" + message + "]");
		} else {
			others++;
			trax.debug("EXT - DISCARDED: "+message);
		}
	}

	public boolean complete(final int records, final int crc) {
		final boolean ok = completeInternal(records,crc);
		if (ok) {
			trax.debug(fileName + " FILE SAVE COMPLETED SUCCESSFULLY.");
		} else {
			trax.error("ERROR HANDLING " + fileName + " FILE SAVE.");
		}
		// The anomaly flag follows the result of each completion.
		trax.setDataCollectionAnomaly(!ok);
		return ok;
	}

	public String toString() {
		return TextUtils.getName(this) + "[" + fileName + "]";
	}

	private boolean completeInternal(final int records, final int crc) {
		// For example, 10 records expected with 8 transactions and 2 discarded lines match. Parse
		// errors are not counted, so any error makes the totals fail.
		if (list.size() + others == records) {
			// A file checksum of 0 skips the comparison.
			if ((crc != checksum.getValue()) && (crc != 0)) {
				trax.error("INVALID CHECKSUM DETECTED: [" + crc + ","
						+ checksum.getValue() + "]");
				trax.notifyPulseAlarm((short) 224, fileName);
				dumpTrace();
				// Before the counter elapses, the call returns false without saving or resetting.
				// Once it has elapsed, processing continues with every transaction flagged.
				if (counter(false)) {
					markAnomaly();
				} else {
					return false;
				}
			} else {
				trax.debug("Complete: " + records + " records ok.");
			}
		} else {
			trax.error(fileName + " ERROR CHECK: (" + records + "!="
					+ list.size() + "/" + others + ") [records/lines] - "
					+ errors + " errors.");
			trax.notifyPulseAlarm((short) 223, fileName);
			dumpTrace();
			if (counter(false)) {
				markAnomaly();
			} else {
				return false;
			}
		}
		// Saving happens here, and then the counter restarts for the next file.
		final boolean ok = reset(true);
		counter(true);
		return ok;
	}

	public void error() {
		trax.error(fileName + " PROCESS ERROR.");
		reset(trax.getTraxSettings().isSaveTransactionsOnError());
	}

	/**
	 * Flagged transactions are still saved, marked as anomalous and not performed.
	 */
	private void markAnomaly() {
		for (final Iterator i = list.iterator(); i.hasNext();) {
			final Transaction transaction = (Transaction) i.next();
			transaction.setTransactionAnomaly(true);
			transaction.setTransactionPerformed(false);
		}
	}

	/**
	 * State and checksum are cleared even when saving is skipped or fails.
	 */
	private boolean reset(final boolean save) {
		final boolean ok = save ? save() : true;
		clear();
		checksum.reset();
		return ok;
	}

	private boolean save() {
		final boolean ok = trax.handleTransactions(list, handler);
		if (!ok) {
			trax.error("*** TRAX WAS NOT ABLE TO SAVE " + fileName + "!");
			trax.notifyPulseAlarm((short) 40, fileName);
		}
		return ok;
	}

	/**
	 * With true, it restarts the counter and returns true; with false, it logs and reports whether
	 * the retry wait has elapsed.
	 */
	private boolean counter(final boolean _reset) {
		if (_reset) {
			counter.reset();
			return true;
		} else {
			final boolean elapsed = counter.isElapsed();
			trax.error("---> RETRY COUNTER: "+counter+" "+(elapsed?"ELAPSED":"NOT ELAPSED"));
			return elapsed;
		}
	}

	private void clear() {
		filter.clear();
		list.clear();
		others = 0;
		errors = 0;
	}

	private void dumpTrace() {
		trax.dumpTrace(fileName);
		TransactionList.error(trax,list,list.size());
	}
		
}
