/*
 * Mirrors one remote map table into a ChangeReceiver. A full load reads every key, converts each
 * non-null record into a key and value, and passes them in a single change set. Single-row events
 * push one insert, update or delete. The converter chooses keys and values, and recordClass checks
 * each record's type.
 */
package axs.xpoint4.store;

import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.remote.RemoteMapStore;
import axs.util.delta.ChangeReceiver;
import axs.util.delta.ChangeSet;
import axs.util.delta.ChangeSets;
import axs.util.logger.Logger;
import axs.xpoint4.XpointTerminal;

import com.google.common.base.Preconditions;

import java.rmi.RemoteException;

public class StoreReader<R extends Record, K, V> extends StoreListener {
	private final Class<R> recordClass;
	private final RecordConverter<? super R, ? extends K, ? extends V> converter;
	private final ChangeReceiver<? super K, ? super V> receiver;

	public static <R extends Record, K, V> StoreReader<R, K, V> with(
			XpointTerminal controller,
			int tableCode,
			Class<R> recordClass,
			ChangeReceiver<? super K, ? super V> receiver,
			RecordConverter<? super R, ? extends K, ? extends V> converter) {

		return new StoreReader<>(controller, tableCode, recordClass, receiver, converter);
	}

	public StoreReader(XpointTerminal controller,
	                   int tableCode,
	                   Class<R> recordClass,
	                   ChangeReceiver<? super K, ? super V> receiver,
	                   RecordConverter<? super R, ? extends K, ? extends V> converter) {
		super(controller, tableCode);
		this.recordClass = Preconditions.checkNotNull(recordClass);
		this.converter = Preconditions.checkNotNull(converter);
		this.receiver = Preconditions.checkNotNull(receiver);
	}

	@Override
	protected void loadStore() throws RemoteException {
		ChangeSet<K, V> changeSet = ChangeSets.hashChangeSet();
		RemoteMapStore table = (RemoteMapStore) Database.get().getTable(tableCode);
		for (Object key : table.getKeys()) {
			// A record of the wrong class throws ClassCastException. Here that escapes loadAll,
			// whereas in onCreateUpdate it becomes an update failure.
			R record = recordClass.cast(table.get(key));
			// Keys whose lookup returns null are skipped rather than inserted.
			if (record != null) changeSet.insertOrUpdate(converter.keyFromRecord(record), converter.valueFromRecord(record));
		}
		// The receiver gets the whole table in one takeFrom call, not row by row.
		receiver.takeFrom(changeSet);
	}

	@Override
	protected boolean onCreateUpdate(Object key) throws RemoteException {
		RemoteMapStore table = (RemoteMapStore) Database.get().getTable(tableCode);
		R record = recordClass.cast(table.get(key));
		// Returning false tells StoreListener to skip the terminal refresh, because nothing
		// reached the receiver.
		if (record == null) return false;
		Logger.xpointReport("UPDATE: record=(" + record + ")");
		K eventKey = converter.keyFromRecord(record);
		V eventValue = converter.valueFromRecord(record);
		// A converter may yield a null key or value, for example AxsLogicConverter with no bean.
		// Such rows are dropped.
		if (eventKey != null && eventValue != null) {
			receiver.insertOrUpdate(eventKey, eventValue);
			return true;
		}
		return false;
	}

	@Override
	protected boolean onDelete(Object key) {
		// Only the event id is available here, so keyFromId rather than keyFromRecord produces the
		// key.
		K eventKey = converter.keyFromId(key);
		if (eventKey != null) {
			receiver.delete(eventKey);
			return true;
		}
		return false;
	}
}
