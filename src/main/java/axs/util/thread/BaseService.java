package axs.util.thread;

import axs.util.ProxyDebugger;

/**
 * A service whose two startup forms lead to each other: a subclass overrides at least one. Waking
 * up does nothing unless a subclass waits somewhere. Its messages go to the logger that
 * setDebugger names, and nowhere before.
 */
public abstract class BaseService implements Service {

	private final ProxyDebugger debugger = ProxyDebugger.instance();

	public final void setDebugger(String tag) {
		debugger.setDebugger(tag);
	}

	public final boolean isDeepDebug() {
		return debugger.isDeepDebug();
	}

	public final void debug(String message) {
		debugger.debug(message);
	}

	public final void error(String message) {
		debugger.error(message);
	}

	public final void error(Throwable t) {
		debugger.error(t);
	}

	@Override
	public void startup() {
		// startup() and startup(Object) call each other; a subclass overriding neither recurses
		// until StackOverflowError.
		startup(null);
	}

	@Override
	public void startup(Object startupData) {
		// The startup data is dropped here; a subclass needing it overrides this form.
		startup();
	}

	@Override
	public void wakeUp() {
		// nothing waits in a plain service
	}

	@Override
	public abstract void shutdown();
}
