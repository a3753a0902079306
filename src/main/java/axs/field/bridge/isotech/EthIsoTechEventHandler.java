/*
 * Turns reader event messages and status strings into alarm notifications or saved events on the
 * EthIsoTech device. handleEvent cuts the event code and timestamp out of the message, finds the
 * matching EventParameter by code suffix, and either notifies it live or saves it with its
 * timestamp when it is too old. setCurrentStatus matches a status code exactly and applies it only
 * to emission entries with a status index. The event table is built lazily from device properties
 * on first use and then kept, so later property changes are not seen. Each EventParameter decides
 * between pulse alarms and indexed status bits, and checks that the index is managed by the device
 * status.
 */
package axs.field.bridge.isotech;

import axs.db.types.AlarmUtils;
import axs.object.status.StatusUtils;
import axs.util.ParsingSettings;
import axs.util.ProxyDebugger;
import axs.util.StringType;
import axs.util.TextUtils;

import java.text.SimpleDateFormat;

/**
 *
 * EthIsoTech event handler.
 */
public class EthIsoTechEventHandler extends ProxyDebugger {
    public static final String NORMAL_STATUS = "0";
    /**
     * Acknowledgement returned to the reader after an event is handled.
     */
    private static final String EVENT_OK = "<?xml version=\"1.0\"?><resp><comm adx=\"0\">1</comm></resp>";
    private EventParameter[] EVENTS = null;
    private final EthIsoTech device;
    private SimpleDateFormat format = null;

    public EthIsoTechEventHandler(EthIsoTech device) {
        super(device);
        this.device = device;
    }

    public void setCurrentStatus(String string) {
        if (TextUtils.isEmpty(string)) {
            return;
        }
        String status = string.trim();
        if (TextUtils.isEmpty(status)) {
            return;
        }

        // Status "0" is the normal state and triggers nothing.
        if (!NORMAL_STATUS.equals(status)) {
            EventParameter[] event = getEvents();
            for (int i = 0; i < event.length; i++) {
                EventParameter p = event[i];
                // Matching uses the trimmed code, but the untrimmed string is what gets passed on
                // as the message.
                if (p.code.equals(status)) {
                    if (p.isPulse()) {
                        error("RECEIVED VALUE IS NOT A STATUS VALUE: " + p);
                        return;
                    }
                    if (p.value) {
                        debug("setCurrentStatus(" + p + ")");
                        // status is true, so the notification goes through even for entries not
                        // managed online.
                        p.notify(device, new StringType(string), true);
                    } else {
                        error("RECEIVED VALUE IS A RETURN VALUE: " + p);
                    }
                    return;
                }
            }
            error("RECEIVED UNKNOWN STATUS VALUE: [" + string + "]");
        }
    }

    public boolean isHotHappened(TransactionMessage message) {
        try {
            ParsingSettings s = device.getEvTransactionSettings();
            String received = message.getTransaction();
            String event = substring(received, s.getEvent(), "");
            // Uses the literal "111", the same as the default transit-not-happened code, and does
            // not read the configured property; any failure returns false.
            boolean ret = event.endsWith("111");
            if (isDeepDebug()) {
                debug("isHotHappened([" + received + "],[" + event + "]) = " + ret);
            }
            return ret;
        } catch (Throwable e) {
            error(e);
            return false;
        }
    }

    public String handleEvent(TransactionMessage message, boolean live) {
        try {
            ParsingSettings s = device.getEvTransactionSettings();
            String received = message.getTransaction();
            String id = substring(received, s.getTerminal(), "");
            String ev = substring(received, s.getEvent(), "");
            String dt = substring(received, s.getYear(), "")
                    + substring(received, s.getMonth(), "")
                    + substring(received, s.getDay(), "")
                    + substring(received, s.getHour(), "")
                    + substring(received, s.getMinutes(), "")
                    + substring(received, s.getSeconds(), "");

            if (format == null) {
                format = new SimpleDateFormat(s.getFormat());
            }

            // Like the batch handler, the format comes from the first settings seen and is reused
            // afterwards.
            long ts = format.parse(dt).getTime();

            debug("INCOMING EVENT[" + TextUtils.getDateTime(ts) + "]: id=[" + id + "] ev=[" + ev + "] dt=[" + dt + "]");

            EventParameter event = byEvent(ev);
            if (event == null) {
                error("NO EVENT HANDLER WAS FOUND FOR CODE=[" + ev + "]");
            } else {
                long delta = Math.abs(System.currentTimeMillis() - ts);
                long max = device.props().get("event.online.max.delta", 5000L);
                // Live messages are always notified. Otherwise the event is notified only when its
                // timestamp is within event.online.max.delta of now (5000 ms by default): an event
                // stamped 3 s ago is notified, one stamped 10 s ago is saved with its own
                // timestamp.
                boolean online = live ? true : (delta < max);
                if (online) {
                    if (isDeepDebug()) {
                        debug("THIS IS A STATUS EVENT.");
                    }
                    event.notify(device, new StringType(received));
                } else {
                    event.save(device, new StringType(received), ts);
                }
            }
            // An unknown event code still gets the positive reply, so the reader does not resend
            // it.
            return reply(false);
        } catch (Throwable e) {
            error(e);
            // On failure the reply is null, which leaves the event unacknowledged, unless
            // event.discard.on.error makes it acknowledge anyway.
            return reply(true);
        }
    }

    private EventParameter byEvent(String event) {
        EventParameter[] p = getEvents();
        for (int i = 0; i < p.length; i++) {
            // Suffix match in table order; the first entry whose code ends the event string wins,
            // so codes of different lengths can shadow each other.
            if (event.endsWith(p[i].code)) {
                return p[i];
            }
        }
        return null;
    }

    private EventParameter[] getEvents() {
        if (EVENTS == null) {
            String gate_emission = device.props().get("event.code.gate.forced.emission", "101");
            String gate_return = device.props().get("event.code.gate.forced.return", "100");
            String transit_not_happened_emission = device.props().get("event.code.transit.not.happened.emission", "111");
            String gate_not_closed_emission = device.props().get("event.code.gate.not.closed.emission", "201");
            String gate_not_closed_return = device.props().get("event.code.gate.not.closed.return", "200");
            String transit_emission = device.props().get("event.code.transit.anomaly.emission", "301");
            String transit_return = device.props().get("event.code.transit.anomaly.return", "300");
            String power_failure_emission = device.props().get("event.code.power.failure.emission", "921");
            String power_failure_return = device.props().get("event.code.power.failure.return", "920");
            String reset = device.props().get("event.code.reset", "999");
            // Emission and return entries share an alarm and index. Each gate or transit emission
            // first clears the other two indexed alarms (79/31, 15/30, 19/26). Power failure is
            // handled online only, and transit-not-happened and reset have no index, so they are
            // pulse alarms.
            EVENTS = new EventParameter[]{
                        new EventParameter(gate_return, (short) 15, (byte) 30, false),
                        new EventParameter(gate_emission, (short) 15, (byte) 30, true, new short[]{79, 19}, new byte[]{31, 26}),
                        new EventParameter(transit_not_happened_emission, (short) 50, EventParameter.INVALID_INDEX, true),
                        new EventParameter(gate_not_closed_return, (short) 79, (byte) 31, false),
                        new EventParameter(gate_not_closed_emission, (short) 79, (byte) 31, true, new short[]{15, 19}, new byte[]{30, 26}),
                        new EventParameter(transit_return, (short) 19, (byte) 26, false),
                        new EventParameter(transit_emission, (short) 19, (byte) 26, true, new short[]{79, 15}, new byte[]{31, 30}),
                        new EventParameter(power_failure_return, (short) 32, (byte) 24, false, true),
                        new EventParameter(power_failure_emission, (short) 32, (byte) 24, true, true),
                        new EventParameter(reset, (short) 35, EventParameter.INVALID_INDEX, true),
                    };
        }
        return EVENTS;
    }

    private String reply(boolean error) {
        if (error) {
            // event.discard.on.error defaults to false.
            return device.props().get("event.discard.on.error", false) ? EVENT_OK : null;
        }
        return EVENT_OK;
    }

    private String substring(String message, ParsingSettings.Parameter p, String def) {
        return ParsingUtils.substring(message, p, def);
    }

    /**
     * One row of the event table: the code, the alarm, the status index, and whether it is an
     * emission (true) or a return (false). online and offline say whether live notification and
     * saving are allowed.
     */
    static class EventParameter {
        public final String code;
        public final short alarm;
        public final byte index;
        public final boolean value;
        public final boolean online;
        public final boolean offline;
        public static final byte INVALID_INDEX = -1;
        public final short[] onEmissionAlarm;
        public final byte[] onEmissionIndex;

        public EventParameter(String code, short alarm, byte index, boolean value) {
            // The short form allows both online and offline handling and clears no other alarms.
            this(code, alarm, index, value, true, true, new short[]{}, new byte[]{});
        }

        public EventParameter(String code, short alarm, byte index, boolean value, boolean online) {
            // Allowed online only; saving is refused.
            this(code, alarm, index, value, online, false);
        }

        public EventParameter(String code, short alarm, byte index, boolean value, boolean online, boolean offline) {
            this(code, alarm, index, value, online, offline, new short[]{}, new byte[]{});
        }

        public EventParameter(String code, short alarm, byte index, boolean value, short[] onEmissionAlarm, byte[] onEmissionIndex) {
            this(code, alarm, index, value, true, true, onEmissionAlarm, onEmissionIndex);
        }

        public EventParameter(String code, short alarm, byte index, boolean value, boolean online, boolean offline, short[] onEmissionAlarm, byte[] onEmissionIndex) {
            this.code = code;
            this.alarm = alarm;
            this.index = index;
            this.value = value;
            this.online = online;
            this.offline = offline;
            this.onEmissionAlarm = onEmissionAlarm;
            this.onEmissionIndex = onEmissionIndex;
        }

        @Override
        public String toString() {
            return "[" + code + "," + AlarmUtils.getAlarmString(alarm) + "," + (value ? "EMISSION" : "RETURN") + "]";
        }

        public void notify(EthIsoTech sad, Object message) {
            notify(sad, message, false);
        }

        public void notify(EthIsoTech sad, Object message, boolean status) {
            // Status updates bypass the online restriction, while live events need it.
            if (!online && !status) {
                sad.error("THIS EVENT IS NOT MANAGED ONLINE.");
                return;
            }
            if (isPulse()) {
                sad.notifyPulseAlarm(alarm, message);
            } else {
                if (checkIndex(sad)) {
                    // The index array is read at each position of the alarm array, so it must be
                    // at least as long.
                    if (value && onEmissionAlarm.length > 0 && onEmissionIndex.length > 0) {
                        for (int i = 0; i < onEmissionAlarm.length; i++) {
                            sad.getStatusNotifier().genericSetter(onEmissionIndex[i], false, onEmissionAlarm[i], null);
                        }
                    }
                    sad.getStatusNotifier().genericSetter(index, value, alarm, message);
                }
            }
        }

        /**
         * Refused unless offline is set; entries without an index pass checkIndex and are saved
         * with index -1.
         */
        public void save(EthIsoTech sad, Object message, long ts) {
            if (offline) {
                if (checkIndex(sad)) {
                    sad.saveEvent(index, alarm, value, message, ts);
                }
            } else {
                sad.error("THIS EVENT IS NOT MANAGED OFFLINE.");
            }
        }

        public boolean isPulse() {
            // An entry without a status index is treated as a pulse alarm, whatever the alarm
            // type.
            return (index == INVALID_INDEX || AlarmUtils.isPulse(alarm));
        }

        public boolean checkIndex(EthIsoTech sad) {
            if (index == INVALID_INDEX) {
                return true;
            }
            // A real index needs matching info in the device status, otherwise the event is
            // dropped with an error.
            if (StatusUtils.getInfo(sad.getStatus(), index) == null) {
                sad.error("THIS EVENT INDEX[" + index + "] IS NOT MANAGED.");
                return false;
            }
            return true;
        }
    }
}
