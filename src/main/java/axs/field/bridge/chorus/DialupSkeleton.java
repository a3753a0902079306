/*
 * Forwards each method it declares to one of two objects that a subclass supplies. The four
 * dial-up terminal calls (dial, isDataCollectionCompleted, getName, collectData) go to getDial().
 * Everything else, from the linkable lifecycle to alarms, status flags, debug switches and event
 * saving, goes to getBase(). No state is kept here: both targets are fetched on every call, so the
 * subclass alone decides what they are and whether they stay the same. Only setClassBean does a
 * second step, re-pointing this proxy's debugger after the bean is handed over.
 */
package axs.field.bridge.chorus;

import axs.db.types.AlarmCode;
import axs.field.bridge.BaseLegacyDevice;
import axs.field.bridge.legacy.DialupTerminal;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.linkable.Linkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.IClassBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.ProxyDebugger;
import axs.util.logger.LogEntrySet;
import axs.object.StatusNotifier;

/**
 * A device reached over a dial-up line: the field object and its remote commands are those of the
 * wrapped device, which runs only while a call is up; the calls are made by the dial-up terminal,
 * when the dial-up data collector dials this device.
 */
public abstract class DialupSkeleton extends ProxyDebugger implements LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, Linkable, DialupTerminal {

    /**
     * The wrapped device.
     */
    protected abstract BaseLegacyDevice getBase();

    /**
     * The terminal that dials the wrapped device and runs its commands during the call.
     */
    protected abstract DialupTerminal getDial();

    /**
     * Channel id and log debugger are the wrapped device's, so this object uses the same channel
     * and the same log as the device it wraps. Neither method is marked as an override.
     */
    public int getChannelId() {
        return getBase().getChannelId();
    }

    public ExtendedDebugger getLogDebugger() {
        return getBase().getLogDebugger();
    }

    @Override
    public LogEntrySet getProtocolTrace() {
        // The trace returned here is the wrapped device's, not the terminal's.
        return getBase().getProtocolTrace();
    }

    // DIALUP TERMINAL

    @Override
    public void dial() {
        // Nothing here checks either target. If getDial() returns null, this and the other three
        // terminal calls throw NullPointerException, and the same holds for getBase() in every
        // other method.
        getDial().dial();
    }

    @Override
    public boolean isDataCollectionCompleted() {
        // Completion is the terminal's answer, so callers see the state of its data collection,
        // not a flag of the wrapped device.
        return getDial().isDataCollectionCompleted();
    }

    @Override
    public String getName() {
        // The name comes from the terminal while getTag and toString come from the wrapped device,
        // so these may give different text for the same object.
        return getDial().getName();
    }

    @Override
    public void collectData() {
        getDial().collectData();
    }

    // LINKABLE

    @Override
    public IClassBean getClassBean() {
        // Read back from the wrapped device, so it returns what setClassBean handed to it rather
        // than anything kept in this object.
        return getBase().getClassBean();
    }

    /**
     * The bean goes to the wrapped device, whose log this object then writes to.
     */
    @Override
    public void setClassBean(IClassBean bean) {
        getBase().setClassBean(bean);
        // Runs on every call and after the bean is set, so setting a bean again re-points the
        // debugger at whatever getBase() returns at that moment.
        setDebugger(getBase());
    }

    @Override
    public void startup() {
        // Lifecycle and linking calls reach only the wrapped device; this class never starts,
        // shuts down, wakes or links the terminal from getDial().
        getBase().startup();
    }

    @Override
    public void startup(Object context) {
        getBase().startup(context);
    }

    @Override
    public void shutdown() {
        getBase().shutdown();
    }

    @Override
    public void wakeUp() {
        getBase().wakeUp();
    }

    @Override
    public boolean link(LinkableContainer container) {
        return getBase().link(container);
    }

    @Override
    public void unlink() {
        getBase().unlink();
    }

    @Override
    public boolean isLinked() {
        // isLinked and isReady answer for the wrapped device, so a ready result says nothing about
        // the terminal.
        return getBase().isLinked();
    }

    @Override
    public boolean isReady() {
        return getBase().isReady();
    }

    @Override
    public String getReport() {
        return getBase().getReport();
    }

    @Override
    public String getTag() {
        return getBase().getTag();
    }

    @Override
    public String toString() {
        // Printing this object prints the wrapped device, so logs cannot tell the proxy from the
        // device.
        return getBase().toString();
    }

    // FORWARDED TO THE WRAPPED DEVICE

    @Override
    public int acknowledge() {
        // Both acknowledge overloads return the wrapped device's result code unchanged; this class
        // adds no mapping of its own.
        return getBase().acknowledge();
    }

    @Override
    public int acknowledge(short alarmCode) {
        return getBase().acknowledge(alarmCode);
    }

    @Override
    public void dropDateTime() {
        getBase().dropDateTime();
    }

    @Override
    public short getAlarmCodeFromStatusBit(byte index) {
        // The bit-to-alarm mapping is the wrapped device's; the index is passed as given.
        return getBase().getAlarmCodeFromStatusBit(index);
    }

    @Override
    public AlarmCode[] getAlarmCodes() {
        return getBase().getAlarmCodes();
    }

    @Override
    public AxsBean getAxsBean() {
        // Bean, info, notifier and status objects are the references the wrapped device returns,
        // handed out as they are.
        return getBase().getAxsBean();
    }

    @Override
    public Informations getInfo() {
        return getBase().getInfo();
    }

    @Override
    public StatusNotifier getStatusNotifier() {
        return getBase().getStatusNotifier();
    }

    @Override
    public Status getStatus() {
        return getBase().getStatus();
    }

    @Override
    public short getType() {
        return getBase().getType();
    }

    @Override
    public boolean isBufferFull() {
        return getBase().isBufferFull();
    }

    @Override
    public boolean isBufferQuiteFull() {
        return getBase().isBufferQuiteFull();
    }

    @Override
    public boolean isCommunicationFailure() {
        return getBase().isCommunicationFailure();
    }

    @Override
    public boolean isDataCollectionAnomaly() {
        return getBase().isDataCollectionAnomaly();
    }

    @Override
    public boolean isDialup() {
        // Whether the device counts as dial-up is asked of the wrapped device, not fixed by this
        // class.
        return getBase().isDialup();
    }

    @Override
    public boolean isDisabled() {
        return getBase().isDisabled();
    }

    @Override
    public boolean isFilterEnabled() {
        return getBase().isFilterEnabled();
    }

    @Override
    public boolean isHasTransactions() {
        return getBase().isHasTransactions();
    }

    @Override
    public boolean isMaintenance() {
        return getBase().isMaintenance();
    }

    @Override
    public boolean isNeedSyncTime() {
        return getBase().isNeedSyncTime();
    }

    @Override
    public boolean isNormal() {
        return getBase().isNormal();
    }

    @Override
    public boolean isPauseDataCollection() {
        return getBase().isPauseDataCollection();
    }

    @Override
    public boolean isProtocolDebug() {
        return getBase().isProtocolDebug();
    }

    @Override
    public boolean isUnconfigured() {
        return getBase().isUnconfigured();
    }

    @Override
    public void notifyStatusChange(byte index, boolean value, short alarmCode, Object data) {
        // Both notifyStatusChange overloads pass index, value, alarm code and data through
        // untouched, leaving their meaning to the wrapped device.
        getBase().notifyStatusChange(index, value, alarmCode, data);
    }

    @Override
    public void notifyStatusChange(byte index, boolean value, short alarmCode) {
        getBase().notifyStatusChange(index, value, alarmCode);
    }

    @Override
    public void pauseDataCollection() {
        getBase().pauseDataCollection();
    }

    @Override
    public void ping() {
        getBase().ping();
    }

    @Override
    public void resetDebug() {
        getBase().resetDebug();
    }

    @Override
    public void resetDeepDebug() {
        getBase().resetDeepDebug();
    }

    @Override
    public void resetProtocolDebug() {
        getBase().resetProtocolDebug();
    }

    @Override
    public void restartDataCollection() {
        getBase().restartDataCollection();
    }

    @Override
    public boolean restartModule() {
        return getBase().restartModule();
    }

    @Override
    public void saveEvent(BaseBean bean, int index, short alarmCode, boolean bit, Object data, long time, ExtDbType[] types) {
        // The caller's bean, index, time and types reach the wrapped device as they are; nothing
        // from this object is added.
        getBase().saveEvent(bean, index, alarmCode, bit, data, time, types);
    }

    @Override
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) {
        // The notifier is registered on the wrapped device and its return value passed back;
        // unsetAcknowledgeNotifier below does the same for removal.
        return getBase().setAcknowledgeNotifier(notifier);
    }

    @Override
    public void setBufferFull(boolean value) {
        // Each setter changes the wrapped device's flags, which the matching getters above read
        // back from the same object.
        getBase().setBufferFull(value);
    }

    @Override
    public void setBufferQuiteFull(boolean value) {
        getBase().setBufferQuiteFull(value);
    }

    @Override
    public void setCommunicationFailure(boolean value) {
        getBase().setCommunicationFailure(value);
    }

    @Override
    public void setDataCollectionAnomaly(boolean value) {
        getBase().setDataCollectionAnomaly(value);
    }

    @Override
    public void setDebug(boolean value) {
        // Debug switches change the wrapped device's debugging; the resets and starts below do the
        // same.
        getBase().setDebug(value);
    }

    @Override
    public void setDeepDebug(boolean value) {
        getBase().setDeepDebug(value);
    }

    @Override
    public void setDisabledStatus(boolean value) {
        getBase().setDisabledStatus(value);
    }

    @Override
    public void setDisabled(boolean value) {
        getBase().setDisabled(value);
    }

    @Override
    public void setHasTransactions(boolean value) {
        getBase().setHasTransactions(value);
    }

    @Override
    public void setMaintenance(boolean value) {
        getBase().setMaintenance(value);
    }

    @Override
    public void setNeedSyncTime(boolean value) {
        getBase().setNeedSyncTime(value);
    }

    @Override
    public void setNormal() {
        getBase().setNormal();
    }

    @Override
    public void setPauseDataCollection(boolean value) {
        getBase().setPauseDataCollection(value);
    }

    @Override
    public void setProtocolDebug() {
        getBase().setProtocolDebug();
    }

    @Override
    public void setUnconfigured(boolean value) {
        getBase().setUnconfigured(value);
    }

    @Override
    public void startDebug() {
        getBase().startDebug();
    }

    @Override
    public void startDeepDebug() {
        getBase().startDeepDebug();
    }

    @Override
    public void syncDateTime() {
        // Time synchronisation runs on the wrapped device directly, not through getDial().
        getBase().syncDateTime();
    }

    @Override
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) {
        return getBase().unsetAcknowledgeNotifier(notifier);
    }
}
