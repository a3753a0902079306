package axs.utilities.buffer;

/**
 * Fixed number of slots keyed by an int id; when a slot is replaced, the one with the fewest get
 * hits is chosen.
 */
public class CircularBufferArray
{
    private Object[] array = null;

    private int[] uses = null;

    /**
     * Ids start at 0, so a get(0) before any set matches an empty slot and returns null.
     */
    private int[] ids = null;

    private int size;

    private int lessUsed;

    public CircularBufferArray(int size)
    {
        this.size = size;
        array = new Object[this.size];
        uses = new int[this.size];
        ids = new int[this.size];
        lessUsed = 0;
    }

    public Object get(int id)
    {
        for (int i = 0; i < size; i++)
        {
            // The first slot with the id wins; setting the same id again reuses that slot.
            if (ids[i] == id)
            {
                // A subclass can hide a slot's data while it is being updated; the lookup then
                // misses instead of reading the next slot.
                if (dataChanging(i))
                {
                    return null;
                }
                else
                {
                    return getObject(i);
                }
            }
        }
        return null;
    }

    protected boolean dataChanging(int i) { return false; }

    private Object getObject(int i)
    {
        uses[i]++;
        return array[i];
    }

    public void set(int id, Object o)
    {
        // Reuse the slot that already holds the id, else replace the slot with the fewest uses.
        for (int i = 0; i < size; i++)
        {
            if (ids[i] == id)
            {
                lessUsed = i;
                break;
            }
            // The scan starts from the previously replaced slot, so on ties that slot is chosen
            // again.
            if (uses[i] < uses[lessUsed])
            {
                lessUsed = i;
            }
        }
        // The new entry starts at zero uses and becomes the first choice for the next replacement
        // unless it is read.
        uses[lessUsed] = 0;
        ids[lessUsed] = id;
        array[lessUsed] = o;
    }

    protected int getLessUsed()
    {
        return lessUsed;
    }
}
