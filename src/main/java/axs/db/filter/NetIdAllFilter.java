package axs.db.filter;

import axs.db.store.MapRecord;

/**
 * A NetIdFilter that will accept all records with a netId of zero
 * or with the specified netId.
 * <br><hr><br>
 */
public class NetIdAllFilter extends NetIdFilter
{
	static final long serialVersionUID =9083128845538532167L;


	public NetIdAllFilter(int netDeviceId)
	{
		super(netDeviceId);
	}


	public boolean filter(MapRecord record)
	{
		if(super.filter(record))
		{
			//The record has the specified net device id
			return true;
		}


		//Check the record's net device id
        return getNetDeviceId(record) == 0;
    }
}
