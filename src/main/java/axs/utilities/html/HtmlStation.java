package axs.utilities.html;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts markup pieces into an HTML page for the text panels.
 */
public class HtmlStation {

	private final List<String> parts = new ArrayList<String>();

	public void add(final String markup) {
		// Null pieces are dropped, so "null" never shows in the page.
		if (markup != null)
			parts.add(markup);
	}

	/**
	 * The page: the pieces, one a line, inside html and body tags.
	 */
	public String getLines() {
		// With no pieces, the page is only the empty html and body tags.
		final StringBuilder sb = new StringBuilder("<html><body>");
		for (String p : parts)
			sb.append(p).append('\n');
		return sb.append("</body></html>").toString();
	}
}
