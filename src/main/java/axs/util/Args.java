/*
 * Exposes command-line arguments of the form -key:value as a read-only Properties view. toString
 * turns each argument into a key=value line, StringArrayBackend.load feeds those lines into the
 * Properties, and every lookup normalises the key with toKey, so "-port:", "port:" and "port" find
 * the same entry. keys() adds the dash and colon back.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.util.properties.Properties;
import axs.util.properties.PropertyBackend;
import axs.util.properties.PropertyMap;

import java.io.ByteArrayInputStream;
import java.util.Enumeration;

/**
 * Esconde los argumentos pasados por args como propiedades que pueden ser consultadas en java.
 */
public class Args extends ProxyDebugger {
	private final Properties props;

	public Args(Debugger report, String[] args) {
		super(report);
		this.props = toProps(report, args);
	}

	public int get(String key, int def) {
		return props.get(toKey(key), def);
	}

	public boolean get(String key, boolean def) {
		return props.get(toKey(key), def);
	}

	public String get(String key, String def) {
		return props.get(toKey(key), def);
	}

	public String get(String key) {
		final String k2 = toKey(key);
		// Returns null only when the key is absent, unlike the typed getters, which fall back to a
		// default.
		return props.containsKey(k2) ? props.get(k2, "") : null;
	}

	public Enumeration<String> keys() {
		final Enumeration keys = props.propertyNames();
		return new Enumeration<String>(){
			public boolean hasMoreElements() {
				return keys.hasMoreElements();
			}
			public String nextElement() {
				// Reverses toKey, so a stored key "port" is listed as "-port:".
				return "-"+keys.nextElement()+":";
			}
		};
	}

	/**
	 * Trims, then strips every leading dash and trailing colon, so "  --port::" becomes "port";
	 * null or empty input is returned unchanged.
	 */
	public static String toKey(String key) {
		if (TextUtils.isEmpty(key)) return key;
		String ret = key.trim();
		while(ret.length() > 0 && ret.charAt(0)=='-') {
			ret = ret.substring(1);
		}
		while(ret.length() > 0 && ret.charAt(ret.length()-1)==':') {
			ret = ret.substring(0, ret.length()-1);
		}
		return ret;
	}

	public static String toString(Debugger report, String[] args) {
		StringBuffer buff = new StringBuffer(args.length * 100);
		for (String arg : args) {
			try {
				Tokenizer t = new Tokenizer(arg, "-:");
				String k = t.nextToken();
				// A failure on one argument is logged and the loop goes on with the remaining
				// arguments.
				try {
					// Skip the separator in front of the value
					String v = t.subStringToEnd().substring(1);
					buff.append(k).append('=').append(v).append(TextUtils.getCRLF());
				} catch(Throwable th) {
					instance(report).error("Failed on key '"+k+"': "+th);
				}
			} catch(Throwable th) {
				instance(report).error(th);
			}					
		}
		return buff.toString();
	}

	public static Properties toProps(Debugger report, String[] args) {
		PropertyBackend backend = new StringArrayBackend(report, args);
		return new Properties(backend, false, "Args", false, true, false, true);
	}

	public static class StringArrayBackend extends ProxyDebugger implements PropertyBackend {
		private final String[] args;

		public StringArrayBackend(Debugger report, String[] args) {
			super(report);
			this.args = args;
		}

		public String getName(){
			return TextUtils.getName(this);
		}

		public long lastModified(){
			// Zero, since the values come from a fixed array and never change on disk.
			return 0;
		}

		/**
		 * Does nothing, so changed values are never written back to the arguments.
		 */
		public void store(PropertyMap props){
		}

		public boolean isValueEscaped(){
			return false;
		}

		// Implementation of PropertyBackend
		public void load(PropertyMap props){
			try {
				final String str = Args.toString(this, this.args);
				// The generated text is encoded with the platform default charset before loading.
				props.load(new ByteArrayInputStream(str.getBytes()));
			} catch(Throwable th) {
				error(th);
			}
		}
	}
}
