package axs.util.classloader;

import java.util.Map;

/**
 * Defines the classes of code records (class name and byte code) and makes their instances.
 * A class defined once cannot be defined again: a changed class needs a new loader (see
 * {@link #clone()}).
 */
public class CodeClassLoader extends MapClassLoader {

	/** Defines the class <code>name</code> from <code>code</code> (when not defined yet) and returns a new instance. */
	@SuppressWarnings("unchecked")
	public Object createInstance(String name, byte[] code) throws ReflectiveOperationException {
		synchronized (this) {
			// Once a class is defined, it keeps its first code. New code under the same name is
			// ignored until a new loader is made with clone().
			if (!isCached(name)) {
				final Map classes = getClasses();
				classes.put(name.replace('.', '/') + ".class", code);
			}
		}
		// The class is defined from the map on first load. It needs a no-argument constructor.
		return loadClass(name).getDeclaredConstructor().newInstance();
	}

	/** Whether this loader has already defined the class. */
	public synchronized boolean isCached(String name) {
		return findLoadedClass(name) != null;
	}
}
