package ro.mc.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;

/**
 * Network helpers: charset names, content types, and reading a resource as text.
 */
public final class NetUtil {

	private NetUtil() {
	}

	/**
	 * @return the canonical name of the charset alias, or null when it is not known
	 */
	public static String getEncoding(String alias) {
		if (alias == null)
			return null;
		try {
			// forName throws on illegal or unsupported names, and any exception here yields null.
			// "latin1" gives "ISO-8859-1".
			return Charset.forName(alias.trim()).name();
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Splits a Content-Type value such as "text/html; charset=ISO-8859-1".
	 * @return {mime type in lower case, charset or null}
	 */
	public static String[] parseContentType(String content) {
		String[] result = new String[2];
		if (content == null)
			return result;
		int semi = content.indexOf(';');
		// "Text/HTML; charset=\"UTF-8\"" gives {"text/html", "UTF-8"}.
		result[0] = (semi < 0 ? content : content.substring(0, semi)).trim().toLowerCase();
		while (semi >= 0) {
			int next = content.indexOf(';', semi + 1);
			String param = (next < 0 ? content.substring(semi + 1) : content.substring(semi + 1, next)).trim();
			int eq = param.indexOf('=');
			// A parameter without a name before '=' is skipped. A later charset parameter
			// overrides an earlier one.
			if (eq > 0 && param.substring(0, eq).trim().equalsIgnoreCase("charset")) {
				String value = param.substring(eq + 1).trim();
				// A leading quote drops the first and last character; the closing quote is not
				// checked.
				if (value.length() > 1 && (value.charAt(0) == '"' || value.charAt(0) == '\''))
					value = value.substring(1, value.length() - 1);
				result[1] = value;
			}
			semi = next;
		}
		return result;
	}

	/**
	 * Reads the whole resource as text, in the charset its connection announces (ISO-8859-1
	 * otherwise).
	 * @return the text, or null when it cannot be read
	 */
	public static String getSource(URL url) {
		if (url == null)
			return null;
		try {
			java.net.URLConnection con = url.openConnection();
			// A null content type yields {null, null}, so the charset is then null.
			String charset = parseContentType(con.getContentType())[1];
			InputStream in = con.getInputStream();
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				int n;
				while ((n = in.read(buf)) > 0)
					out.write(buf, 0, n);
				String enc = getEncoding(charset);
				// An unknown or absent charset falls back to ISO-8859-1.
				return out.toString(enc != null ? enc : "ISO-8859-1");
			} finally {
				in.close();
			}
		} catch (Exception ex) {
			return null;
		}
	}
}
