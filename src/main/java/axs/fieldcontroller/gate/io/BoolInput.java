/*
 * Leaf expression that reads one position of the states array; an index outside the array makes
 * compute throw ArrayIndexOutOfBoundsException.
 */
package axs.fieldcontroller.gate.io;

public class BoolInput implements BoolExpession
{
    private final int index;

    public BoolInput(int index)
    {
        this.index = index;
    }

    public boolean compute(boolean[] states)
    {
        return states[index];
    }

    @Override
    public String toString()
    {
        return "#" + index;
    }
}
