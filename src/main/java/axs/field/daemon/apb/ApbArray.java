/*
 * A small key-value map held as an array of entries, kept sorted by key after every change.
 * Lookups scan linearly with equals, so the sorting only sets iteration order. An empty map is a
 * null array.
 */
package axs.field.daemon.apb;

import axs.util.ArrayUtils;
import axs.util.logger.Logger;

import java.util.Arrays;
import java.util.Comparator;

class ApbArray
{
	/**
	 * This comparator casts each key to Comparable, so once two entries exist, every key must be
	 * comparable with the others.
	 */
	class KeyComparator implements Comparator
	{
		public int compare(Object object, Object other)
		{
			ApbArray.Entry e = (ApbArray.Entry)object;
			ApbArray.Entry o = (ApbArray.Entry)other;
			return ((Comparable)e.key).compareTo(o.key);
		}
	};

	public class Entry
	{
		public final Object key;
		public final Object val;
		Entry(Object key, Object val)
		{
			if(key == null) throw new NullPointerException("Key null.");
			if(val == null) throw new NullPointerException("Value null.");
			this.key = key;
			this.val = val;
		}

		public String toString()
		{
			return "{" + key + "," + val + "}";
		}
	}

	private Entry[] entries;
	private final Comparator comparator = new KeyComparator();

	static final int NOT_FOUND = -1;

	Entry get(int i)
	{
		return entries[i];
	}

	boolean put(Object key, Object val)
	{
		// Null keys or values are rejected here with false, before the Entry constructor would
		// throw.
		if(key == null || val == null) return false;
		int i = search(key);
		if(i==NOT_FOUND)
		{
			// When the key is new, the array grows by one slot and the entry goes in the last slot
			// before sorting. When the key exists, its slot is overwritten.
			entries = isEmpty() ? new Entry[1] : (Entry[])ArrayUtils.grow(entries, 1);
			i = entries.length - 1;
		}
		entries[i] = new Entry(key, val);
		if(entries.length > 1) Arrays.sort(entries, comparator);
		return true;
	}
	
	Entry remove(Object key)
	{
		int i = search(key);
		if(i == NOT_FOUND) return null;
		Entry e = entries[i];
		int newLen = entries.length - 1;
		// The last entry is moved into the freed slot before truncating. For example, removing a
		// from [a,b,c] gives [c,b], which is sorted back to [b,c].
		if(i != newLen) entries[i] = entries[newLen];
		entries = newLen==0?null:(Entry[])ArrayUtils.clone(entries,0,newLen);
		if(i != newLen) Arrays.sort(entries, comparator);
		return e;
	}
	
	int size()
	{
		return entries==null?0:entries.length;
	}

	void clear()
	{
		entries=null;
	}

	final boolean isEmpty()
	{
		return size() == 0;
	}

	final boolean containsKey(Object key)
	{
		return search(key) != NOT_FOUND;
	}

	final boolean containsKey(Object key, int idx)
	{
		try
		{
			// This checks the key only at the given position, returning false when the index is
			// out of range.
			if(idx < 0 || idx >= size()) return false;
			Entry entry = get(idx);
			return entry == null ? false : entry.key.equals(key);
		} 
		catch(Throwable t)
		{
			Logger.printTrace(t);
		}
		return false;
	}

	int search(Object key)
	{
		if(key == null) return NOT_FOUND;
		for(int i=0;i<size();i++) if(get(i).key.equals(key)) return i;
		return NOT_FOUND;
	}

	String getKeysString(int lines)
	{
		if(isEmpty()) return "[no entries]";
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(1024);
		sb.append(size());
		sb.append(":[");
		for(int idx=0;idx<size();idx++) 
		{
			Object key = get(idx).key;
			sb.append(key==null?"[key null]":key.toString());
			if(idx < size() - 1) 
			{
				sb.append(',');
				// With lines=2 and five keys a to e, this returns "5:[a,b,...]".
				if(lines > 0 && idx + 1 == lines) 
				{
					sb.append("...");
					break;
				}
			}
		}
		sb.append(']');		
		return sb.toString();
	}
}
