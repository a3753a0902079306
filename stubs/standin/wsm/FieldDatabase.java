package standin.wsm;

import axs.db.GenericEvent;
import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.FactoryStore;
import axs.db.store.QueueRecord;
import axs.db.store.remote.RemoteQueueStore;
import axs.wsm.descriptor.AlarmListDescriptor;
import axs.wsm.descriptor.TransactionDescriptor;

import java.rmi.RemoteException;

/**
 * Part of the WSM stand-in: the WSM database, whose tables are bound under "WSM" on the RMI
 * registry, where a FieldManager's queue sender sends its alarm, event and transaction queues
 * up. Its work directory is the current one; one per process. A thread takes in what arrives in those queues: alarms join the
 * alarm list and transactions the transaction list; the stand-in keeps no log of the other
 * events, which it only takes off their queue.
 */
final class FieldDatabase implements Runnable {

	private static final int BLOCK = 100;

	private final WsmStandIn standIn;
	private final Database database;
	private volatile Thread intake;

	FieldDatabase(WsmStandIn standIn) {
		this.standIn = standIn;
		database = Database.get(FactoryStore.WSM_DB);
		database.open();
	}

	void start() {
		database.rebindTables(WsmStandIn.WSM_NAME);
		intake = new Thread(this, "WsmStandIn.queues");
		intake.setDaemon(true);
		intake.start();
	}

	void stop() {
		intake = null;
		database.unbindTables();
	}

	@Override
	public void run() {
		while (intake == Thread.currentThread()) {
			try {
				for (QueueRecord r : drain(database.alarm()))
					if (r instanceof GenericEvent) standIn.alarm(alarm((GenericEvent) r));
				for (QueueRecord r : drain(database.transaction()))
					if (r instanceof Transaction) standIn.transaction(transaction((Transaction) r));
				drain(database.event());
				Thread.sleep(500);
			} catch (InterruptedException e) {
				return;
			} catch (RemoteException e) {
				// local stores: not raised
			}
		}
	}

	private static QueueRecord[] drain(RemoteQueueStore queue) throws RemoteException {
		if (queue == null) return new QueueRecord[0];
		QueueRecord[] records = queue.get(BLOCK);
		if (records == null) return new QueueRecord[0];
		queue.mark(records.length);
		return records;
	}

	private static AlarmListDescriptor alarm(GenericEvent event) {
		AlarmListDescriptor alarm = new AlarmListDescriptor();
		alarm.setObjectId(event.getObjectId());
		alarm.setStatus(event.getObjectStatus());
		alarm.setAlarmId(event.getAlarmId());
		alarm.setPriority(event.getPriority());
		alarm.setEventTypeId(event.getTypeId());
		alarm.setParameter(event.getParameter());
		alarm.setTimestamp(event.getTsDate());
		return alarm;
	}

	private static TransactionDescriptor transaction(Transaction t) {
		TransactionDescriptor d = new TransactionDescriptor();
		d.setUserId(t.getUserId());
		d.setTerminalId(t.getTerminalId());
		d.setGateId(t.getGateId());
		d.setEntry(t.isEntry());
		d.setPerformed(t.isTransactionPerformed());
		d.setResult(t.getResult());
		d.setReasonCode(t.getReasonCode());
		d.setMask(t.getTransactionMask());
		d.setCardCode(t.getCardCode());
		d.setArrivalZoneId(t.getArrivalZoneId());
		d.setDepartureZoneId(t.getDepartureZoneId());
		d.setByRange(t.isTransactionByRange());
		d.setTimestamp(t.getTsDate());
		d.setEventReceivedTimestamp(System.currentTimeMillis());
		return d;
	}
}
