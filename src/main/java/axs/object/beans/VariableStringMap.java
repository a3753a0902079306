package axs.object.beans;

import axs.util.ByteStore;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Strings of variable length indexed by a short key, stored in an extended section of a bean:
 * the entry count, then for each entry the key, the length and the characters.
 * Null and empty strings are not kept.
 */
public class VariableStringMap implements Serializable
{
	static final long serialVersionUID = 6601563021938407417L;

	/**
	 * A TreeMap keeps the keys ordered, so copyTo writes the entries by ascending signed key.
	 */
	private final TreeMap<Short, String> map = new TreeMap<Short, String>();

	public void put(short key, String value)
	{
		if (value == null || value.length() == 0)
			map.remove(key);
		else
			map.put(key, value);
	}

	/**
	 * The string of the key, null when missing.
	 */
	public String get(short key)
	{
		return map.get(key);
	}

	public boolean isEmpty()
	{
		return map.isEmpty();
	}

	/**
	 * One more than the highest key, 0 when empty; keys are expected to run from 0 or 1 up.
	 */
	public int getEntryNum()
	{
		// Keys 1 and 5 give 6, not the entry count of 2.
		return map.isEmpty() ? 0 : map.lastKey() + 1;
	}

	/**
	 * Marshalled size in bytes.
	 */
	public int getSize()
	{
		// 2 bytes for the count, then for each entry 2 for the key, 2 for the length and 2 per
		// char; "ab" adds 8.
		int size = 2;
		for (String s : map.values())
			size += 2 + 2 + 2 * s.length();
		return size;
	}

	public void copyTo(ByteStore bs)
	{
		bs.putShort((short) map.size());
		for (Iterator<Map.Entry<Short, String>> it = map.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry<Short, String> e = it.next();
			bs.putShort(e.getKey());
			bs.putShort((short) e.getValue().length());
			for (int i = 0; i < e.getValue().length(); i++)
				bs.putChar(e.getValue().charAt(i));
		}
	}

	public void set(ByteStore bs)
	{
		map.clear();
		// The count and the lengths are read as unsigned, up to 65535.
		int n = bs.getShort() & 0xFFFF;
		for (int k = 0; k < n; k++)
		{
			short key = bs.getShort();
			char[] chars = new char[bs.getShort() & 0xFFFF];
			for (int i = 0; i < chars.length; i++)
				chars[i] = bs.getChar();
			// Goes through put, so empty strings read back are dropped.
			put(key, new String(chars));
		}
	}

	@Override
	public String toString()
	{
		return map.toString();
	}
}
