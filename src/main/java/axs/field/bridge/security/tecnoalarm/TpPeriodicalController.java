/*
 * Runs two recurring jobs, a status request and a date-time sync, from repeated calls to
 * performPeriodicalControls. Each time the refresh timer elapses, each job's timer is checked. A
 * job runs only when the protocol queue is empty and the device is linked with no communication
 * failure. Job periods come from properties in seconds; status defaults to 0 and date-time to
 * 3600.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.util.ProxyDebugger;
import axs.util.time.SimpleTimer;

public class TpPeriodicalController extends ProxyDebugger {
	private static final String[] TAGS	= new String[] 	{ "STATUS", "DATE.TIME"					};
	/**
	 * Matched by index with TAGS and runnables.
	 */
	private static final int[] DEF_VALUES = new int[] 	{ 0, 3600 };
	
	private final TpProtocol protocol;
			
	private final SimpleTimer[] timers 	= new SimpleTimer[TAGS.length];
	private final SimpleTimer refresh 	= new SimpleTimer(1L, true);
	private final SimpleTimer printer	= new SimpleTimer(1L, true);
	
	private final Runnable[] runnables 	= new Runnable[] {
			new Runnable() { public void run() {protocol.getDevice().sendRequestStatus();}},
			new Runnable() { public void run() {protocol.getDevice().syncDateTime();}}
	};

	public TpPeriodicalController(TpProtocol protocol) {
		super(protocol);
		
		this.protocol = protocol;
		
		for(int i=0; i < timers.length; i++) timers[i] = new SimpleTimer(1000L, true);
	}
	
	/**
	 * A running timer that elapses runs its job once and is then set to zero wait. On the next
	 * ready pass it is restarted from its property, so property changes take effect. Timer status
	 * is printed only on passes where print is set.
	 */
	private void refreshTimer(SimpleTimer timer, Runnable runnable, String tag, int defValue, boolean print) {
		if(isReady()) {
			if(timer.getTimeToWait() > 0) {
				if(timer.isElapsed()) {
					debug("ELAPSED TIMER: " + tag.toUpperCase());
					
					runnable.run();

					timer.setTimeToWait(0L);
				}
			} else 
				restartTimer(timer, tag.toLowerCase(), defValue);
		}

		if(print) {
			if(timer.getTimeToWait() == 0) {	
				if(isDeepDebug()) debug("PERIODICAL " + tag.toUpperCase() + " TIMER: DISABLED");
			} else {
				debug("PERIODICAL " + tag.toUpperCase() + " TIMER: " + timer.toString(isDeepDebug()));
			}
		}
	}
	
	public void performPeriodicalControls() {
		if(refresh.isElapsed()) {
			boolean print = printer.isElapsed();
			
			for(int i=0; i < timers.length; i++) refreshTimer(timers[i], runnables[i], TAGS[i], DEF_VALUES[i], print);
			
			// The status printout repeats every 10 seconds by default, and refresh checks run
			// every second by default.
			if(print) restartTimer(printer, "printer", 10, false);
			
			restartTimer(refresh, "refresh", 1, false);
		}
	}

	private boolean isReady() {
		return !protocol.hasMessages() && protocol.getDevice().isLinked() && !protocol.getDevice().isCommunicationFailure();
	}

	private void restartTimer(SimpleTimer timer, String tag, int defValue) {
		restartTimer(timer, tag, defValue, true);
	}

	private void restartTimer(SimpleTimer timer, String tag, int defValue, boolean print) {
		// Seconds times 1000 gives milliseconds. For example, the date-time default of 3600 gives
		// 3600000.
		int sec = protocol.getDevice().props().get("protocol." + tag + ".timer.sec", defValue) * 1000;
		timer.start(sec);

		if(sec > 0 && print) debug("RESTARTED " + tag.toUpperCase() + ": " + timer.toString(isDeepDebug()));
	}
	
	/**
	 * With force, every timer starts with a 1 ms wait, so each job runs on the next ready pass.
	 * Otherwise the periods are read again from properties.
	 */
	public void restartTimers(boolean force) {
		for(int i=0; i < timers.length; i++) {
			if(force)
				timers[i].start(1L);
			else
				restartTimer(timers[i], TAGS[i], DEF_VALUES[i]);
		}
	}
}
