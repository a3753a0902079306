/*
 * Null-tolerant comparison and equality helpers. The compare methods return 0 for the same
 * reference (including two nulls), and treat null as smaller than any object. They then use
 * compareTo, hashCode, toString or the class name, depending on the method.
 */
package axs.util;

/**
 * This object support null objects
 *
 */
public class ObjectUtils {
	public static int compareSafeOrHash(Object o1,Object o2) {
		if(o1==o2) return 0;
		if(o2==null) return 1;
		if(o1==null) return -1;
		// compareTo is used only when both objects have the same class and are Comparable;
		// otherwise they are ordered by hashCode, so distinct objects with equal hash codes
		// compare as 0.
		return o1.getClass()==o2.getClass() && (o1 instanceof Comparable)?compare((Comparable)o1,o2):compareHash(o1,o2);
	}
	
	public static int compareHash(Object o1,Object o2) {
		if(o1==o2) return 0;
		if(o2==null) return 1;
		if(o1==null) return -1;
		return MathUtils.compareTo(o1.hashCode(),o2.hashCode());
	}
	
	public static int compareToString(Object o1,Object o2) {
		if(o1==o2) return 0;
		if(o2==null) return 1;
		if(o1==null) return -1;
		// Ordering is by the text of toString, so a Long 10 sorts before a Long 9.
		return compare(o1.toString(),o2.toString());
	}
	
	public static int compareClassName(Object o1,Object o2) {
		if(o1==o2) return 0;
		if(o2==null) return 1;
		if(o1==null) return -1;
		return compare(o1.getClass().getName(),o2.getClass().getName());
	}
	
	public static int compare(Comparable c,Object o) {
		if(c==o) return 0;
		if(o==null) return 1;
		if(c==null) return -1;
		return c.compareTo(o);
	}
	
	public static int basicCompareTo(Object c,Object o) {
		if(c==o) return 0;
		if(o==null) return 1;
		if(c.getClass()!=o.getClass()) throw new ClassCastException(c.getClass().getName()+" is not compatible with "+o.getClass().getName());
		return -1;
	}
	
	public static boolean equals(Comparable c,Object o) {
		try {
			if(c==o) return true;
			if(o==null) return false;
			if(c==null) return false;
			// Objects of different classes are never equal. A ClassCastException from compareTo is
			// also turned into false.
			if(c.getClass()!=o.getClass()) return false;
			return c.compareTo(o)==0;
		} catch(ClassCastException cce) {
			return false;
		}
	}
	
	public static boolean classEquals(Object o1,Object o2) {
		if(o1==o2) return true;
		if(o1==null || o2==null) return false;
		return o1.getClass().equals(o2.getClass());
	}
	
	/**
	 * non eseguiamo la equals via null
	 * @param o1
	 * @param o2
	 * @return
	 */
	public static boolean objectEquals(Object o1,Object o2) {
		if(o1==o2) return true;
		// equals is called only when both objects are non-null and of exactly the same class, so a
		// subclass instance never equals a parent instance here.
		return classEquals(o1,o2)?o1.equals(o2):false;
	}
	
	public static boolean equalsToString(Object o1,Object o2) {
		// Two nulls are equal, while null and any object are not, even one whose toString is
		// "null".
		return compareToString(o1,o2)==0;
	}
}
