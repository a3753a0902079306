/*
 * ITable that can also give a string address for a given Record.
 */
package axs.db;

import axs.db.store.Record;

public interface AddressableITable extends ITable
{
	public abstract String getAddress(Record what);
}
