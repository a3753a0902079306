/*
 * Runs two periodic jobs for a Quasar protocol, a status request and a date/time sync, each driven
 * by its own SimpleTimer. TAGS, DEF_VALUES, timers and runnables are parallel arrays matched by
 * index, so they must keep the same length and order. performPeriodicalControls is called
 * repeatedly, and a job runs or re-arms only while the protocol is idle and the device is linked
 * without communication failure.
 */
package axs.field.bridge.security.cias;

import axs.util.ProxyDebugger;
import axs.util.time.SimpleTimer;

public class QuasarPeriodicalController extends ProxyDebugger {

    private static final String[] TAGS = new String[] {
        "STATUS", "DATE.TIME",
   	};

   /**
    * Default periods in seconds: 0 for STATUS and 3600 (one hour) for DATE.TIME.
    */
   private static final int[] DEF_VALUES = new int[] {
       0, 3600
   };

   private final SimpleTimer[] timers = new SimpleTimer[TAGS.length];

   private final Runnable[] runnables = new Runnable[] {
       new Runnable() { @Override
		public void run(){ protocol.getDevice().sendRequestStatus();}},
       new Runnable() { @Override
		public void run(){ protocol.getDevice().syncDateTime();}}
   };

   private final QuasarSecProtocol protocol;

   public QuasarPeriodicalController(final QuasarSecProtocol protocol) {
       super(protocol);
	   this.protocol = protocol;
	   for(int i = 0; i < timers.length; i++) {
	       timers[i] = new SimpleTimer();
	       // Jobs with a positive configured period are armed with a wait of 1, so they become due
	       // soon after start instead of after a full period.
	       if(timer(TAGS[i], DEF_VALUES[i]) > 0) {
	    	   timers[i].setTimeToWait(1);
	       }
	   }
   }

   /**
    * Works as a two-phase cycle. A timer with a wait runs its job once elapsed and drops to 0. On
    * a later ready call, a timer at 0 is restarted with the configured period. The debug output
    * depends only on its property and is printed even when not ready.
    */
   private void refreshTimer(final SimpleTimer timer, final Runnable runnable, final String tag, final int def) {
       if(isReady()) {
           if(timer.getTimeToWait() > 0) {
               if(timer.isElapsed()) {
                   runnable.run();
                   timer.setTimeToWait(0);
               }
           } else {
           	restartTimer(timer, tag.toLowerCase(), def);
           }
       }
       if(protocol.getDevice().props().get("protocol." + tag + ".timer.debug", false)) {
           if(timer.getTimeToWait() == 0) {
               debug("PERIODICAL " + tag.toUpperCase() + " TIMER: " + "DISABLED");
           } else {
               debug("PERIODICAL " + tag.toUpperCase() + " TIMER: " + timer);
           }
       }
   }

   public void performPeriodicalControls() {
       for(int i = 0; i < timers.length; i++) { refreshTimer(timers[i], runnables[i], TAGS[i], DEF_VALUES[i]); }
   }

   private boolean isReady() {
       // Idle means no queued messages and no pending packet.
       return !protocol.hasMessages() && !protocol.hasPendingPacket() &&
           protocol.getDevice().isLinked() && !protocol.getDevice().isCommunicationFailure();
   }

   private long timer(final String tag, final int def) {
   	final String key = "protocol." + tag + ".timer.sec";
   	// Converts configured seconds to milliseconds, e.g. 3600 gives 3,600,000.
   	return 1000L * protocol.getDevice().props().get(key, def);
   }

   private void restartTimer(final SimpleTimer timer, final String tag, final int def) {
   	timer.start(timer(tag, def));
   }

   /**
    * Re-arms every timer with its full period, dropping any countdown in progress.
    */
   public void restartTimers() {
   	for(int i = 0; i < timers.length; i++) {
   		restartTimer(timers[i], TAGS[i], DEF_VALUES[i]);
   	}
   }
}
