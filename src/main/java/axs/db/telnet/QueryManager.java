/*
 * Single entry point for the query console: it holds one QueryFilter and one QueryVisualizer, both
 * created in the constructor, and forwards filter building, operator help text and result printing
 * to them unchanged.
 */
package axs.db.telnet;

import axs.db.store.RecordFilter;
import axs.util.time.TimeDelta;

import java.io.PrintWriter;
import java.util.Collection;

public class QueryManager
{
	private final QueryFilter filter;
	private final QueryVisualizer visualizer;
	
	public QueryManager() {
		this.filter = new QueryFilter();
		this.visualizer = new QueryVisualizer();
	}
	
	public void show(final Collection display, final TimeDelta delta, final PrintWriter writer) {
		visualizer.show(display, delta, writer);
	}
	
	public RecordFilter getFilter(final String[] args) {
		return filter.getFilter(args);
	}
	
	public String getMatch() {
		return filter.getMatch();
	}	
}
