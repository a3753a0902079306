/*
 * Mirrors a legacy device whose status bits are owned by the bean set through setClassBean, which
 * also builds the tag and takes the initial status. refreshStatus copies the alarm-carrying bits
 * of an incoming Status through the status notifier. The disabled, unconfigured, pause, time-sync
 * and debug setters each flip one bit with genericSetter, and only when the value differs. link
 * stores the container and applies the initial status, and readiness is simply being linked. The
 * status accessors read the bean's status, so setClassBean must have run before they are used.
 */
package axs.field.bridge.totem;

import axs.db.types.AlarmUtils;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.linkable.Linkable;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.LegacyDeviceVisibleCommand;
import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.db.store.AxsObject;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.IClassBean;
import axs.object.beans.LegacyDeviceBean;
import axs.object.status.LegacyDeviceStatus;
import axs.object.status.Status;
import axs.util.AxsInfo;
import axs.util.InitialStatusManager;
import axs.util.ProxyDebugger;
import axs.interfaces.remote.Informations;

/**
 * Base of a legacy device whose status is kept by another system and mirrored here: the bean is
 * the legacy device bean, the status bits are set from the status received with refreshStatus,
 * and each bit raises the alarm that getAlarms gives for it.
 */
public abstract class LegacySkeleton extends BaseAlarmEmitter implements Linkable, BaseRemote, LegacyDeviceVisibleCommand, LegacyDeviceDebugVisibleCommand {

    /**
     * The debugger this device logs through; subclasses point it at their own log.
     */
    protected final ProxyDebugger debugger = this;

    /**
     * Set only by setClassBean with a LegacyDeviceBean; until then getLegacyDeviceStatus returns
     * null and the status methods below have no status to read.
     */
    private LegacyDeviceBean bean;
    /**
     * Present from link until unlink; isLinked and isReady report exactly whether it is set, and
     * restartModule delegates to it.
     */
    private LinkableContainer container;
    /**
     * First taken from InitialStatusManager when the bean is set, then replaced by whatever
     * setInitialStatus returns on each link.
     */
    private Status initialStatus;
    /**
     * Replaced by setClassBean with the bean tag, '@' and the bean address, so a tag "TOT" at
     * address 3 gives "TOT@3"; toString and getReport use it.
     */
    private String tag = "UnknownLegacy";

    /**
     * The alarm code of each status bit, zero for a bit that raises none.
     */
    protected abstract short[] getAlarms();

    public final LegacyDeviceBean getLegacyDeviceBean() {
        return bean;
    }

    public final LegacyDeviceStatus getLegacyDeviceStatus() {
        return bean == null ? null : (LegacyDeviceStatus) bean.getStatus();
    }

    @Override
    public final BaseBean getBaseBean() {
        return bean;
    }

    @Override
    public final AxsBean getAxsBean() {
        return bean;
    }

    @Override
    public final IClassBean getClassBean() {
        return bean;
    }

    @Override
    public final String getTag() {
        return tag;
    }

    @Override
    public final void setClassBean(IClassBean aBean) {
        if (aBean instanceof LegacyDeviceBean) {
            bean = (LegacyDeviceBean) aBean;
            tag = AxsObject.getBeanTag(bean) + "@" + bean.getAddress();
            initialStatus = InitialStatusManager.getInitialStatus(bean);
            // The pulse alarm is sent on every accepted bean, before the optional status
            // notification.
            getStatusNotifier().notifyPulseAlarm((short) 91);
            if (isNotifyStatusChangeOnBeanUpdate()) {
                getStatusNotifier().notifyStatus();
            }
        } else {
            // Any other bean, including null, is only logged; the previous bean, tag and initial
            // status stay as they were.
            error("INVALID BEAN: [" + aBean + "]");
        }
    }

    /**
     * Copies the bits of the received status that carry an alarm, notifying each one that changed.
     */
    public final void refreshStatus(Status newStatus) {
        Status status = getStatus();
        // Missing either status, for example before a bean is set, makes the refresh a silent
        // no-op.
        if (newStatus == null || status == null) {
            return;
        }
        short[] alarms = getAlarms();
        // Only bits that have an entry in the alarm array are compared, and entries of zero are
        // skipped even when the bit differs; with alarms {0, 57} and bit 1 changed, genericSetter
        // gets bit 1, the new value and code 57, while bit 0 is ignored.
        for (int c = 0; c < alarms.length; c++) {
            if (alarms[c] != 0 && status.getBit(c) != newStatus.getBit(c)) {
                debug("BIT " + c + " " + AlarmUtils.getAlarmString(alarms[c]) + " -> " + newStatus.getBit(c));
                getStatusNotifier().genericSetter((byte) c, newStatus.getBit(c), alarms[c]);
            }
        }
    }

    // LINKABLE

    @Override
    public final boolean link(LinkableContainer c) {
        // A null container keeps the previous one, so link(null) re-applies the initial status and
        // reports whether the device was already linked.
        if (c != null) {
            container = c;
        }
        initialStatus = InitialStatusManager.setInitialStatus(this, initialStatus);
        return isLinked();
    }

    @Override
    public final boolean isLinked() {
        return container != null;
    }

    @Override
    public final void unlink() {
        container = null;
    }

    @Override
    public final boolean isReady() {
        return isLinked();
    }

    @Override
    public final void startup() {
        startup(null);
    }

    public void startup(Object context) {
    }

    public void shutdown() {
    }

    @Override
    public void wakeUp() {
    }

    @Override
    public final boolean restartModule() {
        // When unlinked the container is null and the call throws; that, like any failure of the
        // restart, is logged and gives false.
        try {
            return container.restartModule(getId());
        } catch (Throwable t) {
            error(t);
            return false;
        }
    }

    // REPORTS

    @Override
    public final Informations getInfo() {
        return new AxsInfo(getBaseBean());
    }

    @Override
    public final String getReport() {
        Status status = getStatus();
        // The status text follows the tag with no separator.
        return getTag() + (status == null ? "[status null]" : status.toString());
    }

    public final String getReport(String message) {
        return getReport() + " " + message;
    }

    @Override
    public final String toString() {
        return getTag();
    }

    // STATUS

    @Override
    public final boolean isDisabled() {
        return getLegacyDeviceStatus().isDisabled();
    }

    @Override
    public final boolean isUnconfigured() {
        return getLegacyDeviceStatus().isUnconfigured();
    }

    @Override
    public final boolean isNormal() {
        return getLegacyDeviceStatus().isNormal();
    }

    @Override
    public final void setDisabled(boolean value) {
        // Each setter compares with the current bit first, so repeating a call sends no second
        // notification.
        if (value != isDisabled()) {
            getStatusNotifier().genericSetter((byte) 1, value, (short) 57);
        }
    }

    @Override
    public final void setUnconfigured(boolean value) {
        if (value != isUnconfigured()) {
            getStatusNotifier().genericSetter((byte) 2, value, (short) 72);
        }
    }

    @Override
    public final void setNormal() {
        // Data collection is resumed before the disabled bit is cleared.
        restartDataCollection();
        setDisabled(false);
    }

    @Override
    public final void pauseDataCollection() {
        setPauseDataCollection(true);
    }

    @Override
    public final void restartDataCollection() {
        setPauseDataCollection(false);
    }

    private void setPauseDataCollection(boolean value) {
        if (value != getLegacyDeviceStatus().isPauseDataCollection()) {
            getStatusNotifier().genericSetter((byte) 12, value, (short) 111);
        }
    }

    @Override
    public final void syncDateTime() {
        setNeedSyncTime(true);
    }

    @Override
    public final void dropDateTime() {
        setNeedSyncTime(false);
    }

    private void setNeedSyncTime(boolean value) {
        if (value != getLegacyDeviceStatus().isNeedSyncTime()) {
            getStatusNotifier().genericSetter((byte) 11, value, (short) 113);
        }
    }

    // DEBUG

    public final boolean isDebugEnabled() {
        return getLegacyDeviceStatus().isDebug();
    }

    public final boolean isDeepDebugEnabled() {
        return getLegacyDeviceStatus().isDeepDebug();
    }

    /**
     * Shared by the four debug commands: start and reset of one level use the same bit and alarm
     * code and differ only in the value.
     */
    private void setDebugBit(byte bit, boolean value, short alarm) {
        if (getLegacyDeviceStatus().getBit(bit) != value) {
            getStatusNotifier().genericSetter(bit, value, alarm);
        }
    }

    @Override
    public final void startDebug() {
        setDebugBit((byte) 5, true, (short) 135);
    }

    @Override
    public final void resetDebug() {
        setDebugBit((byte) 5, false, (short) 135);
    }

    @Override
    public final void startDeepDebug() {
        setDebugBit((byte) 6, true, (short) 136);
    }

    @Override
    public final void resetDeepDebug() {
        setDebugBit((byte) 6, false, (short) 136);
    }
}
