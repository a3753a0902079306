/*
 * Runs three periodic actions on the S81 device: a status request, a date/time sync and a polling
 * request. TAGS, DEF_VALUES, timers and runnables are parallel arrays, so entry i of each belongs
 * to the same action. The protocol calls performPeriodicalControls on each cycle and calls
 * restartTimers after a communication failure. An action fires only when its timer has elapsed
 * while the protocol is ready. Firing sets the wait to 0, so the next pass restarts the timer from
 * properties.
 */
package axs.field.bridge.security.scame;

import axs.util.ProxyDebugger;
import axs.util.time.SimpleTimer;

public class S81PeriodicalController extends ProxyDebugger {
	private static final String[] TAGS = new String[] { "STATUS", "DATE.TIME", "POLLING" };
	private static final int[] DEF_VALUES = new int[] { 0, 0, 30 };
	private final SimpleTimer[] timers = new SimpleTimer[TAGS.length];
	private final Runnable[] runnables = new Runnable[] { new Runnable() {
		@Override
		public void run() {
			protocol.getDevice().sendRequestStatus();
		}
	}, new Runnable() {
		@Override
		public void run() {
			protocol.getDevice().syncDateTime();
		}
	}, new Runnable() {
		@Override
		public void run() {
			protocol.getDevice().sendPolling();
		}
	} };
	private final S81SecProtocol protocol;

	public S81PeriodicalController(S81SecProtocol protocol) {
		super(protocol);

		this.protocol = protocol;
		for (int i = 0; i < timers.length; i++)
			this.timers[i] = new SimpleTimer();
	}

	private void refreshTimer(SimpleTimer tim, Runnable run, String acr, int defVal) {
		// While the line is busy or unlinked, the timer keeps being restarted, so the countdown
		// only runs during idle time. A zero wait, either after firing or from a configured 0,
		// also leads here and re-reads the interval.
		if (!isReady() || tim.getTimeToWait() <= 0) {
			restartTimer(tim, acr.toLowerCase(), defVal);
		} else if (tim.isElapsed()) {
			run.run();
			tim.setTimeToWait(0);
		}

		if (isDeepDebug())
			if (tim.getTimeToWait() == 0)
				debug("PERIODICAL " + acr.toUpperCase() + " TIMER: DISABLED");
			else
				debug("PERIODICAL " + acr.toUpperCase() + " TIMER: " + tim);
	}

	public void performPeriodicalControls() {
		for (int i = 0; i < timers.length; i++)
			refreshTimer(timers[i], runnables[i], TAGS[i], DEF_VALUES[i]);
	}

	private boolean isReady() {
		return !protocol.hasMessages() && !protocol.hasPendingPacket() && protocol.getDevice().isLinked() && !protocol.getDevice().isCommunicationFailure();
	}

	private void restartTimer(SimpleTimer tim, String acr, int defVal) {
		// The key is built from the lowercase tag. For example, polling reads
		// "protocol.polling.timer.sec", which defaults to 30, and starts the timer with 30000.
		tim.start(1000 * protocol.getDevice().props().get("protocol." + acr + ".timer.sec", defVal));
	}

	public void restartTimers() {
		for (int i = 0; i < timers.length; i++)
			restartTimer(timers[i], TAGS[i], DEF_VALUES[i]);
	}
}
