package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * Stores the result of the finger operations and notifies it
 * as a pulse alarm when reached.
 */
public class FingerResultSaver extends ConfiguratorMarker {

    private final ListBasedConfigurator list;
    /**
     * 258 is the default code, used when no other result was saved; resetConfiguration restores
     * it.
     */
    private short alarmCode = 258;
    private BasicTemplateSelectionLogic logic; // Optional logic to reference.

    FingerResultSaver(Trax trax, ListBasedConfigurator list) {
        super(trax);
        this.list = list;
    }

    /**
     * Sets the related selection logic. This might be null.
     */
    public void setSelectionLogic(BasicTemplateSelectionLogic logic) {
        this.logic = logic;
    }

    @Override
    public boolean sendNextConfigurationMessage() {
        super.sendNextConfigurationMessage();
        // On reaching this marker, the saved code is sent as a pulse alarm. The device is set out
        // of order only for 260, and the optional logic is cleared.
        notifyPulseAlarm(alarmCode);
        setOutOfOrder(alarmCode);
        if (logic != null) {
            logic.clear();
        }
        return true;
    }

    public boolean saveResult(short alarmCode){
        return saveResult(alarmCode,true);
    }

    public boolean saveResult(short alarmCode, boolean stop) {
        this.alarmCode = alarmCode;
        if (stop) {
            // When stop is set, the list jumps to this marker, so the steps in between are
            // skipped.
            list.seek(getPosition());
        }
        return false; // So that phase doesn't complete.
    }

    @Override
    public void resetConfiguration() {
        super.resetConfiguration();
        alarmCode = 258;
    }

    /**
     * Notifies the server about anomalies of finger sensor.
     *<br>
     * @return <code>true</code> if the alarm was notified.
     *<br>
     * @param code              The alarm code.
     */
    private boolean notifyPulseAlarm(short code) {
        // Code 259 is sent as an alarm only on a debug or deep-debug trax; otherwise it is only
        // logged.
        if (code == 259) {
            if (trax.isDebug() || trax.isDeepDebug()) {
                return trax.notifyPulseAlarm(code);
            } else {
                trax.debug("SEND-BIOMETRIC-CACHED WAS NOT NOTIFIED BECAUSE THIS TRAX IS NOT IN DEBUG.");
            }
            return false;
        } else {
            return trax.notifyPulseAlarm(code);
        }
    }

    private void setOutOfOrder(short alarmCode) {
        trax.setOutOfOrder(alarmCode == 260);
    }

}
