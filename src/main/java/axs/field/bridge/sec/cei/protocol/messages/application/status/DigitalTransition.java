/*
 * Models one three-byte CEI status record: a transition and event type packed into the first byte,
 * then an element class and element number in the next two. Records are decoded with set and
 * encoded with copyTo. START and END records, with class and number zeroed, bracket a refresh;
 * pack builds that shape and isEmpty detects it. getEventMessage turns a record into EventMessage
 * beans by mapping its event type and class to an alarm code, readdressing generic and main-unit
 * records, and resolving target object ids through CeiMapper. The static change and not helpers
 * rewrite records in place and return the same instance, so calls can be chained before
 * conversion.
 */
package axs.field.bridge.sec.cei.protocol.messages.application.status;

import axs.db.types.AlarmUtils;
import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.field.bridge.sec.cei.mapper.address.CeiAddress;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseCommandOutgoingPacket;
import axs.field.bridge.sec.cei.util.CeiAlarmMapper;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.SEC;
import axs.interfaces.Debugger;
import axs.interfaces.Identifiable;
import axs.object.beans.CeiBean;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.DbTypes;
import axs.util.ExtDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;

public  class DigitalTransition implements DbTypes, Identifiable {

    /**
     * Refresh markers: START has transition 1 and END has transition 0, with event type, class,
     * number, id and time all zero, which is exactly what isStartRefresh and isEndRefresh test.
     */
    public static final DigitalTransition
            START = new DigitalTransition(0, (byte) 1),
            END = new DigitalTransition(0, (byte) 0);

    /**
     * Encoded length in bytes: one byte for transition and event type plus a two-byte class and
     * number field; isValid requires this much in the store.
     */
    public static final int SIZE = 3;
    /**
     * Key passed to CeiAlarmMapping.get for the string lookups; in getIds without a SEC it is also
     * the parent id and the CeiMapper key.
     */
    private final int id;
    private byte transition;
    private byte eventType;
    private byte elementClass;
    private short elementNumber;
    private long time;
    /**
     * Copied into each EventMessage built by getEventMessage, and shown by toString only when
     * non-null, as is payload.
     */
    private Object parameter;
    private ExtDbType[] payload;

    public DigitalTransition(int id, boolean inputState, byte transition, byte eventType, short elementNumber, long time) {
        this(id, inputState ? (byte) 1 : (byte) 0, transition, eventType, elementNumber, time);
    }

    private DigitalTransition(int id, byte inputState) {
        this(id, inputState, (byte) 0, (byte) 0, (short) 0, 0);
    }

    /**
     * Arguments land one slot over from their names: inputState becomes the transition, transition
     * the event type, and eventType the element class. So normal(), which passes 0 and 10, yields
     * transition 0 and event type 10.
     */
    public DigitalTransition(int id, byte inputState, byte transition, byte eventType, short elementNumber, long time) {
        this.id = id;
        setTransition(inputState);
        setEventType(transition);
        setElementClass(eventType);
        setElementNumber(elementNumber);
        setTime(time);
    }

    /**
     * If the store is null or has fewer than SIZE bytes left, set does nothing and only id and
     * time are assigned, so every other field stays zero and the record reads as END.
     */
    public DigitalTransition(int id, ByteStore byteStore, long time) {
        this.id = id;
        set(byteStore);
        setTime(time);
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public void set(ByteStore byteStore) {
        if (isValid(byteStore)) {
            // Reads three bytes in order. The first is split by the static helpers, so 0x4A gives
            // transition 1 and event type 10. The second byte's left nibble is the class, and its
            // right nibble and the third byte go to MathUtils.getShort for the element number.
            byte transition = byteStore.getByte();
            byte multiByte = byteStore.getByte();
            byte multiByteLow = byteStore.getByte();
            setTransition(getTransition(transition));
            setEventType(getEventType(transition));
            setElementClass(MathUtils.getLeftNibble(multiByte));
            setElementNumber(MathUtils.getShort(MathUtils.getRightNibble(multiByte), multiByteLow));
        }
    }

    @Override
    public void copyTo(ByteStore byteStore) {
        // Writes the inverse of set: the packed transition byte, then class and number packed into
        // a short, three bytes in all. A store failing isValid is left untouched.
        if (isValid(byteStore)) {
            byteStore.putByte(packTransition(getTransition(), getEventType()));
            byteStore.putShort(packId(getElementClass(), getElementNumber()));
        }
    }

    public static byte getTransition(byte transition) {
        // The int shift sign-extends the byte, and the mask of 3 keeps only the top two bits
        // anyway; 0xC0 (-64) yields 3.
        return (byte) ((transition >>> 6) & 3);
    }

    public static byte getEventType(byte eventType) {
        return (byte) (eventType & 0x3F);
    }

    public static byte packTransition(byte transition, byte eventType) {
        // Inverse of the two getters: transition 1 and event type 10 give 0x40 | 0x0A = 0x4A.
        // Larger inputs are cut down by the masks.
        return (byte) (((transition << 6) & 0xC0) | (eventType & 0x3f));
    }

    public static short packId(byte elemClass, short elemNum) {
        // Puts the class and the high byte of the number together in the first byte, and the
        // number's low byte in the second, matching how set splits them.
        return MathUtils.getShort(MathUtils.getByte(elemClass, MathUtils.getLeftByte(elemNum)), MathUtils.getRightByte(elemNum));
    }

    public DigitalTransition[] pack() {
        return pack(this);
    }

    public static DigitalTransition[] pack(DigitalTransition dt) {
        // A null record yields just START and END, the shape isEmpty recognises; otherwise the
        // record sits between the markers.
        return (dt == null ? new DigitalTransition[]{START, END} : new DigitalTransition[]{START, dt, END});
    }

    public byte getElementClass() {
        return elementClass;
    }

    public short getElementNumber() {
        return elementNumber;
    }

    public byte getEventType() {
        return eventType;
    }

    public byte getTransition() {
        return transition;
    }

    public long getTime() {
        return time;
    }

    public Object getParameter() {
        return parameter;
    }

    public String getEventString() {
        return CeiAlarmMapping.get(getId()).getEventStringFromEventType(getEventType());
    }

    public String getClassString() {
        return CeiAlarmMapping.get(getId()).getClassString(getElementClass());
    }

    public void setParameter(Object parameter) {
        this.parameter = parameter;
    }

    public ExtDbType[] getPayload() {
        return payload;
    }

    public void setPayload(ExtDbType[] payload) {
        // Combines the new array with the current one through ArrayUtils.merge rather than
        // assigning the field directly.
        this.payload = (ExtDbType[]) ArrayUtils.merge(this.payload, payload);
    }

    @Override
    public String toString() {
        // Markers print as plain tags with no mapper lookup; any other record is rendered through
        // the CeiAlarmMapper for this id.
        if (isStartRefresh())
            return "[START]";
        else if (isEndRefresh())
            return "[END]";
        else {
            CeiAlarmMapper mapper = CeiAlarmMapping.get(getId());
            return "[" + mapper.getTransitionString(getTransition()) +
                    "," + mapper.getEventStringFromEventType(getEventType()) +
                    "," + mapper.getClassString(getElementClass()) +
                    ",elNumber=" + getElementNumber() +
                    ",time=" + TextUtils.getDateTime(getTime()) +
                    (getParameter() == null ? "" : ",parameter=" + getParameter()) +
                    (getPayload() == null ? "" : ",payload=" + ArrayUtils.toString(getPayload())) +
                    "]";
        }
    }

    /**
     * Shared guard for set and copyTo: a null store, or one with fewer than SIZE bytes available,
     * makes both calls do nothing.
     */
    protected boolean isValid(ByteStore byteStore) {
        return byteStore != null && byteStore.available() >= SIZE;
    }

    public void setElementClass(byte elementClass) {
        this.elementClass = elementClass;
    }

    public void setElementNumber(short elementNumber) {
        this.elementNumber = elementNumber;
    }

    private void setEventType(byte EventType)
    {
        this.eventType = EventType;
    }

    private void setTransition(byte transition) {
        this.transition = transition;
    }

    private void setTime(long time) {
        this.time = time;
    }

    public boolean isStartRefresh() {
        return getElementClass() == 0 && getElementNumber() == 0 &&
                getTransition() == 1 && getEventType() == 0;
    }

    /**
     * Id and time are ignored here, so any record whose fields are all zero, including a failed
     * decode, also counts as END.
     */
    public boolean isEndRefresh() {
        return getElementClass() == 0 && getElementNumber() == 0 &&
                getTransition() == 0 && getEventType() == 0;
    }

    public static EventMessage[] getEventMessage(Identifiable main, DigitalTransition dt, Debugger dbg, short mainElement, int parentId, boolean isConsistencyCheck) {
        // Convenience overload that applies the GENERIC_MESSAGE_TO_MAIN policy.
        return getEventMessage(main, dt, dbg, mainElement, GENERIC_MESSAGE_TO_MAIN, parentId, isConsistencyCheck);
    }

    /**
     * Policies for records without a usable element. DISCARD rejects class 0 or number 0, TO_MAIN
     * readdresses a class 0, number 0 record to class 1 at mainElement, and TO_ANY only logs.
     */
    public static final byte GENERIC_MESSAGE_DISCARD = 0;

    public static final byte GENERIC_MESSAGE_TO_MAIN = 1;

    public static final byte GENERIC_MESSAGE_TO_ANY = 2;

    /**
     * Logs and returns null for a null record, a refresh marker, an alarm code that fails
     * verification, a discarded generic record, or no positive target id. The record is mutated on
     * the way: generic and class 3 records move to class 1, and class 1 and class 15 records get
     * mainElement as their number.
     */
    public static EventMessage[] getEventMessage(Identifiable main, DigitalTransition dt, Debugger dbg, short mainElement, byte generic_message, int parentId, boolean isConsistencyCheck) {
        if (dt == null) {
            dbg.error("Transition null: " + dt);
            return null;
        } else if (dt.isEndRefresh()) {
            dbg.error("End Transition: " + dt);
            return null;
        } else if (dt.isStartRefresh()) {
            dbg.error("Start Transition: " + dt);
            return null;
        }
        CeiAlarmMapper mapper = CeiAlarmMapping.get(main.getId());
        // The alarm code comes from the mapper for main's id, keyed by event type and class; if
        // verifyAlarmCode rejects it for that class, the final else returns null.
        short axsAlarmCode = mapper.getAxsAlarmCodeFromCeiAlarmCode(dt.getEventType(), dt.getElementClass());
        if (mapper.verifyAlarmCode(axsAlarmCode, dt.getElementClass())) {
            if (dbg.isDeepDebug()) {
                String eventString = dt.getEventString();
                String classString = dt.getClassString();
                dbg.debug("getAxsAlarmCodeFromCeiAlarmCode(" + eventString + "," + classString + ") = " + AlarmUtils.getAlarmString(axsAlarmCode));
            }

            switch (generic_message) {
                case GENERIC_MESSAGE_DISCARD:
                    // A DISCARD record with non-zero class and number is only logged, and
                    // processing continues with it unchanged.
                    if (dt.getElementClass() == 0) {
                        dbg.error("Element class error: " + dt);
                        return null;
                    } else if (dt.getElementNumber() == 0) {
                        dbg.error("Element number error: " + dt);
                        return null;
                    } else
                        dbg.error("UNHANDLED DISCARD MESSAGE: " + dt);
                    break;
                case GENERIC_MESSAGE_TO_MAIN:
                    if (dt.getElementClass() == 0 && dt.getElementNumber() == 0) {
                        dbg.error("GENERIC MESSAGE RECEIVED: REDIRECTING TO MAIN.");
                        dt.setElementClass((byte) 1);
                        dt.setElementNumber(mainElement);
                    }
                    break;
                case GENERIC_MESSAGE_TO_ANY:
                    dbg.error("GENERIC MESSAGE RECEIVED: REDIRECTING TO ANY.");
                    break;
            }

            // command results (class 3) are reported on the main unit (class 1)
            if (dt.getElementClass() == 3) {
                dbg.debug("REDIRECTING COMMAND RESULT ON MAIN UNIT: " + dt);
                dt.setElementClass((byte) 1);
            }

            // This runs after the class 3 rewrite, so class 3 records are also readdressed to
            // mainElement on the main unit.
            CeiAddress ceiAddr = getCeiAddress(dt, mainElement, parentId);

            if (dbg.isDeepDebug()) {
                dbg.debug("PARENT ID IS  : " + parentId);
                dbg.debug("CEI ADDRESS IS: " + ceiAddr);
            }

            CeiMapper ceiMapper;
            int[] ids;

            // The main unit maps straight to parentId; any other address goes through the
            // CeiMapper for main's id, which may return several ids.
            if (ceiAddr.isMainUnit())
                ids = new int[]{parentId};
            else {
                ceiMapper = CeiMapper.get(main.getId());
                ids = ceiMapper.getRemoteId(ceiAddr);
            }

            int okIds;

            if (ids == null || ids.length <= 0) {
                if (dbg.isDeepDebug())
                    dbg.error("Invalid id[]: " + ArrayUtils.toString(ids) + " on " + dt);
                return null;
            } else {
                // Only positive ids count: ids {0, 12, 7} give okIds 2, while {0} or {-1} is
                // rejected.
                okIds = 0;
                for (int i = 0; i < ids.length; i++)
                    if (ids[i] > 0)
                        okIds++;
                if (okIds == 0) {
                    if (dbg.isDeepDebug())
                        dbg.error("Invalid ids: " + ArrayUtils.toString(ids) + " on " + dt + " -> " + parentId);
                    return null;
                }
            }

            // Sized to okIds, so the array has no null gaps; index advances only for positive ids,
            // keeping the order of ids.
            EventMessage[] msg = new EventMessage[okIds];
            int index = 0;

            for (int i = 0; i < ids.length; i++)
                if (ids[i] > 0) {
                    // The emission flag, time, parameter and payload are taken from the record as
                    // already rewritten above.
                    boolean out = mapper.isEmission(dt);
                    EventMessage bean = new EventMessage(ids[i], axsAlarmCode, out, dt.getTime(), isConsistencyCheck, dt.getParameter(), dt.getPayload());
                    msg[index++] = bean;
                }

            return msg;
        } else {
            dbg.error("<RECEIVED> WRONG ALARM CODE: " + dt + " " + AlarmUtils.getAlarmString(axsAlarmCode));
            return null;
        }
    }

    private static CeiAddress getCeiAddress(DigitalTransition dt, short mainElement, int parentId) {
        CeiAddress ceiAddr;

        // Class 15 and class 1 both mean the main unit: the record itself is rewritten to class 1
        // with mainElement as its number, so the caller sees the change.
        if (dt.getElementClass() == 15 ||
                dt.getElementClass() == 1) {
            dt.setElementClass((byte) 1);
            dt.setElementNumber(mainElement);

            //il mainUnit è una special entity e l'id è variabile percio dobbiamo fare un caso a parte
            ceiAddr = CeiAddress.get((byte) 1, mainElement, parentId);
        } else
            ceiAddr = dt.getCeiAddress(parentId);
        return ceiAddr;
    }

    public boolean isValidEventType(int id) {
        return CeiAlarmMapping.get(id).isValidEventType(getEventType());
    }

    public boolean isDisabled() {
        // Event type 10 with any non-zero transition (1, 2 or 3) counts as disabled; transition 0
        // is normal, which is what normal() builds.
        return getEventType() == 10 &&
                getTransition() != 0;
    }

    public boolean isNormal() {
        return getEventType() == 10 &&
                getTransition() == 0;
    }

    public String getObjectName() {
        return CeiAlarmMapping.get(id).getClassString(getElementClass()) + "#" + getElementNumber();
    }

    public CeiAddress getCeiAddress(int parentId) {
        return CeiAddress.get(getElementClass(), getElementNumber(), parentId);
    }

    public static boolean isEmpty(DigitalTransition[] digitalTransitions) {
        // True only for a two-element array holding a start marker followed by an end marker, as
        // pack(null) produces; null, other lengths or null entries give false.
        return digitalTransitions != null &&
                digitalTransitions.length == 2 &&
                digitalTransitions[0] != null &&
                digitalTransitions[1] != null &&
                digitalTransitions[0].isStartRefresh() &&
                digitalTransitions[1].isEndRefresh();
    }

    public static boolean match(BaseCommandOutgoingPacket packet, DigitalTransition digitalTransition) {
        // The classes must be equal; a packet element number of 0 acts as a wildcard over every
        // number in that class.
        return packet != null && digitalTransition != null &&
                packet.getElClass() == digitalTransition.getElementClass() &&
                (packet.getElNumber() == 0 || packet.getElNumber() == digitalTransition.getElementNumber());
    }

    public static DigitalTransition normal(int id, byte elementClass, short elementNumber) {
        return new DigitalTransition(
                id, (byte)0, (byte) 10,
                elementClass, elementNumber, System.currentTimeMillis());
    }


    public static Integer getKey(DigitalTransition dt) {
        if(dt == null)
            return null;
        return getKey(dt.elementClass, dt.elementNumber);
    }

    public static Integer getKey(byte elementClass, short elementNumber) {
        // Combines class and number into one int through MathUtils.getInt, so records with equal
        // class and number share a key whatever their event type or transition.
        return new Integer(MathUtils.getInt((short)elementClass, elementNumber));
    }


    /**
     * Mutates dt in place only when both class and event type match, and returns the same
     * instance; null stays null. The other change helpers follow this pattern with different match
     * and rewrite fields.
     */
    public static DigitalTransition changeElClass(DigitalTransition dt, byte oldElClass, byte eventType, byte newElClass) {
        if(dt == null)
            return null;

        if(dt.getElementClass() == oldElClass &&
            dt.getEventType() == eventType) {
            dt.setElementClass(newElClass);
        }
        return dt;
    }
    public static DigitalTransition changeClassAndNumber(DigitalTransition dt, byte oldElClass, short oldElNum, byte newElClass, short newElNum) {
        if (dt == null)
            return null;

        if ((dt.getElementClass() == oldElClass) && (dt.getElementNumber() == oldElNum)) {
            dt.setElementClass(newElClass);
            dt.setElementNumber(newElNum);
        }
        return dt;
    }


    public static DigitalTransition changeEventType(DigitalTransition dt, byte elClass, byte oldEventType, byte newEventType) {
        if(dt == null)
            return null;

        if(dt.getElementClass() == elClass &&
                dt.getEventType() == oldEventType) {
            dt.setEventType(newEventType);
        }
        return dt;
    }

    /**
     * Also requires the transition to match, and rewrites event type and transition together.
     */
    public static DigitalTransition changeEventType(DigitalTransition dt, byte elClass, byte oldEventType, byte oldTransition, byte newEventType, byte newTransition) {
        if(dt == null)
            return null;

        if(dt.getElementClass() == elClass &&
                dt.getEventType() == oldEventType &&
                dt.getTransition() == oldTransition  ) {
            dt.setEventType(newEventType);
            dt.setTransition(newTransition);
        }
        return dt;
    }

    /**
     * A null record gives an empty array. Without a SEC, the record's own id is both the parent id
     * and the CeiMapper key, and its address is used as is. With a SEC, the SEC id and its CeiBean
     * element number go through getCeiAddress, which may rewrite class 1 or 15 records to the main
     * unit.
     */
    public static int[] getIds(SEC sec, DigitalTransition dt) {
        if(dt == null)
            return new int[0];

        CeiAddress ceiAddress;
        if(sec == null) {
            int id = dt.getId();
            ceiAddress = dt.getCeiAddress(id);
            return CeiMapper.get(id).getRemoteId(ceiAddress);
        }
        else {
            int parentId = sec.getId();
            ceiAddress = getCeiAddress(dt, ((CeiBean) sec.getAxsBean()).getElementNumber(), parentId);
            return CeiMapper.get(parentId).getRemoteId(ceiAddress);
        }
    }

    /**
     * For class 12, event 23 records, looks up the target output and inverts the transition if the
     * SEC reports that output as normally closed; every other path returns dt unchanged.
     */
    public static DigitalTransition outNotValueOnNc(SEC sec, DigitalTransition dt) {
        if (sec == null || dt == null)
            return dt;

        if (dt.isStartRefresh() || dt.isEndRefresh())
            return dt;

        if (dt.getElementClass() == 12)
            if (dt.getEventType() == 23) {
                int[] ids = getIds(sec, dt);
                if (ids != null && ids.length > 0) {
                    if (ids.length > 1)
                        sec.error("WARNING: MULTIPLE IDS[] = " + ArrayUtils.toString(ids) + " FOR " + dt);
                    // Only the first id is checked; extra ids are reported but ignored, and id 0
                    // means no object was found.
                    int id = ids[0];

                    if (id == 0) {
                        if (sec.isDeepDebug())
                            sec.error("OBJECT ID WAS NOT FOUND FOR " + dt);
                    }
                    else
                    if (sec.isOutputNormallyClose(id)) {
                        sec.error("WARNING: OUTPUT[" + id + "] IS NORMALLY CLOSED!");
                        return not(dt, (byte) 12, (byte) 23);
                    }
                }
                else
                    sec.error("NO ID WAS FOUND FOR " + dt);
            }
        return dt;
    }

    /**
     * Swaps transition 0 and 1 for records whose class and event type match; transitions 2 and 3
     * are left as they are.
     */
    public static DigitalTransition not(DigitalTransition dt, byte elClass, byte eventType) {
        if (dt == null)
            return null;

        if (dt.getElementClass() == elClass &&
                dt.getEventType() == eventType)
            switch (dt.getTransition()) {
                case 0: dt.setTransition((byte) 1); break;
                case 1: dt.setTransition((byte) 0); break;
            }
        return dt;
    }

    public static void print(Debugger dbg, String prefix, DigitalTransition[] dts) {
        // Logs nothing unless deep debug is on; entries are numbered from 1.
        if (dbg.isDeepDebug())
            if (dts == null)
                dbg.error(prefix + ": NULL TRANSITIONS.");
            else
                for (int i = 0; i < dts.length; i++)
                    dbg.debug(prefix + "[" + (i + 1) + "/" + dts.length + "]: " + dts[i]);
    }

    /**
     * When the lengths agree, compares the two arrays position by position and logs only entries
     * that are different object references. An entry mutated in place and present in both arrays
     * is therefore not logged. Other cases fall back to the single-array print.
     */
    public static void print(Debugger dbg, String prefix, DigitalTransition[] dts1, DigitalTransition[] dts2) {
        if (dts1 == null) {
            if (dts2 != null)
                print(dbg, prefix, dts2);
        } else
        if (dts2 == null) {
            print(dbg, prefix, dts2);
        } else
        if (dts1.length == dts2.length) {
            for (int i = 0; i < dts1.length; i++)
                if (dts1[i] != dts2[i])
                    dbg.debug(prefix + "[" + (i + 1) + "/" + dts2.length + "]: " + dts1[i] + " => " + dts2[i]);
        } else
            print(dbg, prefix, dts2);
    }

}
