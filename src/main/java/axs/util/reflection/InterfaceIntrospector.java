package axs.util.reflection;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Lists the methods of a class by name.
 */
public class InterfaceIntrospector {

	/**
	 * Sorted names of the public methods, declared by the interfaces the class implements, that
	 * every filter accepts.
	 */
	public String[] getMethods(final Class<?> clazz, final MethodFilter... filters) {
		// TreeSet sorts the names and drops duplicates, so overloads and methods shared by several
		// interfaces appear once.
		final Set<String> names = new TreeSet<String>();
		for (Class<?> i : interfaces(clazz)) {
			// On an interface, getMethods also returns methods of its superinterfaces, so a name
			// can be seen more than once.
			for (Method m : i.getMethods()) {
				boolean ok = true;
				// A null filter accepts everything; with no filters at all, every interface method
				// is kept.
				for (MethodFilter f : filters)
					ok = ok && (f == null || f.accept(m));
				if (ok)
					names.add(m.getName());
			}
		}
		return names.toArray(new String[0]);
	}

	private static Set<Class<?>> interfaces(Class<?> clazz) {
		final Set<Class<?>> all = new LinkedHashSet<Class<?>>();
		// Walks up the superclasses, so interfaces implemented only by an ancestor count too.
		for (Class<?> c = clazz; c != null; c = c.getSuperclass())
			all.addAll(Arrays.asList(c.getInterfaces()));
		final List<Class<?>> todo = new ArrayList<Class<?>>(all);
		// Breadth-first over superinterfaces; add returns false for one already seen, so each
		// interface is queued once, even in diamonds.
		while (!todo.isEmpty()) {
			for (Class<?> s : todo.remove(0).getInterfaces())
				if (all.add(s))
					todo.add(s);
		}
		return all;
	}

	/**
	 * Sorted names of the public no-argument methods of the class that return a value, without
	 * those of Object.
	 */
	public static String[] getSortedEmptyMethods(final Class<?> clazz) {
		return getSortedEmptyMethods(clazz, true);
	}

	/**
	 * Sorted names of the public no-argument methods of the class that return a value.
	 *
	 * @param removeObjectMethods leaves out the methods of Object (getClass, hashCode, toString)
	 */
	public static String[] getSortedEmptyMethods(final Class<?> clazz, final boolean removeObjectMethods) {
		final Set<String> names = new TreeSet<String>();
		if (clazz == null)
			return new String[0];
		for (Method m : clazz.getMethods()) {
			if (m.getParameterTypes().length != 0 || m.getReturnType() == Void.TYPE || Modifier.isStatic(m.getModifiers()))
				continue;
			// Only methods declared by Object itself are dropped; a toString overridden in the
			// class stays.
			if (removeObjectMethods && m.getDeclaringClass() == Object.class)
				continue;
			names.add(m.getName());
		}
		return names.toArray(new String[0]);
	}
}
