package axs.fieldcontroller.gate.io;

import axs.utilities.arrays.Array;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Array holding, for each input index, the ids of the {@link AggregateInput}
 * objects that use it.
 * 
 */
public class GateAggregateInputArray extends Array
{

	//INDEX - set of AGGREGATE
	// ID AGGREGATE - AGGREGATE

    private Map aggregates = new HashMap();
	
    /**
     * Constructor.
     * 
     * @param size
     *            Array size.
     */
    public GateAggregateInputArray(int size)
    {
        // Every in-range slot starts with an empty set, so getIndexes never returns null for a
        // valid index.
        super(size);
        for (int i=0; i<size; i++)
        {
        	if (isInRange(i))
        		set(i, new HashSet());
        }
    }
	
	
	/**
	 * Set of aggregate ids that read input i.
	 */
	private Set getIndexes(int i)
	{
		return (Set) get(i);
	}

    /**
     * Returns the aggregate input with the given id.
     * 
     * @param i
     *            aggregate id.
     * @return the aggregate input.
     */
    public AggregateInput getAggregateInput(int i)
    {
        return (AggregateInput) aggregates.get(new Integer(i));
    }

    /**
     * Sets the aggregate input with the given id.
     * 
     * @param i
     *            aggregate id.
     * @param gateAggregateInput
     *            the aggregate input.
     */
    public void setAggregateInput(int i, AggregateInput gateAggregateInput)
    {
        // Drops any previous aggregate with this id first so its old input indexes stop pointing
        // at it.
        removeAggregate(i);
        Integer id = new Integer(i);
        aggregates.put(id, gateAggregateInput);
        int indexes[] = gateAggregateInput.getInputSpecificationNumbers();
        // Out-of-range input numbers are skipped, so such an aggregate is stored but never found
        // through getAggregatesForInput.
        for (int j=0; j<indexes.length; j++)
        	if (isInRange(indexes[j]))
        		getIndexes(indexes[j]).add(id);
    }

    private void removeAggregate(int i)
    {
    	Integer id = new Integer(i);
        AggregateInput r = (AggregateInput)aggregates.remove(id);
        if (r!=null)
        {
	        int indexes[] = r.getInputSpecificationNumbers();
	        for (int j=0; j<indexes.length; j++)
	        	if (isInRange(indexes[j]))
	        		getIndexes(indexes[j]).remove(id);
        }
    }
    
    /**
     * Returns an empty array for out-of-range indexes instead of failing.
     */
    public AggregateInput[] getAggregatesForInput(int i)
    {
    	if (isInRange(i))
    	{
	    	Set s = getIndexes(i);
	    	ArrayList res = new ArrayList(s.size());
	    	Iterator it = s.iterator();
	    	while (it.hasNext())
	    	{
	    		Integer id = (Integer)it.next();
	    		AggregateInput ai = (AggregateInput)aggregates.get(id);
	    		res.add(ai);
	    	}
	    	return (AggregateInput[])res.toArray(new AggregateInput[res.size()]);
    	}
    	else
    		return new AggregateInput[0];
    }
}
