package axs.utilities.synchro;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Only the first caller goes on; every later one is refused.
 */
public class ExclusiveSynchronette implements Synchronette {

	private final AtomicBoolean taken = new AtomicBoolean(false);

	@Override
	public boolean synchro() {
		// Only the first call ever returns true; nothing resets the flag, so later calls all get
		// false.
		return taken.compareAndSet(false, true);
	}
}
