package ro.mc.util;

/**
 * An unsynchronized size() may return a stale count while another thread is changing the table.
 */
public final class IntHashtable
{
    /**
     * The hash table data.
     */
    private Entry[] entries;

    /**
     * The total number of entries in the hash table.
     */
    private int count;

    /**
     * Rehashes the table when count reaches this threshold.
     */
    private int threshold;

    /**
     * The load factor for the hashtable.
     */
    private float loadFactor;
    
    /**
     * Constructs a new, empty hashtable with a default capacity and load
     * factor, which is <code>13</code> and <code>1.05</code>, respectively.
     */
    public IntHashtable()
    {
        // Capacity 13 with load factor 1.05 gives a threshold of 13.
        this(13);
    }


    /**
     * Constructs a new, empty hashtable with a default load factor, which is
     * <code>1.05</code>.
     *
     * @param initialCapacity the initial capacity of the hashtable.
     */
    public IntHashtable(int initialCapacity)
    {
        this(initialCapacity, 1.05f);
    }


    /**
     * Constructs a new, empty hashtable with the specified initial
     * capacity and the specified load factor.
     *
     * @param initialCapacity the initial capacity of the hashtable.
     * @param loadFactor the load factor of the hashtable.
     */
    public IntHashtable(int initialCapacity, float loadFactor)
    {
        entries = new Entry[initialCapacity];
        count = 0;
        this.loadFactor = loadFactor;
        // Example: capacity 13 times 1.05 gives 13.65, truncated to 13.
        threshold = (int)(initialCapacity * loadFactor);
    }

    
    public final synchronized Object put(int id, Object value)
    {
        // Makes sure the key is not already in the hashtable.
        Entry entry;
        // Clearing the sign bit keeps the index non-negative; -1 goes to bucket 2147483647 % 13.
        int index = (id & 0x7FFFFFFF) % entries.length;
        
        for (entry = entries[index]; entry != null; entry = entry.next)
        {
            if (entry.id == id)
            {
                Object oldValue = entry.value;
                entry.value = value;
                return oldValue;
            }
        }

        // Uses ==, so the table grows only when count exactly reaches threshold; a zero-capacity
        // table fails on its first put.
        if (count == threshold)
        {
            // grow the table
            rehash();
            // After a rehash the bucket must be computed again for the new length.
            index = (id & 0x7FFFFFFF) % entries.length;
        }

        // Creates the new entry.
        entries[index] = new Entry(id, value, entries[index]);
        count++;
        
        return null;
    }
    
    
    public final synchronized Object get(int id)
    {
        Entry entry;
        int index = (id & 0x7FFFFFFF) % entries.length;

        for (entry = entries[index]; entry != null; entry = entry.next)
            if (entry.id == id)
                return entry.value;

        return null;
    }


    public final synchronized Object remove(int id)
    {
        Entry entry;
        Entry last = null;
        int index = (id & 0x7FFFFFFF) % entries.length;
        
        for (entry = entries[index]; entry != null; entry = entry.next)
        {
            if (entry.id == id)
            {
                if (last != null)
                    last.next = entry.next;
                else
                    entries[index] = entry.next;
                
                count--;
                Object oldValue = entry.value;
                // Clears the value of the unlinked entry so it is not kept alive by the entry.
                entry.value = null;
                return oldValue;
            }
            
            last = entry;
        }

        return null;
    }


    /**
     * Returns the number of keys in this hashtable.
     *
     * @return  the number of keys in this hashtable.
     */
    public final int size()
    {
        return count;
    }
    
    
    /**
     * Clears this hashtable so that it contains no keys.
     */
    public final synchronized void clear()
    {
        Entry[] table = entries;
        for (int i = table.length ; i-->0;)
            table[i] = null;
        count = 0;
    }

    
    /**
     * Returns an array of the keys in this hashtable.
     *
     * @return array of the keys in this hashtable.
     */
    public final synchronized int[] getKeys()
    {
        Entry[] table = entries;
        // The array is sized by count; count must equal the number of chained entries, or the loop
        // overruns or leaves zeros.
        int[] retval = new int[count];
        
        for (int i = 0, index = 0; i<table.length; i++)
            for (Entry entry = table[i]; entry != null; entry = entry.next)
                retval[index++] = entry.id;

        return retval;
    }
    
    
    /**
     * Returns an array of the values in this hashtable.
     *
     * @return array of the values in this hashtable.
     */
    public final synchronized Object[] getValues()
    {
        Entry[] table = entries;
        Object[] retval = new Object[count];
        
        for (int i = 0, index = 0; i<table.length; i++)
            for (Entry entry = table[i]; entry != null; entry = entry.next)
                retval[index++] = entry.value;
        
        return retval;
    }
    
    
    /**
     * Rehashes the content of the table into a bigger table.
     * This method is called automatically when the hashtable's
     * size reaches the threshold.
     */
    private final void rehash()
    {
        int oldCapacity = entries.length;
        // Example: 13 becomes 27 and the threshold becomes (int)(27*1.05)=28.
        int newCapacity = (oldCapacity << 1) + 1;
        threshold = (int)(newCapacity * loadFactor);
        Entry[] oldEntries = entries;
        Entry[] newEntries = new Entry[newCapacity];

        entries = newEntries;
        
        // Entries are relinked rather than copied; each chain comes out reversed in its new
        // bucket.
        for (int i = oldCapacity; i-->0;)
            for (Entry entry = oldEntries[i], orig; entry != null;)
            {
                int index = (entry.id & 0x7FFFFFFF) % newCapacity;
                orig = entry;
                entry = entry.next;
                orig.next = newEntries[index];
                newEntries[index] = orig;
            }
    }


    /**
     * An inner, non-static class, so every entry holds a reference to its table.
     */
    private final class Entry
    {
        int id;
        Object value;
        Entry next;

        Entry(int entryId, Object entryValue, Entry nextEntry)
        {
            id = entryId;
            value = entryValue;
            next = nextEntry;
        }
    }
}
