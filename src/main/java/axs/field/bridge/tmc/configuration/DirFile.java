/*
 * A parsed directory entry that holds a name and size read from a whitespace-separated line, plus
 * a sort key derived from the name by TraxUtils. Ordering and equality use only that sort key, and
 * DirCommand's sorted array follows it.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.TraxUtils;
import axs.interfaces.Debugger;
import axs.util.collection.hashcode.HashCode;

import java.io.Serializable;
import java.util.StringTokenizer;

public class DirFile implements Comparable, Serializable {

	private static final long serialVersionUID = -3606323997217951299L;

	public String name;
	public int size;

	private String sort;
	private String string;

	public DirFile() {
		this("", null);
	}

	public DirFile(final String html, final Debugger debugger) {
		String name = "";
		int size = 0;
		String sort = "";
		// Null, empty or malformed input leaves name and sort empty and size 0; parse failures are
		// reported only to a non-null debugger.
		if ((html != null) && (html.length() > 0)) {
			try {
				final StringTokenizer st = new StringTokenizer(html);
				name = st.nextToken();
				size = Integer.parseInt(st.nextToken());
				sort = TraxUtils.getSortFileName(name);
			} catch (final Throwable th) {
				if (debugger != null) {
					debugger.error(th);
				}
			}
		}
		this.name = name;
		this.size = size;
		this.sort = sort;
		// For example, name "A" and size 5 with a sort key equal to the name print [A,5]; a
		// differing key is appended as a third element.
		string = sort.equals(name) ? ("[" + name + "," + size + "]") : ("[" + name + "," + size + "," + sort
						+ "]");
	}

	public String toString() {
		return string;
	}

	public int compareTo(final Object obj) {
		if (this == obj) {
			return 0;
		} else if (obj == null) {
			return 1;
		} else if (getClass() != obj.getClass()) {
			throw new ClassCastException(obj.getClass().getName());
		} else {
			final DirFile file = (DirFile) obj;
			return sort.compareTo(file.sort);
		}
	}

	/**
	 * Compares this entry's sort key, not its raw name, with the given string.
	 */
	public int compare(final String _name) {
		return sort.compareTo(_name);
	}

	public boolean equals(final Object obj) {
		try {
			return compareTo(obj) == 0;
		} catch (final ClassCastException cce) {
			return false;
		}
	}

	public final int hashCode() {
		return HashCode.getHashCode(this, super.hashCode());
	}

	public static String getDirLine(final String name, final int size) {
		return name + " " + size;
	}

}
