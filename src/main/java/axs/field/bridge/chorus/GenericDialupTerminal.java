/*
 * Runs one dial-up session for a legacy device. dial() brings the link up through a GSM or plain
 * modem, then executes the device's next command over and over while work is pending, no
 * communication failure is flagged and the maximum connection length has not elapsed; afterwards
 * it hangs up. The collecting flag is set by collectData() and by a zero dial answer, recomputed
 * on each loop pass from the device's pending work, and read by the completion checks. Consecutive
 * failed dials are counted in trial, and below the configured retry count collectData() queues the
 * device again with DialupDataCollector. The modem is created lazily when the link goes up and
 * dropped on hang-up.
 */
package axs.field.bridge.chorus;

import axs.field.bridge.BaseLegacyDevice;
import axs.field.bridge.legacy.DialupDataCollector;
import axs.field.bridge.legacy.DialupTerminal;
import axs.object.beans.LegacyDeviceBean;
import axs.object.status.Status;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.modem.GsmModem;
import axs.util.modem.IModem;
import axs.util.modem.Modem;
import axs.util.modem.ModemProperties;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

public class GenericDialupTerminal extends ProxyDebugger implements DialupTerminal, DialupInfoTerminal {

    private static final boolean DEBUG_DIALUP_MANAGEMENT = false;
    
    // parent device
    private final BaseLegacyDevice device;

    // dialing
    private int trial = 0;
    /**
     * Starts true and is cleared after the first executed command; nothing here sets it back, so
     * only the first dial of this terminal's life passes true to setModemActivities.
     */
    private boolean firstRun = true;
    private boolean finished = false;
    /**
     * While true, isDialupDataCollectionCompleted() returns false, which keeps isFinished() false
     * and the command loop running.
     */
    private boolean dialupDataCollecting = false;

    // modem
    private IModem modem = null;
    
    // developers utilities
    private static final boolean FORCE_ONLINE = true;

    // values
    private final DialupInfo info = new DialupInfo(this);
    
    public GenericDialupTerminal(BaseLegacyDevice device) {
        super(device);
        this.device = device;
    }

    @Override
    public void dial() {
        try {
            // Cleared in the finally block, so the device never stays marked as dialing after an
            // exception.
            device.setDialing(true);

            // debug
            if (isDeepDebug())
                debug("DIAL # " + trial);

            // note beginning of connection
            device.touch();

            // activity data for first dial
            device.setModemActivities(isFirstRun());

            // note time
            long t = TimeUtils.currentTimeMillis();

            // dial peripheral
            linkUp();

            // transmit data
            try {
                // Reflects what linkUp() stored through setOnLine, including a forced online
                // state.
                if (device.isOnLine()) {
                    // if link is up, there is no failure (yet)
                    device.setCommunicationFailure(false);

                    // suspend to allow peripheral to process the connection setup
                    ThreadUtils.suspend(getProperties().getWaitOnDial());

                    // collect data from dial-up while requested to collect
                    while (isCollecting(t)) {
                        // debug data
                        printDebug();

                        // refresh dialup data collecting status
                        setDialupDataCollecting();

                        // send next command
                        device.executeNextCommand();
                        // Placed after the command so the first command of the first session still
                        // sees first-run state.
                        setFirstRun(false);

                        // suspend
                        ThreadUtils.suspend(device.getModemSuspendTime());
                    }

                    // check max connection time
                    checkTimeout(t);
                } else {
                    // Flagging the failure makes the retry logic below increment trial.
                    device.setCommunicationFailure(true);
                    error("LINK IS DOWN. CONNECTION ABORTED");
                }
            } catch (Throwable e) {
                error(e.getMessage());
            }

            // hang up
            linkDown();

            // update communication failures
            trial = device.isCommunicationFailure() ? trial + 1 : 0;

            // handle retries
            if (trial > 0) {
                // trial was already incremented, so the first failure (trial 1) is logged as dial
                // # 0.
                error("DIAL # " + (trial - 1) + " FAILED");
                // With 3 retries, trials 1 and 2 reschedule and trial 3 stops; any successful dial
                // resets trial to 0.
                if (trial < getCallRetries()) {
                    error(getCallRetries() + " MAX RETRIES. RESCHEDULING DIAL.");
                    // refresh dial-up data collecting
                    collectData();
                } else
                    error(getCallRetries() + " MAX RETRIES EXPIRED.");
            }
        } finally {
            // finalize
            device.setDialing(false);
        }
    }

    @Override
    public String getName() {
        return device.getName();
    }

    @Override
    public boolean isDataCollectionCompleted() {
        // Completion also needs the link down, so a finished session still counts as incomplete
        // until linkDown() has run.
        return isFinished() && !device.isOnLine();
    }

    @Override
    public void collectData() {
        try {
            // note
            if (isDeepDebug())
                debug("COLLECT DATA");

            // switch status
            setDialupDataCollecting(true);

            // make sure device is running
            device.startup();

            // add device id to dialup data collector
            DialupDataCollector.collectData(device.getId());
        } catch (Throwable e) {
            error(e);
        }
    }

    private boolean isConnectionTimeoutExceeded(long t) {
        return TimeUtils.elapsed(t) > getProperties().getMaxConnectionLength();
    }

    private boolean isFirstRun() {
        return firstRun;
    }

    private void setFirstRun(boolean firstRun) {
        this.firstRun = firstRun;
    }

    @Override
    public boolean isFinished() {
        // True once the device is configured, dial-up, without transactions and no longer marked
        // as collecting.
        return finished || isDialupDataCollectionCompleted();
    }

    @Override
    public boolean isDialupDataCollectionCompleted() {
        return device.isDialup() && !device.isUnconfigured() && !device.isHasTransactions() && !isDialupDataCollecting();
    }
    
    @Override
    public boolean isDialupDataCollecting() {
        return dialupDataCollecting;
    }

    private void setDialupDataCollecting(boolean completed) {
        dialupDataCollecting = completed;
    }
    
    private int getCallRetries() {
        return getProperties().getDialRetries();
    }

    private LegacyDeviceBean getBean() {
        return device.getBean();
    }

    private ModemProperties getProperties() {
        // Properties are looked up by the bean's modem id on every call, so wait times, retries
        // and limits follow the current link settings.
        return ModemProperties.getInstance(getBean().getLinkSettings().getModemId());
    }
    
    /**
     * Brings the dial-up link up.
     * 
     * @return true if the device is online afterwards.
     */
    private boolean linkUp() {
        // debug
        if (isDeepDebug())
            debug("LINK GOING UP...");

        // init modem (hold a line)
        modemUp();

        // inform device of online status
        setOnLine(modem.isOnline(), device.isDialupLinkOnlineForced());

        // debug
        if (isDeepDebug())
            debug("LINK " + (device.isOnLine() ? "UP" : "DOWN"));

        return device.isOnLine();
    }

    private void setOnLine(boolean online, boolean force) {
        // FORCE_ONLINE is a true constant, so whenever the device asks for a forced online link, a
        // modem that is not online is still reported online.
        if (!online && force) {
            if (FORCE_ONLINE) {
                error("FORCING ONLINE!");
                online = true;
            }
        }

        device.setOnLine(online);
    }

    private void linkDown() {
        if (device.isDialup()) {
            // debug
            if (isDeepDebug())
                debug("LINK GOING DOWN...");

            // hangup
            modemDown();
        }

        // notify device
        device.setOnLine(false);

        // debug
        if (isDeepDebug())
            debug("LINK DOWN");
    }

    private boolean modemUp() {
        // check modem
        if (modem == null) {
            // Built only when no modem is held; it is reused until modemDown() clears it.
            modem = device.isGsmModem() ? new GsmModem(device.getModemDebugger(), getBean().getLinkSettings().getModemId(), device.getChannelId())
                : new Modem(device.getModemDebugger(), getBean().getLinkSettings().getModemId(), device.getChannelId());
        }

        // initialize modem
        byte answer = 0;

        // A false initialize() returns before dialing; an exception is logged to both the modem
        // debugger and this terminal, and the method returns false.
        try {
            // failed initialization gives no dial answer
            if (!modem.initialize())
                return false;

            // dial to connect with peripheral
            answer = modem.dial(getBean().getPhoneNumber());
        } catch (Throwable e) {
            // failed initialization
            device.getModemDebugger().error(e);
            error(e);
            return false;
        }

        // post-dial waiting
        switch (answer) {
            // A zero answer marks the device as collecting; any other answer waits the failed-call
            // delay before the online state is read.
            case 0:
                setDialupDataCollecting(true);
                break;
            default:
                ThreadUtils.suspend(getProperties().getWaitOnFailedCall());
                break;
        }

        // result
        return modem.isOnline();
    }

    private void modemDown() {
        if (modem != null) {
            // Clearing the reference makes the next modemUp() construct a fresh modem.
            modem.hangUp();
            modem = null;
        }
    }
    
    private void printDebug() {
        info.printDebug();
    }

    private void checkTimeout(long t) {
        if (isConnectionTimeoutExceeded(t))
            error("MAX CONNECTION LENGTH REACHED: " + TextUtils.getDateTime(t) + " -> " + TextUtils.getDateTime() + " [ MAX=" + getProperties().getMaxConnectionLength() + " ms. ]");
    }

    private void setDialupDataCollecting() {
        // Collecting continues while the device is unconfigured, needs a time sync, has pending
        // commands or has transactions.
        setDialupDataCollecting(device.isUnconfigured() || device.isNeedSyncTime() || device.hasPendingCommands() || device.isHasTransactions());
    }
    
    private boolean isCollecting(long t) {
        // Any one of finished work, a flagged communication failure or an exceeded connection
        // length ends the loop in dial().
        return !isFinished() && !device.isCommunicationFailure() && !isConnectionTimeoutExceeded(t);
    }

    @Override
    public Status getStatus() {
        return device.getStatus();
    }

    @Override
    public boolean isUnconfigured() {
        return device.isUnconfigured();
    }

    @Override
    public boolean isHasTransactions() {
        return device.isHasTransactions();
    }

}
