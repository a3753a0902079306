/*
 * Parses lines of an OUI vendor listing, picking the lines that carry the "(hex)" marker and
 * splitting each into a dash-free prefix and a vendor description passed to add(). getName looks a
 * prefix up in the static map and falls back to the normalized hex string when no name is stored.
 */
package axs.util.net;

import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.file.TextFileProcessor;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;

public class MacOUI extends TextFileProcessor {

	private static final boolean INIT = false;
	private static final String HEX = "(hex)";
	/**
	 * Static and shared by every caller of getName.
	 */
	private static final Map<String,String> map = new TreeMap<String,String>();

	protected void add(String mac, String description) {
		System.out.println("[" + mac + "],[" + description + "]");
	}

	@Override
	public void processLine(String line) {
		if (TextUtils.isEmpty(line)) {
			return;
		}
		// Example: "00-04-24 (HEX) VENDOR" becomes prefix "000424". The character just before the
		// marker and one character after it are skipped, and commas are removed before
		// uppercasing.
		String string = TextUtils.cleanFromUnPrintables(line);
		int index = string.indexOf(HEX);
		if (index == -1) {
			return;
		}
		string = string.replace(",","").toUpperCase();
		String mac = string.substring(0,index - 1).replace("-","");
		String description = string.substring(index + 1 + HEX.length());
	    if(TextUtils.isEmpty(mac) || TextUtils.isEmpty(description)) {
	    	return;
	    }
	    add(mac,description);
	}

	@Override
	public void processException(Throwable e) {
		e.printStackTrace();
	}

	private static InputStream ouiTxt() {
		return ClassUtils.getResourceAsStream("data/oui.txt");
	}

	public static String getName(String hexString) {
		// Uppercases the input and normalizes it with TextUtils.verifyString before the lookup.
		String mac = TextUtils.verifyString(hexString.toUpperCase(),6,'0','0','F');
		String name = map.get(mac);
		return name == null ? mac : name;
	}

	private MacOUI(InputStream stream) {
		super(stream);
	}

	public static void main(String a[]) throws IOException {
		// Runs the parser over the bundled data/oui.txt resource, then closes the stream.
		InputStream stream = MacOUI.ouiTxt();
		new MacOUI(stream).run();
	    stream.close();
	}

}
