/*
 * Maps a store record type to the key and value a receiver holds.
 */
package axs.xpoint4.store;

import axs.db.store.Record;

public interface RecordConverter<R extends Record, K, V> {

	K keyFromId(Object id);

	K keyFromRecord(R r);

	V valueFromRecord(R r);

}
