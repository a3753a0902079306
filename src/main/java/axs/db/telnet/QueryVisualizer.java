/*
 * Prints a result collection as a numbered list with one record per line, followed by the record
 * total and the elapsed TimeDelta.
 */
package axs.db.telnet;

import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.time.TimeDelta;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.Iterator;

public class QueryVisualizer
{	
	public void show(final Collection display, final TimeDelta delta, final PrintWriter writer) {
		writer.println();
		final Iterator itr = MapUtils.getIterator(display);
		int cnt = 0;
		// The counter width comes from the collection size so that every number shares one width;
		// for example, 250 records give a width of 3.
		final int spaces = spaces(display);
		while (itr.hasNext()) {
			cnt++;
			final String count = TextUtils.addSpaces(Integer.toString(cnt), spaces, true);
			// Newlines and tabs inside a record's text become spaces, which keeps each record on a
			// single output line.
			writer.println((count + ". " + itr.next()).replace('\n', ' ').replace('\t', ' '));
		}
		writer.println();
		writer.println("Total of " + display.size() + " records retrieved. " + delta);
	}

	private int spaces(final Collection display) {
		if (display == null) {
			return 0;
		} else if (display.size() < 10) {
			return 1;
		} else if (display.size() < 100) {
			return 2;
		} else if (display.size() < 1000) {
			return 3;
		} else if (display.size() < 10000) {
			return 4;
		} else {
			return 5;
		}
	}
}
