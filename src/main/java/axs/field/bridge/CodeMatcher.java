/*
 * Overrides a transaction's result when its clean card code fully matches a regular expression
 * read from a text file. Each line holds a pattern and a short result code, e.g. 9\d{5} 2 gives
 * card 912345 result 2. Before every check the file is re-read only if FileMonitor reports a
 * change, replacing the whole list. Patterns are tried in file order; the first match sets the
 * result and performed flag, and the same Transaction object is always returned.
 */
package axs.field.bridge;

import axs.db.Transaction;
import axs.db.types.ControlUtils;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.collection.ListArray;
import axs.util.file.FileMonitor;
import axs.util.file.TextFileProcessor;

import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class CodeMatcher extends TextFileProcessor implements ICodeMatcher {

	private final Debugger debugger;
	private final ListArray patterns = new ListArray();
	private final FileMonitor monitor;
	
	public CodeMatcher(String filename, Debugger debugger) {
		super(filename);
		this.debugger = ProxyDebugger.instance(debugger);
		this.monitor = new FileMonitor(filename);
	};
	
	// ICodeMatcher methods
	public final Transaction checkMatching(Transaction trans) {
		SwipePattern pat = getTransactionPattern(trans.getCleanCardCode());
		if (pat != null) {
			short res = pat.code;
			boolean granted = ControlUtils.isAccessGranted(res);
			trans.setResult(res);
			trans.setTransactionPerformed(granted);
		}
		return trans;
	}
	
	// Searches if a codiceBadge matches some of the items in the list
	private SwipePattern getTransactionPattern(String codiceBadge) {
		// First of all reloads the patterns from file if it changed
		init();
		Object[] values = patterns.array();
		for (int i=0; i<values.length; i++) {
			SwipePattern pat = (SwipePattern)values[i];	
			try {
				if (Pattern.matches(pat.pattern,codiceBadge)) {
					debugger.debug("Swipe ["+codiceBadge+"] matches "+pat);
					return pat;
				} else {
					debugger.debug("Swipe ["+codiceBadge+"] does not matches "+pat);
				}
			} catch (Throwable t) {
				// A pattern with bad regex syntax is logged and the next one is tried.
				processException(t);
			}
		}	
		return null;
	};
	//----------------------------------------
	// TextFileProcessor methods implementation
	//----------------------------------------
	public void processException(Throwable t) {
		debugger.error(t);
	};
	public void processLine(String line) {
		try {
			// Tokens split on whitespace, so a pattern cannot contain spaces; a line with fewer
			// than two tokens or a non-short code is logged and skipped.
			StringTokenizer st = new StringTokenizer(line);
			String key = st.nextToken();
			String value = st.nextToken();
			short code = Short.parseShort(value);
			patterns.add(new SwipePattern(key,code));
		} catch (Throwable t) {
			processException(t);
		}
	};
	//----------------------------------------
	private void init() {
		if (monitor.isChanged()) {
			debugger.error("RELOADING: "+monitor);
			monitor.refresh();
			patterns.clear();
			run();
		}
	}
	//----------------------------------------
	// SWIPE PATTERN
	//----------------------------------------
	class SwipePattern {
		public final String pattern;
		public final short code;
		SwipePattern(String pattern, short code) {
			this.pattern = pattern;
			this.code = code;
		};
		public String toString() {
			return "["+pattern+","+code+"]";
		}
	};
	//-----------------------------------------------------------------------
}
