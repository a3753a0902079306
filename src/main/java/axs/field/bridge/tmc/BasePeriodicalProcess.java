/*
 * Base for timed device tasks: process() stamps the call time and delegates to the subclass's
 * onProcess, which reads isFired() and calls refresh() to begin a new cycle. A process fires when
 * it is enabled and either its timer has elapsed or fireActivity() has set a manual trigger. The
 * timer is built lazily from subclass settings, and report() restarts its own timer on each
 * report.
 */
package axs.field.bridge.tmc;

import axs.util.PeriodicalTimerSettings;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.PeriodicalTimer;

/**
 * Process to handle a periodical process.
 */
public abstract class BasePeriodicalProcess extends ProxyDebugger implements PeriodicalProcess {
    protected final Trax trax;

    private PeriodicalTimer periodicalTimer;

    /**
     * Throttles report() output: since it is restarted on each report, status lines come at least
     * 60 * 1000 = 60000 ms apart.
     */
    private final PeriodicalTimer report = new PeriodicalTimer(60 * 1000l);
    private long last;
    /**
     * Manual trigger set by fireActivity() and cleared by refresh(); it lets the process fire
     * before the timer elapses.
     */
    private boolean fire = false;

    private final boolean start;
    private boolean enabled = true;

    public BasePeriodicalProcess(final Trax parent, final boolean start) {
        super(parent);
        this.trax = parent;
        this.start = start;
    }

    @Override
    public final String toString() {
        if (isEnabled() && isTimeoutEnabled()) {
            return TextUtils.getName(this) + ".timer=" + getTimeout().toString(1000L) + " (check:" + TextUtils.getDateTime(last) + ")";
        } else
            return TextUtils.getName(this) + (isEnabled() ? "[ENABLED]" : "[DISABLED]");
    }

    public final void report() {
        if (report.isElapsed()) {
            report.start();
            debug(toString());
        }
    }

    @Override
    public final void process() {
        last = System.currentTimeMillis();
        onProcess();
    }

    protected abstract void onProcess();


    protected final PeriodicalTimer getNewPeriodicalTimer() {
        return new PeriodicalTimer(getPeriodicalSettings());
    }

    protected abstract PeriodicalTimerSettings getPeriodicalSettings();


    protected final boolean isTimeoutEnabled() {
        return getPeriodicalSettings().isEnabled();
    }


    protected final boolean isEnabled() {
        return enabled;
    }

    protected final void setEnabled(final boolean flag) {
        enabled = flag;
    }


    /**
     * Created on first use rather than in the constructor, because getPeriodicalSettings() would
     * otherwise run before subclass fields such as CardFormatsProcess.settings are assigned.
     * Settings are read once here, so later changes do not reach the existing timer, while
     * isTimeoutEnabled() rereads them on each call.
     */
    private PeriodicalTimer getTimeout() {
        if (periodicalTimer == null) {
            periodicalTimer = getNewPeriodicalTimer();
            if (start) {
                periodicalTimer.start();
            }
        }
        return periodicalTimer;
    }

    /**
     * Be careful to check for communication failures before invoking this method.
     * In other words, if a communication failure is detected, just refresh this periodical process
     * and avoid to start the associated activity.
     *
     * @return if the activity has been scheduled.
     */
    protected final boolean fireActivity() {
        if (!isEnabled()) {
            debug(this + " unable to start: [DISABLED].");
            return false;
        } else if (trax.isCommunicationFailure()) {
            error(this + " unable to start: [COMM-FAILURE].");
            return false;
        } else if (trax.isUnconfigured()) {
            error(this + " unable to start: [UNCONFIGURED].");
            return false;
        } else {
            debug(this + " started: [FIRED]");
            fire = true;
            return true;
        }
    }

    protected final void refresh() {
        getTimeout().start();
        fire = false;
    }

    @Override
    public final boolean isFired() {
        // Example: enabled, fire false and timer not elapsed gives false; after fireActivity() it
        // stays true until the next refresh().
        return isEnabled() && (fire || isElapsed());
    }

    public final boolean isElapsed() {
        return getTimeout().isElapsed();
    }
}
