package impinj;

import gardetec.Gardetec;
import gardetec.GardetecInterface;

import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Varco a quattro antenne ({@link Gardetec}); gli eventi del varco vanno a tutti i listener
 * registrati, e un codice e' sensibile se lo e' per almeno uno di essi.
 */
public class ImpinjImplementation implements ImpinjInterface {

	/**
	 * Copy-on-write lets listeners be added or removed while the dispatcher iterates, with no
	 * lock; each loop sees a snapshot.
	 */
	private final List<ImpinjEventListener> listeners = new CopyOnWriteArrayList<ImpinjEventListener>();
	private Properties properties;
	private GardetecInterface gardetec;

	private final ImpinjEventListener dispatcher = new ImpinjEventListener() {
		@Override
		public void badgeReceived(String code, boolean entry) {
			for (ImpinjEventListener l : listeners) l.badgeReceived(code, entry);
		}
		@Override
		public void communicationFailure(boolean failure) {
			for (ImpinjEventListener l : listeners) l.communicationFailure(failure);
		}
		@Override
		public boolean isSensitive(String code) {
			boolean result = false;
			// The or is not short-circuited, so every listener is asked about the code even after
			// one answers true.
			for (ImpinjEventListener l : listeners) result |= l.isSensitive(code);
			return result;
		}
		@Override
		public void setPower(String code, boolean status) {
			for (ImpinjEventListener l : listeners) l.setPower(code, status);
		}
	};

	/** Crea il varco che notifica i suoi eventi a listener. */
	protected GardetecInterface createGardetec(ImpinjEventListener listener) {
		return new Gardetec(listener);
	}

	@Override
	public void setParameters(Properties properties) {
		this.properties = properties;
	}

	@Override
	public void addListener(ImpinjEventListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeListener(ImpinjEventListener listener) {
		listeners.remove(listener);
	}

	@Override
	public synchronized void startup() {
		// Stopping first means a second startup replaces the running Gardetec rather than leaving
		// two.
		shutdown();
		gardetec = createGardetec(dispatcher);
		// Properties set later with setParameters take effect only at the next startup.
		gardetec.setProperties(properties);
		gardetec.start();
	}

	@Override
	public synchronized void shutdown() {
		if (gardetec != null) {
			gardetec.stop();
			gardetec = null;
		}
	}
}
