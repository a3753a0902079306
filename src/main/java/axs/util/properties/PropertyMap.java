/*
 * Extends java.util.Properties so that stored and listed entries come out in a fixed order: by
 * String.compareTo of the key text, or, with useGivenKeys, in first-put order followed by any
 * table keys never recorded there. put, remove and clear keep the order set in step with the
 * table, and orderedKeys feeds store, getList, getCompleteList and both list methods.
 */
package axs.util.properties;

import axs.util.TextUtils;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A java.util.Properties that stores its entries sorted by key or, when built with useGivenKeys,
 * in the order the keys were first given, and that lists itself for reports.
 */
public class PropertyMap extends java.util.Properties {
	private static final long serialVersionUID = 1L;

	private final boolean useGivenKeys;
	private final Set<Object> order = new LinkedHashSet<Object>();

	public PropertyMap() {
		this(false);
	}

	public PropertyMap(final boolean useGivenKeys) {
		this.useGivenKeys = useGivenKeys;
	}

	/**
	 * The key is recorded before the table changes. Putting b, then a, then b again lists b before
	 * a, because the set keeps a key at its first position.
	 */
	@Override
	public synchronized Object put(Object key, Object value) {
		if (useGivenKeys)
			order.add(key);
		return super.put(key, value);
	}

	/**
	 * Forgetting the key here means that a later put of the same key moves it to the end.
	 */
	@Override
	public synchronized Object remove(Object key) {
		if (useGivenKeys)
			order.remove(key);
		return super.remove(key);
	}

	@Override
	public synchronized void clear() {
		order.clear();
		super.clear();
	}

	/**
	 * The keys in store order.
	 */
	protected synchronized List<Object> orderedKeys() {
		final List<Object> keys = new ArrayList<Object>();
		if (useGivenKeys) {
			// Recorded keys that are no longer in the table are skipped. Keys the table holds but
			// order never saw follow in table iteration order.
			for (Object k : order)
				if (containsKey(k))
					keys.add(k);
			for (Object k : keySet())
				if (!order.contains(k))
					keys.add(k);
		} else {
			keys.addAll(keySet());
			Collections.sort(keys, new Comparator<Object>() {
				@Override
				public int compare(Object o1, Object o2) {
					// Keys compare as text, so a10 sorts before a2, and Z sorts before a.
					return String.valueOf(o1).compareTo(String.valueOf(o2));
				}
			});
		}
		return keys;
	}

	@Override
	public synchronized void store(OutputStream out, String comments) throws IOException {
		// ISO-8859-1 is the encoding java.util.Properties.load reads. escape writes every
		// remaining char outside 0x20..0x7E as a u escape, so no char is lost in that encoding.
		final BufferedWriter w = new BufferedWriter(new OutputStreamWriter(out, "ISO-8859-1"));
		if (comments != null)
			w.write("#" + escape(comments, false));
		else
			w.write("#" + new Date());
		w.newLine();
		for (Object k : orderedKeys()) {
			w.write(escape(String.valueOf(k), true));
			w.write('=');
			w.write(escape(String.valueOf(get(k)), false));
			w.newLine();
		}
		w.flush();
	}

	// the escaping of java.util.Properties.store
	private static String escape(final String s, final boolean key) {
		final StringBuilder sb = new StringBuilder(s.length() * 2);
		for (int i = 0; i < s.length(); i++) {
			final char c = s.charAt(i);
			switch (c) {
			case ' ':
				// A space is escaped anywhere in a key, where it would otherwise end the key, but
				// in a value only at the first position. For example, key a b becomes a\ b, and
				// value ' x y' becomes \ x y.
				if (i == 0 || key)
					sb.append('\\');
				sb.append(' ');
				break;
			case '\t': sb.append("\\t"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '\f': sb.append("\\f"); break;
			case '\\': case '=': case ':': case '#': case '!':
				sb.append('\\').append(c);
				break;
			default:
				// For example, char 0xE9 is written as a u escape with the hex digits 00E9.
				if (c < 0x20 || c > 0x7e)
					sb.append(String.format("\\u%04X", (int) c));
				else
					sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Bytes the entries take when stored, roughly.
	 */
	public synchronized int sizeOf() {
		// 64 covers the header line, and 2 covers the = and the line end of each entry. Escaping
		// is not counted, so a single entry a=bc gives 64+1+2+2 = 69.
		int size = 64;
		for (Map.Entry<Object, Object> e : entrySet())
			size += String.valueOf(e.getKey()).length() + String.valueOf(e.getValue()).length() + 2;
		return size;
	}

	/**
	 * The entries as key=value separated by commas, in store order.
	 */
	public synchronized String getList() {
		final StringBuilder sb = new StringBuilder();
		for (Object k : orderedKeys()) {
			// The comma goes only between entries, so an empty map gives an empty string.
			if (sb.length() > 0)
				sb.append(',');
			sb.append(k).append('=').append(get(k));
		}
		return sb.toString();
	}

	/**
	 * The entries one for each line, in store order.
	 */
	public synchronized String getCompleteList() {
		final StringBuilder sb = new StringBuilder();
		for (Object k : orderedKeys())
			sb.append(k).append('=').append(get(k)).append(TextUtils.getCRLF());
		return sb.toString();
	}

	public synchronized void list(PrintWriter out, String header) {
		out.println(header);
		for (Object k : orderedKeys())
			out.println(k + "=" + get(k));
	}

	public synchronized void list(PrintStream out, String header) {
		out.println(header);
		for (Object k : orderedKeys())
			out.println(k + "=" + get(k));
	}
}
