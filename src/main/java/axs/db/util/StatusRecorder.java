package axs.db.util;

import axs.db.GenericEvent;
import axs.db.store.Database;
import axs.db.types.AlarmUtils;
import axs.interfaces.AlarmNotifier;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.status.AlarmFilter;
import axs.object.status.StatusUtils;
import axs.util.ArrayUtils;
import axs.util.CloneUtils;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.StringType;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;

/**
 * Records events in the database as generic events.</br>
 * Alarms counters handling is done in a supertype.
 */
public class StatusRecorder extends AlarmFilter {

    private final boolean ENABLE_EVENT_FILTER = StoreSettings.isAlarmFilterEnabled();
    private static final boolean JUMP_NULL_EVENTS = true;

    public StatusRecorder(BaseBeanPublisher source, AlarmNotifier target) {
        super(source, target);
    }

    @Override
    public boolean isFilterEnabled() {
        return ENABLE_EVENT_FILTER;
    }

    /**
     * Save an Event (or a pulsed event).
     *
     * @param bean the source
     * @param bit the event as a bit
     * @param code the event as alarm code
     * @param value the boolean status or the alarm value
     */
    @Override
    public void notifyChange(BaseBean bean, int bit, short code, boolean value, Object extra) {
        saveEvent(bean, bit, code, value, extra, 0);
    }

    /**
     * Save an Event (or a pulsed event) with an optional value and using an
     * optional timestamp.
     *
     * @param bean the source
     * @param bit the event as the alarm/status bit
     * @param code the event as the alarm code
     * @param value the boolean status or the alarm value
     * @param timestamp if positive, it replaces the event timestamp
     */
    public void saveEvent(BaseBean bean, int bit, short code, boolean value, Object extra, long timestamp) {
        saveEvent(bean, bit, code, value, extra, timestamp, null);
    }

    /**
     * Save an Event (or a pulsed event) with an optional value and using an
     * optional timestamp.
     *
     * @param bean the source
     * @param bit the event as the alarm/status bit
     * @param code the event as the alarm code
     * @param value the boolean status or the alarm value
     * @param timestamp if positive, it replaces the event timestamp
     * @param params the event value as a parameters sequence
     */
    @Override
    public void saveEvent(BaseBean bean, int bit, short code, boolean value, Object extra, long timestamp, ExtDbType[] params) {
        try {
            if (bean == null) {
                bean = getBaseBean();
            }
            // A null result means the event is not to be recorded, so nothing is saved or logged.
            GenericEvent event = NotifierUtils.getGenericEvent(logger, bean, bit, code, value);
            if (event == null) {
                return;
            }
            // Zero or a negative timestamp keeps the time set when the event was built.
            if (timestamp > 0) {
                event.setTsDate(timestamp);
            }
            // Extra values that fit the payload are moved into params and cleared, so only what is
            // left goes into the event parameter.
            if (extra != null) {
                /* Redirect value into payload. */
                if (extra instanceof ExtDbType) {
                    params = (ExtDbType[]) ArrayUtils.merge(params, new ExtDbType[]{(ExtDbType) extra});
                    extra = null;
                } else if (extra instanceof ExtDbType[]) {
                    params = (ExtDbType[]) ArrayUtils.merge(params, (ExtDbType[]) extra);
                    extra = null;
                } else if (extra instanceof Throwable) {
                    params = asString(Logger.getLightTrace((Throwable) extra), params);
                    extra = null;
                } else if (extra instanceof String) {
                    String s = (String) extra;
                    // Strings of up to 8 characters stay in the event parameter; longer ones go
                    // into the payload, cut to the configured alarm length.
                    if (s.length() > 8) {
                        params = asString((String) extra, params);
                        extra = null;
                    }
                }
                /* Assign value to parameters. */
                if (extra != null) {
                    event.getParameter().setObject(extra);
                }
            }
            // The payload is replaced only when there are params; a null params leaves the event
            // payload untouched.
            if (params != null) {
                event.setPayload(ExtDbTypeUtils.toByteArray(params));
            }
            if (canSaveEvent(bit, event)) {
                if (CloneUtils.STATUS_MASQUERADING) {
                    // Status masquerading is applied only to events that passed the filter, just
                    // before the save.
                    event.setObjectStatus(CloneUtils.getFilteredStatus(bean));
                }
                boolean ok = Database.saveGenericEvent(event);
                // A bit of -1 marks a pulse event, which has no status bit to describe.
                logger.debug("EVENT " + (bit == -1 ? "PULSE" : StatusUtils.getDescription(bean.getStatus(), bit)) + " "
                        + (value ? "EMISSION" : "RETURN") + " FROM " + bean.getTag()
                        + (ok ? " SAVE:OK" : " SAVE:ERROR!") + " CODE:" + AlarmUtils.getAlarmString(event.getAlarmId())
                        + " AT " + TextUtils.getPreciseTime(event.getTsDate()));
            } else {
                logger.error(getClass().getName() + ": DISCARDED " + event);
            }
        } catch (Throwable t) {
            logger.error(getClass().getName() + ": UNABLE TO SAVE EVENT (" + t + ")");
        }
    }

    /**
     * Convert a string to the DB string type.
     *
     * @param string the string to format
     * @param params a previoues parameters sequence
     * @return the new parameters sequence
     */
    private ExtDbType[] asString(String string, ExtDbType[] params) {
        // The string is truncated to the configured alarm length before being wrapped as a
        // database string.
        string = TextUtils.toString(string, StoreSettings.getAlarmMaxChars());
        return (ExtDbType[]) ArrayUtils.merge(params, new ExtDbType[]{new StringType(string)});
    }

    /**
     * Can this event be saved?
     *
     * @param bit the alarm/status bit
     * @param event to check
     * @return true if the event must be saved
     */
    private boolean canSaveEvent(int bit, GenericEvent event) {
        if (event == null) {
            return false;
        }
        // The supertype handling runs first for every event, so its bookkeeping happens even when
        // the event is later saved without counting.
        if (!handleEvent(bit, event)) {
            return false;
        }
        // With the filter disabled, or for non-alarm events, everything that passed the supertype
        // is saved.
        if (!isFilterEnabled() || !Database.isAlarm(event)) {
            return true;
        }
        // Pulse alarms skip the counter when their code is not filtered or when they carry a
        // non-zero priority.
        if (event.isPulseEvent()) {
            if (!isFilterPulse(event.getAlarmId())) {
                return true;
            }
            if (event.getPriority() != 0) {
                return true;
            }
        }
        // Bistable alarms, and filtered pulses with zero priority, are saved only if the counter
        // update allows it.
        return setCounter(event.getAlarmId(), bit, event.isEmissionEvent());
    }

    @Override
    protected boolean isGlobalAcknoledgeSupported() {
        return false;
    }

    @Override
    protected boolean isPartialAcknoledgeSupported() {
        return true;
    }
}
