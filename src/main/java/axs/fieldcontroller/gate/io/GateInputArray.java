package axs.fieldcontroller.gate.io;

import axs.utilities.arrays.Array;

/**
 * Array of {@link GateInput}.
 * 
 */
public class GateInputArray extends Array
{
    /**
     * Constructor.
     * 
     * @param size
     *            Array size.
     */
    public GateInputArray(int size)
    {
        // Fills every slot, so getGateInput never returns null for an index inside the array.
        super(size);
        for (int i=0; i<size; i++)
            set(i, new GateInput());
    }
    
    /**
     * Returns the Gate input element in the array.
     * 
     * @param i
     *            position.
     * @return Gate input element in the array.
     */
    public GateInput getGateInput(int i)
    {
        return (GateInput) get(i);
    }
}
