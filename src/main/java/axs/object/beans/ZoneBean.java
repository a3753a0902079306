/*
 * Holds a zone's configuration and serializes it into a fixed binary layout after the fields
 * written by AxsBean. marshal and unmarshal walk the same field order and then skip a fixed
 * reserved area. getBeanSize adds up the same byte widths, so a change to one of these three must
 * be mirrored in the other two. Several values are packed: typology shares one byte with the
 * external flag, minUser shares one byte with a four-bit max-user index, a sensor-disable count
 * sits in the low ten bits of a short, and per-category counter and send switches live in the
 * flags byte. Timeout fields are final TimeField instances whose values are copied in and out,
 * never replaced.
 */
package axs.object.beans;

import axs.db.util.ValueFlags8;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.ZoneStatus;
import axs.util.BitField32;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.TimeField;

public class ZoneBean extends AxsBean implements IClassBean
{
    static final long serialVersionUID = -6950456080298742612L;

	public static final byte TYPO_APB  = 0;
	public static final byte TYPO_GATE = 1;
        public static final byte TYPO_INPUT = 2;
    public static final byte TYPO_SEC = 3;
    public static final byte TYPO_MAX_VALUE = 3;
    /**
     * Display names indexed by typology value, so the entry order must match the TYPO_ constants
     * 0..3.
     */
    public static final String[] TYPOS = new String[] {"APB","GATE","INPUT", "SEC"};
    
    public static final int MIN_USER_MIN = 0;
    public static final int MIN_USER_MAX = 15;
    public static final int MAX_USER_MIN = 0;
    public static final int MAX_USER_MAX = 131072;
    /**
     * Max-user values picked by a four-bit index. Its 16 entries cover every nibble value 0..15
     * that setMaxIndx can store; for example, index 4 selects 5 users.
     */
    private static final int[] MAX_USER_VALUES = {0,2,3,4,5,6,7,8,9,10,15,20,25,50,178,200};
    
	private boolean external;
	/**
	 * The low ten bits hold the sensor-disable limit and the upper six bits are other data.
	 * setMaxDisableSensor keeps the upper six bits, and marshal/unmarshal round-trip all sixteen
	 * bits.
	 */
	private short sensorData;
	private int secId;
	private byte typology = TYPO_APB;
        private int minUser = 0;
        /**
         * Four-bit index into MAX_USER_VALUES, read from the right nibble in unmarshal; setMaxUser
         * consumes it and resets it to 0.
         */
        private int maxIndx = 0;
        private int maxUser = 0;
	/**
	 * Setting one of bits 1-5 disables the user counter of one user category, so 0 means every
	 * counter is enabled. Bits 6 and 7 enable sending counter changes and user info.
	 */
	private byte flags = 0;
	private int apbGroupId = 0;
        
    /**
     * Bit 0 holds the reset-on-wrong-size switch in inverted form; the whole word is written and
     * read as one int.
     */
    private final BitField32 bools = new BitField32();        
    
    private final TimeField maxZoneStayTime = new TimeField();    
    /**
     * autoCleanUpTime and minUserTimeoutOnChange start from constructor-given TimeField values,
     * while the others use the no-argument constructor.
     */
    private final TimeField autoCleanUpTime = new TimeField(0,2);
    private final TimeField minUserTimeoutOnRevert = new TimeField();
    private final TimeField minUserTimeoutOnChange = new TimeField(5,1);     
    private final TimeField maxUserTimeoutOnRevert=new TimeField();   
    private final TimeField maxUserTimeoutOnChange=new TimeField();
    private final TimeField emptyTimeoutOnRevertAndEmpty = new  TimeField();
    private final TimeField emptyTimeoutOnRevert = new TimeField();
    private final TimeField emptyTimeoutOnChangeAndEmpty = new TimeField();
    private final TimeField emptyTimeoutOnChange = new TimeField();
    
    public static final int MIN_DISABLE_SENSOR = 0;
    public static final int MAX_DISABLE_SENSOR = 999;
    /**
     * Ten bits can hold up to 1023, which is why getMaxDisableSensor clamps to 999.
     */
    private static final int DISABLE_SENSOR_MASK        = 0b0000_0011_1111_1111;
    private static final int FLAG_SENSOR_MASK           = 0b1111_1100_0000_0000;


    public ZoneBean()
	{
        this(null);
	}

    public ZoneBean(ZoneStatus status)
    {
        // A null status is replaced by a fresh ZoneStatus, which getZoneStatus later casts back.
        super(status!=null ? status : new ZoneStatus());
        // New zones start with event sends 13, 14 and 27 turned off; these are the indices read
        // and written by the isSend/setSend pairs below.
        setSendCounterError(false);
        setSendImpossibleControl(false);
        setSendEmpty(false);
    }

    public boolean isSendCounterError()
    {
        return getEventCfg().getSend(13);
    }

    public boolean isSendImpossibleControl()
    {
        return getEventCfg().getSend(14);
    }

    public boolean isSendEmpty()
    {
        return getEventCfg().getSend(27);
    }

    public void setSendCounterError(boolean value)
    {
        getEventCfg().setSend(13,value);
    }

    public void setSendImpossibleControl(boolean value)
    {
        getEventCfg().setSend(14,value);
    }

    public void setSendEmpty(boolean value)
    {
        getEventCfg().setSend(27,value);
    }

    /**
     * Fixed count of reserved bytes after the zone fields. marshal and unmarshal skip exactly this
     * many, and both size methods add it.
     */
    private int getFreeSpace()
    {
        return 106;
    }

    @Override
	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace() + getFreeSpace();
	}

    @Override
	public int getBeanSize()
	{
		// The literal widths follow marshal's write order. The first ten fields take
		// 1+1+1+2+4+4+1+4+1+4 bytes and the eight one-byte timeouts follow, giving 31; adding 106
		// reserved bytes makes 137 bytes over the superclass.
		return super.getBeanSize() + 1 + 1 + 1 + 2 + 4 + 4 + 1 + 4 + 1 + 4 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + getFreeSpace();
	}

    
    @Override
	public void marshal(ByteStore brw)
	{
		super.marshal(brw);

		// Typology and the external flag share one byte through ValueFlags8; unmarshal splits it
		// again with getValue and isFlag.
		brw.putByte(new ValueFlags8(getTypology(),isExternal()).get());
                // minUser goes to the left nibble and maxIndx to the right one, matching
                // getLeftNibble/getRightNibble in unmarshal. Both fit because setMinUser caps at
                // 15 and setMaxIndx masks with 0xF.
                brw.putByte(MathUtils.getByte((byte)getMinUser(),(byte)getMaxIndx()));
                brw.putByte(getMaxZoneStayTime().get());
		// The raw short is written, so the six upper bits survive next to the ten-bit
		// sensor-disable value.
		brw.putShort(sensorData);
		brw.putInt(getSecId());
                brw.putInt(getMaxUser());
		brw.putByte(flags);
		brw.putInt(getApbGroupId());
                brw.putByte(getCleanTime().get());
                brw.putInt(bools.get());
                brw.putByte(getMinUserTimeoutOnRevert().get());
                brw.putByte(getMinUserTimeoutOnChange().get());
                brw.putByte(getMaxUserTimeoutOnRevert().get());
                brw.putByte(getMaxUserTimeoutOnChange().get());                
                brw.putByte(getEmptyTimeoutOnRevertAndEmpty().get());
                brw.putByte(getEmptyTimeoutOnRevert().get());
                brw.putByte(getEmptyTimeoutOnChangeAndEmpty().get());
                brw.putByte(getEmptyTimeoutOnChange().get());
		// Advances past the reserved area without writing into it, so whatever reads next starts
		// after the whole bean.
		brw.move(getFreeSpace());
	}


	@Override
	public void unmarshal(ByteStore brw)
	{
		super.unmarshal(brw);
				
		ValueFlags8 vfb = new ValueFlags8(brw.getByte());
		setExternal(vfb.isFlag());
		// setTypology ignores values outside 0..3, so a bad byte leaves the previous typology in
		// place.
		setTypology(vfb.getValue());
                byte b = brw.getByte();
                // minUser and maxIndx must be set before setMaxUser below, which falls back on
                // maxIndx when the stored int is 0.
                setMinUser(MathUtils.getLeftNibble(b));
                setMaxIndx(MathUtils.getRightNibble(b));
                getMaxZoneStayTime().set(brw.getByte());
		// Assigned directly instead of through setMaxDisableSensor, so the upper bits and any raw
		// value above 999 are kept as stored.
		this.sensorData = brw.getShort();
		setSecId(brw.getInt());
                // Example: a stored int of 0 with right nibble 10 gives maxUser 15 from
                // MAX_USER_VALUES. The index is then cleared, so the next marshal writes 15 in the
                // int and 0 in the nibble.
                setMaxUser(brw.getInt());
		this.flags = brw.getByte();
		setApbGroupId(brw.getInt());
                getCleanTime().set(brw.getByte());
                bools.set(brw.getInt());
                getMinUserTimeoutOnRevert().set(brw.getByte());
                getMinUserTimeoutOnChange().set(brw.getByte());
                getMaxUserTimeoutOnRevert().set(brw.getByte());
                getMaxUserTimeoutOnChange().set(brw.getByte());            
                getEmptyTimeoutOnRevertAndEmpty().set(brw.getByte());
                getEmptyTimeoutOnRevert().set(brw.getByte());
                getEmptyTimeoutOnChangeAndEmpty().set(brw.getByte());
                getEmptyTimeoutOnChange().set(brw.getByte());
		// Skips the reserved area as marshal did, keeping both sides aligned.
		brw.move(getFreeSpace());
	}

    
    @Override
    public short getType()
	{
		return 2;
	}
	
	
	@Override
	public int getParentId()
	{
		// The parent of a zone is the bean identified by secId.
		return secId;
	}


	public boolean isExternal()
	{
		return external;
	}


	public void setExternal(boolean external)
	{
		this.external = external;
	}


	/**
	 * Parses the acronym as a signed byte. Any exception, such as for non-numeric text or a value
	 * outside -128..127, gives 0, the same result as the acronym "0".
	 */
	public byte getCode()
	{
		try
		{
			return Byte.parseByte(getAcronym());
		}
		
		catch(Exception e)
		{}

		return 0;
	}


        public ZoneStatus getZoneStatus()
	{
		return (ZoneStatus)getStatus();
	}


	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		// Fields are copied through their setters, so the setters' range checks run again, and
		// TimeField values are transferred with set(get()).
		ZoneBean z = (ZoneBean)super.cloneTemplate();
		z.setExternal(isExternal());
		z.setTypology(getTypology());
		z.setNetDeviceId(getNetDeviceId());
		z.setSecId(getSecId());
                z.sensorData = sensorData;
                z.setMaxZoneStayTime(getMaxZoneStayTime());
                // minUser is set before maxUser; setMaxUser also clears the clone's maxIndx.
                z.setMinUser(getMinUser());
                z.setMaxUser(getMaxUser());
                z.flags = this.flags;
                z.setApbGroupId(getApbGroupId());
                z.setCleanTime(getCleanTime());
                // The whole 32-bit switch word is copied at once.
                z.bools.set(bools.get());
                z.setMinUserTimeoutOnRevert(getMinUserTimeoutOnRevert());
                z.setMinUserTimeoutOnChange(getMinUserTimeoutOnChange());
                z.setMaxUserTimeoutOnRevert(getMaxUserTimeoutOnRevert());
                z.setMaxUserTimeoutOnChange(getMaxUserTimeoutOnChange());
                z.setEmptyTimeoutOnRevertAndEmpty(getEmptyTimeoutOnRevertAndEmpty());
                z.setEmptyTimeoutOnRevert(getEmptyTimeoutOnRevert());
                z.setEmptyTimeoutOnChangeAndEmpty(getEmptyTimeoutOnChangeAndEmpty());
                z.setEmptyTimeoutOnChange(getEmptyTimeoutOnChange());
		return z;
	}


	public int getSecId()
	{
		return secId;
	}


	public void setSecId(int secId)
	{
		this.secId = secId;
	}
	
	
	public boolean isPeerToPeer()
	{
		// True when the zone has no network device (id 0), or when it is an APB zone whatever its
		// device.
		return (getNetDeviceId() == 0 || getTypology() == TYPO_APB);
	}


	public byte getTypology()
	{
		return typology;
	}


	public void setTypology(byte typology)
	{
		// Out-of-range values are ignored without error rather than clamped.
		if (typology < TYPO_APB || typology > TYPO_MAX_VALUE)
		{
			return;
		}
		
		this.typology = typology;
	}


        @Override
	public String toString()
	{
		return "\n\t" + "{" + ZoneBean.class.getName() + ":[" + 
			"external=" + isExternal() + 
			","
                        + "maxDisableSensor="+ this.getMaxDisableSensor() + 
                        ","+
			"secId=" + getSecId() + 
			"," +
			"code=" + getCode() + 
			"," + 
			"typology=" + getTypology() + 
			"," + 
			"maxZoneStayTime=" + getMaxZoneStayTime() + 
			"," + 
			"minUsers=" + getMinUser() + 
			"," + 
                        "maxUsers=" + getMaxUser() + 
                        "," + 
			"apbGroupId=" + getApbGroupId() + 
			"," +
                        "cleanTime=" + getCleanTime() +
                        "," +
                        "minUserTimeoutOnRevert=" + getMinUserTimeoutOnRevert() +
                        "," +
                        "minUserTimeoutOnChnage=" + getMinUserTimeoutOnChange() +
                        "," +
                        "maxUserTimeoutOnRevert="+getMaxUserTimeoutOnRevert() +
                        "," +
                        "maxUserTimeoutOnChange="+getMaxUserTimeoutOnChange() +
                        "," +
                        "emptyTimeoutOnRevertAndEmpty="+getEmptyTimeoutOnRevertAndEmpty() +
                        "," +
                        "emptyTimeoutOnRevert="+getEmptyTimeoutOnRevert() +
                        "," +
                        "emptyTimeoutOnChangeAndEmpty="+getEmptyTimeoutOnChangeAndEmpty() +
                        "," +
                        "emptyTimeoutOnChange="+getEmptyTimeoutOnChange() +
			"]}" + super.toString();
	}

        @Override
	public String getClassName()
	{
		return "axs.field.daemon.apb.ZoneRemote";
	}
	
	public int getMaxDisableSensor() {
            // Example: a raw low part of 1023 is reported as 999; the upper six bits never affect
            // the result.
            int ris =  this.sensorData & DISABLE_SENSOR_MASK;
            if (ris >  MAX_DISABLE_SENSOR) ris = MAX_DISABLE_SENSOR;
            return ris;
        }

        public void setMaxDisableSensor(int disableSensor) {
            // Values outside 0..999 are ignored. Otherwise the upper six bits are kept and the low
            // ten are replaced.
            if ( disableSensor >= MIN_DISABLE_SENSOR && disableSensor <= MAX_DISABLE_SENSOR) {
                int tmp =  this.sensorData & FLAG_SENSOR_MASK;
                tmp = tmp | ( disableSensor & DISABLE_SENSOR_MASK);
                this.sensorData = (short) tmp;
            }
        }
        
        public TimeField getMaxZoneStayTime(){
            return maxZoneStayTime;
        }
        
        public void setMaxZoneStayTime(TimeField timeField){
            if (timeField!=null){
                // Copies the value into the existing field, so later changes to the argument do
                // not reach this bean; null leaves it unchanged.
                this.maxZoneStayTime.set(timeField.get());
            }
        }
        
        public int getMaxUser() {
            return this.maxUser;
        }
        
        public  void setMaxUser(int maxUser){
            if (this.minUser < MAX_USER_MIN || this.minUser > MAX_USER_MAX)
                return;
            // A zero max with a pending index takes the table value, while any nonzero max is kept
            // as given.
            if (maxUser == 0 && getMaxIndx() > 0)
                maxUser = MAX_USER_VALUES[getMaxIndx()];
            this.maxUser = maxUser;
            // Clearing the index makes the table lookup one-shot, so later calls store the given
            // value as is.
            setMaxIndx(0);
        }
        
        public int getMinUser() {
            return this.minUser;
        }
        
        public void setMinUser(int minUser) {
            // Calls outside 0..15 are ignored, which keeps minUser within one nibble for marshal.
            if (minUser < MIN_USER_MIN || minUser > MIN_USER_MAX)
                return;
            this.minUser = minUser;
        }
        
       private int getMaxIndx() {
           return this.maxIndx;
       }
       
       private void setMaxIndx(int indx) {
           // Masking keeps only the low four bits, so the index always addresses one of the 16
           // MAX_USER_VALUES entries.
           this.maxIndx = (indx & 0xF);
       }
       
       public boolean isUserCounterEnabled(byte position){
           // General form of the per-category getters below: a set bit at the given position means
           // disabled.
           return !TextUtils.getBit(flags, position);
       }
            
        /**
         * Return the counter according to the Employee Users. 
         */
        public boolean isUserCounterEmployee(){
            return !TextUtils.getBit(flags, (byte)1);
        }
        
        public void setUserCounterEmployee(boolean enabled){
            // The bit is stored inverted, so enabling clears bit 1 and disabling sets it; the same
            // holds for bits 2-5 below.
            flags = (byte) TextUtils.setBit(flags,(byte) 1,!enabled);
        }
        
        /**
         * Return the counter according to the Visitor Users. 
         */
          
        public boolean isUserCounterVisitor(){
            return !TextUtils.getBit(flags, (byte)2);
        }
         
        public void setUserCounterVisitor(boolean enabled){
            flags= (byte) TextUtils.setBit(flags, (byte)2, !enabled);
        }
        
        /**
         * Return the counter according to the Vehicle Users.
         */
        
        public boolean isUserCounterVehicle(){
            return !TextUtils.getBit(flags,(byte) 3);
        }
        
        public void setUserCounterVehicle(boolean enabled){
            flags = (byte) TextUtils.setBit(flags,(byte)3,!enabled);
        }
        
        /**
         * Return the counter according to the External Users.
         */
        
        public boolean isUserCounterExternal(){
            return !TextUtils.getBit(flags,(byte) 4);
        }
        
        public void setUserCounterExternal(boolean enabled){
              flags = (byte) TextUtils.setBit(flags, (byte)4,!enabled);
        }
        
         /**
         * Return the counter according to the Partecipant Users.
         */
        
        public boolean isUserCounterPartecipant(){
            return !TextUtils.getBit(flags,(byte) 5);
        }
        
        public void setUserCounterPartecipant(boolean enabled){
            flags = (byte) TextUtils.setBit(flags,(byte)5,!enabled);
        }
        
        public boolean isSendCounterChange() {
            return TextUtils.getBit(flags,(byte)6);
        }
        
        public void setSendCounterChange(boolean enabled) {
           // Unlike bits 1-5, bits 6 and 7 store the switch directly. Setting bit 7 makes flags
           // negative as a byte, and marshal writes that byte unchanged.
           flags = (byte) TextUtils.setBit(flags,(byte) 6, enabled);
        }
        
        public boolean isSendUserInfo() {
            return TextUtils.getBit(flags,(byte)7);
        }
        
        public void setSendUserInfo(boolean enabled){
            flags = (byte) TextUtils.setBit(flags,(byte) 7 , enabled);
        }
        
        public boolean isResetOnWrongSize() {
            // Stored inverted in bit 0, so a clear bit means the reset is enabled.
            return !bools.get(0);
        }
        
        public void setResetOnWrongSize(boolean enabled) {
            bools.set(0, !enabled);
        }
        
       public int getApbGroupId() {
           return this.apbGroupId;
       }
       
       public void setApbGroupId(int apbGroupId) {
           this.apbGroupId = apbGroupId;
       }
       
       public void setCleanTime(TimeField timeField) {
           if(timeField!=null)
           this.autoCleanUpTime.set(timeField.get());
       }
       
       public TimeField getCleanTime() {
           return this.autoCleanUpTime;
       } 
       
       /**
        * Read-only views of send indices 15, 16 and 26; no setters for them are defined here.
        */
       public boolean isSendMaxNumPeople()
       {
           return getEventCfg().getSend(15);
       }

       public boolean isSendMinNumPeople()
       {
           return getEventCfg().getSend(16);
       }

       public boolean isSendMaxStayTime()
       {
           return getEventCfg().getSend(26);
       }
       
       @Override
	public void writeReferences(ReferenceWriter rw)
	{
		super.writeReferences(rw);
		// Exported under the key "secId", which readReferences1stPass reads back, so the two keys
		// must stay identical.
		rw.set1stPassAxsBean("secId", getSecId());
	}


	@Override
	public void readReferences1stPass(ReferenceReader rr)
	{
		super.readReferences1stPass(rr);
		// Resolves secId by the same key that writeReferences exports.
		setSecId(rr.getBeanId("secId"));
	}
      
     public TimeField getMinUserTimeoutOnRevert() {
         return this.minUserTimeoutOnRevert;
     }
     
     /**
      * Same copy-on-set pattern as setMaxZoneStayTime, repeated for each of the eight timeout
      * fields below.
      */
     public void setMinUserTimeoutOnRevert(TimeField minUserTimeoutOnRevert) {
         if (minUserTimeoutOnRevert!=null)
             this.minUserTimeoutOnRevert.set(minUserTimeoutOnRevert.get());
     }
     
     public TimeField getMinUserTimeoutOnChange() {
         return this.minUserTimeoutOnChange;
     }
     
     public void setMinUserTimeoutOnChange(TimeField minUserTimeoutOnChange) {
         if (minUserTimeoutOnChange!=null)
             this.minUserTimeoutOnChange.set(minUserTimeoutOnChange.get());
     }
     
     public TimeField getMaxUserTimeoutOnRevert() {
         return this.maxUserTimeoutOnRevert;
     }
     
     public void setMaxUserTimeoutOnRevert(TimeField maxUserTimeoutOnRevert) {
         if (maxUserTimeoutOnRevert!=null)
             this.maxUserTimeoutOnRevert.set(maxUserTimeoutOnRevert.get());
     }
     
     public TimeField getMaxUserTimeoutOnChange() {
         return this.maxUserTimeoutOnChange;
     }
     
     public void setMaxUserTimeoutOnChange(TimeField maxUserTimeoutOnChange) {
         if (maxUserTimeoutOnChange!=null)
             this.maxUserTimeoutOnChange.set(maxUserTimeoutOnChange.get());
     }
     
     public TimeField getEmptyTimeoutOnRevertAndEmpty() {
         return this.emptyTimeoutOnRevertAndEmpty;
     }
     
     public void setEmptyTimeoutOnRevertAndEmpty(TimeField emptyTimeoutOnRevertAndEmpty) {
         if (emptyTimeoutOnRevertAndEmpty!=null)
             this.emptyTimeoutOnRevertAndEmpty.set(emptyTimeoutOnRevertAndEmpty.get());
     }
     
     public TimeField getEmptyTimeoutOnRevert() {
         return this.emptyTimeoutOnRevert;
     }
     
     public void setEmptyTimeoutOnRevert(TimeField emptyTimeoutOnRevert) {
         if ( emptyTimeoutOnRevert!=null)
             this.emptyTimeoutOnRevert.set(emptyTimeoutOnRevert.get());
     }
     
     public TimeField getEmptyTimeoutOnChangeAndEmpty() {
         return this.emptyTimeoutOnChangeAndEmpty;
     }
     
     public void setEmptyTimeoutOnChangeAndEmpty(TimeField emptyTimeoutOnChangeAndEmpty) {
         if (emptyTimeoutOnChangeAndEmpty!=null)
             this.emptyTimeoutOnChangeAndEmpty.set(emptyTimeoutOnChangeAndEmpty.get());
     }
     
     public TimeField getEmptyTimeoutOnChange() {
         return this.emptyTimeoutOnChange;
     }
     
     public void setEmptyTimeoutOnChange(TimeField emptyTimeoutOnChange) {
         if (emptyTimeoutOnChange!=null)
             this.emptyTimeoutOnChange.set(emptyTimeoutOnChange.get());
     }

}
