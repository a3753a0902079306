/*
 * Tracks whether a field device can be reached and reacts when that changes.
 * setCommunicationFailure acts only on a real change and records its time. On failure it drops
 * queued commands, marks power unknown, counts the failure and checks auto-exclusion. On return it
 * restarts the periodic timer, clears the error code, enqueues a ConnectionMessage and may reboot
 * or resend configuration and status. The first return always resends configuration and status;
 * later returns do so only when the outage time from getTrapResult reaches the scheduler's
 * minimum. The two-argument variant posts a DisconnectionMessage before the change, and getReport
 * summarises queue, errors and firmware.
 */
package axs.field.objects.fieldDevice;

import axs.field.FactoryScheduler;
import axs.field.FieldScheduler;
import axs.field.ObjectScheduler;
import axs.field.message.ConnectionMessage;
import axs.field.message.DisconnectionMessage;
import axs.field.objects.ControllableObject;
import axs.field.protocol.Protocol;
import axs.field.protocol.SerialLinkEnvelope;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;

/**
 * Field Device STATUS handling.
 */

public abstract class FieldDeviceSTATUS extends FieldDeviceKERNEL implements ControllableObject {

    private static final boolean SET_POWER_UNKNOWN_ON_COMMUNICATION_FAILURE = true;

    /**
     * Incremented once for each change into failure; reset only through resetCommFailureCounter.
     */
    private int commFailureCounter;

    /**
     * These flags make the first return from failure always resend status and configuration; each
     * is cleared the first time its check runs.
     */
    private boolean firstTimeRST = true;
    private boolean firstTimeCFG = true;

    /**
     * Set in milliseconds by setLastCommunicationFailure on each real state change.
     */
    private long lastCommKO, lastCommOK;

    private int communicationErrorCode = 0;

    private boolean rebootForced = false;

    /**
     * Calls the abstract clearCommunicationErrorCode from the constructor, so the override runs
     * before subclass field initializers and must not depend on them.
     */
    public FieldDeviceSTATUS() {
        super();
        clearCommunicationErrorCode();
    }

    @Override
    public boolean isSchedulerEnabled() {
        return true;
    }

    @Override
    public boolean isSyncDateTimeSupported() {
        return true;
    }

    protected abstract void clearCommunicationErrorCode();

    @Override
    public abstract void sendConfiguration();

    public abstract boolean requestStatus(MessageReceiver supervisor);

    protected abstract void dropCommands();

    public abstract String getFirmwareInfo();

    public abstract void fwRelease(MessageReceiver supervisor);

    /**
     * Scheduler 0 by default; this id selects the scheduler, its settings and the Polling.drop
     * property.
     */
    @Override
    public int getSchedulerId() {
        return 0;
    }

    @Override
    public int getChannelId() {
        return getFieldDeviceBean().getChannelId();
    }


    public FieldScheduler getScheduler() {
        return FactoryScheduler.getInstance(getSchedulerId());
    }

    /**
     * Adds the device and then waits on ObjectScheduler for that addition.
     */
    @Override
    public void addToScheduler() {
        getScheduler().add(this);
        ObjectScheduler.waitAdd(getScheduler(), this);
    }

    /**
     * The removed flag is set before the scheduler removal starts.
     */
    @Override
    public void removeFromScheduler() {
        setRemoved(true);
        getScheduler().remove(this);
        ObjectScheduler.waitRemove(getScheduler(), this);
    }

    protected abstract void setRemoved(boolean removed);

    protected abstract void restartPeriodicalTimer();

    protected abstract boolean checkForAutoExclusion(boolean set);

    /**
     * Calling again with the current value does nothing, so repeated failure or return reports are
     * ignored.
     */
    @Override
    public synchronized void setCommunicationFailure(boolean failure) {
        if (isCommunicationFailure() != failure) {


            setLastCommunicationFailure(failure);

            getFieldDeviceStatus().setCommunicationFailure(failure);
            notifyStatusChange(4, (short) 13, failure);
            if (failure) {
                // Queued commands are discarded only if the Polling.drop setting allows it.
                dropCommands();
                if (isDebug()) {
                    if (isDeepDebug())
                        error(addName("CONNECTION FAILURE."), new RuntimeException("*** TRACE ***"));
                    else
                        error(addName("CONNECTION FAILURE."));
                }

                if (SET_POWER_UNKNOWN_ON_COMMUNICATION_FAILURE) {
                    setPowerUnknown(true);
                }

                incCommFailureCounter();
                //auto-check
                checkForAutoExclusion(true);
            } else {

                restartPeriodicalTimer();

                clearCommunicationErrorCode();

                if (isDebug())
                    debug(addName("CONNECTION RETURN."));

                if (getSupervisor() != null)
                    getSupervisor().enque(new ConnectionMessage(this));

                // The reboot path always resends configuration and status; it bypasses both the
                // first-time flags and the outage-time check.
                setRebootForced(sendRebootOnFailureReturn());
                if (isRebootForced()) {
                    reboot();
                    sendConfiguration();
                    requestStatus(getSupervisor());
                } else {

                    if (sendConfigurationOnFailureReturn())
                        sendConfiguration();

                    if (sendRequestStatusOnFailureReturn())
                        requestStatus(getSupervisor());
                }


                //request FDs firmware release after communication failure
                if (AcSettings.isRequestFDReleaseOnReturn(getSchedulerId()))
                    fwRelease(null);
            }

        }
    }

    public abstract void reboot();

    /**
     * The absolute difference makes the order of the two timestamps irrelevant. For example, KO at
     * 10000 and OK at 25000 give a delta of 15000, which is true when the minimum is 10000 or
     * less.
     */
    private boolean getTrapResult(String type) {
        long delta = MathUtils.abs(getLastCommOK() - getLastCommKO());
        boolean result = delta >= getCommFailureMinTime();
        if (isDebug())
            debug(type + " trap: result=" + result + ",delta=" + delta);
        return result;
    }

    /**
     * Returns true on the first return from failure, then leaves the decision to getTrapResult.
     */
    protected boolean sendRequestStatusOnFailureReturn() {
        if (firstTimeRST) {
            firstTimeRST = false;
            return true;
        }
        return getTrapResult("Request status");
    }


    protected boolean sendConfigurationOnFailureReturn() {
        if (firstTimeCFG) {
            firstTimeCFG = false;
            return true;
        }
        return getTrapResult("Configuration");
    }

    /**
     * Returns false by default, so a reboot happens only when a subclass overrides this.
     */
    protected boolean sendRebootOnFailureReturn() {
        return false;
    }

    private void setLastCommunicationFailure(boolean failure) {
        long now = System.currentTimeMillis();
        if (failure)
            setLastCommKO(now);
        else
            setLastCommOK(now);
    }


    private void incCommFailureCounter() {
        commFailureCounter++;
    }

    @Override
    public void resetCommFailureCounter() {
        commFailureCounter = 0;
    }

    @Override
    public void resetProtocolErrors() {
        Protocol fieldProtocol = getFieldProtocol();
        if (fieldProtocol != null)
            fieldProtocol.resetProtocolErrors();
    }

    @Override
    public int getCommFailureCounter() {
        return commFailureCounter;
    }

    /**
     * A DisconnectionMessage is sent only on an actual change into failure and when a supervisor
     * exists. The error code is stored even when failure is false; if that call is a real return,
     * it is then cleared by clearCommunicationErrorCode.
     */
    protected synchronized void setCommunicationFailure(boolean failure, int errCode) {
        if (failure)
            if (!isCommunicationFailure())
                if (getSupervisor() != null)
                    getSupervisor().enque(new DisconnectionMessage(this, errCode));

        setCommunicationErrorCode(errCode);
        setCommunicationFailure(failure);
    }


    /**
     * Produces text such as "name(Q:3,E:0,R:2,L:<error text>) <status> <firmware>", where L is the
     * error code looked up in SerialLinkEnvelope.ERROR_CODES.
     */
    public String getReport() {

        return getName() + "(Q:" + commandsToExecute() + ",E:" + getProtocolErrors() + "" +
                ",R:" + getCommFailureCounter() + ",L:" + TextUtils.getString(SerialLinkEnvelope.ERROR_CODES, getCommunicationErrorCode()) + ") " +
                getStatus() + " " + getFirmwareInfo();
    }


    /**
     * Returns 0 while no protocol has been set.
     */
    public final int getProtocolErrors() {
        Protocol fieldProtocol = getFieldProtocol();
        return fieldProtocol == null ? 0 : fieldProtocol.getProtocolErrors();
    }

    public long getLastCommKO() {
        return lastCommKO;
    }

    public long getLastCommOK() {
        return lastCommOK;
    }


    private void setLastCommKO(long lastCommKO) {
        this.lastCommKO = lastCommKO;
    }

    private void setLastCommOK(long lastCommOK) {
        this.lastCommOK = lastCommOK;
    }

    private long getCommFailureMinTime() {
        return AcSettings.getMinCommFailureTime(getSchedulerId());
    }

    @Override
    public final int getCommunicationErrorCode() {
        return communicationErrorCode;
    }

    protected final void setCommunicationErrorCode(int communicationErrorCode) {
        this.communicationErrorCode = communicationErrorCode;
    }


    protected boolean isRebootForced() {
        return rebootForced;
    }


    protected void setRebootForced(boolean rebootForced) {
        this.rebootForced = rebootForced;
    }

    /**
     * Calls the notifier only when the value differs from the stored status.
     */
    public final void setWrongFirmware(boolean set) {
        if (set != getFieldDeviceStatus().isWrongFirmware())
            getStatusNotifier().genericSetter((byte) 7, set, (short) 414);
    }

}
