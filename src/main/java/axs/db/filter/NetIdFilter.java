/*
 * Reads each record's id through Addressable.getDatabaseId and accepts the record when that id
 * equals the configured net device id. NetIdAllFilter reuses getNetDeviceId(MapRecord).
 */
package axs.db.filter;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.interfaces.db.Addressable;

/**
 * Matches records with the specified net device id.
 */

public class NetIdFilter
	implements MapRecordFilter
{
	static final long serialVersionUID =2493046752916140824L;

	private int netDeviceId;


	public NetIdFilter(int netDeviceId)
	{
		this.netDeviceId = netDeviceId;
	}


    /**
     * Returns the record's database id through Addressable; a record that is not Addressable
     * throws ClassCastException.
     */
    public int getNetDeviceId(MapRecord record)
    {
        return ((Addressable) record).getDatabaseId();
    }


	public boolean filter(MapRecord record)
	{
		return getNetDeviceId(record) == netDeviceId;
    }


    public int getNetDeviceId()
    {
        return netDeviceId;
    }

}
