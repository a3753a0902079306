/*
 * Stores an event as a fixed-size queue record: the sender's id, status and net device, the alarm
 * id, a priority, whether it is a pulse, emission or return, a type id, a parameter, a flag and an
 * optional payload. fillBuffer and initFields write and read one byte layout after the superclass
 * part. writeExternal and readExternal add the raw payload bytes after the superclass stream. The
 * main constructor passes ids through setters that drop invalid values, and derives the event type
 * from the alarm id, so the id must be set before the type.
 */
package axs.db;

import axs.db.store.QueueRecord;
import axs.db.store.Record;
import axs.db.types.AlarmUtils;
import axs.db.types.Alarms;
import axs.db.types.Union;
import axs.interfaces.db.IGenericEvent;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

@SuppressWarnings("WeakerAccess")
public abstract class GenericEvent extends QueueRecord implements IGenericEvent{

	static final long serialVersionUID = -3826738561365542469L;

    private int objectId;
    private short alarmId;
    private Status objectStatus;
    private int netDeviceId;
	private byte priority = 0;
	private byte eventType;
	private int typeId;

	private final Union parameter=new Union();
	private boolean wsmGenerated=false;
    private final EventPayload payload=new EventPayload();

    /**
     * Returns a fixed list of hidden properties without merging the superclass list.
     */
    public String[] getInvisibleProperties(){
		return new String[]{"status","objectStatus","eventType","objectType","priority"};
	}
    public String getVersion(){return "3.1";}
    private int getFreeSpace(){return 16;}
    /**
     * Sixteen reserved bytes end this class's part; they count in the free space total and in the
     * record size, which is the superclass size + 41 + 16.
     */
    public int getTotalFreeSpace(){return super.getTotalFreeSpace()+getFreeSpace();}
    private static final int RECORD_SIZE=41;
    public int getRecordSize(){return super.getRecordSize()+RECORD_SIZE+getFreeSpace();}
    
    public int getLegacyRecordSize() {return 66;}
    /**
     * The field order here must match initFields byte for byte: a skipped byte, three payload
     * length bytes, object id, alarm id, legacy status, net device id, a skipped byte, priority,
     * event type, type id, parameter, a flag byte, the status high 32 bits, then the free space.
     */
    public void fillBuffer(ByteStore bs){
        super.fillBuffer(bs);
		bs.move(1);//<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< RISOLVERE E PULIRE QUESTO BUCO
		////////////////////////////////////////////////////////////////////////
		///QUESTA SEQUENZA DI DI BYTE RAPPRESENTA QUELLA DI UN INTERO    ///////
		////////////////////////////////////////////////////////////////////////
		byte h=(byte)MathUtils.getIndexedByte(payload.getLength(),2);
		byte m=(byte)MathUtils.getIndexedByte(payload.getLength(),1);
		byte l=(byte)MathUtils.getIndexedByte(payload.getLength(),0);
		// The three bytes taken from the payload length go out in the order index 2, 1, 0;
		// initFields rebuilds the int from them with a zero top byte, so length bits above those
		// three bytes are not kept.
		bs.putByte(h);
		bs.putByte(m);
		bs.putByte(l);
		bs.putInt(getObjectId());
		bs.putShort(getAlarmId());
		// copyToLegacy covers only part of the status; its high 32 bits are written separately
		// after the flag byte.
		getObjectStatus().copyToLegacy(bs);
        bs.putInt(getNetDeviceId());
		bs.move(1);
		bs.putByte(getPriority());
		bs.putByte(getEventType());
		bs.putInt(getTypeId());
		getParameter().copyTo(bs);
		long b=0;
		// Bit 0 of the flag byte carries wsmGenerated; the other bits stay zero.
		b=TextUtils.setBit(b, 0,isWsmGenerated());
		bs.putByte((byte)b);
		bs.putInt(getObjectStatus().getHigh32bits());
		bs.move(getFreeSpace());
	}
    /**
    * Initializes the object with data read from the buffer
    *
    * @param bs the byte array containing the record
    */
    public void initFields(ByteStore bs){
        super.initFields(bs);
		///QUESTA SEQUENZA DI DI BYTE RAPPRESENTA QUELLA DI UN INTERO////
		bs.move(1);//<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< RISOLVERE E PULIRE QUESTO BUCO
		byte h=bs.getByte();
		byte m=bs.getByte();
		byte l=bs.getByte();
		payload.setLength(MathUtils.getInt(0,h,m,l));
		// These setters keep the previous value when the read one is rejected, for example a
		// negative object id or a net device id of 0.
		setObjectId(bs.getInt());
		setAlarmId(bs.getShort());
		// The legacy part is read into the current status, which is then replaced by the result of
		// getVerifiedStatus; the high 32 bits are applied afterwards, so they land on the status
		// that is kept.
		getObjectStatus().setLegacy(bs);
		setObjectStatus(StatusUtils.getVerifiedStatus(getObjectStatus()));
		setNetDeviceId(bs.getInt());
		bs.move(1);
		setPriority(bs.getByte());
		// An event type byte other than 0, 1 or 2 is ignored by setEventType, leaving the earlier
		// type in place.
		setEventType(bs.getByte());
		setTypeId(bs.getInt());
		getParameter().set(bs);
		setWsmGenerated(TextUtils.getBit(bs.getByte(),0));
		getObjectStatus().setHigh32bits(bs.getInt());
		bs.move(getFreeSpace());
	}
    
    /**
     * Class constructor
     * @param gmtTimeStamp the timestamp
     * @param eventSourceId the ID of the objecte sender
     * @param alarmId the event code
     * @param objectStatus the status of the sender
     * @param netDeviceId the net object related
     * @param priority the priority
     * @param isNewEvent a flag indicating whether the alarm is a new one or a return to normality
     */
    public GenericEvent(long gmtTimeStamp,
                 int eventSourceId,
                 short alarmId,
                 Status objectStatus,
                 int netDeviceId,
                 byte priority,
                 boolean isNewEvent) {
		super();
		// The timestamp goes into the inherited counter rather than a field of this class.
		this.counter.setDate(gmtTimeStamp);
		this.setObjectId(eventSourceId);
        // Sets the id first and then derives the event type from it: a pulse alarm gives 0,
        // otherwise isNewEvent true gives 1 and false gives 2.
        this.setAlarmId(alarmId, isNewEvent);
		this.setObjectStatus(objectStatus);
        this.setNetDeviceId(netDeviceId);
		this.setPriority(priority);

    }
    /**
     * Class constructor.
     * @param other
     */
    public GenericEvent(GenericEvent other) {
		// The status is cloned so the two events do not share it; the event type is rebuilt from
		// the alarm id and isEmissionEvent, which yields the same 0, 1 or 2 as the source when its
		// alarm id is valid.
		this(other.getTsDate(), other.getObjectId(), other.getAlarmId(),
                (Status) other.getObjectStatus().clone(),
                other.getNetDeviceId(), other.getPriority(), other.isEmissionEvent());
		setTypeId(other.getTypeId());
		getParameter().set(other.getParameter().getByteStore());
		setWsmGenerated(other.isWsmGenerated());
		payload.copyFrom(other.payload);

    }
	/**
	 * Class constructor.
	 */
	public GenericEvent() {
		// Defaults are the current time, ids 0, a new Status and a non-new event; a net device id
		// of 0 is rejected by its setter, so that field keeps its initial 0.
		this(System.currentTimeMillis(), 0, ((short) 0), new Status(), 0, (byte) 0, false);

	}
    public String toString(){
        return super.toString()+"[sender id="+getObjectId()+",alarm id="+getAlarmId()+",status="+getObjectStatus()+",objectType="+getSender()+",message="+getMessage()+",net device id="+getNetDeviceId()+",priority="+getPriority()+",typeId="+getTypeId()+""+",dateTime="+TextUtils.getDateTime(counter.getDate())+",parameter="+getParameter()+",payload="+payload+"]";
	}

    public static String debugDescriptors() {
		return "sender id;alarm id;status;objectType;message;net device id;priority;dateTime;parameter;";
	}

    public String debugValues() {
		// Values appear in the same order as debugDescriptors, each followed by a semicolon, so
		// the two strings pair up column by column.
		return getObjectId() + ";"
				+ getAlarmId() + ";"
                + getObjectStatus() + ";"
                + getSender() + ";"
				+ getMessage() + ";"
                + getNetDeviceId() + ";"
                + getPriority() + ";"
				+ TextUtils.getDateTime(counter.getDate()) + ";"
                + getParameter() + ";";
	}
    public int getObjectId() {
		return objectId;
	}

	/**
	 * Return the type of the sender.
	 */
	public short getObjectType() {
		// Returns 0 when no status is set instead of failing.
		return (getObjectStatus() == null) ? 0 : getObjectStatus().getType();
	}

    public short getAlarmId() {
		return alarmId;
	}

	/**
	 * Return the status of the sender as a string.
	 */
	public String getStatusString() {
		return StatusUtils.getString(getObjectStatus());
	}

	/**
	 * Return the sender of the message.
	 */
	public String getSender() {
		return StatusUtils.getType(getObjectStatus());
	}

	/**
	 * Return the text of the message.
	 */
	public String getMessage() {
		// The message has the form sender#objectId: event text, where the text depends on the
		// alarm id and on whether the event is an emission.
		return getSender() + "#" + getObjectId() + ": "
				+ AlarmUtils.getEventString(this.getAlarmId(), this.isEmissionEvent());
	}

    public void setObjectId(int objectId) {
		if (objectId >= 0) {
			this.objectId = objectId;
		}
	}

    public void setAlarmId(short alarmId) {
		if (AlarmUtils.isValidAlarmId(alarmId)) {
			this.alarmId = alarmId;
		}
	}
    private void setEventType(boolean isNewEvent) {
		// Uses the alarm id already stored, so when setAlarmId has just rejected a new id the type
		// follows the id that was kept; with an invalid stored id the type is left unchanged.
		if (AlarmUtils.isValidAlarmId(this.getAlarmId())) {
			if (Alarms.alarms[this.getAlarmId()].isPulse())
				setEventType((byte) 0);
			else {
					setEventType((isNewEvent) ? (byte) 1 : (byte) 2 );
			}
		}
	}

    private void setAlarmId(short alarmId, boolean isNewEvent) {
		setAlarmId(alarmId);
		setEventType(isNewEvent);
	}

    public int getNetDeviceId() {
		return netDeviceId;
	}

    public void setNetDeviceId(int netDeviceId) {
		if (netDeviceId > 0) {
			this.netDeviceId = netDeviceId;
		}
	}

    public byte getPriority() {
		return priority;
	}

    /**
     * Any byte is accepted here; the predicates below read 0 as urgent, 1 as high, 2 as low and 3
     * as journal.
     */
    public void setPriority(byte priority) {

		this.priority = priority;

	}

    public boolean isEmissionEvent() {
		return getEventType() ==  1;
	}

	public boolean isPulseEvent() {
		return getEventType() ==  0;
	}

    public boolean isReturnEvent() {
		return getEventType() ==  2;
	}

    public byte getEventType() {
		return eventType;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public boolean isHighPriority() {
		return getPriority() == 1;
	}

	public boolean isLowPriority() {
		return getPriority() == 2;
	}

	public boolean isUrgentPriority() {
		return getPriority() == 0;
	}

	public boolean isJournalPriority() {
		return getPriority() == 3;
	}

	public void setHighPriority() {
		setPriority((byte) 1);
	}

	public void setLowPriority() {
		setPriority((byte) 2);
	}

	public void setUrgentPriority() {
		setPriority((byte) 0);
	}
	public void setJournalPriority() {
		setPriority((byte) 3);
	}

    private boolean isValidEventType(final byte eventType) {
        return eventType == 0
                || eventType == 2
                || eventType == 1;
    }

    public void setEventType(byte eventType) {
        if (isValidEventType(eventType)) {
            this.eventType = eventType;
        }
    }

    public void setObjectStatus(Status objectStatus){this.objectStatus=objectStatus;}

    public Status getObjectStatus(){return objectStatus;}
	
	public Union getParameter(){return parameter;}
	
	public boolean isWsmGenerated(){return wsmGenerated;}
	
	public void setWsmGenerated(boolean isWsmGenerated){wsmGenerated=isWsmGenerated;}
    public byte[] getPayload() {
        return payload.getData();
    }
    public void setPayload(final byte[] payload) {
        this.payload.setData(payload);
    }


    /**
     * Reads exactly getLength() bytes into the payload's data array after the superclass fields;
     * no length is read here, so the payload length must already match what writeExternal wrote by
     * this point.
     */
    public void readExternal(ObjectInput in) throws IOException,ClassNotFoundException {
        super.readExternal(in);
        if(payload.getLength()>0){
            in.readFully(payload.getData());
        }
    }

    /**
     * Payload bytes follow the superclass data with no length prefix, and nothing is written for
     * an empty payload.
     */
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        if(payload.getLength()>0){
            out.write(payload.getData());
            out.flush();
        }
    }

    public void copyExternalFields(Record peer) {
        super.copyExternalFields(peer);
        // peer must be a GenericEvent, otherwise this cast throws ClassCastException; the payload
        // is copied after the superclass fields.
        GenericEvent gevent =(GenericEvent) peer;
        payload.copyFrom(gevent.payload);
    }
}
