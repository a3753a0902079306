/*
 * Calls reset with a fixed time on each UserState in a map store's entries that the optional
 * filter accepts, skipping null entries, keys and values, and returns the number reset as an
 * Integer.
 */
package axs.field.daemon.apb;

import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.types.UserState;
import axs.field.daemon.apb.filter.UserStateFilter;

import java.util.Map;
import java.util.Set;

public class ResetUserStateFunctor implements MapStoreFunctor
{
	private final UserStateFilter filter;
	private final long time;
	
	
	public ResetUserStateFunctor(UserStateFilter filter, long time)
	{
		this.filter = filter;
		this.time = time;
	}
	
	
	public Object function(MapStore store, Set pairs)
	{
		// Missing or empty input resets nothing and reports 0.
		if ((store==null)||(pairs==null)||(pairs.size()<=0))
			return new Integer(0);
		
		int count = 0;
		Integer key;
		UserState record;
		for(Object obj : pairs)
		{
			Map.Entry pair = (Map.Entry) obj;
			if (pair==null)
				continue;
			
			key = (Integer)pair.getKey();
			if (key==null)
				continue;
			
			record = (UserState)pair.getValue();
			if (record==null)
				continue;
						
			if (this.filter!=null)
				if (this.filter.filter(record)!=true)
					continue;
		
			// reset is called on the entry's value object itself, so the change lands on the
			// objects the set holds.
			record.reset(time);
			count++;
		}
		
		return new Integer(count);
	}

}
