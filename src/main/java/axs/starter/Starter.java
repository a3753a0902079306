/*
 * Keeps a registry of running Startable tasks under generated names. startRunnable creates a task
 * reflectively, gives it its properties, registers it and runs it on a daemon thread; that thread
 * drops the entry when run returns or throws. stopAllRunnable empties the registry, then asks each
 * removed task to shut down. Every read and write of the map and the counter synchronizes on the
 * map.
 */
package axs.starter;

import axs.util.logger.Logger;
import axs.util.properties.Properties;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs Startable tasks, each in its own thread, and stops them all when the device closes. One
 * instance per process, exported on RMI as "Starter" when the setting asks for it.
 */
public class Starter implements StarterRemote {

	private static final Starter INSTANCE = new Starter();

	private final Map<String, Startable> running = new LinkedHashMap<String, Startable>();
	private int counter = 0;

	private Starter() {
	}

	public static Starter getInstance() {
		return INSTANCE;
	}

	public String startRunnable(String className, Properties properties) throws RemoteException {
		try {
			// Needs a public no-argument constructor; any failure here, an unknown class included,
			// becomes a RemoteException.
			final Startable task = (Startable) Class.forName(className).newInstance();
			task.setProperties(properties);
			final String name;
			synchronized (running) {
				// Unique per start: a second start of class p.T is named p.T#2.
				name = className + "#" + (++counter);
				running.put(name, task);
			}
			final Thread thread = new Thread(new Runnable() {
				public void run() {
					try {
						task.run();
					} catch (Throwable t) {
						Logger.printTrace(t);
					} finally {
						synchronized (running) {
							running.remove(name);
						}
					}
				}
			}, name);
			thread.setDaemon(true);
			thread.start();
			return name;
		} catch (Exception e) {
			throw new RemoteException("Unable to start " + className, e);
		}
	}

	public String stopAllRunnable() {
		final List<String> names = new ArrayList<String>();
		final List<Startable> tasks = new ArrayList<Startable>();
		synchronized (running) {
			for (Iterator<Map.Entry<String, Startable>> i = running.entrySet().iterator(); i.hasNext();) {
				final Map.Entry<String, Startable> e = i.next();
				names.add(e.getKey());
				tasks.add(e.getValue());
				i.remove();
			}
		}
		for (Startable task : tasks) {
			try {
				// Called outside the lock, because each task's thread takes that lock when it
				// ends.
				task.shutdown();
			} catch (Throwable t) {
				Logger.printTrace(t);
			}
		}
		return names.toString();
	}
}
