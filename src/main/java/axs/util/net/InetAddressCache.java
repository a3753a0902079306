/*
 * Reads and changes the JVM's DNS lookup cache through reflection on InetAddress and
 * sun.net.InetAddressCachePolicy. set() writes the positive and negative policy values, in
 * seconds, and empties a cache whenever its value changed. get() reads them back through the
 * policy's static get and getNegative methods. clear() and maps() reach the static address and
 * negative cache objects of InetAddress and their inner cache maps. On a runtime without these
 * members, the reflective calls throw.
 */
package axs.util.net;

import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.file.MethodUtils;
import axs.util.time.TimeDelta;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class InetAddressCache {

	/**
	 * These strings are member names looked up by reflection inside JDK classes, so they must
	 * match the runtime exactly.
	 */
	private static final String AC = "addressCache";
	private static final String NC = "negativeCache";
	private static final String CP = "cachePolicy";
	private static final String NP = "negativeCachePolicy";

	private static final String POLICY = "sun.net.InetAddressCachePolicy";

	/**
	 * Demonstrates the flow: resolve a host name to fill the cache, print it, clear it, resolve
	 * again, then set 120 and 60 seconds and check that the cache was flushed.
	 */
	public static void main(String args[]) throws Throwable {
		InetAddress.getByName("www.google.it");// crea cache
		System.out.println("MAP1:" + ArrayUtils.toString(InetAddressCache.maps()));// verifica creazione
		System.out.println("CLEAR      : " + ArrayUtils.toString(InetAddressCache.clear()));// test flush
		InetAddress.getByName("www.google.it");// ricrea cache
		System.out.println("MAP2:" + ArrayUtils.toString(InetAddressCache.maps()));// test presenza cache
		System.out.println("SET(120,60): " + ArrayUtils.toString(InetAddressCache.set(120,60)));// test settaggio e flush automatico
		InetAddress.getByName("www.google.it"); // ricrea cache
		System.out.println("MAP3:" + ArrayUtils.toString(InetAddressCache.maps()));// test presenza cache
	}

	/**
	 * Dumps every declared field of o. Long values print as precise times, and InetAddress arrays
	 * print as their count plus only the first address, so three addresses give "[3]{first}".
	 */
	public static String toString(Object o) throws ClassNotFoundException,IllegalArgumentException,IllegalAccessException {
		Field fields[] = Class.forName(o.getClass().getName()).getDeclaredFields();
		List<String> list = new ArrayList<String>(fields.length);
		for (int i = 0; i < fields.length; i++) {
			fields[i].setAccessible(true);
			String name = fields[i].toString();
			Object obj = fields[i].get(o);
			String value = obj.toString();
			if (obj instanceof Long) {
				value = TextUtils.getPreciseTime((Long)obj);
			} else if (obj instanceof InetAddress[]) {
				InetAddress[] address = (InetAddress[])obj;
				int l = Math.min(1,address.length);
				value = "[" + address.length + "]{";
				for (int j = 0; j < l; j++) {
					value += address[j].getHostAddress();
				}
				value += "}";
			}
			list.add(name.substring(name.lastIndexOf(".") + 1) + "=" + value);
		}
		return list.toString();
	}

	/**
	 * Returns the values read back after writing, as [positive, negative].
	 */
	public static int[] set(int positive, int negative) throws Throwable {
		setAndClear(AC,CP,positive);
		setAndClear(NC,NP,negative);
		return get();
	}

	public static int[] get() throws Throwable {
		int[] seconds = new int[]{getValue("get"),getValue("getNegative")};
		return seconds;
	}

	public static TimeDelta[] toTimeDelta() throws Throwable {
		int[] seconds = get();
		TimeDelta[] deltas = new TimeDelta[seconds.length];
		for (int i = 0; i < deltas.length; i++) {
			// Seconds become milliseconds, so 120 gives a TimeDelta of 120000.
			deltas[i] = new TimeDelta(seconds[i] * 1000);
		}
		return deltas;
	}

	public static Map[] maps() throws Throwable {
		// Copies into TreeMaps, so callers get sorted snapshots that later cache changes do not
		// alter.
		return new Map[]{new TreeMap(cache(AC)),new TreeMap(cache(NC))};
	}

	private static int setAndClear(String cache, String prop, int value) throws Throwable {
		int old = setValue(prop,value);
		if (old != value) {
			clear(cache);
		}
		return old;
	}

	/**
	 * Returns the previous value. An unchanged value returns early without touching the policy's
	 * static set flag; otherwise the field is written and set() marks that flag true.
	 */
	private static int setValue(String prop, int value) throws Throwable {
		Class cache = Class.forName(POLICY);
		Field field = cache.getDeclaredField(prop);
		field.setAccessible(true);
		int old = field.getInt(null);
		if (old == value) {
			return value;
		}
		field.setInt(null,value);
		set();
		return old;
	}

	private static boolean set() throws Throwable {
		Class cache = Class.forName(POLICY);
		Field field = cache.getDeclaredField("set");
		field.setAccessible(true);
		boolean old = field.getBoolean(null);
		if (old) {
			return true;
		}
		field.setBoolean(null,true);
		return field.getBoolean(null);
	}

	private static int getValue(String method) throws Throwable {
		// Invokes a static no-argument method on the policy class and unboxes its Integer result.
		return ((Integer)MethodUtils.getMethod(POLICY,method).invoke((Object)null,(Object[])null)).intValue();
	}

	public static int[] clear() throws Throwable {
		return new int[]{clear(AC),clear(NC)};
	}

	private static int clear(String cache) throws Throwable {
		Map map = cache(cache);
		Object any = map.get("0.0.0.0");
		map.clear();
		if (any != null) {// rimetto l'anyItem dopo la reset
			map.put("0.0.0.0",any);
		}
		return map.size();
	}

	// reads the "cache" map of the static InetAddress field with the given name
	private static Map cache(String cache) throws Throwable {
		return (Map)MethodUtils.getInstance(MethodUtils.getStatic(InetAddress.class,InetAddress.class,cache),"cache");
	}

}
