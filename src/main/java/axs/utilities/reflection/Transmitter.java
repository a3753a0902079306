package axs.utilities.reflection;

import axs.util.classloader.ClassUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a method by name, with the argument types given.
 */
public class Transmitter {

	/**
	 * Type lists for common signatures; VOID stands for a method without parameters.
	 */
	public static final Class[] VOID = new Class[0];
	public static final Class[] STRING = { String.class };
	public static final Class[] OBJECT = { Object.class };
	public static final Class[] NATIVE_BOOLEAN = { boolean.class };
	public static final Class[] NATIVE_INTEGER = { int.class };
	public static final Class[] NATIVE_SHORT = { short.class };

	/**
	 * Calls the method of the type on the target.
	 *
	 * @return what the method returns
	 * @throws Throwable what the method throws, or why it could not be called
	 */
	public static Object transmit(final Object target, final Class type, final String method, final Object[] args, final Class[] types) throws Throwable {
		// getMethod finds only public methods, inherited ones included. The types must match
		// exactly, so int and Integer are different.
		final Method m = type.getMethod(method, types == null ? VOID : types);
		try {
			// A null target works only for static methods.
			return m.invoke(target, args == null ? new Object[0] : args);
		} catch (InvocationTargetException e) {
			// Unwrapped, so callers see the method's own throwable.
			throw e.getCause() == null ? e : e.getCause();
		}
	}

	/**
	 * Calls the static method of the class named.
	 */
	public static Object transmit(final String className, final String method, final Object[] args, final Class[] types) throws Throwable {
		return transmit(null, ClassUtils.forName(className), method, args, types);
	}
}
