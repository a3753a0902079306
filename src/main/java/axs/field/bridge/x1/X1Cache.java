/*
 * Gives each terminal id a string cache whose keys are stored with an "[id]." prefix, backed
 * either by a property file or by an in-memory array. X1Cache adds int and boolean accessors that
 * convert to and from strings, filters entry listings down to its own prefix, and rejects
 * byte-array imports that carry another id's keys. CombinedCache uses the file while array is null
 * and the array otherwise; setPropertyFileManagement switches between the two and moves entries
 * across. Byte-array import and export work only in memory mode.
 */
package axs.field.bridge.x1;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.collection.ComparableEntry;
import axs.util.collection.MapUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class X1Cache extends CacheProxy
{
    private final int id;

    public X1Cache(Debugger log, int id)
    {
        super(log, new CombinedCache(log, id));
        this.id = id;
    }

    public void put(String key, boolean value)
    {
        put(key, Boolean.toString(value));
    }

    public void put(String key, int value)
    {
        put(key, Integer.toString(value));
    }

    public int get(String key, int defValue)
    {
        // Integer.parseInt throws NumberFormatException if the stored text is not a number.
        // Example: put(k, 7) stores "7" and get(k, 0) returns 7; a missing key yields "0" and
        // returns 0.
        return Integer.parseInt(get(key, Integer.toString(defValue)));
    }

    public boolean get(String key, boolean defValue)
    {
        // Boolean.parseBoolean gives false for any text other than "true" in any case, so an
        // unreadable value reads as false rather than as defValue.
        return Boolean.parseBoolean(get(key, Boolean.toString(defValue)));
    }

    /**
     * For id 5, key("") is "[5].", the prefix that every stored key of this terminal starts with.
     */
    private String key(String key)
    {
        return CombinedCache.key(key, id);
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[" + id + "]";
    }

    /**
     * Keeps the entries whose lowercased key starts with the id prefix and contains the lowercased
     * filter, copied as ComparableEntry into a sorted set. Example: filter "CARD.formatId" matches
     * "[5].card.formatid[0]". A null or empty set gives an empty result.
     */
    private Set<Map.Entry> check(Set<Map.Entry> set, String filter)
    {
        Set<Map.Entry> fileredSet = new TreeSet<Map.Entry>();

        if (set != null && set.size() > 0)
        {
            String key = key("");
            boolean isEmpty = TextUtils.isEmpty(filter);
            String lcFilter = isEmpty ? null : filter.toLowerCase();

            for (Map.Entry e: set)
            {
                if (e == null)
                    continue;

                boolean startsWith, contains;

                String e_key = StringUtils.toString(e.getKey()).toLowerCase();

                startsWith = e_key.startsWith(key);

                if (!startsWith)
                    continue;

                // An empty or null filter accepts every entry that has the prefix.
                contains = isEmpty || e_key.indexOf(lcFilter) != - 1;

                if (contains)
                    fileredSet.add(new ComparableEntry(e));
            }
        }

        return fileredSet;
    }

    @Override
    public Set<Map.Entry> entrySet()
    {
        return check(super.entrySet(), null);
    }

    public Set<Map.Entry> entrySet(String filter)
    {
        return check(super.entrySet(), filter);
    }

    public static final void clearAll()
    {
        PropertyFile.clearAll();
    }

    public boolean isPropertyFileManagement()
    {
        return combined().isPropertyFileManagement();
    }

    public boolean setPropertyFileManagement(boolean b)
    {
        return combined().setPropertyFileManagement(b);
    }

    public Map<String, String> toMap(CombinedCache.MapType type)
    {
        // The id prefix is stripped from the keys; COMPLETE merges file and memory entries.
        return CombinedCache.toMap(combined().entrySet(type), key(""), null);
    }

    public byte[] toByteArray()
    {
        return combined().toByteArray();
    }

    public boolean fromByteArray(boolean clear, byte[] a)
    {
        // The bytes pass through check first, which hands on null when a key from another id is
        // found.
        return combined().fromByteArray(clear, check(a));
    }

    /**
     * Decodes the bytes into a throwaway ArrayCache and requires every key to start with this id's
     * prefix. On the first foreign key it logs an error and returns null. Null or empty input is
     * returned unchanged.
     */
    private byte[] check(byte[] a)
    {
        if (a == null || a.length <= 0)
            return a;

        ArrayCache cache = new ArrayCache();
        cache.fromByteArray(true, a);

        Collection<String> keys = PropertyCache.keys(cache.entrySet());
        String key = key("");
        for (String k: keys)
        {
            if (k.startsWith(key))
            {
                if (isDeepDebug())
                    debug("KEY '" + k + "' CHECK OK");
            }
            else
            {
                error("WRONG KEY DETECTED: '" + k + "'");
                return null;
            }
        }

        return a;
    }

    private CombinedCache combined()
    {
        return (CombinedCache) cache();
    }

    private static class CombinedCache extends ProxyDebugger implements Cache
    {
        public enum MapType {  FILE_ONLY,  MEM_ONLY,  COMPLETE };

        /**
         * file always exists; array being non-null is the only mark of memory mode.
         */
        private final Cache file = new PropertyFile();
        private ArrayCache array;
        private final int id;

        public CombinedCache(Debugger log, int id)
        {
            super(log);
            this.id = id;
        }

        public boolean isPropertyFileManagement()
        {
            return array == null;
        }

        /**
         * Copies the memory entries, which already carry the id prefix, into the file and drops
         * the array, returning what putAll reports as added.
         */
        private final Collection<Map.Entry> fromMemToFile()
        {
            Set<Map.Entry> memEntries = entrySet(MapType.MEM_ONLY);
            error("CONVERTING CACHE FROM MEM TO FILE: " + MapUtils.toString(memEntries));
            array = null;
            return PropertyCache.putAll(file, memEntries);
        }

        /**
         * Moves this id's file entries into a new array and removes them from the file first. When
         * there are none, it only creates an empty array, which still switches the cache to memory
         * mode.
         */
        private final Collection<Map.Entry> fromFileToMem()
        {
            Set<Map.Entry> fileEntries = entrySet(MapType.FILE_ONLY);
            if (fileEntries.isEmpty())
            {
                debug("NO CACHE CONVERSION FROM FILE TO MEM");
                array = new ArrayCache();
                return fileEntries;
            }
            error("CONVERTING CACHE FROM FILE TO MEM: " + MapUtils.toString(fileEntries));
            String[] elements = PropertyCache.keys(fileEntries).toArray(new String[fileEntries.size()]);
            PropertyCache.remove(file, elements);
            if (isDeepDebug())
                debug("FILE ENTRIES AFTER REMOVE: " + file.entrySet());
            array = new ArrayCache();
            return PropertyCache.putAll(array, fileEntries);
        }

        public boolean setPropertyFileManagement(boolean b)
        {
            // Returns false when the requested mode is already set. Otherwise it returns true only
            // if entries were moved: switching to memory with no file entries changes the mode but
            // returns false.
            if (b == isPropertyFileManagement())
            {
                debug("PROPERTY FILE PARAMETER ALREADY SET TO [" + b + "]");
                return false;
            }
            Collection<Map.Entry> set = b ? fromMemToFile() : fromFileToMem();
            if (isDeepDebug() || set.size() > 0)
                debug("ADDED VALUES: " + set);
            return set.size() > 0;
        }

        public byte[] toByteArray()
        {
            // Null in file mode, since only the array can be serialized.
            return array == null ? null : array.toByteArray();
        }

        public boolean fromByteArray(boolean clear, byte[] a)
        {
            if (array == null)
            {
                error("MEMORY CACHE MANAGEMENT IS NOT ENABLED: PLEASE SET PROPERTY FILE MANAGEMENT TO FALSE!");
                return false;
            }
            return array.fromByteArray(clear, a);
        }

        private Cache cache()
        {
            return array == null ? file : array;
        }

        /**
         * For id 3 and key "range.enabled", this gives "[3].range.enabled".
         */
        public static String key(String key, int id)
        {
            return "[" + id + "]." + key;
        }

        private String key(String key)
        {
            return key(key, id);
        }

        @Override
        public boolean contains(String key)
        {
            return cache().contains(key(key));
        }

        @Override
        public void put(String key, String value)
        {
            cache().put(key(key), value);
        }

        @Override
        public String get(String key, String defValue)
        {
            return cache().get(key(key), defValue);
        }

        @Override
        public Object remove(String key)
        {
            return cache().remove(key(key));
        }

        @Override
        public Set<Map.Entry> entrySet()
        {
            return cache().entrySet();
        }

        @Override
        public long lastModified()
        {
            return cache().lastModified();
        }

        /**
         * An empty key disables the filter, and substring(0) then keeps the whole key. When map is
         * null, a sorted TreeMap is created.
         */
        public static Map<String, String> toMap(Set<Map.Entry> set, String key, Map<String, String> map)
        {
            if (map == null)
                map = new TreeMap<String, String>();

            boolean isEmpty = TextUtils.isEmpty(key);

            for (Map.Entry e : set)
            {
                String e_key = StringUtils.toString(e.getKey());
                String e_value = StringUtils.toString(e.getValue());

                if (!isEmpty && !e_key.startsWith(key))
                    continue;

                e_key = e_key.substring(key.length());
                map.put(e_key, e_value);
            }

            return map;
        }

        public static Set<Map.Entry> filterByKeyPrefix(Set<Map.Entry> set, String key)
        {
            // An empty set, or no prefix, returns the input set itself rather than a copy.
            if (set.isEmpty() || TextUtils.isEmpty(key))
                return set;

            List<Map.Entry> list = new LinkedList<Map.Entry>();
            for (Map.Entry e: set)
            {
                String s_key = StringUtils.toString(e.getKey());
                if (s_key.startsWith(key))
                    list.add(e);
            }

            return new HashSet<Map.Entry>(list);
        }

        public Set<Map.Entry> entrySet(MapType type)
        {
            switch (type)
            {
                case FILE_ONLY:
                    return filterByKeyPrefix(file.entrySet(), key(""));

                case MEM_ONLY:
                    // File mode has no memory entries, so an empty set is returned.
                    return array == null ? new TreeSet() : array.entrySet();

                default:
                    // COMPLETE returns the file entries of this id with the memory entries added.
                    Set<Map.Entry> d = entrySet(MapType.FILE_ONLY);
                    d.addAll(entrySet(MapType.MEM_ONLY));
                    return d;
            }
        }
    }
}
