/*
 * A predicate on reflected methods: accept answers true to keep one.
 */
package axs.util.reflection;

import java.lang.reflect.Method;

/**
 * Selects methods.
 */
public interface MethodFilter {
	boolean accept(Method method);
}
