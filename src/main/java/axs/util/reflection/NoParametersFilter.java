package axs.util.reflection;

import java.lang.reflect.Method;

/**
 * Accepts the methods that take no parameters.
 */
public class NoParametersFilter implements MethodFilter {

	@Override
	public boolean accept(final Method method) {
		// A varargs method takes one array parameter, so it is rejected.
		return method.getParameterTypes().length == 0;
	}
}
