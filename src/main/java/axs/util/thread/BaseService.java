package axs.util.thread;

/**
 * A service whose two startup forms lead to each other: a subclass overrides at least one. Waking
 * up does nothing unless a subclass waits somewhere.
 */
public abstract class BaseService implements Service {

	@Override
	public void startup() {
		startup(null);
	}

	@Override
	public void startup(Object startupData) {
		startup();
	}

	@Override
	public void wakeUp() {
		// nothing waits in a plain service
	}

	@Override
	public abstract void shutdown();
}
