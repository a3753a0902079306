/*
 * Represents one input of an IO module as a status object. setClassBean installs the bean and
 * picks the input logic, link finds the module by the bean's module id and binds to it, and the
 * module then drives the setters. Each setter funnels into notifyStatusChange with a bit index and
 * an alarm code, and only changes that really flip a bit also reach filterMessage. Disable and
 * partial-disable commands update the local status first, then forward the flag to the module when
 * one is linked. unlink drops the module and marks the input unknown.
 */
package axs.field.objects.physical;

import axs.interfaces.command.BaseCommand;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.InputLinkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.local.ILocal;
import axs.interfaces.local.IOXLocal;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ZoneInputRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.IClassBean;
import axs.object.beans.InputBean;
import axs.object.status.InputStatus;
import axs.object.status.Status;
import axs.util.AxsInfo;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;
import axs.util.thread.Wakeable;

/**
 * An input of an IO module: built from its bean, it binds itself to the module (IOX) named by the
 * bean when linked; the module then reports its state through the setters. Alarms pass through
 * the input logic of the bean (alarm delay or alarm timeout).
 */
public class FieldInput extends InputLogicManager implements ZoneInputRemote, IRemote, BaseCommand, BaseRemote, ILocal, InputLinkable {

    /**
     * Set by setClassBean; the four bean getters below all return this same instance under
     * different types.
     */
    private InputBean bean;
    /**
     * The module this input is bound to. It is null until link succeeds and again after unlink,
     * and isLinked, isReady and every forwarding method test it.
     */
    private IOXLocal iox;
    private boolean inited;
    /**
     * Stored as given by setAnalogValue; the status byte and alarm bits are not touched by it.
     */
    private byte analogValue;

    /* BEAN */

    public void setClassBean(IClassBean classBean) {
        this.bean = (InputBean) classBean;
        // Called after the bean is stored because getNewInputLogic reads the bean to choose the
        // logic; calling setClassBean again rebuilds the logic for the new bean.
        createNewInputLogic();
    }

    @Override
    public IClassBean getClassBean() {
        return bean;
    }

    @Override
    public BaseBean getBaseBean() {
        return bean;
    }

    @Override
    public InputBean getInputBean() {
        return bean;
    }

    @Override
    public AxsBean getAxsBean() {
        return bean;
    }

    @Override
    public Informations getInfo() {
        return new AxsInfo(getBaseBean());
    }

    /** The input logic the bean asks for: alarm timeout, alarm delay, or none. */
    @Override
    protected InputLogic getNewInputLogic() {
        InputBean b = getInputBean();
        if (b == null) return null;
        // Alarm timeout wins over alarm delay: a bean with timeout enabled and a delay of 5 still
        // gets AlarmTimeoutInputLogic, and with neither set null means no logic.
        if (b.isAlarmTimeoutEnabled()) return new AlarmTimeoutInputLogic(this);
        if (b.getAlarmDelay() > 0) return new AlarmDelayInputLogic(this);
        return null;
    }

    /* LINK */

    public final IOXLocal getIox() {
        return iox;
    }

    @Override
    public boolean isLinked() {
        return iox != null;
    }

    @Override
    public boolean isReady() {
        return isLinked();
    }

    /** Binds the input to the module its bean names. */
    @Override
    public boolean link(LinkableContainer container) {
        // Linking twice is a no-op, so the module binds this input only once.
        if (isLinked()) return true;
        Bindable bindable = container.getBindable(getInputBean().getFdIoxId());
        // Only an IOXLocal is accepted; anything else found under the id, or null, leaves the
        // input unlinked and link returns false.
        if (bindable instanceof IOXLocal) {
            // The field is set before bindObject, so isLinked is already true while the module
            // binds the input.
            iox = (IOXLocal) bindable;
            bindable.bindObject(this);
            debug(getTag() + " LINKED TO " + iox);
        } else if (isDeepDebug()) {
            debug(getTag() + " NO MODULE[" + getInputBean().getFdIoxId() + "]");
        }
        return isLinked();
    }

    @Override
    public void unlink() {
        IOXLocal current = iox;
        // The field is cleared before unbinding, so isLinked is false during unbindObject; the
        // input is marked unknown only if it was actually linked.
        iox = null;
        if (current != null) {
            current.unbindObject(this);
            setUnknown(true);
        }
    }

    final void setInited(boolean inited) {
        this.inited = inited;
    }

    public final boolean isInited() {
        return inited;
    }

    /** The module can be told the state of the input once it is linked and talking. */
    protected final boolean canSendNormality() {
        // Both checks are needed: a linked module whose protocol is not ready yet is not sent
        // anything.
        return iox != null && iox.isProtocolReady();
    }

    /**
     * Sends the module the disable state of the input; returns whether it could be sent.
     */
    protected boolean setNormality() {
        // False reports that nothing was sent; the local flags are kept.
        if (!canSendNormality()) return false;
        // Both flags go to the module under this input's id, disabled first, then partial disable.
        iox.sendDisabled(getId(), isDisabled());
        iox.sendPartialDisabled(getId(), isPartialDisable());
        return true;
    }

    @Override
    public String getReport() {
        return getTag() + " " + getStatus() + (isLinked() ? "" : " NOT LINKED");
    }

    @Override
    public void startup(Object data) {
        startup();
    }

    @Override
    public void wakeUp() {
        // Only a module that is also Wakeable is woken; otherwise the call does nothing.
        if (iox instanceof Wakeable) ((Wakeable) iox).wakeUp();
    }

    @Override
    public boolean restartModule() {
        return false;
    }

    /* MESSAGES */

    /**
     * Each status change of the input is passed to filterMessage, which by default keeps it
     * local to the status observers.
     */
    @Override
    public void notifyStatusChange(byte index, boolean value, short alarmCode, Object data) {
        // Read before the super call updates the status, so setting a bit to a value it already
        // has (ALARM true twice) still reaches the observers but not filterMessage.
        boolean changed = Status.isNotAlreadySet(getStatus(), index, value);
        super.notifyStatusChange(index, value, alarmCode, data);
        if (changed) filterMessage(getStatus(), alarmCode, value);
    }

    protected void filterMessage(Status status, short code, boolean flag) {
        // Overridable hook; here it only logs the status under deep debug.
        if (isDeepDebug()) debug(getTag() + " STATUS " + status + " [" + code + "," + flag + "]");
    }

    /** Sends a message to the supervisor of the module the input belongs to. */
    protected final void sendMessageToSupervisor(Message message) {
        // A supervisor is found only when the module is a FieldDeviceKERNEL; any other module, or
        // no module, gives null.
        MessageReceiver supervisor = iox instanceof axs.field.objects.fieldDevice.FieldDeviceKERNEL ? ((axs.field.objects.fieldDevice.FieldDeviceKERNEL) iox).getSupervisor() : null;
        if (supervisor == null) {
            // Without a supervisor the message is dropped, and logged as an error only in debug
            // mode.
            if (isDebug()) error(getTag() + " NO SUPERVISOR FOR " + message);
        } else {
            MessageUtils.enque(message, supervisor);
        }
    }

    @Override
    public void sendRequestStatus() {
        // Asks the module for a fresh status; does nothing while unlinked.
        if (iox != null) iox.sendRequestStatus();
    }

    @Override
    public void notifyDisabled(boolean disabled) {
        // The local flag is set first even when unlinked, so setNormality can send it later;
        // unlike setNormality, this does not wait for the protocol to be ready.
        setDisabled(disabled);
        if (iox != null) iox.sendDisabled(getId(), disabled);
    }

    @Override
    public void notifyPartialDisable(boolean partialDisable) {
        setPartialDisable(partialDisable);
        if (iox != null) iox.sendPartialDisabled(getId(), partialDisable);
    }

    /* STATUS */

    public final InputStatus getInputStatus() {
        return (InputStatus) getStatus();
    }

    @Override
    protected void setAlarmBit(boolean alarm) {
        notifyStatusChange(InputStatus.ALARM, alarm, (short) 66);
    }

    @Override
    protected void setPreAlarmBit(boolean preAlarm) {
        notifyStatusChange(InputStatus.PRE_ALARM, preAlarm, (short) 142);
    }

    @Override
    public void setLedActive(boolean active) {
        notifyStatusChange(InputStatus.LED_ACTIVE, active, (short) 264);
    }

    @Override
    protected boolean isAlarmDisabled() {
        // Any one of the three flags silences alarms; a zone partial disable alone is enough.
        return isDisabled() || isPartialDisable() || isZonePartialDisable();
    }

    public boolean isNormal() {
        return getInputStatus().isNormal();
    }

    public boolean isDisabled() {
        return getInputStatus().isDisabled();
    }

    public boolean isUnconfigured() {
        return getInputStatus().isUnconfigured();
    }

    public void setDisabled(boolean value) {
        notifyStatusChange((byte) 1, value, (short) 57);
    }

    public void setUnconfigured(boolean value) {
        notifyStatusChange((byte) 2, value, (short) 72);
    }

    /** Clears every alarm of the input. */
    public void setNormal() {
        // Each alarm setter runs separately, so every cleared bit is notified on its own;
        // sensor-normal, disable and test flags are left as they are.
        setAlarmBit(false);
        setPreAlarmBit(false);
        setTamperAlarm(false);
        setShortCutAlarm(false);
        setCutAlarm(false);
        setFailure(false);
    }

    public boolean isAlarm() {
        return getInputStatus().isAlarm();
    }

    public boolean isPreAlarm() {
        return getInputStatus().isPreAlarm();
    }

    public boolean isFailure() {
        return getInputStatus().isFailure();
    }

    public boolean isTampering() {
        return getInputStatus().isTampering();
    }

    public boolean isTamperAlarm() {
        return getInputStatus().isTamperAlarm();
    }

    public boolean isCutAlarm() {
        return getInputStatus().isCutAlarm();
    }

    public boolean isShortCutAlarm() {
        return getInputStatus().isShortCutAlarm();
    }

    public boolean isSensorNormal() {
        return getInputStatus().isSensorNormal();
    }

    public boolean isSensorAutoExcluded() {
        return getInputStatus().isSensorAutoExcluded();
    }

    public boolean isPartialDisable() {
        return getInputStatus().isPartialDisable();
    }

    public boolean isZonePartialDisable() {
        return getInputStatus().isZonePartialDisable();
    }

    public boolean isTest() {
        return getInputStatus().isTest();
    }

    public boolean isLedActive() {
        return getInputStatus().isLedActive();
    }

    public boolean isMaskAlarm() {
        return getInputStatus().isMaskAlarm();
    }

    public int verify() {
        return getInputStatus().verify();
    }

    public byte getValue() {
        return getInputStatus().getValue();
    }

    public String getStringValue() {
        return getInputStatus().getStringValue();
    }

    /**
     * The contact of a digital input is open or closed: it is in alarm when that is not its state
     * at rest.
     */
    public void setOpen(boolean open) {
        // For a normally closed input, opening gives setAlarm(true), and closing gives
        // setAlarm(isInputNormallyOpen()), which is false unless the bean is also normally open.
        setAlarm(open ? getInputBean().isInputNormallyClose() : getInputBean().isInputNormallyOpen());
    }

    /** An input (or output) of a zone is assigned by its own configuration. */
    public boolean isAssigned() {
        // False with no bean, so an input whose bean is not yet set counts as unassigned.
        return getInputBean() != null && getInputBean().isValidZoneId();
    }

    /** Sets the sensor flags from the value byte of the input status. */
    public void setValue(byte value) {
        // A scratch InputStatus only decodes the byte into bits; the input's own status changes
        // only through the setters below.
        InputStatus s = new InputStatus();
        s.setValue(value);
        setSensorNormal(s.isSensorNormal());
        // Goes through setAlarm of the inherited logic manager, while setForced writes the alarm
        // bit directly.
        setAlarm(s.isAlarm());
        setTamperAlarm(s.isTamperAlarm());
        setShortCutAlarm(s.isShortCutAlarm());
        setCutAlarm(s.isCutAlarm());
        // Mask alarm goes straight to the status notifier, not through notifyStatusChange, so
        // filterMessage is not called for it; the failure bit is read with getBit.
        getStatusNotifier().genericSetter(InputStatus.MASK_ALARM, s.isMaskAlarm());
        setFailure(s.getBit(InputStatus.FAILURE));
    }

    public byte getAnalogValue() {
        return analogValue;
    }

    public void setAnalogValue(byte value) {
        analogValue = value;
    }

    public void setTamperAlarm(boolean value) {
        notifyStatusChange(InputStatus.TAMPER_ALARM, value, (short) 62);
    }

    public void setCutAlarm(boolean value) {
        notifyStatusChange(InputStatus.CUT_ALARM, value, (short) 63);
    }

    public void setShortCutAlarm(boolean value) {
        notifyStatusChange(InputStatus.SHORTCUT_ALARM, value, (short) 64);
    }

    public void setSensorNormal(boolean value) {
        notifyStatusChange(InputStatus.SENSOR_NORMAL, value, (short) 75);
    }

    public void setFailure(boolean value) {
        notifyStatusChange(InputStatus.FAILURE, value, (short) 82);
    }

    public void setMemoryAlarm(boolean value) {
        // Like mask alarm, set on the notifier without passing through notifyStatusChange or
        // filterMessage.
        getStatusNotifier().genericSetter(InputStatus.MEMORY_ALARM, value);
    }

    public void setSensorAutoExcluded(boolean value) {
        notifyStatusChange(InputStatus.SENSOR_AUTO_EXCLUDED, value, (short) 194);
    }

    public void setPartialDisable(boolean value) {
        notifyStatusChange(InputStatus.PARTIAL_DISABLE, value, (short) 65);
    }

    public void setPartialDisable() {
        setPartialDisable(true);
    }

    public void resetPartialDisable() {
        setPartialDisable(false);
    }

    public void setZonePartialDisable(boolean value) {
        notifyStatusChange(InputStatus.ZONE_PARTIAL_DISABLE, value, (short) 201);
    }

    public void setTest(boolean value) {
        notifyStatusChange(InputStatus.TEST, value, (short) 144);
    }

    public void setDisable() {
        notifyDisabled(true);
    }

    public void setEnable() {
        notifyDisabled(false);
    }

    /* COMMANDS */

    public void setTotalDisable() {
        // Total disable is both flags together, each set locally and sent to the module if it is
        // linked.
        notifyDisabled(true);
        notifyPartialDisable(true);
    }

    public void resetTotalDisable() {
        notifyDisabled(false);
        notifyPartialDisable(false);
    }

    public void setAlarmTest() {
        setTest(true);
    }

    public void resetAlarmTest() {
        setTest(false);
    }

    /** Armed: the input signals its alarms again. */
    public void setArmed() {
        // Arming and disarming only touch partial disable; the full disable flag is left as it is.
        notifyPartialDisable(false);
    }

    /** Disarmed: the alarms of the input are not signalled. */
    public void setDisarmed() {
        notifyPartialDisable(true);
    }

    /** Forced: the input is put in alarm whatever it reads. */
    public void setForced() {
        // Sets the alarm bit directly rather than through setAlarm; nothing here clears it again,
        // but setNormal does.
        setAlarmBit(true);
    }
}
