package axs.util.collection;

import axs.db.MultipleTransactions;
import axs.interfaces.Debugger;
import axs.interfaces.Identifiable;
import axs.util.MathUtils;
import axs.util.ObjectUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.LogUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeSet;

/**
 * Static methods dealing with Maps.
 */
public class MapUtils {
    /**
     * Creates an Iterator from the Map provided.
     * If the Map provided is null it will return an EmptyIterator.
     *
     * @return Iterator
     */
    public static Iterator getIterator(Map m) {
        // A null map throws inside the try and falls to the catch, which is how null yields an
        // EmptyIterator.
        try {
            Iterator itr;
            itr = m.entrySet().iterator();
            return itr == null ? new EmptyIterator() : itr;
        } catch (Throwable th) {
            return new EmptyIterator();
        }
    }

    /**
     * Creates an Iterator from the Collection provided.
     * If the Collection provided is null it will return an EmptyIterator.
     *
     * @return Iterator
     */
    public static Iterator getIterator(Collection c) {
        try {
            Iterator itr;
            itr = c.iterator();
            return itr == null ? new EmptyIterator() : itr;
        } catch (Throwable th) {
            return new EmptyIterator();
        }
    }

    /**
     * Returns null when the iterator is exhausted, null, or not over Map.Entry elements, so null
     * here does not mean the value was null.
     */
    public static Object nextValue(Iterator itr) {
        try {
            return ((Map.Entry) itr.next()).getValue();
        } catch (Throwable th) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <K> K nextKey(Iterator itr) {
        try {
            return (K) ((Map.Entry) itr.next()).getKey();
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Populate the getDifferentKeySet argument with the keys present in both Maps
     * whose values differ between the two Map arguments.
     */
    public static void getDifferentKeySet(Map map1, Map map2, Set getDifferentKeySet) {
        if ((map1 == null) || (map2 == null) || (getDifferentKeySet == null)) {
            return;
        }
        // The output set is cleared first, so it holds only this call's result; keys only in map1
        // are ignored.
        getDifferentKeySet.clear();
        Iterator itr;
        itr = getIterator(map1.keySet());
        Object key;
        while (itr.hasNext()) {
            key = itr.next();
            if (map2.containsKey(key)) {
                Object val1;
                Object val2;
                val1 = map1.get(key);
                val2 = map2.get(key);
                // Two null values count as equal; a null against a non-null counts as different.
                if (val1 == null) {
                    if (val2 != null) {
                        getDifferentKeySet.add(key);
                    }
                } else if (!val1.equals(val2)) {
                    getDifferentKeySet.add(key);
                }
            }
        }
    }

    /**
     * @param map1      Original Map containing the full set
     * @param map2      Derivative Map
     * @param getDifferentMap All entries in map1 which are not also in map2,
     *                  either as keys or they have the same key but different value,
     *                  will be added to this Map.
     */
    public static void getDifferentMap(Map map1, Map map2, Map getDifferentMap) {
        if ((map1 == null) || (map2 == null) || (getDifferentMap == null)) {
            return;
        }
        getDifferentMap.clear();
        Iterator itr;
        itr = getIterator(map1.keySet());
        Object key;
        while (itr.hasNext()) {
            key = itr.next();
            // A key whose value is null in map1 but absent from map2 is still copied, with a null
            // value.
            if (map2.containsKey(key)) {
                Object val1;
                Object val2;
                val1 = map1.get(key);
                val2 = map2.get(key);
                if (val1 == null) {
                    if (val2 != null) {
                        getDifferentMap.put(key, val1);
                    }
                } else if (!val1.equals(val2)) {
                    getDifferentMap.put(key, val1);
                }
            } else {
                getDifferentMap.put(key, map1.get(key));
            }
        }
    }

    /**
     * @param map1            Original Map containing the full set
     * @param map2            Derivative Map
     * @param notPresentElements All elements of map1 which are not in map2 as a key are placed in this Map
     */
    public static void notPresentElements(Map map1, Map map2, Map notPresentElements) {
        if ((map1 == null) || (map2 == null) || (notPresentElements == null)) {
            return;
        }
        notPresentElements.clear();
        Iterator itr;
        itr = getIterator(map1.keySet());
        Object key;
        while (itr.hasNext()) {
            key = itr.next();
            if (!map2.containsKey(key)) {
                notPresentElements.put(key, map1.get(key));
            }
        }
    }

    /**
     * @param set1            Original Set containing the full set
     * @param set2            Derivative set
     * @param addNotPresentElementsTo All elements of set1 which are not in set2 are placed in this Set
     */
    public static void notPresentElements(Set set1, Set set2, Set addNotPresentElementsTo) {
        if ((set1 == null) || (set2 == null) || (addNotPresentElementsTo == null)) {
            return;
        }
        addNotPresentElementsTo.clear();
        Iterator itr;
        itr = MapUtils.getIterator(set1);
        Object key;
        while (itr.hasNext()) {
            key = itr.next();
            if (!set2.contains(key)) {
                addNotPresentElementsTo.add(key);
            }
        }
    }

    public static Object get(Object key, Map map, Object defaultValue) {
        return ((map != null) && map.containsKey(key)) ? map.get(key) : defaultValue;
    }

    /**
     * Place value in every key presented.
     */
    public static void putAll(Map map, Object[] keys, Object value) {
        if ((map == null) || (keys == null)) {
            return;
        }
        for (int idx = 0; idx < keys.length; idx++) {
            map.put(keys[idx], value);
        }
    }

    public static Object[] getKeys(Map map) {
        // Keys are read through nextKey, which returns null on failure, so a map changed during
        // the walk can leave null slots.
        if ((map == null) || (map.size() <= 0)) {
            return (new Object[0]);
        }
        Object[] rc = new Object[map.size()];
        Iterator itr;
        itr = getIterator(map);
        // The index bound stops writes past the array if the map grew after it was sized.
        for (int idx = 0; itr.hasNext() && (idx < rc.length); idx++) {
            rc[idx] = nextKey(itr);
        }
        return (rc);
    }

    public static Object[] getValues(Map map) {
        if ((map == null) || (map.size() <= 0)) {
            return (new Object[0]);
        }
        Object[] rc = new Object[map.size()];
        Iterator itr;
        itr = getIterator(map);
        for (int idx = 0; itr.hasNext() && (idx < rc.length); idx++) {
            rc[idx] = nextValue(itr);
        }
        return (rc);
    }

    public static Object[] getValues(List list) {
        if ((list == null) || (list.size() <= 0)) {
            return (new Object[0]);
        }
        Object[] rc = new Object[list.size()];
        Iterator itr;
        itr = getIterator(list);
        for (int idx = 0; itr.hasNext() && (idx < rc.length); idx++) {
            rc[idx] = itr.next();
        }
        return (rc);
    }

    public static String toString(Collection c) {
        return (toString(c, 0));
    }

    public static String toString(Collection c, int maxElementsToDisplay) {
        if (c == null) {
            return ("[collection null]");
        }
        return (toString(c.iterator(), maxElementsToDisplay, false));
    }

    /**
     * @param itr                    Iterator
     * @param maxElementsToDisplay   maxElementsDisplayed, of 0 shows all elements.
     * @param displayTextualRefsInfo true reveals texual information about the instances referenced.
     * @return the instances of the elements, or if flagged, the instance types.
     */
    public static String toString(Iterator itr, int maxElementsToDisplay, boolean displayTextualRefsInfo) {
        if (itr == null) {
            return ("[iterator null]");
        }
        axs.utilities.strings.StringBuilder sbuf = new axs.utilities.strings.StringBuilder(1024);
        Object obj;
        int idx;
        // Locks the iterator object itself, which only keeps out callers that lock the same
        // iterator.
        synchronized (itr) {
            sbuf.append("[");
            for (idx = 0; itr.hasNext(); ) {
                obj = itr.next();
                sbuf.append(displayTextualRefsInfo ? TextUtils.getName(obj, true) : valueToString(obj));
                if (itr.hasNext()) {
                    sbuf.append(',');
                    // The counter counts elements already followed by a comma, so a limit of 2 on
                    // four items gives "[a,b,...]"; 0 or less shows all.
                    if ((maxElementsToDisplay > 0) && (++idx == maxElementsToDisplay)) {
                        sbuf.append("...");
                        break;
                    }
                }
            }
        }
        sbuf.append(']');
        return (sbuf.toString());
    }

    public static String toString(Enumeration enm) {
        return (toString(enm, 0));
    }

    public static String toString(Enumeration enm, int maxElementsToDisplay) {
        return (toString(enm, maxElementsToDisplay, false));
    }

    /**
     * @param enm                    Enumeration
     * @param maxElementsToDisplay   maxElementsDisplayed, of 0 shows all elements.
     * @param displayTextualRefsInfo true reveals texual information about the instances referenced.
     * @return the instances of the elements, or if flagged, the instance types.
     */
    public static String toString(Enumeration enm, int maxElementsToDisplay, boolean displayTextualRefsInfo) {
        if (enm == null) {
            return ("[enumeration null]");
        }
        axs.utilities.strings.StringBuilder sbuf = new axs.utilities.strings.StringBuilder(1024);
        Object obj;
        int idx;
        synchronized (enm) {
            sbuf.append("[");
            for (idx = 0; enm.hasMoreElements(); ) {
                obj = enm.nextElement();
                sbuf.append(displayTextualRefsInfo ? TextUtils.getName(obj, true) : valueToString(obj));
                if (enm.hasMoreElements()) {
                    sbuf.append(',');
                    if ((maxElementsToDisplay > 0) && (++idx == maxElementsToDisplay)) {
                        sbuf.append("...");
                        break;
                    }
                }
            }
        }
        sbuf.append(']');
        return (sbuf.toString());
    }

    public static String getKeysString(Map map) {
        return (getKeysString(map, 0));
    }

    public static String getKeysString(Map map, int maxElementsToDisplay) {
        if (map == null) {
            return ("[map null]");
        }
        axs.utilities.strings.StringBuilder sbuf = new axs.utilities.strings.StringBuilder(1024);
        Object obj;
        Iterator itr;
        int idx;
        // The size is written before the list, as "3:[a,b,c]", and is the size seen inside the
        // lock.
        synchronized (map) {
            idx = map.size();
            sbuf.append(idx);
            sbuf.append(":[");
            if (idx > 0) {
                itr = getIterator(map);
                for (idx = 0; itr.hasNext(); ) {
                    obj = nextKey(itr);
                    sbuf.append((obj == null) ? "[key null]" : obj.toString());
                    if (itr.hasNext()) {
                        sbuf.append(',');
                        if ((maxElementsToDisplay > 0) && (++idx == maxElementsToDisplay)) {
                            sbuf.append("...");
                            break;
                        }
                    }
                }
            }
        }
        sbuf.append(']');
        return (sbuf.toString());
    }

    public static String toString(Set s) {
        return (toString(s, 0));
    }

    public static String toString(Set s, int maxElementsToDisplay) {
        if (s == null) {
            return ("[set null]");
        }
        axs.utilities.strings.StringBuilder sbuf = new axs.utilities.strings.StringBuilder(1024);
        Object obj;
        Iterator itr;
        int idx;
        synchronized (s) {
            idx = s.size();
            sbuf.append(idx);
            sbuf.append(":[");
            if (idx > 0) {
                itr = getIterator(s);
                for (idx = 0; itr.hasNext(); ) {
                    obj = itr.next();
                    sbuf.append(valueToString(obj));
                    if (itr.hasNext()) {
                        sbuf.append(',');
                        if ((maxElementsToDisplay > 0) && (++idx == maxElementsToDisplay)) {
                            sbuf.append("...");
                            break;
                        }
                    }
                }
            }
        }
        sbuf.append(']');
        return (sbuf.toString());
    }

    public static String toString(List list) {
        return (toString(list, 0));
    }

    public static String toString(List list, int maxElementsToDisplay) {
        if (list == null) {
            return ("[list null]");
        }
        axs.utilities.strings.StringBuilder sbuf = new axs.utilities.strings.StringBuilder(1024);
        Object obj;
        Iterator itr;
        int idx;
        synchronized (list) {
            idx = list.size();
            sbuf.append(idx);
            sbuf.append(":[");
            if (idx > 0) {
                itr = getIterator(list);
                for (idx = 0; itr.hasNext(); ) {
                    obj = itr.next();
                    sbuf.append(valueToString(obj));
                    if (itr.hasNext()) {
                        sbuf.append(',');
                        if ((maxElementsToDisplay > 0) && (++idx == maxElementsToDisplay)) {
                            sbuf.append("...");
                            break;
                        }
                    }
                }
            }
        }
        sbuf.append(']');
        return (sbuf.toString());
    }

    /**
     * Displays the class followed by the size without showing the actual elements.
     */
    public static String sizeToString(Map map) {
        if (map == null) {
            return ("null");
        }
        axs.utilities.strings.StringBuilder sbuf;
        sbuf = new axs.utilities.strings.StringBuilder();
        sbuf.append(map.getClass().getName());
        sbuf.append('(');
        int size = map.size();
        if (size == 0) {
            sbuf.append("empty");
        } else if (size == 1) {
            sbuf.append("1 entry");
        } else {
            sbuf.append(size);
            sbuf.append(" entries");
        }
        sbuf.append(')');
        return (sbuf.toString());
    }

    /**
     * Sorts the elements by their natural ordering.<br/>
     * Collections with more than one element are returned as a new mutable Collection.
     */
    public static Collection sort(Collection collection) {
        return (sort(collection, null));
    }

    public static Collection sort(Collection collection, Comparator comparator) {
        if (collection == null) {
            return (null);
        }
        // Empty and single-element collections are returned as given, not copied, so only larger
        // ones come back as a new LinkedList.
        if (collection.size() <= 1) {
            return (collection);
        }

        Object[] objArray = collection.toArray();
        // A null comparator sorts by natural ordering, so elements must then be mutually
        // Comparable.
        Arrays.sort(objArray, comparator);
        // Copied into a LinkedList so the returned collection is mutable.

        return (getCollection(objArray));
    }

    public static Collection getCollection(Object[] array) {

        LinkedList list;
        list = new LinkedList();
        if (array != null) {
            for (int idx = 0; idx < array.length; idx++) {
                list.add(array[idx]);
            }
        }

        return (list);
    }

    public static Object[] getValues(Set set) {
        if ((set == null) || (set.size() <= 0)) {
            return (new Object[0]);
        }
        Object[] rc = new Object[set.size()];
        Iterator itr;
        itr = getIterator(set);
        for (int idx = 0; itr.hasNext() && (idx < rc.length); idx++) {
            rc[idx] = itr.next();
        }
        return (rc);
    }

    /**
     * Converts the Enumeration to an Object[].<br/>
     * Null entries are not placed in the returned array.<br/>
     */
    public static Object[] toArray(Enumeration enm) {
        if (enm == null) {
            return (new Object[0]);
        }
        Object obj;
        LinkedList list;
        list = new LinkedList();
        while (enm.hasMoreElements()) {
            obj = enm.nextElement();
            if (obj != null) {
                list.add(obj);
            }
        }
        return (list.toArray());
    }

    /**
     * Just like Collection has a contains method,
     * this method uses the sort comparator provided,
     * or equals if none.<br/>
     */
    public static boolean contains(Comparator comparator, Iterator iterator, Object value) {
        if (iterator == null) {
            return (false);
        }
        while (iterator.hasNext()) {
            if (comparator == null) {
                // The iterator is advanced on each pass whichever branch runs, so every element is
                // compared exactly once.
                if (equals(value, iterator.next())) {
                    return (true);
                }
            } else if (comparator.compare(value, iterator.next()) == 0) {
                return (true);
            }
        }
        return (false);
    }

    /**
     * @return a.equals(b), or a==b if a==null
     */
    public static boolean equals(Object a, Object b) {
        if (a == null) {
            return ((b == null));
        }
        return ((b == null) ? false : a.equals(b));
    }

    public static Collection toCollection(Enumeration enm) {
        return (getCollection(toArray(enm)));
    }

    /**
     * @return an Enumeration
     */
    public static Enumeration toEnumeration(Collection collection) {
        Object[] objs;
        objs = (collection == null) ? new Object[0] : collection.toArray();
        return (new ArrayEnumeration(objs));
    }

    /**
     * Holds the array given, not a copy; nextElement throws NoSuchElementException once past the
     * end.
     */
    private static class ArrayEnumeration implements Enumeration {
        private final Object[] array;
        private int index;

        public ArrayEnumeration(Object[] objs) {
            array = objs;
        }

        public boolean hasMoreElements() {
            return (index < array.length);
        }

        public Object nextElement() {
            if (index < array.length) {
                return (array[index++]);
            }
            throw (new NoSuchElementException());
        }
    }

    /**
     * Provides a standard Map read functionality for externalization.
     */
    public static void readExternal(Map map, ObjectInput input) throws IOException, ClassNotFoundException {
        map.clear();
        // Reads a count and then that many key and value pairs, matching writeExternal; a count of
        // 0 or less leaves the map empty.
        for (int x = input.readInt(); x-- > 0; ) {
            map.put(input.readObject(), input.readObject());
        }
    }

    /**
     * Provides a standard Map write functionality for externalization.
     */
    public static void writeExternal(Map map, ObjectOutput output) throws IOException {
        int size = map.size();
        output.writeInt(size);
        if (size > 0) {
            Iterator itr;
            // Keys and values in correct order

            itr = map.keySet().iterator();
            Object oKey;
            Object oValue;
            while (itr.hasNext()) {
                oKey = itr.next();
                oValue = map.get(oKey);
                output.writeObject(oKey);
                output.writeObject(oValue);
            }
        }
    }

    /**
     * Just as Set helps us contain Identifiable objects
     * and not allow duplicate IDs,
     * this provides an indexing of an enum class allowing the same security assurance of Set.
     * This builds a Map with ID keys and the E objects thenselves as values.
     *
     * @param type an enum class
     * @return an unmodifiable Map from ID to enum object
     * @throws IllegalArgumentException if two constants share an id
     */
    public static <E extends Enum<E> & Identifiable> Map<Integer, E> enumIndex(Class<E> type) {
        E[] enumConstants = type.getEnumConstants();
        Map<Integer, E> map = new HashMap<Integer, E>();
        for (E e : enumConstants) {
            // put returns the entry it replaced, so a non-null result means two constants share an
            // id.
            final E previous = map.put(e.getId(), e);

            if (previous != null) {
                throw new IllegalArgumentException("Duplicate id: " + e.getId() + " for both " + e + " and " + previous);
            }
        }
        return Collections.unmodifiableMap(map);
    }

    public static String toString(Map map, int maxEntriesToInclude) {
        if (map == null) {
            return ("null");
        }
        Iterator i = map.entrySet().iterator();
        return (LogUtils.toString(i, maxEntriesToInclude, map.size(), "{", ",", "}"));
    }

    public static String toString(Map map) {
        // Shows at most five entries by default.
        return (toString(map, 5));
    }

    /**
     * Adds the contents of these objects to the Collection provided,
     * and returns the Collection.<br/>
     * If a Collection is not provided,
     * one will be created.
     */
    public static Collection addAll(Collection c, Object[] objects, boolean includeNulls) {
        Collection engulfer = (c == null) ? (new LinkedList()) : c;
        if ((objects != null) && (objects.length > 0)) {

            for (int idx = 0; idx < objects.length; idx++) {
                if (objects[idx] != null || includeNulls) {
                    engulfer.add(objects[idx]);
                }
            }
        }
        return (engulfer);
    }

    public static int print(Debugger debugger, String msg, Iterator itr) {
        debugger = ProxyDebugger.instance(debugger);
        int iCnt;
        Object obj;
        for (iCnt = 0; (itr != null) && itr.hasNext(); iCnt++) {
            obj = itr.next();
            // A null element throws here on getClass, ending the loop before the total is logged.
            debugger.debug(msg + " " + obj + " " + obj.getClass());
        }
        debugger.debug(msg + ": total of " + iCnt + " elements.");
        return (iCnt);
    }

    public static int print(Debugger debugger, String msg, Enumeration enm) {
        debugger = ProxyDebugger.instance(debugger);
        int iCnt;
        Object obj;
        for (iCnt = 0; (enm != null) && enm.hasMoreElements(); iCnt++) {
            obj = enm.nextElement();
            debugger.debug(msg + " " + obj + " " + obj.getClass());
        }
        debugger.debug(msg + ": total of " + iCnt + " elements.");
        return (iCnt);
    }

    private static final String valueToString(Object obj) {
        return ((obj == null) ? "[value null]" : MultipleTransactions.toString(obj));
    }

    /**
     * Nicer than including the != null test in your code.
     *
     * @param list Can be null
     * @param obj  Can be null
     * @return list
     */
    public static Collection addNotNull(Collection list, Object obj) {
        if ((obj != null) && (list != null)) {
            list.add(obj);
        }
        return list;
    }

    /**
     * @param first     Skipped if null
     * @param remaining Must not be null; null elements are skipped
     */
    public static <T> List<T> listOf(T first, T... remaining) {

        List<T> list = new LinkedList<T>();
        addNotNull(list, first);
        for (T obj: remaining)
            addNotNull(list, obj);
        return list;
    }

    /**
     * @param first     Skipped if null
     * @param remaining Must not be null; null elements are skipped
     */
    public static <T> Set<T> setOf(T first, T... remaining) {

        // A TreeSet needs Comparable elements, and duplicates by that ordering are kept once.
        Set<T> list = new TreeSet<T>();
        addNotNull(list, first);
        for (T obj: remaining)
            addNotNull(list, obj);
        return list;
    }

    public static int compareTo(List list, List list2) {
        // Any result zero or above from the basic comparison is final; only a negative one goes on
        // to compare sizes and contents.
        int c = ObjectUtils.basicCompareTo(list, list2);
        if (c >= 0)
            return c;
        c = MathUtils.compareTo(list.size(), list2.size());
        if (c != 0)
            return c;
        // Lists of equal size compare as 0 when every element of the first is in the second,
        // whatever the order or duplicate counts.
        for (Object obj : list) {
            if (!list2.contains(obj))
                return 1;
        }
        return c;
    }

    /**
     * Just like a sort for an enum set,
     * except that a comparator can provide sorting.
     *
     * @param items    Enumeration items to sort
     * @param comparator Can be null
     * @return null if null provided,
     * enumeration provided if it is empty,
     * and otherwise a new enumeration over the (sorted) elements.
     */
    public static Enumeration sort(Enumeration items, Comparator comparator) {
        if (items == null)
            return null;
        if (!items.hasMoreElements())
            return items;
        // Collections.list drains the enumeration, so from here on only a new enumeration over the
        // list can be returned.
        final List list = Collections.list(items);
        // items has been consumed, so a single element is returned through a new enumeration
        if (list == null || list.size() <= 1)
            return MapUtils.toEnumeration(list);
        if (comparator == null)
            Collections.sort(list);
        else
            Collections.sort(list, comparator);
        return MapUtils.toEnumeration(list);
    }
}
