package axs.util.classloader;

import java.io.InputStream;
import java.net.URL;

/**
 * The class loader of the application: the one saved at start (such as the loader of an
 * archive), or else a {@link MultiplexClassLoader} over the current thread's loaders.
 */
final class VirtualClassLoader {

	/**
	 * The field is volatile, so a loader saved by one thread is seen by the others.
	 */
	private static volatile ClassLoader saved;

	private VirtualClassLoader() {
	}

	static void saveClassLoader(ClassLoader classLoader) {
		saved = classLoader;
	}

	static ClassLoader getClassLoader() {
		final ClassLoader cl = saved;
		// Without a saved loader, a new loader is built on each call from the calling thread's
		// loaders, so the result depends on the caller.
		return cl != null ? cl : new MultiplexClassLoader(getContextClassLoader(), getThreadClassLoader());
	}

	static URL getResource(String name) {
		return getClassLoader().getResource(name);
	}

	static InputStream getResourceAsStream(String name) {
		return getClassLoader().getResourceAsStream(name);
	}

	static Class forName(String className) throws ClassNotFoundException {
		// The class found is also initialized.
		return Class.forName(className, true, getClassLoader());
	}

	static ClassLoader getContextClassLoader() {
		return Thread.currentThread().getContextClassLoader();
	}

	/** The loader of the current thread's class. */
	static ClassLoader getThreadClassLoader() {
		final ClassLoader cl = Thread.currentThread().getClass().getClassLoader();
		// A thread class from the bootstrap loader has a null loader, and this class's loader is
		// used then.
		return cl != null ? cl : VirtualClassLoader.class.getClassLoader();
	}

	static ClassLoader getSystemClassLoader() {
		return ClassLoader.getSystemClassLoader();
	}
}
