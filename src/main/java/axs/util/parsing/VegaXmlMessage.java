package axs.util.parsing;

/**
 * A plate reader XML message, limited to a maximum length; tag values are read from its text.
 */
public class VegaXmlMessage {

	private final String xml;

	public VegaXmlMessage(String xml, int maxLength) {
		final String s = xml == null ? "" : xml;
		// maxLength 0 or less means no limit; for example 5000 chars with maxLength 4096 keeps the
		// first 4096.
		this.xml = maxLength > 0 && s.length() > maxLength ? s.substring(0, maxLength) : s;
	}

	public String getXml() {
		return xml;
	}

	/**
	 * The text between the first &lt;tag ...&gt; and its &lt;/tag&gt;, null when absent.
	 */
	public String get(String tag) {
		int start = xml.indexOf("<" + tag + ">");
		if (start < 0)
			start = xml.indexOf("<" + tag + " ");
		if (start < 0)
			return null;
		final int open = xml.indexOf('>', start);
		// The close is searched from the '>' on, so a close tag before the open one is never
		// taken.
		final int end = xml.indexOf("</" + tag + ">", open);
		return open < 0 || end < 0 ? null : xml.substring(open + 1, end).trim();
	}

	@Override
	public String toString() {
		return "VegaXmlMessage[" + xml.length() + " chars]";
	}
}
