package axs.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Runs the main method of a class.
 */
public final class Invoker {

	private Invoker() {
	}

	/**
	 * Calls <code>main(String[])</code> of the class with the given arguments.
	 * @return false when the class has no public static main, or it threw
	 */
	public static boolean invoke(Class c, String... args) {
		try {
			final Method m = c.getMethod("main", String[].class);
			// getMethod finds only public methods, so with this check only a public static main is
			// run.
			if (!Modifier.isStatic(m.getModifiers())) return false;
			// The array is cast to Object so it is passed as the single argument instead of being
			// spread as varargs.
			m.invoke(null, (Object) args);
			return true;
		} catch (NoSuchMethodException e) {
			return false;
		} catch (ReflectiveOperationException e) {
			(e.getCause() != null ? e.getCause() : e).printStackTrace();
			return false;
		}
	}
}
