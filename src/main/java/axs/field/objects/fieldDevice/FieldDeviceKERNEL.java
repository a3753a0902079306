package axs.field.objects.fieldDevice;

import axs.field.FieldScheduler;
import axs.interfaces.DebugEnabler;
import axs.interfaces.linkable.Initable;
import axs.interfaces.remote.BatteryManager;
import axs.object.beans.BaseBean;
import axs.object.beans.FieldDeviceBean;
import axs.object.beans.IClassBean;
import axs.object.status.FDStatus;
import axs.object.status.FieldDeviceStatus;
import axs.object.status.Status;
import axs.util.MathUtils;
import axs.util.debugger.FieldDebugger;
import axs.util.message.MessageReceiver;

/**
 * Field Device KERNEL: the configuration bean, the supervisor that receives the device messages,
 * the status bits common to every field device (debug, power and battery, invalid) and the
 * object signature.
 */
public abstract class FieldDeviceKERNEL extends BaseAxsObject implements BatteryManager, Initable {

    /** Period of the status request sent while polling, in milliseconds. */
    public static final int PERIODICAL_REQUEST_STATUS_EVERY = FieldScheduler.REQUEST_STATUS_EVERY;

    private IClassBean bean;
    private MessageReceiver supervisor;

    public FieldDeviceKERNEL() {
        // The debugger's own flags, combined with the device's status bits below.
        final FieldDebugger field = new FieldDebugger();
        // Debug output follows the global verbosity or the device's own debug bits.
        setDebugger(field, new DebugEnabler() {
            @Override
            public boolean isDebug() {
                FDStatus s = getFDStatus();
                // The deep-debug bit also turns plain debug on.
                return field.isDebug() || (s != null && (s.isDebug() || s.isDeepDebug()));
            }

            @Override
            public boolean isDeepDebug() {
                FDStatus s = getFDStatus();
                return field.isDeepDebug() || (s != null && s.isDeepDebug());
            }
        });
    }

    /* BEAN */

    public void setClassBean(IClassBean bean) {
        this.bean = bean;
        // The hook runs after the field is written.
        onBeanChange();
    }

    @Override
    public IClassBean getClassBean() {
        return bean;
    }

    @Override
    public BaseBean getBaseBean() {
        return (BaseBean) bean;
    }

    public FieldDeviceBean getFieldDeviceBean() {
        // The bean must be a FieldDeviceBean; getAddress and isPowerSupplyEnabled throw
        // NullPointerException while no bean is set.
        return (FieldDeviceBean) bean;
    }

    /** Called each time a configuration bean is set. */
    protected void onBeanChange() {
    }

    public byte getAddress() {
        return getFieldDeviceBean().getSerialAddress();
    }

    public boolean isPowerSupplyEnabled() {
        return getFieldDeviceBean().isPowerSupply();
    }

    /** Sends the configuration messages of the device. */
    public abstract void sendConfiguration();

    /** True when a device that reports itself unconfigured gets its configuration again. */
    protected boolean isSendConfigurationOnUnconfigured() {
        return true;
    }

    /* SUPERVISOR */

    public MessageReceiver getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(MessageReceiver supervisor) {
        this.supervisor = supervisor;
    }

    /* NAMES */

    public String getName() {
        return getTag();
    }

    public String addName(String text) {
        return getName() + " " + text;
    }

    /* STATUS */

    private FDStatus getFDStatus() {
        // The debug enabler is built in the constructor, before any bean; without a bean the
        // status is not read and the device bits count as off.
        Status s = bean == null ? null : getStatus();
        return s instanceof FDStatus ? (FDStatus) s : null;
    }

    /**
     * Tells the status observers about a bit that has already been written in the status.
     */
    protected final void notifyStatusChange(int index, short alarmCode, boolean value) {
        // Only the observers are told; the bit itself must already be written.
        getStatusNotifier().notifyStatus(index, alarmCode, value);
    }

    public final FieldDeviceStatus getFieldDeviceStatus() {
        return (FieldDeviceStatus) getStatus();
    }

    public boolean isCommunicationFailure() {
        return getFieldDeviceStatus().isCommunicationFailure();
    }

    public final boolean isInvalid() {
        return getFieldDeviceStatus().isInvalid();
    }

    public final void setInvalid(boolean invalid) {
        // Invalid, battery and power setters write only on a change, so observers get one
        // notification per transition; setDebug and setDeepDebug write every time.
        if (invalid != isInvalid()) {
            getStatusNotifier().genericSetter(FieldDeviceStatus.INVALID, invalid, (short) 140);
            debug(addName("INVALID: " + isInvalid()));
        }
    }

    /** Status of a device that has just been linked: known, until it fails to answer. */
    public void setInitialStatus() {
        setUnknown(false);
    }

    public final boolean isAutoExcluded() {
        return getFieldDeviceStatus().isAutoExcluded();
    }

    /* DEBUG */

    public void setDebug(boolean value) {
        getStatusNotifier().genericSetter(FDStatus.DEBUG, value, (short) 135);
    }

    public void setDeepDebug(boolean value) {
        getStatusNotifier().genericSetter(FDStatus.DEEP_DEBUG, value, (short) 136);
    }

    public void startDebug() {
        setDebug(true);
    }

    public void resetDebug() {
        setDebug(false);
    }

    public void startDeepDebug() {
        setDeepDebug(true);
    }

    public void resetDeepDebug() {
        setDeepDebug(false);
    }

    /* BATTERY AND POWER */

    @Override
    public boolean isBatteryDisconnected() {
        return getFieldDeviceStatus().isBatteryDisconnected();
    }

    @Override
    public boolean isBatteryFailure() {
        return getFieldDeviceStatus().isBatteryFailure();
    }

    @Override
    public boolean isBatteryPower() {
        return getFieldDeviceStatus().isBatteryPower();
    }

    @Override
    public boolean isPowerUnknown() {
        return getFieldDeviceStatus().isPowerUnknown();
    }

    @Override
    public void setBatteryDisconnected(boolean value) {
        if (value != isBatteryDisconnected()) getStatusNotifier().genericSetter(FieldDeviceStatus.BATTERY_DISCONNECTED, value, (short) 6);
    }

    @Override
    public void setBatteryFailure(boolean value) {
        if (value != isBatteryFailure()) getStatusNotifier().genericSetter(FieldDeviceStatus.BATTERY_FAILURE, value, (short) 5);
    }

    @Override
    public void setBatteryPower(boolean value) {
        if (value != isBatteryPower()) getStatusNotifier().genericSetter(FieldDeviceStatus.BATTERY_POWER, value, (short) 32);
    }

    @Override
    public void setPowerUnknown(boolean value) {
        if (value != isPowerUnknown()) getStatusNotifier().genericSetter(FieldDeviceStatus.POWER_UNKNOWN, value, (short) 70);
    }

    /** Mains power is present when it is neither unknown nor replaced by the battery. */
    public boolean isPowerPresent() {
        return !isPowerUnknown() && !isBatteryPower();
    }

    /* SIGNATURE */

    public abstract byte getObjectClass();

    public abstract byte getObjectType();

    /** Class and type of the device as the device reports them in its status reply. */
    public short getObjectSignature() {
        // Class and type packed into one short, compared with the one in the status reply.
        return MathUtils.getShort(getObjectClass(), getObjectType());
    }

    /** True when the device may skip the check of the signature it reports. */
    protected boolean isDisableSignatureCheck() {
        return false;
    }

    public boolean checkObjectSignature(int signature) {
        // The signature arrives widened to int and is narrowed back to a short before the
        // comparison.
        return isDisableSignatureCheck() || MathUtils.getRightShort(signature) == getObjectSignature();
    }
}
