package axs.util.reflection;

import java.lang.reflect.Method;

/**
 * Accepts the methods declared by an interface whose simple name contains the given text.
 */
public class MatchInterface implements MethodFilter {

	private final String text;

	public MatchInterface(final String text) {
		this.text = text;
	}

	@Override
	public boolean accept(final Method method) {
		final Class<?> c = method.getDeclaringClass();
		// Case-sensitive substring match on the simple name; methods declared by classes never
		// match.
		return c.isInterface() && c.getSimpleName().contains(text);
	}
}
