package axs.util.classloader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import axs.util.logger.Logger;

/**
 * Loads classes and resources from a map of entry name ("a/b/C.class") to bytes, as read from an
 * archive. Classes not in the map come from the parent loader.
 */
public class MapClassLoader extends ClassLoader implements Cloneable {

	/**
	 * Values that are not byte arrays are ignored by getEntry.
	 */
	private Map classes = new HashMap();

	public MapClassLoader() {
		super(ClassUtils.getClassLoader());
	}

	protected final Map getClasses() {
		return classes;
	}

	protected final synchronized void setClasses(Map classes) {
		this.classes = classes == null ? new HashMap() : classes;
	}

	/** The number of entries. */
	public synchronized int size() {
		return classes.size();
	}

	private synchronized byte[] getEntry(String name) {
		final Object b = classes.get(name);
		return b instanceof byte[] ? (byte[]) b : null;
	}

	/**
	 * ClassLoader reaches this only after the parent fails, so a class the parent knows hides the
	 * map's entry.
	 */
	protected Class findClass(String name) throws ClassNotFoundException {
		final byte[] b = getEntry(name.replace('.', '/') + ".class");
		if (b == null) throw new ClassNotFoundException(name);
		return defineClass(name, b, 0, b.length);
	}

	public InputStream getResourceAsStream(String name) {
		// A leading slash is dropped, since entry names have none.
		final byte[] b = getEntry(name.startsWith("/") ? name.substring(1) : name);
		// For resources, the map's entries win over the parent.
		return b != null ? new ByteArrayInputStream(b) : super.getResourceAsStream(name);
	}

	protected void report(String message) {
		Logger.initReport(getClass().getName() + ": " + message);
	}

	/**
	 * A new loader of the same class over the same entries, that has defined no class yet.
	 */
	public Object clone() {
		try {
			// Subclasses need a no-argument constructor for clone to work.
			final MapClassLoader copy = getClass().getDeclaredConstructor().newInstance();
			// The copy shares the same map object, so entries added through either loader are seen
			// by both.
			copy.setClasses(getClasses());
			return copy;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Unable to clone " + getClass().getName(), e);
		}
	}
}
