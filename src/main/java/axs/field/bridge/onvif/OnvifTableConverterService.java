/*
 * Runs a background worker that repeatedly drives a fixed set of ONVIF table converters until none
 * of them reports a new journal version, then sleeps and repeats. The converters are built once in
 * the constructor, started in startup before the worker thread is created, and stopped through
 * shutdown, which sets the finished flag, wakes the thread and joins it. clearAll resets the
 * shared caches, each converter's state and its target table's journal entries. The sleep interval
 * is read from the shared converter properties on every cycle, so a changed value takes effect on
 * the next wait.
 */
package axs.field.bridge.onvif;

import axs.db.JournalUtils;
import axs.db.store.DbUtils;
import axs.db.store.Journal;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.AxsCalendar;
import axs.util.MainLib;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.thread.Finishable;
import axs.util.thread.Service;
import axs.util.thread.ThreadUtils;

public class OnvifTableConverterService implements Service, Finishable, Runnable {
	
    private volatile boolean finished;
    private volatile Thread thread;
    private final Debugger debugger = Logger.getDebugger(TextUtils.getName(this));
    private final OnvifTableConverter[] converters;
    private static int counter = 0;
    
    public OnvifTableConverterService ( final AxsCalendar calendar ) {
        // Fixed processing order: time models, authorization groups, card codes, then users, with
        // the user converter present only when DbUtils reports ONVIF users as enabled, so there
        // are three or four converters.
        converters = (OnvifTableConverter[]) ArrayUtils.merge (
        	new OnvifTableConverter[] {
        		new TimeModelConverter(debugger, this, calendar),
        		new AuthorizationGroupConverter(debugger, this),
        		new CardCodeConverter(debugger, this),
        	},
        	DbUtils.isOnvifUserEnabled() ? new OnvifTableConverter[] { new UserConverter(debugger, this) } : new OnvifTableConverter[0]
    	);
    }
    
    public void clearAll() {
    	OnvifCBridgeCache.clearAll();
    	OnvifConverterProperties.clearAll();
    	for (int i = 0; i < converters.length; i++) {
    		converters[i].clearAll();
    		// A failure while removing one converter's journal entries is logged and the loop goes
    		// on to the next converter; an exception from converters[i].clearAll() itself is not
    		// caught here and ends the loop.
    		try {
				final int tableCodeTo = converters[i].getTableCodeTo();
				final int removeJournalStatus = JournalUtils.removeJournalStatus(0, tableCodeTo);
				debugger.debug("Removed journal entries for " + DbUtils.getTableName(tableCodeTo) + ": " + removeJournalStatus);
    		} catch (Throwable t) { debugger.error(t); }
    	}
    }

    /**
     * Also reports finished while the application is halting, so the worker loop and startup stop
     * even if shutdown was never called.
     */
    @Override
    public boolean isFinished() { return finished || MainLib.isHalting(); }

    /**
     * Only the first call sets the flag, wakes the worker out of its wait and blocks until the
     * thread ends; later calls do nothing.
     */
    @Override
    public void shutdown() { if (!finished) { finished = true; wakeUp(); join(); } }

    @Override
    public void wakeUp() {
        // Passes the same thread object that run waits on through ThreadUtils.wait.
        ThreadUtils.notify(thread);
    }

    @Override
    public final void startup() { startup(null); }

    @Override
    public void startup(Object param) {
    	
    	// A non-null thread means startup already ran, so repeated calls neither restart the
    	// converters nor create a second worker.
    	if (thread == null) {
    		
    		for (int i = 0; i < converters.length; i++) {
    			// Each converter is started in its own try so one failing converter does not keep
    			// the others or the worker from starting.
    			try { converters[i].startup(); } catch (Throwable t) { debugger.error(t); }
    		}
    		
    		if(!isFinished()) {
                thread = ThreadUtils.newThread(this, "OnvifTableConverterService#" + (++counter));
                thread.start();
            }
        }
    }
    
    public Properties props() { return OnvifConverterProperties.getInstance(); }
    
    @Override
    public void run() {
    	debugger.debug("*** STARTED ***");
    	
    	while (!isFinished()) {
    		try {
    			// Falls back to 1000 ms when the property is not set.
    			final int sleepMillis = props().get("service.sleep.millis", 1000);
    			ThreadUtils.wait(thread, sleepMillis);
    			// keep converting until no converter reports a new version
	    		while (!isFinished()) {
	    			// Counts converters whose setVersion accepted the journal just processed; for
	    			// example, two changes in the first pass and none in the second give two
	    			// passes, after which the outer loop waits again.
	    			int changed = 0;
	    			for (int j = 0; j < converters.length; j++) {
	    				final Journal journal = converters[j].process();
	    				if (converters[j].setVersion(journal)) changed++;
	    			}
	    			if (0 == changed) break;
	    		}
    		} catch (Throwable t) { debugger.error(t); }
    	}
    	debugger.debug("*** STOPPED ***");
    }

	public boolean isAlive() {
		// False before startup has created a thread.
		return null == thread ? false : thread.isAlive();
	}

	public void join() {
		ThreadUtils.join(thread);
	}
    
}
