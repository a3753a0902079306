/*
 * Base for objects that raise alarms and status changes on behalf of a bean supplied by a
 * BaseBeanPublisher. A single FiltrableAlarmEmitterNotifier serves as both the alarm filter and
 * the status notifier, and status bits are changed through its genericSetter. The constructor
 * attaches observers that collect alarm codes, log, record, perform actions, send, persist,
 * execute and send traps. Bean-derived getters fall back to neutral values when no bean is
 * published, but the status-bit methods need one. Events are saved through a StatusRecorder,
 * persisted status goes through a StatusPersistanceLayer, and the class also holds protocol-debug
 * and log-appender state.
 */
package axs.field.objects.fieldDevice;

import axs.db.ObjectSign;
import axs.db.store.AxsObject;
import axs.db.store.CachedRecord;
import axs.db.store.DbUtils;
import axs.db.types.AlarmCode;
import axs.db.types.AlarmUtils;
import axs.db.util.StatusActionPerformer;
import axs.db.util.StatusLogger;
import axs.db.util.StatusPersistanceLayer;
import axs.db.util.StatusPersistanceLogic;
import axs.db.util.StatusRecorder;
import axs.db.util.StatusSender;
import axs.db.util.StatusTrapSender;
import axs.field.ProtocolDebugger;
import axs.field.bridge.LoggerHelper;
import axs.interfaces.AlarmNotifier;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.db.IGenericEvent;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.object.FiltrableAlarmEmitterNotifier;
import axs.object.StatusNotifier;
import axs.object.beans.AxsBean;
import axs.object.beans.AxsId;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.status.AlarmCodeCollector;
import axs.object.status.BaseStatus;
import axs.object.status.ExecutorObserver;
import axs.object.status.Status;
import axs.object.status.StatusInfo;
import axs.object.status.StatusObserver;
import axs.object.status.StatusUtils;
import axs.util.ExtDbType;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.LogEntrySet;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;

/**
 * Base class for all alarm emitter objects.
 */
public class BaseAlarmEmitter extends ProxyDebugger implements BaseBeanPublisher, AlarmNotifier, AlarmEmitter,
	IdentifiableObject, GenericAlarmEmitter, ProtocolDebugger, StatusPersistanceLogic {

    /**
     * Returned by both getAlarmFilter and getStatusNotifier, so alarm filtering and status
     * notification share this one object.
     */
    private final FiltrableAlarmEmitterNotifier notifier;
    private final BaseBeanPublisher beanPublisher;
    private final StatusRecorder recorder;
    private final StatusPersistanceLayer persistance;
    private final AlarmCodeCollector resolver;
    /**
     * Caches ObjectSign records keyed by bean id for getObjectSign.
     */
    private final CachedRecord sign = new CachedRecord(40);
    private boolean protocolDebug;

    private final LoggerHelper helper = new LoggerHelper(this);

    public BaseAlarmEmitter() {
        this(null);
    }

    public BaseAlarmEmitter(BaseBeanPublisher beanPublisher) {
        this(beanPublisher, true);
    }

    public BaseAlarmEmitter(BaseBeanPublisher beanPublisher, boolean notify) {
        this.beanPublisher = beanPublisher;
        this.notifier = new FiltrableAlarmEmitterNotifier(this);
        // With no publisher, the recorder is handed this object as its publisher instead.
        this.recorder = new StatusRecorder(beanPublisher == null ? this : beanPublisher, getStatusNotifier());
        this.persistance = new StatusPersistanceLayer(this);
        this.resolver = new AlarmCodeCollector();
        // Observers are attached before any notification so that each one can see the initial
        // status sent below.
        getStatusNotifier().addStatusObserver(this.resolver);
        getStatusNotifier().addStatusObserver(new StatusLogger());
        getStatusNotifier().addStatusObserver(this.recorder);
        getStatusNotifier().addStatusObserver(new StatusActionPerformer(getStatusNotifier()));
        getStatusNotifier().addStatusObserver(new StatusSender(this));
        getStatusNotifier().addStatusObserver(this.persistance);
        getStatusNotifier().addStatusObserver(new ExecutorObserver());
        getStatusNotifier().addStatusObserver(new StatusTrapSender(this));
        // With notify false, no initial status notification is sent from the constructor.
        if (notify) {
            getStatusNotifier().notifyStatus();
        }
    }

    @Override
    public boolean mustDiscardThisStatusChange(BaseBean baseBean, int index, boolean bit) {
        // By default every status change is kept; the method is not final, so a subclass can
        // override it to discard some changes.
        return false;
    }

    public final AlarmEmitter getAlarmFilter() {
        return this.notifier;
    }

    @Override
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) {
        try {
            // A failure in the filter is logged and turned into a null result rather than thrown.
            return getAlarmFilter().setAcknowledgeNotifier(notifier);
        } catch (Throwable t) {
            error(t);
            return null;
        }
    }

    @Override
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) {
        try {
            return getAlarmFilter().unsetAcknowledgeNotifier(notifier);
        } catch (Throwable t) {
            error(t);
            return null;
        }
    }

    @Override
    public final int acknowledge(short alarmCode) {
        try {
            // Any failure gives -1 instead of an exception; isFilterEnabled and getAlarmCodes
            // likewise give false and null.
            return getAlarmFilter().acknowledge(alarmCode);
        } catch (Throwable t) {
            return -1;
        }
    }

    @Override
    public int acknowledge() {
        try {
            return getAlarmFilter().acknowledge();
        } catch (Throwable t) {
            return -1;
        }
    }

    @Override
    public final boolean isFilterEnabled() {
        try {
            return getAlarmFilter().isFilterEnabled();
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public final AlarmCode[] getAlarmCodes() {
        try {
            return getAlarmFilter().getAlarmCodes();
        } catch (Throwable t) {
            return null;
        }
    }

    public final StatusNotifier getStatusNotifier() {
        return this.notifier;
    }

    @Override
    public BaseBean getBaseBean() {
        // The self check prevents endless recursion when this object was passed as its own
        // publisher; both that case and a missing publisher give null.
        return this.beanPublisher == null || this.beanPublisher == this ? null : this.beanPublisher.getBaseBean();
    }

    @Override
    public boolean notifyPulseAlarm(short alarmCode) {
        return notifyPulseAlarm(alarmCode, null);
    }

    public final boolean notifyPulseAlarm(short alarmCode, Object bio) {
        // Every pulse alarm is logged at error level, with the extra object appended when present,
        // before it is forwarded.
        error("PULSE ALARM: " + AlarmUtils.getAlarmString(alarmCode) + (bio == null ? "" : (" " + bio)));
        return getStatusNotifier().notifyPulseAlarm(alarmCode, bio);
    }

    public final void notifyAlarm(byte bit, short alarmCode) {
        notifyAlarm(bit, alarmCode, null, null);
    }

    public final void notifyAlarm(byte bit, short alarmCode, Object bioOn, Object bioOff) {
        // Sets the bit and clears it again after ThreadUtils.suspend(1), so one call yields an
        // emission and a return with the same alarm code. The calling thread is held for that
        // pause.
        getStatusNotifier().genericSetter(bit, true, alarmCode, bioOn);
        ThreadUtils.suspend(1);
        getStatusNotifier().genericSetter(bit, false, alarmCode, bioOff);
    }

    @Override
    public void ping() {
    }

    @Override
    public final int getId() {
        BaseBean bean = getBaseBean();
        // Without a bean, the identity getters return 0, an empty AxsId, a null status and type 0.
        return bean == null ? 0 : bean.getId();
    }

    @Override
    public final AxsId getAxsId() {
        BaseBean bean = getBaseBean();
        return bean == null ? new AxsId() : bean.getAxsId();
    }

    public final Status getStatus() {
        BaseBean bean = getBaseBean();
        return bean == null ? null : bean.getStatus();
    }

    public final short getType() {
        BaseBean bean = getBaseBean();
        return bean == null ? 0 : bean.getType();
    }

    public final boolean isNotifyStatusChangeOnBeanUpdate() {
        // AcSettings decides per object, using isDefaultNotifyStatusChangeOnBeanUpdate (true here)
        // as the default.
        return AcSettings.isNotifyStatusChangeOnBeanUpdate(this, isDefaultNotifyStatusChangeOnBeanUpdate());
    }

    protected boolean isDefaultNotifyStatusChangeOnBeanUpdate() {
        return true;
    }

    public void setMaintenance(boolean mode) {
        // Only a real change is sent, so repeated calls with the same mode add no event. getStatus
        // must return a BaseStatus here.
        if (mode != isMaintenance()) {
            this.getStatusNotifier().genericSetter((byte) 0, mode, (short) 197);
        }
    }

    public final boolean isMaintenance() {
        return ((BaseStatus) getStatus()).isMaintenance();
    }

    @Override
    public boolean handleEvent(StatusObserver observer, int index, IGenericEvent event) {
        return true;
    }

    @Override
    public final void saveEvent(BaseBean bean, int index, short alarmCode, boolean bit, Object data, long time) {
        // A null bean falls back to the published one.
        this.recorder.saveEvent(bean == null ? getBaseBean() : bean, index, alarmCode, bit, data, time);
    }

    @Override
    public final void saveEvent(BaseBean bean, int index, short alarmCode, boolean bit, Object data, long time, ExtDbType[] types) {
        this.recorder.saveEvent(bean == null ? getBaseBean() : bean, index, alarmCode, bit, data, time, types);
    }

    public final void saveEvent(int index, short alarmCode, boolean bit, Object data, long time) {
        saveEvent(getBaseBean(), index, alarmCode, bit, data, time);
    }

    public final void savePulse(short alarmCode, long time) {
        // Pulses are saved with index -1, the bit set and no data.
        saveEvent(getBaseBean(), -1, alarmCode, true, null, time);
    }

    public final void savePulse(short alarmCode, ExtDbType type) {
        // A single type is wrapped in a one-element array; null stays null.
        savePulse(alarmCode, type == null ? null : new ExtDbType[]{type});
    }

    public final void savePulse(short alarmCode, ExtDbType[] types) {
        saveEvent(getBaseBean(), -1, alarmCode, true, null, System.currentTimeMillis(), types);
    }

    @Override
    public final boolean getStatusBit(byte index) {
        return getStatus().getBit(index);
    }

    @Override
    public final void setStatusBit(byte index, boolean value, short alarmCode) {
        // Comparing first means an unchanged bit produces no notification. This requires a bean,
        // since getStatus returns null without one.
        if (value != getStatus().getBit(index)) {
            getStatusNotifier().genericSetter(index, value, alarmCode);
            if (isDeepDebug()) {
                String label = StatusInfo.getLabel(getStatus().getInfo(), index);
                // Deep debug logs the requested value next to the bit read back after the setter
                // has run.
                debug(label + ": " + value + " --> " + getStatus().getBit(index));
            }
        }
    }

    public final void saveStatus(int index, short alarmCode, boolean alarmValue) {
        this.persistance.notifyChange(getBaseBean(), index, alarmCode, alarmValue);
    }

    public String getTag() {
        return AxsObject.getBeanTag(getBaseBean());
    }

    @Override
    public final void notifyStatusChange(byte index, boolean value, short alarmCode) {
        notifyStatusChange(index, value, alarmCode, null);
    }

    @Override
    public void notifyStatusChange(byte index, boolean value, short alarmCode, Object data) {
        // Uses the same change-only guard as setStatusBit, through Status.isNotAlreadySet. The new
        // status returned by the setter is logged with the alarm text.
        if (Status.isNotAlreadySet(getStatus(), index, value)) {
            Status status = getStatusNotifier().genericSetter(index, value, alarmCode, data);
            debug(getTag() + " - NEW STATUS: " + status + " [" + AlarmUtils.getAlarmString(alarmCode) + "," + value + "]");
        }
    }

    public void setDisabledStatus(boolean disabled) {
        // Routed through setStatusBit so that an unchanged disabled state raises nothing.
        setStatusBit((byte) 1, disabled, (short) 57);
    }

    public final short getAlarmCodeFromStatusBit(byte index) {
        return this.resolver.getAlarmCodeFromStatusBit(getType(), index);
    }

    public final ObjectSign getObjectSign() {
        try {
            // Any exception during the lookup or cast gives null. getShortName then falls back to
            // TextUtils.getName(this) and getDescription to an empty string.
            return (ObjectSign) this.sign.getRecord(new Integer(getId()));
        } catch (Throwable t) {
            return null;
        }
    }

    public final String getShortName() {
        ObjectSign sign = getObjectSign();
        return sign == null ? TextUtils.getName(this) : sign.getName();
    }

    public final String getDescription() {
        ObjectSign sign = getObjectSign();
        return sign == null ? "" : sign.getDescription();
    }

    @Override
    public final boolean isProtocolDebug() {
        return protocolDebug;
    }

    public final void setProtocolDebug() {
        this.protocolDebug = true;
    }

    public final void resetProtocolDebug() {
        this.protocolDebug = false;
    }

    protected final void removeLogAppender() {
        this.helper.removeLogAppender();
    }

    protected final ExtendedDebugger setLogDebugger(String debugger, String category) {
        // The appender is added right after the debugger is created; removeLogAppender undoes that
        // step.
        ExtendedDebugger logDebugger = this.helper.setLogDebugger(debugger, category);
        this.helper.addLogAppender();
        return logDebugger;
    }

    protected String getLogTag() {
        return "Base.Link";
    }

    public final ExtendedDebugger getLogDebugger() {
        return this.helper.getLogDebugger();
    }

    public final LogEntrySet getProtocolTrace() {
        return this.helper.getProtocolTrace();
    }

    /**
     * Get base status
     */
    public final BaseStatus getBaseStatus() {
        return (BaseStatus) getStatus();
    }

    public boolean isUnknown() {
        return getBaseStatus().isUnknown();
    }

    public void setUnknown(boolean unknown) {
        // Uses the same change-only guard as setMaintenance, then logs the value read back.
        if (unknown != isUnknown()) {
            this.getStatusNotifier().genericSetter((byte) 3, unknown, (short) 508);
            debug("UNKNOWN: " + isUnknown());
        }
    }

    public static final void saveEvent(GenericAlarmEmitter owner, short beanType, int beanId, short alarmCode, int index, boolean polarity, Object data, long time) {
        // Looks the bean up by id and type through DbUtils. When no bean is found, the event is
        // not saved; its type, id, alarm, index, polarity, data and time are logged as an error on
        // the owner.
        AxsBean bean = DbUtils.getBean(owner, beanId, beanType);
        if (bean == null) {
            owner.error("UNABLE TO PROCESS EVENT(" + StatusUtils.getType(beanType) + "," + beanId + ","
                    + AlarmUtils.getAlarmString(alarmCode) + "," + index + "," + (polarity ? "EMISSION" : "RETURN")
                    + (data == null ? "" : "," + data) + TextUtils.getPreciseTime(time) + ")");
        } else {
            owner.saveEvent(bean, index, alarmCode, polarity, data, time);
        }
    }
}
