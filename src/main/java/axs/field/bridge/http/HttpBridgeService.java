/*
 * Registry of StringLinkChannel objects per device Key. The Service lifecycle methods only log,
 * except shutdown, which empties the table, and isAlive, which always reports false.
 */
package axs.field.bridge.http;

import axs.field.protocol.channel.WakeableChannel;
import axs.util.ObjectUtils;
import axs.util.ProxyDebugger;
import axs.util.StringInterner;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;
import axs.util.logger.Logger;
import axs.util.thread.Service;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps one channel per device key in a synchronized table; every access also locks an interned
 * string taken from the key, so different devices do not block each other beyond single table calls.
 */
public class HttpBridgeService extends ProxyDebugger implements Service {
	private final StringInterner interner = new StringInterner();
	private final Map<Key, StringLinkChannel> map = Collections.synchronizedMap(new TreeMap<Key, StringLinkChannel>());  
	
	public HttpBridgeService() {
		super(Logger.getDebugger("HttpBridgeService"));
	}

	/**
	 * Device identity: the mac when present, otherwise the name. newKey returns one shared Key per
	 * non-empty mac, so the name given on the first call is kept for later calls with that mac.
	 */
	public static class Key implements Comparable {
		public final String name;
		public final String mac;
		
		/**
		 * Cache of keys by mac, read and written only under its own monitor.
		 */
		private static final Map<String, Key> map;
		static {
			map = new TreeMap<String, Key>();			
		}
		
		public static void clear() {
			if (map == null) {
				return;
			}

			synchronized(map) {
				map.clear();
			}
		}

		public static Key newKey(String name, String mac) {
			if (map == null || TextUtils.isEmpty(mac)) {
				return new Key(name, mac);
			}
			
			synchronized(map) {
				Key key = map.get(mac);
				if (key == null) {
					key = new Key(name, mac);
					map.put(mac, key);
				}
				return key;
			}
		}
		
		private Key(String name, String mac) {
			this.name = name;
			this.mac = mac;
		}

		@Override
		public String toString() {
			return "[" + name + "," + mac + "]";
		}

		@Override
		public final int hashCode() {
			return HashCode.getHashCode(this, super.hashCode());
		}		
		
		@Override
		public boolean equals(Object o) {
			return ObjectUtils.equals(this, o);
		}

		public String getTag() {
			return StringUtils.isEmptyString(mac) ? name : mac;
		}

		public boolean isEmpty() {
			return TextUtils.isEmpty(mac) && TextUtils.isEmpty(name);
		}

		@Override
		public int compareTo(Object o) {
			// A non-negative basic result is returned as is. Otherwise keys are ordered by mac,
			// and the name breaks ties only when this key's mac is empty.
			int basic = ObjectUtils.basicCompareTo(this, o);
			if (basic >= 0) {
				return basic;
			}
			
			Key that = (Key)o;
			int mac = StringUtils.compare(this.mac, that.mac);
			if (StringUtils.isEmptyString(this.mac)) {
				return mac == 0 ? StringUtils.compare(this.name, that.name) : mac;
			} else {
				return mac;				
			}
		}		
	}	

	@Override
	public void shutdown() {
		debug("shutdown()");
		map.clear();
	}

	@Override
	public void wakeUp() {
		debug("wakeUp()");
	}

	@Override
	public void startup() {
		startup(null);
	}

	@Override
	public void startup(Object arg) {
		debug("startup(" + arg + ')');
	}

	public boolean isAlive() {
		return false;
	}

	public void join() {
		debug("join()");
	}

	public StringLinkChannel getLink(Key key) {
		synchronized (lock(key)) {
			return map.get(key);
		}
	}

	/**
	 * Flags the device's channel and returns it, or returns null with no effect when no channel is
	 * registered.
	 */
	public WakeableChannel setRequested(Key key, boolean on) {
		synchronized (lock(key)) {
			StringLinkChannel stringLinkChannel = map.get(key);
			if (stringLinkChannel != null) {
				stringLinkChannel.setRequested(on);
			}
			return stringLinkChannel;
		}
	}

	public StringLinkChannel remove(Key key) {
		synchronized (lock(key)) {
			return map.remove(key);
		}
	}

	public void add(Key key, StringLinkChannel link) {
		synchronized (lock(key)) {
			map.put(key, link);
		}
	}

	/**
	 * Interning gives equal tags the same String object, so that object can serve as the
	 * per-device monitor. The mac is used when present, otherwise the name.
	 */
	public String lock(Key key) {
		return StringUtils.isEmptyString(key.mac) ? interner.intern(key.name) : interner.intern(key.mac);
	}
}
