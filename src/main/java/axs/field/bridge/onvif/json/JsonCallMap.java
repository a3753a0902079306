package axs.field.bridge.onvif.json;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * Class maps onvif command names to json call parameters. Each loaded line has
 * the form placeHolder:commandName; lines with more parts are dropped.
 * 
 *
 */
public class JsonCallMap extends ProxyDebugger {
	/**
	 * Access is guarded by synchronizing on the map. Keys are sorted command names, and a later
	 * load overwrites an earlier entry with the same name.
	 */
	private final Map<String, JsonCallParameters> map = new TreeMap<String, JsonCallParameters>();

	public JsonCallMap(Debugger d) {
		super(d);
	}

	public JsonCallParameters get(final String commandName) {
		JsonCallParameters result = null;
		// Null or empty command names are never looked up or stored; null is returned for them.
		if (!TextUtils.isEmpty(commandName)) {
			synchronized (map) {
				result = map.get(commandName);
			}
		}
		return result;
	}

	public JsonCallParameters put(String commandName, JsonCallParameters jcp) {
		JsonCallParameters result = null;
		if (!TextUtils.isEmpty(commandName)) {
			synchronized (map) {
				result = map.put(commandName, jcp);
			}
		}
		return result;
	}

	public void clear() {
		synchronized (map) {
			map.clear();
		}
	}

	public boolean isEmpty() {
		synchronized (map) {
			return map.isEmpty();
		}
	}

	/**
	 * Reads the stream as ISO-8859-1 and delegates to
	 * {@link #load(String, Reader)}.
	 * 
	 * @param vs       - value map to load.
	 * @param inStream
	 * @throws IOException
	 */
	public int load(final String vs, final InputStream inStream) throws IOException {
		// The encoding is Latin-1, so every byte maps to one character and decoding never fails.
		return load(vs, new InputStreamReader(inStream, "8859_1"));
	}

	/**
	 * Method loads command lines of the given value map and returns the number
	 * of commands added.
	 * 
	 * @param vs       - value map to load.
	 * @param inReader - actual reader of this value map.
	 * @throws IOException
	 */
	public int load(final String vs, final Reader inReader) throws IOException {
		BufferedReader in = new BufferedReader(inReader);
		String line;
		int counter = 0;
		debug("load(" + vs + "," + inReader + ")");
		while ((line = in.readLine()) != null) {
			// Consecutive colons are collapsed by the tokenizer, so "a::b" is read as "a:b". Lines
			// with no colon have one token and are skipped without a count.
			StringTokenizer st = new StringTokenizer(line, ":");
			if (st.hasMoreTokens()) {
				String placeHolder = st.nextToken();
				if (st.hasMoreTokens()) {
					String commandName = st.nextToken();
					if (st.hasMoreTokens()) {
						if (isDeepDebug()) {
							error("Dropping: [" + placeHolder + "," + commandName + "]");
						}
						continue;
					} else {
						// The stored command keeps its place holder, for example "udb:SetUser",
						// while the map key is only "SetUser".
						JsonCallParameters jcp = new JsonCallParameters(vs, placeHolder + ":" + commandName);
						put(commandName, jcp);
						counter++;
						if (isDeepDebug()) {
							debug("ADDED: (" + commandName + "," + jcp + ")");
						}
					}
				}
			}
		}

		debug("Total of " + counter + " commands(" + vs + ") added.");
		return counter;
	}
}
