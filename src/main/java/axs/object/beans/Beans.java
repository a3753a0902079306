/*
 * Maps each index of BeanConstants.info to a bean class name derived from that entry's status
 * class name, then creates beans from those names by reflection. The "axs.object.status." prefix
 * and the "Status" suffix are removed and the rest is wrapped, so "axs.object.status.DoorStatus"
 * becomes "axs.object.beans.DoorBean". Any failure while deriving a name yields null, and that
 * index is left out of the map.
 */
package axs.object.beans;

import axs.util.MathUtils;
import axs.util.classloader.ClassUtils;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class Beans {

	private static Map<Short, String> map;

	/**
	 * Built on the first call while holding the class lock and reused afterwards; the result is
	 * sorted by type and cannot be modified.
	 */
	public static Map<Short, String> map() {
		synchronized (Beans.class) {
			if (map == null) {
				map = newMap();
			}
			return map;
		}
	}

	public static String getClassName(final short type) {
		return map().get(type);
	}

	/** @return null if no bean class is known for the type */
	public static CoreBean getCoreBean(final short type) throws ClassNotFoundException, IllegalAccessException, InstantiationException  {
		final String className = getClassName(type);
		return className == null ? null : (CoreBean)ClassUtils.newInstance(className);
	}

	public static String getClassNameFromCompleteStatusClassName(final String statusClassName) {
		try {
			// Removes as many leading characters as the prefix has; a name shorter than that
			// throws inside and comes back as null.
			return getClassNameFromStatusClassName(statusClassName.substring("axs.object.status.".length()));
		} catch (Throwable e) {
			return null;
		}
	}
	public static String getClassNameFromStatusClassName(final String statusClassName) {
		try {
			final String baseName = statusClassName.substring(0, statusClassName.length() - "Status".length());
			return "axs.object.beans." + baseName + "Bean";
		} catch (Throwable e) {
			return null;
		}
	}

	private static Map<Short, String> newMap() {
		final Map<Short, String> m = new TreeMap<>();
		for (int i = 0; i < BeanConstants.info.length; i++) {
			final Short key = MathUtils.getShort(i);
			final String className = className(key);
			if (className != null) {
				m.put(key, className);
			}
		}
		return Collections.unmodifiableMap(m);
	}

	private static String className(final short type) {
		try {
			return getClassNameFromCompleteStatusClassName(BeanConstants.info[type].getStatusClass().getName());
		} catch (Throwable e) {
			return null;
		}
	}

	public static void main(final String[] args) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
		System.out.println(map());
		for (int i = 0; i < BeanConstants.info.length; i++) {
			System.out.println("-> " + i + " " + getCoreBean(MathUtils.getShort(i)));
		}
	}
}
