/*
 * Decodes event records read from an oBIX history. toDataElement lets HistoryBasedEventRetriever
 * build the base EventData and then wraps it in NotifierEventData. The wrapper splits the record's
 * text on ";" into positional key=value fields. It resolves the element field to a numeric id
 * through NotifierProtocol.getIdByString. It also matches the event field, ignoring case, against
 * a fixed table of names that gives an alarm code and an emission flag, which getEventMessage
 * turns into an EventMessage.
 */
package axs.field.bridge.security.jace;

import axs.field.bridge.security.EventMessage;
import axs.util.TextUtils;

import java.util.StringTokenizer;

import obix.Obj;
import obix.net.ObixSession;

public class NotifierEventRetriever extends HistoryBasedEventRetriever {

    /**
     * Kept with its concrete type because NotifierEventData needs getIdByString.
     */
    private final NotifierProtocol protocol;

    public NotifierEventRetriever(final NotifierProtocol protocol,
                                  final ObixSession session,
                                  final String device,
                                  final String historyName) {
     super(protocol, session, device, historyName);
     this.protocol = protocol;
    }

    /**
     * Convert Obj into Data Object
     * @return data Data Object
     */
    @Override
    public EventData toDataElement(final Obj obj) {
        final EventData event = super.toDataElement(obj);
        // A null from the base class is passed through without wrapping.
        return event == null ? null : new NotifierEventData(protocol, event);
    }
    
    static class NotifierEventData extends EventData {

        private final int id;
        /**
         * Instance initializers run after the super constructor call, so data already holds the
         * record payload here; value is its toString, or null.
         */
        private final String value = this.data == null ? null : this.data.toString();
        private final String source;
        private final String device;
        private final String event;
        private final String description;
        private final String element;
        private final long   objectTimeStamp;
        private final StringAlarm alarm;
        
        /**
         * Names are unique and every code is nonzero, so at most one entry matches and a returned
         * 0 always means no match. Shared codes, such as 65 for EINSPOINT and EDEINSPOINT, are
         * told apart only by the emission flag.
         */
        private final static StringAlarm[] ALARMS = new StringAlarm[] {
            new StringAlarm("EINV",              (short) 235, true),
            new StringAlarm("ETACITOUT",         (short) 211, true),
            new StringAlarm("ERIPRIOUT",         (short) 211, false),
            new StringAlarm("EMAINT",            (short) 197, true),
            new StringAlarm("ENORM",             (short)  75, true),
            new StringAlarm("EALLARME",          (short)  66, true),
            new StringAlarm("EG_LATOA_OPEN",     (short)  41, true),
            new StringAlarm("EG_LATOB_OPEN",     (short) 107, true),
            new StringAlarm("ELOW",              (short) 457, true),
            new StringAlarm("ESHORT",            (short) 64, true),
            new StringAlarm("ECUT",              (short) 63, true),
            new StringAlarm("EINSPOINT",         (short) 65, false),
            new StringAlarm("EDEINSPOINT",       (short) 65, true),
            new StringAlarm("EINSZONE",          (short) 201, false),
            new StringAlarm("EDEINSZONE",        (short) 201, true),
            new StringAlarm("EINCLPOINT",        (short) 57, false),
            new StringAlarm("EESCLPOINT",        (short) 57, true),
            new StringAlarm("EINCLZONE",         (short) 57, false),
            new StringAlarm("EESCLZONE",         (short) 57, true),
            new StringAlarm("EON",               (short) 67, true),
            new StringAlarm("EOFF",              (short) 67, false),
            new StringAlarm("EOPEN",             (short) 264, true),
            new StringAlarm("ECLOSED",           (short) 264, false),
            new StringAlarm("EG_IRPRINC",        (short) 70, true),
            new StringAlarm("EG_IR_SEC",         (short) 70, true),
            new StringAlarm("EG_MRETE",          (short) 32, true),
            new StringAlarm("EG_MBATT",          (short) 6, true),
            new StringAlarm("EG_ES_BATT",        (short) 7, true),
            new StringAlarm("EG_DBATT",          (short) 5, true),
            new StringAlarm("EGUASTO",           (short) 143, true)
        };

        public NotifierEventData(final NotifierProtocol protocol, final EventData data) {
            // Copies the base event's fields; the parsing below reads this.data through value.
            super(data.timestamp, data.emission, data.ack, data.text, data.data);
            
            String  tmpSource = null;
            String  tmpDevice = null;
            String  tmpEvent = null;
            String  tmpDescription = null;
            String  tmpElement = null;
            String  tmpTime = null;
                
            // Expects six ";"-separated "key=value" fields: source, device, event, description,
            // element and time. With fewer fields none of them is set and only the raw value is kept.
            final StringTokenizer tokenizer = value == null ? null : new StringTokenizer(value,";");
            // Fields are read by position, and their keys are ignored. Tokens after the sixth are
            // dropped. A field such as "description=" with nothing after "=" yields null.
            if(tokenizer != null && tokenizer.countTokens() >= 6) {
                tmpSource      = JaceUtils.utils.getValue(tokenizer.nextToken());
                tmpDevice      = JaceUtils.utils.getValue(tokenizer.nextToken());
                tmpEvent       = JaceUtils.utils.getValue(tokenizer.nextToken());
                tmpDescription = JaceUtils.utils.getValue(tokenizer.nextToken());
                tmpElement     = JaceUtils.utils.getValue(tokenizer.nextToken());
                tmpTime        = JaceUtils.utils.getValue(tokenizer.nextToken());
            }    
            
            source = tmpSource;
            device = tmpDevice;
            event = tmpEvent;
            description = tmpDescription;
            element = tmpElement;
            
            // A missing or unparsable time gives 0, which getTimeStamp treats as absent.
            objectTimeStamp = JaceUtils.utils.toMillis(tmpTime);
            // The id lookup must come after element is assigned, because element is the lookup
            // key.
            id = protocol.getIdByString(element);
            
            StringAlarm sAlarm = null;
            // getEvent reads the event field assigned above; a null event matches no entry because
            // equalsIgnoreCase(name, null) is false.
            for(int i=0; i<ALARMS.length; i++) {
                if(ALARMS[i].getAlarm(getEvent()) != 0) {
                    sAlarm = ALARMS[i]; 
                    break;
                }
            }
            
            alarm = sAlarm;
        }

        public String getSource() { return source; }
        public String getDevice() { return device; }
        public String getEvent() { return event; }
        public String getDescription() { return description; }
        public String getElement() { return element; }
        public String getValue() { return value; }
        
        public long getObjectTimeStamp() { return objectTimeStamp; }
        public long getReceivedTimeStamp() { return timestamp; }
        /**
         * A parsed record time wins; when objectTimeStamp is 0 the time taken from the history
         * record is used instead.
         */
        public long getTimeStamp() { return objectTimeStamp > 0 ? objectTimeStamp : timestamp; }
    
        public final int getId() { return id; }
        
        /**
         * Repeats the constructor's table scan instead of reading alarm, so it returns that
         * entry's code, or 0 when no entry matched.
         */
        public short getAlarmCode() { 
            for(int i=0; i<ALARMS.length; i++) {
                final short code = ALARMS[i].getAlarm(getEvent());
                if( code != 0) return code;
            }
                            
            return 0; 
        }        
        
        @Override
        public EventMessage getEventMessage() {
            // Null when the event name is not in the table, so unlisted events produce no message.
            return 
                alarm == null ?
                null :
                new EventMessage(getId(), alarm.alarm, alarm.emission, getTimeStamp(), true);
        }
        
        @Override
        public String toString() {
            // Chooses the most specific form in order: an empty event, a record with no text
            // value, the alarm message, the parsed fields when a record time was parsed, and
            // otherwise the raw value.
            if( isEmpty() ) return "{" + TextUtils.getPreciseTime(getTimeStamp()) + "}";
            
            if( TextUtils.isEmpty(value) ) return "{" + TextUtils.getPreciseTime(getTimeStamp()) + "," + super.getString() + "}";
            
            final EventMessage msg = getEventMessage();
            if(msg != null) return msg.toString();
            
            return 
                    getObjectTimeStamp() > 0 ?
                    "{" + TextUtils.getPreciseTime(getTimeStamp()) + "," +
                    "id=" + getId() + "," +
                    "device=" + getDevice() + "," +
                    "element=" + getElement() + "," +
                    "event=" + getEvent()  + (TextUtils.isEmpty(getDescription()) ? "" : "," + "description="+ getDescription()) + "}" :
                    
                    "{" + TextUtils.getPreciseTime(getTimeStamp()) + "," +
                    getValue() + "}";
        }

        static class StringAlarm {
            private final String string;
            private final short alarm;
            private final boolean emission;
            
            public StringAlarm(final String string, final short alarm, final boolean emission) {
                this.string = string;
                this.alarm = alarm;
                this.emission = emission;
            }
            
            public short getAlarm(final String string) {
                // Exact match ignoring case; any other name gives 0, which is why no table entry
                // can use 0 as its code.
                return JaceUtils.utils.equalsIgnoreCase(this.string, string) ? alarm : 0;
            }
        }
    }
    
}
