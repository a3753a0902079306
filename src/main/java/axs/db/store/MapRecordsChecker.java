/*
 * Narrows a cached map record set with a second filter and keeps that result until the next
 * refresh.
 */
package axs.db.store;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;

public class MapRecordsChecker extends CachedMapRecords {

	private final MapRecordFilter checkFilter;

	private Record[] checked = EMPTY;

	/**
	 * Starts at Integer.MIN_VALUE, so the first check call filters unless the refresh count equals
	 * that value.
	 */
	private int count = Integer.MIN_VALUE;

	public MapRecordsChecker(String id, int refreshTime, Comparator comparator,
			MapRecordFilter mapSearch, MapRecordFilter checkSearch) {

		super(id, refreshTime, comparator, mapSearch);

		this.checkFilter = checkSearch;
	}

	/**
	 * Keeps, in their order, the records the filter accepts, casting each element to MapRecord. A
	 * null array or a null filter returns the input unchanged.
	 */
	public static final Record[] filter(Record[] records,
			MapRecordFilter filter) throws RemoteException {

		if (records != null && filter != null) {

			ArrayList<Record> list = new ArrayList<Record>(records.length);

			for (int i = 0; i < records.length; i++) {

				if (filter.filter((MapRecord) records[i])) {

					list.add(records[i]);
				}
			}

			return list.toArray(new Record[list.size()]);
		}

		return records;
	}

	public final Record[] filter(MapRecordFilter filter)
			throws RemoteException {

		synchronized (getLock()) {

			return filter(getRecords(), filter);
		}
	}

	public Record[] check(MapRecordFilter filter) throws RemoteException {

		synchronized (getLock()) {

			int current = getRefreshCount();

			Record[] refreshed = getRecords();

			// The cached array is rebuilt only when the refresh count has changed, whatever filter
			// is passed. It becomes EMPTY when the filter or the records are null.
			if (count != current) {

				checked = filter != null && refreshed != null ? filter(
						refreshed, filter) : EMPTY;

				count = current;
			}

			return checked;
		}
	}

	public Record[] check() throws RemoteException {

		return check(checkFilter);
	}
}
