/*
 * Turns card swipes into totem-handling runs and routes their results back to subclasses. setSwipe
 * starts a TotemShell for each accepted swipe, tagged with currentId, which startNewManaging
 * advances. notifyFinish(int, TotemCompound) drops results whose id no longer matches currentId.
 * Matching results are passed to concreteDataManaging and restart a watching timer; when that
 * timer fires, returnToIdle runs. After shutdown, results are ignored but the timer is left as it
 * is.
 */
package axs.fieldcontroller.terminal.job.totem;

import axs.interfaces.LogDebugger;
import axs.totem.ITotemEmul;
import axs.totem.TotemEmul;
import axs.util.logger.Logger;
import axs.util.properties.TgSettings;
import axs.utilities.IdSet;
import axs.utilities.logging.LoggerCentral;
import axs.utilities.stimer.STimer;
import axs.utilities.stimer.STimerObserver;
import axs.utilities.stimer.ThrowAwaySTimer;

public abstract class BasicTotemManager implements TotemFinishInterested, TotemManager, STimerObserver {

    private final IdSet idSet;
    /**
     * Holds 0 until startNewManaging first draws an id from idSet; only results carrying this id
     * reach the subclass.
     */
    private int currentId;
    private boolean shutdown;
    private LogDebugger logger;
    private STimer watchingTimer;
    private ITotemEmul totem;
    /**
     * Set only for the length of one setSwipe call, so a swipe arriving during that call is
     * skipped rather than queued.
     */
    private boolean runningEnquiry;

    public BasicTotemManager() {
        idSet = new IdSet(1);
        currentId = 0;
        shutdown = false;
        logger = LoggerCentral.getInstance().getLogger("Terminal.Totem");
        watchingTimer = null;
        runningEnquiry= false;
        // The totem emulator is configured with KEY=value strings built from TgSettings, and it
        // reports back through TotemStatusNotifiable wrapped around this manager.
        String[] settings = {
                "SERVER_IP=" + TgSettings.getTemporaryTotemServerIp(),
                "SERVER_PORT=" + TgSettings.getTemporaryTotemServerPort(),
                "WAIT_BEFORE_HANGING_DATA=" + TgSettings.getTemporaryTotemWaitBeforeHangingData(),
                "MAX_WAIT_LOOPS=" + TgSettings.getTemporaryTotemMaxWaitLoops(),
                "CARD_LENGTH=" + TgSettings.getTemporaryTotemCardLength(),
                "CARD_LOWER_LIMIT=" + TgSettings.getTemporaryTotemCardLowerLimit(),
                "CARD_UPPER_LIMIT=" + TgSettings.getTemporaryTotemCardUpperLimit()
        };
        if (Logger.isEnabled())
            logger.info("Creation on a TotemEmul in notify mode.");
        setTotem(new TotemEmul(settings, new TotemStatusNotifiable(this)));
    }

    @Override
    public boolean setSwipe(String swipe) {
        if (Logger.isEnabled())
            LoggerCentral.getInstance().getLogger("Terminal.Totem").debug("Current id is: " + currentId);
        // When a swipe is already being handled, the swipe is only logged and the method still
        // returns true.
        if (!isRunningEnquiry()) {
            try {
                setRunningEnquiry(true);
                // status 1: idle
                if (getTotem().getTotemStatus() == 1) {
                    LoggerCentral.getInstance().getLogger("Terminal.Totem").debug("since idle, will check code length");
                    String current = swipe;
                    // A null swipe throws here; the catch below logs it, finally clears the flag,
                    // and the method returns true.
                    if (current.length() != 10) {
                        // The flag is cleared before the early return, and finally clears it a
                        // second time, which has no further effect.
                        setFinishedEnquiry();
                        logger.debug("Status is idle but current card is not valid.");
                        return false;
                    }
                    logger.debug("Status is idle and current card is valid.");
                }
                (new TotemShell(this, currentId, swipe, getTotem())).startTotemManaging();
            } catch (Throwable thr) {
                Logger.error("While setting swipe: ", thr);
            } finally {
                setFinishedEnquiry();
            }


            return true;
        } else
            LoggerCentral.getInstance().getLogger("Terminal.Totem").info("This skim: " + swipe + " will not be considered because still handling former one.");
        return true;
    }

    @Override
    public void startNewManaging() {
        currentId = idSet.nextId();
    }

    @Override
    public void notifyFinish(int id, TotemCompound compound) {
        if (shutdown)
            return;
        if (Logger.isEnabled())
            LoggerCentral.getInstance().getLogger("Terminal.Totem").debug("Current id is: " + currentId + ", arriving id is: " + id);
        // Stale results are dropped before both the data handling and the timer restart.
        if (currentId != id)
            return;
        notifyFinish(compound);
        launchWatchingTimer();
    }

    @Override
    public void notifyFinish(TotemCompound compound) {
        if (shutdown)
            return;
        logger.info(compound.getString());
        concreteDataManaging(compound);
    }

    private void launchWatchingTimer() {
        // Any pending timer is stopped first, so only the most recent accepted result can lead to
        // returnToIdle.
        if (watchingTimer != null)
            watchingTimer.stopCounter();
        watchingTimer = new ThrowAwaySTimer(this, TgSettings.getTemporaryTotemJobWatchingTimeout());
        watchingTimer.startCounter();
    }

    protected abstract void concreteDataManaging(TotemCompound compound);

    @Override
    public void shutdown() {
        shutdown = true;
    }

    @Override
    public void updateBySTimer(STimer source, Object hint) {
        // Runs when the watching timeout set in TgSettings expires after the last accepted result.
        returnToIdle();
    }

    protected abstract void returnToIdle();

    private ITotemEmul getTotem() {
        return totem;
    }

    private void setTotem(ITotemEmul totem) {
        this.totem = totem;
    }

    private boolean isRunningEnquiry() {
        return runningEnquiry;
    }

    private void setRunningEnquiry(boolean runningEnquiry) {
        this.runningEnquiry = runningEnquiry;
    }

    @Override
    public void setFinishedEnquiry() {
        setRunningEnquiry(false);
    }
}
