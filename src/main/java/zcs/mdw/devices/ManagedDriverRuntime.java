/*
 * Supplies a driver with named loggers and single-thread scheduled executors. Loggers are cached
 * by name through weak references. A logger no longer used elsewhere can therefore be collected,
 * and it is then recreated and registered again with the LogManager on the next request.
 */
package zcs.mdw.devices;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import zcs.mdw.util.DeviceLogger;
import zcs.midgear.container.DriverRuntime;

class ManagedDriverRuntime implements DriverRuntime {
	
	private String driverId;
	
	/**
	 * Only the keys matter here; the weak map tracks the created executors without keeping them
	 * alive.
	 */
	private WeakHashMap<ScheduledExecutorService, String> executors = new WeakHashMap<ScheduledExecutorService, String>(); 
	
	private HashMap<String, WeakReference<Logger>> loggers = new HashMap<String, WeakReference<Logger>>();

	@Override
	public Logger getLogger(String name) {
		Logger logger = null;
		WeakReference<Logger> lref = loggers.get(name);
		if (lref != null) {
			logger = lref.get();
		}
		// Covers both a first request for a name and a cached logger that has since been
		// garbage-collected.
		if (logger == null) {
			logger = new ManagedDeviceLogger(name, driverId);
			loggers.put(name, new WeakReference<Logger>(logger));
			LogManager.getLogManager().addLogger(logger);
		}
		return logger;
	}

	@Override
	public ScheduledExecutorService newScheduledExecutor(String name) {
		ScheduledExecutorService scheduler = 
			Executors.newSingleThreadScheduledExecutor(new MyThreadFactory(name, true));
		executors.put(scheduler, "foo");
		return scheduler;
	}
	
	private static class ManagedDeviceLogger extends DeviceLogger {

		public ManagedDeviceLogger(final String name, final String impl) {
			super(name, impl);
		}
		
	}
	
}
