package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.object.beans.TraxValue;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

/**
 * MiniTrax calls this operation at the end of
 * configuration phase to monitor the result of
 * the fingerprint sensor, hence, to check phase completion
 * after the @FingerFileSender executes the IMP command.
 *
 * (From Documentation) At the end of transmission, the system must send a command to
 * ask for the result of the store operation: <80?> it returns <800> if the operation is
 * completed with success, <801> if the operation is still in progress and <802> if the
 * system doesn't contain a valid map.
 *
 * Since this test is usually performed at the end of configuration,
 * the application that listens for finger request should avoid
 * situations when the modem is sending data and is in
 * wake state, since answer to this command will not be sent.
 */
public class FingerComplete extends DummyConfigurator {

    private final ITemplateSelectionLogic logic;
    private final FingerResultSaver saver; 
    private final PropertyRetriever retriever;
    private final String CHECK_TAG = "80";
    private final String CHECK_OK = "0";
    private final String CHECK_BUSY = "1";
    private final String CHECK_EMPTY = "2";
    private final int BUSY_TIMEOUT = 1000; // BUSY timeout (millis).
    private final int INIT_TIMEOUT = 1000; // INIT timeout (millis).
    private long busyTime = 0; // millisecond of BUSY completed.
    private long initTime = 0; // millisecond of selection completed, so the device checks for finger.
    private TimeDelta elapsed;

    public FingerComplete(Trax trax, FingerResultSaver saver, ITemplateSelectionLogic logic) {
        super(trax);
        this.logic = logic;
        this.saver = saver;
        retriever = new PropertyRetriever(trax, new String[] {CHECK_TAG});
    }

    @Override
    public boolean sendNextConfigurationMessage() {
        boolean completed = sendNextConfigurationMessageInternal();
        // Elapsed time is logged once, on the first completion after initTime was set, for example
        // 1500 ms after the first call.
        if (completed && initTime > 0 && elapsed == null) {
            final long now = System.currentTimeMillis();
            elapsed = new TimeDelta(now-initTime);
            trax.debug("*** FINGER OPERATION COMPLETED IN " + elapsed);
        }
        return completed;
    }

    /**
     * Checks the IMP command result.
     *<br>
     * @return
     *<br>
     * <code>true</code> if the operation was completed.
     */
    private boolean sendNextConfigurationMessageInternal() {
        // When a logic is set and reports no finger reset, the check is skipped and the step
        // completes at once.
        if (logic != null && !logic.isFingerReset()) {
            trax.debug("Logic(" + logic + ") IS ADD TEMPLATE TO SENSOR.");
            return true; // No finger to check.
        }
        // initTime is set on the first call only; it is never cleared by resetConfiguration, so
        // the wait and the elapsed log count from that first call.
        if (initTime == 0) initTime = System.currentTimeMillis();
        // For the first INIT_TIMEOUT (1000 ms) after initTime, the step only waits and sends
        // nothing.
        if (!TimeUtils.isElapsed(initTime, INIT_TIMEOUT)) {
            return false; // Waits for mifare selection.
        }
        // Activates retrieving.
        if (retriever.sendNextConfigurationMessage()) {
            final String check = getResult(retriever.getTraxValues());
            if (CHECK_OK.equals(check)) {
                trax.debug("FINGER RESULT OK!");
                return true; // Ok.  
            } else if (CHECK_EMPTY.equals(check)) {
                trax.debug("FINGER RESULT EMPTY!");
                return true; // Fingers list is empty.
            } else if (CHECK_BUSY.equals(check)) {
                // busyTime marks the first busy reply; once 1000 ms pass from it, the retriever is
                // reset and asks again, and busyTime restarts from zero.
                if (busyTime == 0) {
                    busyTime = System.currentTimeMillis();
                }
                if (TimeUtils.isElapsed(busyTime, BUSY_TIMEOUT)) {
                    resetConfiguration();
                }
                return false; // Busy.
            } 
            trax.error("FINGER INVALID VALUE: [" + check + "]");
            // Any other value, including an exception message from getResult, stores alarm 260;
            // saveResult returns false, so the phase does not complete.
            return saver.saveResult((short) 260); // Anomalous result.
        }
        return false;
    }

    @Override
    public void resetConfiguration() {
        super.resetConfiguration();
        retriever.resetConfiguration();
        busyTime = 0;
    }

    private String getResult(TraxValue[] tvs) {
        try {
            // A missing tag or a read failure is caught, and its message is returned as the
            // result. It never matches the 0, 1 or 2 checks.
            return TraxValue.getByTag(tvs, CHECK_TAG).getString(false);
        } catch (Throwable e) {
            trax.error(e);
            return e.getMessage();
        }
    }

}
