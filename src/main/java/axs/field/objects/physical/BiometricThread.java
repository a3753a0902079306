package axs.field.objects.physical;

import axs.db.BiometricTemplate;
import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.store.DbUtils;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.protocol.FieldMessage;
import axs.object.beans.BiometricTemplateBean;
import axs.util.BioUtils;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;

import java.util.LinkedList;

/**
 * Keeps the template memory of a biometric reader in step with the database: it follows the
 * journal of a table (a snapshot of all the templates due to the reader first, then each change)
 * and turns each record into download or delete messages. Its own thread prepares the messages of
 * the next record; the poll of the reader takes them one at a time (getFieldMessage) and the
 * replies of the reader confirm them. The journal status of the reader is saved once every message
 * of a record is confirmed, so what was not confirmed is sent again after a restart.
 */
public abstract class BiometricThread extends ProxyDebugger implements Runnable, Finishable {

	/** Time a message waits for its reply before it is sent again, in millis. */
	private static final int REPLY_TIMEOUT = 5000;
	/** Times a message is sent before the record is given up. */
	private static final int MAX_SENDS = 3;
	/** Pause of the thread when there is nothing to do, in millis. */
	private static final int IDLE = 1000;

	protected final IBiometricReader reader;
	private final int tableCode;
	/** The journal of the table for this reader, made at startup, once the reader has its id. */
	private JournalTable table;
	/**
	 * Read once, when the thread object is built.
	 */
	private final boolean deepDebug = AcSettings.isBttDebug(false);

	private final LinkedList<FieldMessage> pending = new LinkedList<FieldMessage>();
	private FieldMessage sent;
	private long sentTime;
	private int sends;
	/**
	 * Volatile because run reads it outside the lock to pick its pause.
	 */
	private volatile boolean recordOpen;
	/**
	 * True so the first step builds a snapshot.
	 */
	private boolean snapshot = true;
	private int snapshotVersion = -1;
	private String filterSignature;
	private boolean communicationFailure;
	private volatile boolean finished;
	private Thread thread;

	protected BiometricThread(IBiometricReader reader, int tableCode) {
		super(reader);
		this.reader = reader;
		this.tableCode = tableCode;
	}

	/** The name of the table. */
	protected abstract String getName();

	/** The records of the table due to the reader. */
	protected abstract MapRecordFilter getMapRecordFilter();

	/** The journal status saved for the reader once a record is sent. */
	protected abstract JournalStatus getNewJournalStatus();

	/** The template that the record of the table stands for, null when none is due to the reader. */
	protected abstract BiometricTemplate getTemplate(Record record) throws Exception;

	/** The id and the card code of the template that the deleted record stood for. */
	protected abstract Object[] getDeleted(Record record);

	/** The parameters of the reader that the filter of the table depends on. */
	protected final String getFilterSignature() {
		return TextUtils.toString(reader.getFormatIds()) + "," + reader.getOperativeLocationId() + "," + reader.isAuthorizeNonSignificativeOperativeLocation()
				+ "," + reader.getTemplateType() + "," + reader.getBioTechnology() + "," + TextUtils.toString(reader.getSupportedTemplateSizes()) + "," + reader.getTerminalId();
	}

	/* LIFE CYCLE */

	public synchronized void startup() {
		// A second startup while running does nothing. The table is made once and kept for later
		// restarts.
		if (thread != null || !AcSettings.isBttEnabled(true)) return;
		finished = false;
		if (table == null) table = new Table();
		filterSignature = getFilterSignature();
		thread = ThreadUtils.newThread(this, TextUtils.getName(this) + "#" + reader.getId());
		thread.setDaemon(true);
		thread.start();
	}

	@Override
	public void shutdown() {
		// finished is volatile, so the loop sees it without the lock.
		finished = true;
		final Thread t = thread;
		thread = null;
		if (t != null) t.interrupt();
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public void run() {
		debug(reader.addName("TEMPLATE THREAD STARTED."));
		while (!isFinished()) {
			boolean idle = true;
			try {
				// A failing step counts as idle, so the thread pauses before trying again.
				idle = !step();
			} catch (Throwable t) {
				error(t);
				if (AcSettings.isBttRecreateSnapshotOnException(true)) recreateSnapshot();
			}
			// While a record is out the thread looks again every 20 ms, so the next record follows
			// closely.
			if (idle && !isFinished()) ThreadUtils.suspend(recordOpen ? 20 : IDLE);
		}
		debug(reader.addName("TEMPLATE THREAD STOPPED."));
	}

	/** One step of the thread; false when there was nothing to do. */
	private boolean step() throws Exception {
		if (!isReady()) return false;
		synchronized (this) {
			// One record at a time: the next is read only when every message of this one is
			// confirmed or dropped.
			if (recordOpen) return false;
			// A new snapshot when one is asked for, or when the journal is drained and the store
			// version has moved since the last one.
			if (snapshot || (!table.hasNext() && table.getStoreVersion() != snapshotVersion)) {
				snapshot = false;
				snapshotVersion = table.getStoreVersion();
				table.createSnapshot(this);
			}
			if (!table.hasNext()) {
				reader.setSendingTemplates(false);
				return false;
			}
			final int operation = table.getOperation();
			final Record record = table.getRecord();
			final LinkedList<FieldMessage> messages = getMessages(operation, record);
			if (messages.isEmpty()) {
				if (deepDebug) debug(reader.addName("NOTHING TO SEND FOR " + record));
				// A record with nothing to send is saved at once, so it is not read again.
				table.saveJournalStatus();
				return true;
			}
			reader.setSendingTemplates(true);
			pending.addAll(messages);
			recordOpen = true;
			return true;
		}
	}

	/** The reader takes templates: configured, on line and not downloading its firmware. */
	private boolean isReady() {
		return reader.getReaderBean() != null && !reader.isUnconfigured() && !reader.isCommunicationFailure() && !communicationFailure
				&& !reader.isDownloading();
	}

	/* THE MESSAGES OF A RECORD */

	private LinkedList<FieldMessage> getMessages(int operation, Record record) throws Exception {
		final LinkedList<FieldMessage> messages = new LinkedList<FieldMessage>();
		if (record == null) return messages;
		// A delete never reads the template; otherwise a template with no fingers and no no-finger
		// flag is also sent as a delete.
		final BiometricTemplate template = operation == ITable.OP_DELETE ? null : getTemplate(record);
		if (template == null || !hasData(template.getBean())) {
			final Object[] deleted = template == null ? getDeleted(record)
					: new Object[] {Integer.valueOf(template.getBean().getId()), template.getBean().getCardCode()};
			if (deleted != null) {
				debug(reader.addName("TEMPLATE DELETE: id=" + deleted[0] + ", code=" + deleted[1]));
				messages.add(reader.getFieldProtocol().getBiometricDelete((byte) 0, ((Integer) deleted[0]).intValue(), (String) deleted[1], (byte) 0));
			}
			return messages;
		}
		final BiometricTemplateBean bean = template.getBean();
		final byte count = bean.getTemplateNumber();
		final int size = bean.getTemplateSize();
		// Each template index gives two messages, first then second: 3 templates give 6 messages.
		final byte[] data = count > 0 ? BioUtils.toArray(bean) : new byte[0];
		final boolean modify = operation == ITable.OP_MODIFY;
		debug(reader.addName("TEMPLATE DOWNLOAD: id=" + bean.getId() + ", code=" + bean.getCardCode() + ", templates=" + count + ", size=" + size
				+ ", noFinger=" + bean.getNoFinger() + (modify ? ", MODIFY" : "")));
		if (count <= 0) {
			// a user without fingers: only the flag goes to the reader
			messages.add(download(bean, (byte) 0, (byte) 1, true, modify, data, 0));
			return messages;
		}
		for (byte index = 1; index <= count; index++) {
			messages.add(download(bean, count, index, true, modify, data, size));
			messages.add(download(bean, count, index, false, modify, data, size));
		}
		return messages;
	}

	private FieldMessage download(BiometricTemplateBean bean, byte count, byte index, boolean first, boolean modify, byte[] data, int size) {
		return reader.getFieldProtocol().getBiometricDownload(count, index, first, modify, data, size, bean.getId(), bean.getCardCode(), (byte) 0,
				bean.getNoFinger());
	}

	private static boolean hasData(BiometricTemplateBean bean) {
		return bean.getTemplateNumber() > 0 || bean.getNoFinger() != 0;
	}

	/* THE POLL OF THE READER */

	/** The next message for the reader, null when there is none or a reply is awaited. */
	public synchronized FieldMessage getFieldMessage() {
		if (sent != null) {
			// Sent at 0, 5 and 10 seconds with no reply, at 15 seconds the record is dropped and a
			// new snapshot brings it again.
			if (System.currentTimeMillis() - sentTime < REPLY_TIMEOUT) return null;
			if (sends >= MAX_SENDS) {
				error(reader.addName("NO REPLY TO THE TEMPLATE MESSAGE: THE RECORD IS SENT AGAIN LATER."));
				dropRecord();
				snapshot = true;
				return null;
			}
			if (deepDebug) debug(reader.addName("TEMPLATE MESSAGE SENT AGAIN."));
		} else {
			// New messages go only while the reader is ready; a resend of the message already out
			// does not check.
			if (pending.isEmpty() || !isReady()) return null;
			sent = pending.removeFirst();
			sends = 0;
		}
		sends++;
		sentTime = System.currentTimeMillis();
		return sent;
	}

	public void modifyReplyReceived(ByteStore reply) {
		replyReceived("DOWNLOAD", reply);
	}

	public void deleteReplyReceived(ByteStore reply) {
		replyReceived("DELETE", reply);
	}

	/** The reply holds the result (0 when done) after the message id. */
	private synchronized void replyReceived(String what, ByteStore reply) {
		// A missing result reads as -1. A failed result still confirms the message, so the record
		// goes on and counts as done.
		final int result = reply != null && reply.available() > 0 ? reply.getByte() : -1;
		if (sent == null) {
			error(reader.addName("UNEXPECTED TEMPLATE " + what + " REPLY: " + result));
			return;
		}
		if (result != 0) error(reader.addName("TEMPLATE " + what + " FAILED: " + result));
		else if (deepDebug) debug(reader.addName("TEMPLATE " + what + " OK."));
		sent = null;
		// The journal is saved only after the last message of the record; if saving fails a new
		// snapshot is built.
		if (pending.isEmpty()) {
			recordOpen = false;
			if (!table.saveJournalStatus()) snapshot = true;
		}
	}

	private void dropRecord() {
		pending.clear();
		sent = null;
		recordOpen = false;
		// With sent cleared, a late reply to a dropped message is reported as unexpected.
		if (table != null) table.updateCurrentJournal();
	}

	/* COMMANDS */

	/** Deletes the journal status of the reader: the next snapshot sends every template again. */
	public synchronized boolean deleteJournal() {
		return table != null && table.reset();
	}

	public synchronized void recreateSnapshot() {
		dropRecord();
		snapshot = true;
	}

	public synchronized void setCommunicationFailure(boolean failure) {
		// Only the change to failure drops the open record; a new snapshot sends it again once the
		// reader is back.
		if (failure && !communicationFailure) recreateSnapshot();
		communicationFailure = failure;
	}

	/** When the filter of the reader changes every template is sent again. */
	public synchronized void onBeanChange() {
		final String signature = getFilterSignature();
		// The first call only records the signature.
		if (filterSignature != null && !signature.equals(filterSignature)) {
			debug(reader.addName("TEMPLATE FILTER CHANGED: ALL TEMPLATES ARE SENT AGAIN."));
			// The journal goes before the snapshot is rebuilt, so the snapshot sends every
			// template again.
			deleteJournal();
			recreateSnapshot();
		}
		filterSignature = signature;
	}

	/* THE TABLE */

	/** The journal of the table for this reader. */
	private final class Table extends JournalTable {

		Table() {
			super(BiometricThread.this, reader.getId(), tableCode);
		}

		@Override
		public String getName() {
			return BiometricThread.this.getName();
		}

		@Override
		public MapRecordFilter getMapRecordFilter(boolean isClient) {
			return BiometricThread.this.getMapRecordFilter();
		}

		@Override
		protected JournalStatus getNewJournaStatus() {
			return getNewJournalStatus();
		}

		@Override
		protected boolean isConsistentFilter() {
			return false;
		}

		@Override
		public String getKey(Record record) {
			return record == null ? null : DbUtils.keyToString(record.getRecordKey());
		}

		@Override
		public String getVal(Record record) {
			return record == null ? null : record.toString();
		}

		@Override
		public String getVer(Record record) {
			return record == null ? null : Integer.toString(DbUtils.getRecordVersion(record));
		}
	}
}
