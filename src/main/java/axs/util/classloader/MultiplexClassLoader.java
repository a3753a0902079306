/*
 * Classes, resource URLs and resource streams are asked of the context loader first and then of
 * the parent, which is the thread loader or, when that is null, the loader of this class. Each
 * lookup skips the context loader when it is this very instance, so a lookup cannot call itself
 * without end.
 */
package axs.util.classloader;

import java.io.InputStream;
import java.net.URL;

/**
 * Looks for classes and resources first through the context loader of the thread that made it,
 * then through the loader of that thread's class.
 */
public class MultiplexClassLoader extends ClassLoader {

	private final ClassLoader contextLoader;
	private final ClassLoader threadLoader;

	public MultiplexClassLoader(ClassLoader contextLoader, ClassLoader threadLoader) {
		// A null parent would leave only the bootstrap loader behind this one, so the loader of
		// this class stands in when no thread loader is given.
		super(threadLoader != null ? threadLoader : MultiplexClassLoader.class.getClassLoader());
		this.contextLoader = contextLoader;
		this.threadLoader = threadLoader;
	}

	public ClassLoader getContextLoader() {
		return contextLoader;
	}

	public ClassLoader getThreadLoader() {
		return threadLoader;
	}

	protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// The context loader's own loadClass does not take the resolve flag. Only
		// ClassNotFoundException moves on to the parent; other errors, such as a LinkageError, are
		// thrown to the caller.
		if (contextLoader != null && contextLoader != this) {
			try {
				return contextLoader.loadClass(name);
			} catch (ClassNotFoundException e) {
				// try the thread's loader
			}
		}
		return super.loadClass(name, resolve);
	}

	public URL getResource(String name) {
		// A null URL from the context loader means not found there, and super.getResource then
		// searches the parent.
		final URL url = contextLoader != null && contextLoader != this ? contextLoader.getResource(name) : null;
		return url != null ? url : super.getResource(name);
	}

	public InputStream getResourceAsStream(String name) {
		final InputStream in = contextLoader != null && contextLoader != this ? contextLoader.getResourceAsStream(name) : null;
		return in != null ? in : super.getResourceAsStream(name);
	}

	public String toString() {
		return "MultiplexClassLoader[context=" + contextLoader + ",thread=" + threadLoader + "]";
	}
}
