package axs.fieldcontroller.gate.io;

import axs.utilities.arrays.Array;

/**
 * Array of {@link GateOutput}.
 * 
 */
public class GateOutputArray extends Array
{
    /**
     * Constructor.
     * 
     * @param size
     *            Array size.
     */
    public GateOutputArray(int size)
    {
        // Fills every slot, so getGateOutput never returns null for an index inside the array.
        super(size);
        for (int i=0; i<size; i++)
            set(i, new GateOutput());
    }
    
    /**
     * Returns the Gate Output element in the array.
     * 
     * @param i
     *            position
     * @return Gate Output element in the array.
     */
    public GateOutput getGateOutput(int i)
    {
        return (GateOutput) get(i);
    }

}
