/*
 * Models an IO module field device. An IoxLocalHelper, built with a Device adapter over this
 * module, holds the inputs and outputs, their binding and configuration, and handles most replies.
 * The module itself keeps the tamper bits and the power supply. Replies first go through the base
 * device: supply replies are parsed here into PowerValues and loaded into a lazily built
 * PowerSupply, which decides the battery and power alarms, and any other reply goes to the helper.
 * A communication failure marks the helper's IO unknown, and both a failure and shutdown can mark
 * the power unknown.
 */
package axs.field.objects.physical;

import axs.field.objects.FieldDevice;
import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.local.IOXLocal;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IOXRemote;
import axs.interfaces.remote.IRemote;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.object.beans.FieldDeviceBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.status.IOXStatus;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;

/**
 * Field device with inputs and outputs (IO module): the inputs, outputs and their configuration
 * are kept by an IoxLocalHelper, as for readers with embedded IO; this class adds the tamper
 * alarms and the power supply of the module.
 */
public abstract class IOX extends FieldDevice implements IOXRemote, IOXLocal, IOXLinkable {

    /**
     * An anonymous subclass, so the helper's hooks call this module's overridable methods; a
     * subclass of IOX that overrides getMaxIndexSupported or isOutputUnknownOnTamperUnknown
     * changes the helper's behaviour too.
     */
    private final IoxLocalHelper helper = new IoxLocalHelper(new Device()) {
        @Override
        protected int getMaxIndexSupported() {
            return IOX.this.getMaxIndexSupported();
        }

        @Override
        protected boolean isOutputUnknownOnTamperUnknown() {
            return IOX.this.isOutputUnknownOnTamperUnknown();
        }
    };

    /**
     * Values of the last supply reply, kept only to tell whether the next one differs.
     */
    private final PowerValues lastPowerValues = new PowerValues();
    /**
     * Built on first use by getPowerSupply; read it only through that method.
     */
    private PowerSupply powerSupply;

    /* IO */

    public byte getObjectClass() {
        return IO_MODULE_CLASS;
    }

    public byte getObjectType() {
        return STD_IO_MODULE_TYPE;
    }

    /** Highest index of the groups of four inputs the module reports. */
    protected int getMaxIndexSupported() {
        // The default of 0 limits the module to index 0, which is also the only index the indexed
        // tamper setters below act on.
        return 0;
    }

    protected boolean isOutputUnknownOnTamperUnknown() {
        return false;
    }

    @Override
    protected boolean isPeriodicalRequestStatus() {
        return true;
    }

    public byte getFilterModality() {
        return 0;
    }

    public int getPowerCheckTime() {
        return 0;
    }

    public boolean isOutputActivatedOnReply() {
        return AcSettings.isOutputActivatedOnReply(TextUtils.getName(this), true);
    }

    @Override
    public boolean isOutputActivatedOnCommand() {
        return AcSettings.isOutputActivatedOnCommand(TextUtils.getName(this), true);
    }

    @Override
    public boolean isSendOutputNormality() {
        return helper.isSendOutputNormality();
    }

    @Override
    public boolean isSendInitialStatus() {
        return helper.isSendInitialStatus();
    }

    @Override
    public void setOutputById(int id, byte value, int duration) {
        helper.setOutputById(id, value, duration);
    }

    @Override
    public void getAnalogValues(MessageReceiver caller) {
        helper.getAnalogValues(caller);
    }

    @Override
    public void getSupplyValues(MessageReceiver caller) {
        helper.getSupplyValues(caller);
    }

    @Override
    public void sendDisabled(int id, boolean disabled) {
        helper.sendDisabled(id, disabled);
    }

    @Override
    public void sendPartialDisabled(int id, boolean disabled) {
        helper.sendPartialDisabled(id, disabled);
    }

    @Override
    public void bindObject(BaseBeanPublisher object) {
        helper.bindObject(object);
    }

    @Override
    public void unbindObject(BaseBeanPublisher object) {
        helper.unbindObject(object);
    }

    @Override
    public IRemote getRemoteInputById(int id) {
        // Linear scan returning the first input with that id; a null array and empty slots are
        // skipped, and null means no match.
        FieldInput[] inputs = helper.getInput();
        for (int i = 0; inputs != null && i < inputs.length; i++)
            if (inputs[i] != null && inputs[i].getId() == id) return inputs[i];
        return null;
    }

    @Override
    public IORemote getRemoteOutputById(int id) {
        FieldOutput[] outputs = helper.getOutput();
        for (int i = 0; outputs != null && i < outputs.length; i++)
            if (outputs[i] != null && outputs[i].getId() == id) return outputs[i];
        return null;
    }

    @Override
    public boolean isLinked() {
        return helper.isLinked();
    }

    @Override
    public void unlink() {
        helper.unlink();
    }

    @Override
    public void setUnknown(boolean unknown) {
        super.setUnknown(unknown);
        // Only true is passed to the helper; clearing unknown on the module does not reach the
        // helper.
        if (unknown) helper.setUnknown(true);
    }

    @Override
    protected void sendConfigurationMessages() {
        helper.sendIOXConfiguration();
    }

    /* TAMPER */

    public IOXStatus getIOXStatus() {
        return (IOXStatus) getStatus();
    }

    @Override
    public boolean isTamperAlarm() {
        return getIOXStatus().isTamperAlarm();
    }

    @Override
    public void setTamperAlarm(boolean value) {
        // The compare skips the notifier when the bit already has this value, so a repeated reply
        // raises no new event.
        if (value != isTamperAlarm()) getStatusNotifier().genericSetter(IOXStatus.TAMPER_ALARM, value, (short) 41);
    }

    @Override
    public boolean isTamperBoxAlarm() {
        return getIOXStatus().isTamperBoxAlarm();
    }

    @Override
    public void setTamperBoxAlarm(boolean value) {
        if (value != isTamperBoxAlarm()) getStatusNotifier().genericSetter(IOXStatus.TAMPER_BOX_ALARM, value, (short) 107);
    }

    /** Tamper of the group of inputs at index; the module has one tamper, on group 0. */
    protected void setTamperAlarm(boolean value, int index) {
        // Tamper reports for any other index are ignored.
        if (index == 0) setTamperAlarm(value);
    }

    protected void setTamperBoxAlarm(boolean value, int index) {
        if (index == 0) setTamperBoxAlarm(value);
    }

    /* REPLIES */

    @Override
    protected ByteStore deviceResponse(ByteStore message) {
        // A null from the base device ends processing, so neither the supply parser nor the helper
        // sees the message.
        if (super.deviceResponse(message) == null) return null;
        // The size check guards the read of the second byte; a supply reply is consumed here and
        // null is returned.
        if (message.size() > 1 && message.array()[1] == 41) {
            processSupplyMessage(message);
            return null;
        }
        return helper.deviceResponse(message);
    }

    /** Supply values: input, battery and output voltage, output current, test voltage, power. */
    private void processSupplyMessage(ByteStore message) {
        // Data starts after the two header bytes; at least six bytes must follow (five values and
        // the power flag), otherwise the reply is ignored.
        message.seek(2);
        if (message.available() < 6) return;
        PowerValues values = new PowerValues();
        // Each byte is read unsigned, so a raw 0xC8 gives 200 instead of -56.
        values.vi = MathUtils.getUnsignedByte(message.getByte());
        values.vb = MathUtils.getUnsignedByte(message.getByte());
        values.vo = MathUtils.getUnsignedByte(message.getByte());
        values.io = MathUtils.getUnsignedByte(message.getByte());
        values.vt = MathUtils.getUnsignedByte(message.getByte());
        values.pw = message.getBoolean();
        // Only logged when a value changed, though the supply is refreshed either way.
        if (refreshPowerValues(values)) debugSupply("CURRENT POWER SUPPLY: " + getPowerSupply());
    }

    /* POWER SUPPLY */

    protected boolean isNotifyPowerPresent() {
        return AcSettings.isIoxNotifyPowerPresent();
    }

    protected boolean isNotifyPowerUnknown() {
        return AcSettings.isIoxNotifyPowerUnknown();
    }

    protected boolean isNotifyPowerUnknownOnShutdown() {
        return AcSettings.isIoxNotifyPowerUnknownOnShutdown();
    }

    protected boolean isNotifyBatteryDisconnect() {
        return AcSettings.isIoxNotifyBatteryDisconnect();
    }

    /** True when battery failure is worked out from the measured values. */
    protected boolean isAutoBatteryFailure() {
        return true;
    }

    protected VoltageDescriptor getNewVoltageDescriptor() {
        return new VoltageDescriptor(TextUtils.getName(this), 1.0, 80.0, 12.0, 15.0, 0.0, 13.8);
    }

    protected PowerConversionFactor getNewPowerConversionFactor() {
        return new PowerConversionFactor();
    }

    protected final synchronized PowerSupply getPowerSupply() {
        // Built lazily under the object lock, so concurrent first calls share one instance; the
        // descriptor and factor hooks are read only once.
        if (powerSupply == null)
            powerSupply = new PowerSupply(getName() + ".PowerSupply", getName(), getNewVoltageDescriptor(), getNewPowerConversionFactor(), isAutoBatteryFailure());
        return powerSupply;
    }

    /**
     * Loads the measured values into the power supply and raises the power and battery alarms;
     * returns whether the values changed since the last message.
     */
    protected boolean refreshPowerValues(PowerValues values) {
        // Compared before lastPowerValues is overwritten; after set the two would always be equal.
        boolean changed = !values.equals(lastPowerValues);
        lastPowerValues.set(values);
        // The power supply is loaded on every reply, whether or not the values changed.
        PowerSupply ps = getPowerSupply();
        ps.setInputVoltage(values.vi);
        ps.setBatteryVoltage(values.vb);
        ps.setOutputVoltage(values.vo);
        ps.setChargeCurrent(values.ic);
        ps.setOutputCurrent(values.io);
        ps.setTestVoltage(values.vt);
        ps.setPowerPresent(values.pw);
        ps.checkVoltage(values.vb, values.pw);
        // Alarms are set only when the power supply is enabled. Battery power means power is
        // absent; battery failure is set every time, while the other two depend on settings.
        if (isPowerSupplyEnabled()) {
            if (isNotifyPowerPresent()) setBatteryPower(!ps.isPowerPresent());
            if (isNotifyBatteryDisconnect()) setBatteryDisconnected(ps.isBatteryDisconnected());
            setBatteryFailure(ps.isBatteryFailure());
        }
        return changed;
    }

    @Override
    public String getPowerSupplyReport() {
        return isPowerSupplyEnabled() ? String.valueOf(getPowerSupply()) : "NO POWER SUPPLY";
    }

    protected final void debugSupply(String text) {
        if (isDebug()) debug(addName(text));
    }

    @Override
    public synchronized void setCommunicationFailure(boolean failure) {
        // Acts only on the switch into failure, checked before super stores the new value; a
        // repeated failure or a recovery skips it.
        if (failure && failure != isCommunicationFailure()) {
            helper.setUnknown(true);
            if (isNotifyPowerUnknown() && isPowerSupplyEnabled()) setPowerUnknown(true);
        }
        super.setCommunicationFailure(failure);
    }

    @Override
    public void shutdown() {
        // Marked before super.shutdown runs.
        if (isNotifyPowerUnknownOnShutdown() && isPowerSupplyEnabled()) setPowerUnknown(true);
        super.shutdown();
    }

    /**
     * The module as the IO helper sees it; the tamper setters of the module stay protected.
     */
    private final class Device implements IODevice {
        public String addName(String text) { return IOX.this.addName(text); }
        public boolean isLinked() { return helper.isLinked(); }
        public boolean isProtocolReady() { return IOX.this.isProtocolReady(); }
        public void sendConfiguration() { IOX.this.sendConfiguration(); }
        public FieldDeviceBean getFieldDeviceBean() { return IOX.this.getFieldDeviceBean(); }
        public Protocol getFieldProtocol() { return IOX.this.getFieldProtocol(); }
        public boolean isCommunicationFailure() { return IOX.this.isCommunicationFailure(); }
        public boolean isTcp() { return IOX.this.isTcp(); }
        public boolean isSendConfigurationSupported() { return IOX.this.isSendConfigurationSupported(); }
        public byte getFilterModality() { return IOX.this.getFilterModality(); }
        public int getPowerCheckTime() { return IOX.this.getPowerCheckTime(); }
        public void setCommand(FieldMessage message) { IOX.this.setCommand(message); }
        public void sendRequestStatus() { IOX.this.sendRequestStatus(); }
        /**
         * The indexed tamper setters of the module are protected and reach the helper only through
         * this adapter; only index 0 has an effect.
         */
        public void setTamperAlarm(boolean value, int index) { IOX.this.setTamperAlarm(value, index); }
        public void setTamperBoxAlarm(boolean value, int index) { IOX.this.setTamperBoxAlarm(value, index); }
        public boolean isPowerSupplyEnabled() { return IOX.this.isPowerSupplyEnabled(); }
        public boolean isOutputActivatedOnReply() { return IOX.this.isOutputActivatedOnReply(); }
        public String getDebugTag() { return IOX.this.getDebugTag(); }
        public void debug(String message) { IOX.this.debug(message); }
        public void error(Throwable e) { IOX.this.error(e); }
        public void report(String message) { IOX.this.report(message); }
        public void error(String message) { IOX.this.error(message); }
        public boolean isDebug() { return IOX.this.isDebug(); }
        public boolean isDeepDebug() { return IOX.this.isDeepDebug(); }
    }
}
