/*
 * Static helpers that read typed values from a java.util.Properties and repair it as they go. Each
 * check overload parses the named entry and clamps numbers into an optional range. It writes the
 * default or clamped value back whenever the stored text is missing, unparsable or out of range;
 * the boolean overload repairs only a missing entry. The setters store values as String.valueOf
 * text, which the check overloads parse again. Other helpers copy entries to and from maps,
 * snapshot entries as Property objects (optionally sorted by key) and pass loading and storing to
 * PropertiesUtilities.
 */
package axs.gui.util;

import axs.util.PropertiesUtilities;
import axs.util.Property;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.collections.IteratorUtils;

public class PropertiesUtils {
	public static void setProperty(Properties props, String name, boolean value) {
		props.setProperty(name, String.valueOf(value));
	}
	public static void setProperty(Properties props, String name, int value) {
		props.setProperty(name, String.valueOf(value));
	}
	public static void setProperty(Properties props, String name, double value) {
		props.setProperty(name, String.valueOf(value));
	}
	public static void setProperty(Properties props, String name, long value) {
		props.setProperty(name, String.valueOf(value));
	}
	public static void setProperty(Properties props, String name, String value) {
		props.setProperty(name, value);
	}
	/**
	 * Boolean.valueOf gives true only for "true" in any case after trimming. So " TRUE " returns
	 * true, while "yes" returns false and is left as stored. Only a missing key writes the default
	 * back.
	 */
	public static boolean check(Properties props, String name, boolean def) {
		try {
			String s = props.getProperty(name);
			if (s!=null)
				def = Boolean.valueOf(s.trim());
			else
				props.setProperty(name, String.valueOf(def));
		} catch(Exception e) {
			props.setProperty(name, String.valueOf(def));
		}
		return def;
	}
	/**
	 * A missing key makes parseInt(null) throw, so the catch stores def; def itself is never
	 * compared with min. Example: with min 1, a stored "0" returns 1 and rewrites the entry as
	 * "1".
	 */
	public static int check(Properties props, String name, int min, int def) {
		int val = def;
		try {
			val = Integer.parseInt(props.getProperty(name));
			if (val<min) {
				val = min;
				props.setProperty(name, String.valueOf(val));
			}
		} catch(Exception e) {
			val = def;
			props.setProperty(name, String.valueOf(def));
		}
		return val;
	}
	/**
	 * The lower bound is applied before the upper one, so if min exceeds max a low value ends at
	 * max. For min 10 and max 5, a stored "3" becomes 10, then 5, and "5" is written back.
	 */
	public static int check(Properties props, String name, int min, int max, int def) {
		int val = def;
		try {
			val = Integer.parseInt(props.getProperty(name));
			if (val<min) {
				val = min;
				props.setProperty(name, String.valueOf(val));
			}
			if (val>max) {
				val = max;
				props.setProperty(name, String.valueOf(val));
			}
		} catch(Exception e) {
			val = def;
			props.setProperty(name, String.valueOf(def));
		}
		return val;
	}
	
	/**
	 * Lists every name that propertyNames reports, including names that come from the Properties'
	 * defaults, each paired with its value. The result is a read-only view in enumeration order,
	 * not sorted.
	 */
	public static Collection getAsIsProperties(Properties props) {
		Iterator<String> keys = IteratorUtils.asIterator(props.propertyNames());
		List<Property> properties = new ArrayList<Property>();
		while(keys.hasNext()) {
			String key = keys.next();
			properties.add(new Property(key,props.getProperty(key,"")));
		}
		return Collections.unmodifiableCollection(properties);
	}
	
	/**
	 * Unlike the ranged overloads, any parsable integer is returned unchanged. Only a missing or
	 * unparsable entry is replaced by def: "12a" returns def and overwrites the entry.
	 */
	public static int check(Properties props, String name, int def) {
		int n = def;
		try {
			String s = props.getProperty(name);
			if (s==null) {
				n = def;
				props.setProperty(name, String.valueOf(def));				
			} else
				n = Integer.parseInt(s);
		} catch(Exception e) {
			n = def;
			props.setProperty(name, String.valueOf(def));
		}
		return n;
	}
	/**
	 * Double.parseDouble accepts text such as "NaN", and NaN < min is false, so such a value is
	 * returned and kept as stored.
	 */
	public static double check(Properties props, String name, double min, double def) {
		double n = def;
		try {
			n = Double.parseDouble(props.getProperty(name));
			if (n<min) {
				n = min;
				props.setProperty(name, String.valueOf(n));
			}
		} catch(Exception e) {
			n = def;
			props.setProperty(name, String.valueOf(def));
		}
		return n;
	}
	/**
	 * Same order as the int range variant: min is enforced first, then max, and each clamp
	 * rewrites the entry. For example, "1.0E3" with max 100 returns 100 and stores "100.0".
	 */
	public static double check(Properties props, String name, double min, double max, double def) {
		double n = def;
		try {
			n = Double.parseDouble(props.getProperty(name));
			if (n<min) {
				n = min;
				props.setProperty(name, String.valueOf(n));
			}
			if (n>max) {
				n = max;
				props.setProperty(name, String.valueOf(n));
			}
		} catch(Exception e) {
			n = def;
			props.setProperty(name, String.valueOf(def));
		}
		return n;
	}
	public static double check(Properties props, String name, double def) {
		double n = def;
		try {
			String s = props.getProperty(name);
			if (s==null) {
				n = def;
				props.setProperty(name, String.valueOf(def));
			} else 
				n = Double.parseDouble(s);
		} catch(Exception e) {
			n = def;
			props.setProperty(name, String.valueOf(def));
		}
		return n;
	}
	public static long check(Properties props, String name, long min, long def) {
		long n = def;
		try {
			n = Long.parseLong(props.getProperty(name));
			if (n<min) {
				n = min;
				props.setProperty(name, String.valueOf(n));
			}
		} catch(Exception e) {
			n = def;
			props.setProperty(name, String.valueOf(def));
		}
		return n;
	}
	public static long check(Properties props, String name, long min, long max, long def) {
		long n = def;
		try {
			n = Long.parseLong(props.getProperty(name));
			if (n<min) {
				n = min;
				props.setProperty(name, String.valueOf(n));
			}
			if (n>max) {
				n = max;
				props.setProperty(name, String.valueOf(n));
			}
		} catch(Exception e) {
			n = def;
			props.setProperty(name, String.valueOf(def));
		}
		return n;
	}
	public static long check(Properties props, String name, long def) {
		long n = def;
		try {
			String s = props.getProperty(name);
			if (s==null) {
				n = def;
				props.setProperty(name, String.valueOf(def));
			}
			else
				n = Long.parseLong(s);
		} catch(Exception e) {
			n = def;
			props.setProperty(name, String.valueOf(def));
		}
		return n;
	}
		
	public static String check(Properties props, String name, String def) {
		String s = def;
		try {
			s = props.getProperty(name);
			if (s==null) {
				s = def;
				props.setProperty(name, String.valueOf(def));
			}
		} catch(Exception e) {
			s = def;
			props.setProperty(name, String.valueOf(def));
		}
		return s;
	}
	
	
	public static void load(Properties props, Reader reader) throws IOException {
		PropertiesUtilities.load(props, reader);
	}
	public static void store(Properties props, Writer wr, String comments) throws IOException {
		PropertiesUtilities.store(props, wr, comments);
	}
	public static void storeSorted(Properties props, Writer wr, String comments) throws IOException {
		PropertiesUtilities.storeSorted(props, wr, comments);
	}
	public static void copyToMap(Properties props, Map map) {
		Enumeration it = props.propertyNames();
		while(it.hasMoreElements()) {
			String key = (String)it.nextElement();
			map.put(key,props.getProperty(key));
		}
		
	}
	/**
	 * Entries are read as String keys and values, so a map holding other types fails with
	 * ClassCastException. Keys already in props are overwritten.
	 */
	public static void copyFromMap(Map map, Properties props) {
		Set<Map.Entry<String,String>> entries = map.entrySet();
		for(Map.Entry<String,String> entry:entries) {
			props.setProperty(entry.getKey(), entry.getValue());
		}
	}
	
	private static class PropertyKeycomparator implements Comparator{
		private final Comparator delegate;
		public PropertyKeycomparator(Comparator c) {
			this.delegate = c==null? PropertiesUtils.NATURAL_COMPARATOR : c;
		}
		
		@Override
		public int compare(Object o1, Object o2) {
			Property p1 = (Property)o1;
			Property p2 = (Property)o2;
			return this.delegate.compare(p1.getKey(), p2.getKey());
		}
		
	}
	
	public static final Comparator NATURAL_COMPARATOR = new Comparator(){
		public int compare(Object o1, Object o2) {
			return ((Comparable)o1).compareTo(o2);
		}
	};
	
	/**
	 * Builds a Property for every name that propertyNames reports and sorts them by key with c, or
	 * with NATURAL_COMPARATOR when c is null. The sorted list is returned as a read-only view.
	 */
	public static Collection getSortedProperties(Properties props, Comparator c) {
		List<Property> properties = new ArrayList<Property>();
		Enumeration keys = props.propertyNames();
		while(keys.hasMoreElements()) {
			String key = (String)keys.nextElement();
			String val = props.getProperty(key);
			properties.add(new Property(key,val));
				
		}
		Collections.sort(properties, new PropertyKeycomparator(c));
		return Collections.unmodifiableCollection(properties);
	}
	
}
