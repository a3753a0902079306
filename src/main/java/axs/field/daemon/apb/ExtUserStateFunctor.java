/*
 * Turns the key and UserState entries of a map store into an ExtUserState array, optionally
 * keeping only the states a UserStateFilter accepts. Without a filter, a fast path fills an array
 * sized to the entry set and gives up with null on any null entry, key or value. The slow path
 * then runs instead, skipping such entries and applying the filter. Both paths keep the set's
 * iteration order.
 */
package axs.field.daemon.apb;

import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.types.ExtUserState;
import axs.db.types.UserState;
import axs.field.daemon.apb.filter.UserStateFilter;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExtUserStateFunctor implements MapStoreFunctor
{
	/**
	 * A shared empty array, returned for empty input or no matches and used by Libs as its
	 * fallback.
	 */
	protected static final ExtUserState[] NO_USERS = new ExtUserState[] {};
	
	
	private final UserStateFilter filter;
	
	
	public ExtUserStateFunctor(UserStateFilter filter)
	{
		this.filter = filter;
	}
	
	
	public Object function(MapStore store, Set pairs)
	{
		// A null store or a null or empty set yields the shared empty array without consulting the
		// filter.
		if ((store==null)||(pairs==null)||(pairs.size()<=0))
			return NO_USERS;
		
		// without a filter try the fast path; it gives null on any incomplete entry
		Object result = (this.filter==null) ? 
				fastFunction(store, pairs) : null;
		
		return (result==null) ? 
				slowFunction(store, pairs) : result;
	}
	
	
	private Object fastFunction(MapStore store, Set pairs)
	{
		ExtUserState[] result = new ExtUserState[pairs.size()];
		Iterator i = pairs.iterator();
		// The loop trusts the iterator to yield exactly size() elements.
		for (int index=0; index<result.length; index++)
		{ 
			Map.Entry pair = (Map.Entry) i.next();
			if (pair==null)
				return null;
			
			Integer key = (Integer)pair.getKey();
			if (key==null)
				return null;
			
			UserState state = (UserState)pair.getValue();
			if (state==null)
				return null;
						
			result[index] = new ExtUserState(key.intValue(), state);
		}
		
		return result;
	}
	
	
	private Object slowFunction(MapStore store, Set pairs)
	{
		List result = new LinkedList();
		for(Object obj : pairs)
		{
			Map.Entry pair = (Map.Entry) obj;
			if (pair==null)
				continue;
			
			Integer key = (Integer)pair.getKey();
			if (key==null)
				continue;
			
			UserState state = (UserState)pair.getValue();
			if (state==null)
				continue;
						
			// A state the filter rejects is left out; without a filter every complete entry is
			// kept.
			if (this.filter!=null)
				if (this.filter.filter(state)!=true)
					continue;
		
			result.add(new ExtUserState(key.intValue(), state));
		}
		
		// No matches gives the shared empty array rather than a new zero-length one.
		return (result.size()>0) ? (ExtUserState[])result.toArray(new ExtUserState[result.size()]) : NO_USERS;
	}
	
	
}
