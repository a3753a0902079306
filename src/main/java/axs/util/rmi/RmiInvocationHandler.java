package axs.util.rmi;

import java.lang.reflect.InvocationHandler;

/**
 * The handler of a proxy standing for a remote object: it holds the target and its name.
 */
public abstract class RmiInvocationHandler implements InvocationHandler {

	private final Object target;
	private final String name;

	/**
	 * Subclasses implement invoke; this base only keeps the target and its name.
	 */
	protected RmiInvocationHandler(final Object target, final String name) {
		this.target = target;
		this.name = name;
	}

	public final Object getTarget() {
		return target;
	}

	public final String getName() {
		return name;
	}

	@Override
	public String toString() {
		// Shows the class and name only, never the target.
		return getClass().getSimpleName() + "[" + name + "]";
	}
}
