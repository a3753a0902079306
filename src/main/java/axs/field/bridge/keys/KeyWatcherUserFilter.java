/*
 * Accepts a map record only when its Long record key decodes through
 * KeywatcherUser.getKeyWatcherId to the KeyWatcher id given at construction. Null records are
 * rejected.
 */
package axs.field.bridge.keys;

import axs.db.KeywatcherUser;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

public class KeyWatcherUserFilter implements MapRecordFilter
{
	private static final long serialVersionUID = 8155231849874352253L;

	private final int keyWatcherId;
	
	public KeyWatcherUserFilter(int a_keyWatcherId)
	{
		keyWatcherId = a_keyWatcherId;
	}
	
	@Override
	public boolean filter(MapRecord a_mapRecord)
	{
		if(a_mapRecord == null)
		{
			return false;
		}
		
		
		Long circuitKey = (Long)a_mapRecord.getRecordKey();
		int cktId = KeywatcherUser.getKeyWatcherId(circuitKey);
		
		return cktId == keyWatcherId;
	}
}
