package axs.object.beans;

import axs.interfaces.CardEncoder;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.XioReaderStatus;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.GroupCardEncodingSettings;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * Container for X1 machine readers
 */
public class XioReaderBean extends AxsBean implements IClassBean, CardEncoder{

	//Bean Serial Version ID
	private static final long serialVersionUID = 6559905825464042248L;
	
    /** TerminalId unsigned integer     */
    private int     terminalId;
    //
    //  Index of external reader
    //
    public static final int READER_INVALID      = 0;
    public static final int READER_PRIMARY      = 1;
    public static final int READER_SECONDARY    = 2;
    public static final int READER_EXTERNAL     = 3;
    private static final String[] READER_INDEX  = {"READER_INVALID","READER_PRIMARY",
        "READER_SECONDARY","READER_EXTERNAL"
    };
    /** Reader index from 1 to 3        */
    private byte    readerIndex = READER_PRIMARY;
    /** readerCategory 0 to ReaderCategory.CATEGORY_MAX */
    private byte    category = 0;
    //
    //  Readers format id
    //
    private int     firstCardFormatId;
    private byte    firstFormatId;
    private int     secondCardFormatId;
    private byte    secondFormatId;
    private int     thirdCardFormatId;
    private byte    thirdFormatId;    
    //
    //  Display Card Code Pos and Len
    //
    private byte[]  displayCardCodePos = new byte[3];
    private byte[]  displayCardCodeLen = new byte[3];
    //
    //  Entry or Exit Values:
    //
    public static final byte    ENTRY_EXIT_DEFAULT = 0;
    public static final byte    ENTRY_ONLY = 1;
    public static final byte    EXIT_ONLY  = 2;
    public static final byte    ENTRY_EXIT = 3;
    public static final byte    EXIT_ENTRY = 4;
    public static final byte    ENTRY_OR_EXIT = 5;
    public static final String[] ENTRY_EXIT_STRINGS = IdentifierBean.ENTRY_EXIT_STRINGS;

    /** 0=Default, 1=Entry, 2=Exit, 3=Entry+Exit, 4=Exit+Entry, 5=Entry or Exit */
    private byte    swipeConversion = ENTRY_ONLY;

    /** Swipe filter time in seconds, 0,1-255           */
    private byte    swipeFilterTime = 5;
    
    //
    //  LED colour values
    //
    public static final byte LED_RED_OFF    = 0;
    public static final byte LED_RED_ON     = 1;
    public static final String[] LED_STRINGS = new String[]
        {"LED_RED_OFF","LED_RED_ON"};
    
    /** Turn red led on = 1             */
    private byte    ledRed = LED_RED_OFF;
    
    //
    // BitField8 positions
    //
    /** Disable relay activation        */
    private static final int RELAY_DISABLE_FLAG     = 0;

    /** Disable pin request             */
    private static final int PIN_REQUEST_DISABLE_FLAG     = 1;
    
    /** Don't need biometric verify     */
    private static final int NO_BIOMETRIC_VERIFY    = 7;
    
    /** Status flags                1 Byte     */
    private final BitField8 flags = new BitField8();

    /** Group card encoding            */
    private GroupCardEncodingSettings groupCardEncoding = new GroupCardEncodingSettings();
    //
    //  Constructors
    //
    public XioReaderBean(){
        this(new XioReaderStatus());
    }
    
    public XioReaderBean(Status status){
        super(status);
    }

    /**
     * Unused space reserved in this bean's data section, in bytes
     */
    private int getFreeSpace()
    {
        // A group encoding size above 73 would make this negative and shrink the reserved block,
        // so that size has to stay at 73 or below.
        return (73 - GroupCardEncodingSettings.getSize());
    }

    /**
     * Total amount of free space allocated to bean in bytes
     */
    @Override
    public int getTotalFreeSpace()
    {
        return super.getTotalFreeSpace()+this.getFreeSpace();
    }

    /**
     * Total field size of bean in bytes
     */
    @Override
    public int getBeanSize() {
        // The bean's own fields take 31 bytes. Free space is 73 minus the group encoding size, so
        // this bean always adds 31 + 73 = 104 bytes to the parent size, whatever
        // GroupCardEncodingSettings.getSize() returns.
        return super.getBeanSize()+
                4 +         //int     terminalId;
                1 +         //byte    readerIndex
                1 +         //byte    category
                4 +         //int     firstCardFormatId;
                1 +         //byte    firstFormatId;
                4 +         //int     secondCardFormatId;
                1 +         //byte    secondFormatId;
                4 +         //int     thirdCardFormatId;
                1 +         //byte    thirdFormatId;
                1 +         //private byte    swipeConversion
                1 +         //private byte    swipeFilterTime;     
                1 +         //byte    ledRed
                1 +         //BitField8 flags         
                3 +         //byte[]  displayCardCodePos = new byte[3];
                3 +         //byte[]  displayCardCodeLen = new byte[3];
                GroupCardEncodingSettings.getSize() + //GroupCardEncodingSettings groupCardEncoding;            
                this.getFreeSpace(); // X bytes of undefined                
    }
    /**
     * Retrieve reader index and terminal id from byte store and return as long value
     * @param store Stream to read with position unchanged
     * @return      Long integer useful for comparisons
     */
    public long getReaderIndexAndTerminalId(ByteStore store)
    {
        long ret;
        int offset;
                
        offset = store.getPosition();

        // This seeks to an absolute position, so it assumes the bean's data starts at position 0
        // of the store. terminalId comes first and readerIndex second because marshal writes them
        // in that order.
        store.seek(super.getBeanSize());
        int term = store.getInt();
        byte ind = store.getByte();
        ret = getReaderIndexAndTerminalId(ind, term);
        // The caller's position is put back so the store can go on being read as if this peek had
        // not happened.
        store.seek(offset);

        return ret;
    }
    /**
     * @param readerIndex
     * @param terminalId
     * @return expression of the same for long comparison
     */
    public static long getReaderIndexAndTerminalId(byte readerIndex, int terminalId){
        long ret;
        // The reader index goes in as an unsigned byte so a value above 127 is not sign-extended
        // before it is combined with the terminal id.
        ret =         MathUtils.getLong(
                            MathUtils.getUnsignedByte(readerIndex), terminalId);
        return ret;
    }
    
    /**
     * Write data fields to the byte store
     *
     */
    @Override
    public final void marshal(ByteStore store)
    {
        super.marshal(store);

        store.putInt(this.getTerminalId());            
        store.putByte(this.getReaderIndex());
        store.putByte(this.getReaderCategory());
        store.putInt(this.getFirstCardFormatId());            
        store.putByte(this.getFirstFormatId());
        store.putInt(this.getSecondCardFormatId());            
        store.putByte(this.getSecondFormatId());
        store.putInt(this.getThirdCardFormatId());            
        store.putByte(this.getThirdFormatId());

        store.putByte(this.getSwipeConversion());
        store.putByte(this.swipeFilterTime);
        store.putByte(this.getLedRed());        
        store.putByte(this.flags.get());        
        store.write(this.displayCardCodePos);
        store.write(this.displayCardCodeLen);
        this.getGroupCardEncoding().copyTo(store);
        // This moves past the reserved bytes without writing them, so the record keeps its fixed
        // size.
        store.move(getFreeSpace()); // advance past free space       
    }

    /**
     * Read marshaled byte stream to bean object
     *
     */
    @Override
    public final void unmarshal(ByteStore store)
    {
        // The parent fields come first in the stream, so they are read before this bean's own
        // fields.
        super.unmarshal(store); // Read parent data fields before our fields

        // The status is checked after the parent has been read, which is the point where the
        // parent has filled it in.
        this.verifyStatus();

        this.setTerminalId(store.getInt());
        // The setters below drop values they don't accept instead of throwing. A stored
        // readerIndex of 0 or above 3, or an unknown category, swipe conversion or LED value,
        // leaves the field as it was before unmarshal.
        this.setReaderIndex(store.getByte());
        this.setReaderCategory(store.getByte());
        
        this.setFirstCardFormatId(store.getInt());
        this.setFirstFormatId(store.getByte());
        this.setSecondCardFormatId(store.getInt());
        this.setSecondFormatId(store.getByte());
        
        this.setThirdCardFormatId(store.getInt());
        this.setThirdFormatId(store.getByte());

        this.setSwipeConversion(store.getByte());
        this.setSwipeFilterTime(store.getByte());
        this.setLedRed(store.getByte());
        
        this.flags.set(store.getByte()); 
        //  Read Display Byte positions        
        store.read(this.displayCardCodePos);
        store.read(this.displayCardCodeLen);
        
        this.getGroupCardEncoding().set(store);
         
        // The reserved bytes are skipped so the next bean starts at the right offset.
        store.move(getFreeSpace()); // skip free space

    }

    @Override
    protected final Status getVerifiedStatus(Status status)
    {
        // A null status is replaced by a fresh reader status, so the bean never holds a null.
        return (status == null ? 
            new XioReaderStatus() : 
            StatusUtils.getVerifiedStatus(status));
    }

    /**
     * Get class name for BeanSTack to create new object
     *
     * @return String containing class name
     */
    @Override
    public String getClassName()
    {
        this.verifyStatus();
        // This is the name of another class, not of this bean. BeanStack uses it to create the
        // matching object, so it must stay in step with that class.
        return "axs.field.bridge.x1.XioReader";
    }

    /**
     * Terminal Id Index
     */
    public int getTerminalId() { return terminalId; }

    /**
     * Terminal Id Index
     *
     * @param terminalId
     */
    public void     setTerminalId(int terminalId) { this.terminalId = terminalId; }

    /**
     * Valid reader index is between 1 and 3
     */
    public byte     getReaderIndex() { return readerIndex; }
    
    /**
     * Valid reader index is between 1 and 3
     *
     * @param readerIndex
     */
    public void     setReaderIndex(byte readerIndex) {
        // READER_INVALID (0) is rejected like any other value outside 1..3, so the field only ever
        // holds 1, 2 or 3.
        if( readerIndex==READER_PRIMARY ||
            readerIndex==READER_SECONDARY||
            readerIndex==READER_EXTERNAL){
            
            this.readerIndex = readerIndex;
        }
    }

    public byte     getReaderCategory() { return category; }

    public void     setReaderCategory(byte category) {
        // Values outside 0..CATEGORY_MAX, including negative bytes, are ignored.
        if( 0<=category && category<=ReaderCategory.CATEGORY_MAX){
            this.category = category;
        }            
    }

    /**
     * Maximum number of card formats per reader
     * @return 3
     */
    public int      getMaxFormatIdNumber(){ return 3; }
    
    /**
     * Return the format id once indexed by bytes
     * @param index zero to getMaxFormatIdNumber
     * @return 0 for unused
     */
    @Override
    public final byte     getFormatId(final int index){
        // An index outside 0..2 returns 0, the same value used for an unused format slot.
        switch(index){
            case 0:
                return this.getFirstFormatId();
            case 1:
                return this.getSecondFormatId();
            case 2:
                return this.getThirdFormatId();
        }
        return 0;
    }
    
    public int      getFirstCardFormatId() { return firstCardFormatId; }

    public void     setFirstCardFormatId(int firstCardFormatId) { 
        this.firstCardFormatId = firstCardFormatId; 
    }

    public int      getSecondCardFormatId() { return secondCardFormatId; }

    public void     setSecondCardFormatId(int secondCardFormatId) { 
        this.secondCardFormatId = secondCardFormatId; }

    public int      getThirdCardFormatId() { return thirdCardFormatId; }

    public void     setThirdCardFormatId(int thirdCardFormatId) { 
        this.thirdCardFormatId = thirdCardFormatId; }

    public byte     getFirstFormatId() { return firstFormatId; }

    public void     setFirstFormatId(byte firstFormatId) { 
        this.firstFormatId = firstFormatId; }

    public byte     getSecondFormatId() { return secondFormatId; }

    public void     setSecondFormatId(byte secondFormatId) { 
        this.secondFormatId = secondFormatId; }

    public byte     getThirdFormatId() { return thirdFormatId; }

    public void     setThirdFormatId(byte thirdFormatId) { 
        this.thirdFormatId = thirdFormatId; }

    /**
     * Return an array of the active format id values (non-zero) to the beginning of the array
     * @return the active format ids, excluding zeros
     */
    public byte[] getFormatIdArray(){
        // The first pass only counts the slots so the array can be made at its exact size. The
        // second pass packs the values to the front. For example, formats 5, 0 and 9 give {5, 9},
        // and three zeros give an empty array.
        int count = 0;
        byte[] readerFormats;

        if(this.getFirstFormatId()!=0){
            count++;
        }
        if(this.getSecondFormatId()!=0){
            count++;
        }
        if(this.getThirdFormatId()!=0){
            count++;
        }
        //  Create the array with the known length
        readerFormats = new byte[count];
        count = 0;
        //  Include only non-zero values
        if(this.getFirstFormatId()!=0){
            readerFormats[count++] = this.getFirstFormatId();
        }
        if(this.getSecondFormatId()!=0){
            readerFormats[count++] = this.getSecondFormatId();
        }
        if(this.getThirdFormatId()!=0){
            readerFormats[count++] = this.getThirdFormatId();
        } 
        return readerFormats;
    }
    
    public byte     getSwipeConversion() { return swipeConversion; }

    public void     setSwipeConversion(byte conv) {
        // Only 0..5 (Default up to Entry or Exit) are stored; any other value leaves the current
        // setting unchanged.
        switch(conv){
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                this.swipeConversion = conv;
        }
    }

    public int      getSwipeFilterTime() { 
        // The field is kept as a signed byte, so a stored byte of -1 reads back as 255. This gives
        // the documented range of 0 to 255 seconds.
        return MathUtils.getUnsignedByte(swipeFilterTime); 
    }

    public void     setSwipeFilterTime(int time) { 
        // MathUtils.getByte narrows the value into the single byte that marshal writes.
        this.swipeFilterTime = MathUtils.getByte(time); 
    }

    public byte      getLedRed() { return ledRed; }

    public void     setLedRed(byte led) {
        if(led==LED_RED_ON || led==LED_RED_OFF){
            this.ledRed = led;
        }           
    }

    /**
     * Allow readers to activate relay
     * @return TRUE when reader are allowed
     */
    public boolean isRelayActivation(){
        // The bit means disable, so a cleared flags byte, which is the default, allows relay
        // activation. The PIN bit works the same way.
        return !this.flags.get(RELAY_DISABLE_FLAG);
    }
    /**
     * Allow readers to activate relay
     * @param relayActivation TRUE when reader are allowed
     */
    public void setRelayActivation(boolean relayActivation){
        this.flags.set(RELAY_DISABLE_FLAG,!relayActivation);   
    }

    /**
     * Allow readers to request a PIN
     * @return TRUE when reader are allowed
     */
    public boolean isPinRequest(){
        return !this.flags.get(PIN_REQUEST_DISABLE_FLAG);
    }
    /**
     * Allow readers to request a PIN
     * @param pinRequest TRUE when reader are allowed
     */
    public void setPinRequest(boolean pinRequest){
        this.flags.set(PIN_REQUEST_DISABLE_FLAG,!pinRequest);   
    }

    /**
     * For biometric identification check the no biometric check flag
     * @return TRUE when biometric verification should be disabled
     */
    public boolean isNoBiometricVerify(){
        // This bit has the opposite sense to bits 0 and 1: set means the check is turned off.
        return this.flags.get(NO_BIOMETRIC_VERIFY);
    }

    /**
     * For biometric identification check the no biometric check flag
     * @param noBiometricVerify TRUE when biometric verification should be disabled
     */
    public void setNoBiometricVerify(boolean noBiometricVerify){
        this.flags.set(NO_BIOMETRIC_VERIFY,noBiometricVerify);
    }

    public static String toString(byte[] value){
        String result="";
        int i;

        // Null and empty arrays both give "". Values are printed as signed bytes, so {1, 2, 3}
        // gives "1,2,3" and a byte of 200 would print as -56.
        if(value!=null && value.length>0){
            result=Byte.toString(value[0]);
            for(i=1;i<value.length;i++){
                result += ","+value[i];
            }
        }
        return result;
    }

    /**
     * For display purposes only
     * @return Card format binary as a string
     */
    public String getCardFormat(){
        return toString(getFormatIdArray());
    }

    public String getDisplayCardCodePos(){
        return toString(this.displayCardCodePos);
    }

    public String getDisplayCardCodeLen()
    {
        return toString(this.displayCardCodeLen);
    }

    /**
     * The index is not checked; anything outside 0..2 throws ArrayIndexOutOfBoundsException.
     */
    public byte getDisplayCardCodePos(int i){ return displayCardCodePos[i]; }
    public byte getDisplayCardCodeLen(int i){ return displayCardCodeLen[i]; }

    public byte     getDisplayCardCodePos1() { return displayCardCodePos[0]; }
    public byte     getDisplayCardCodePos2() { return displayCardCodePos[1]; }
    public byte     getDisplayCardCodePos3() { return displayCardCodePos[2]; }

    public void     setDisplayCardCodePos1(byte pos) {
        // Negative bytes are ignored, so positions and lengths stay within 0..127.
        if(pos>=0){
            this.displayCardCodePos[0] = pos;
        }
    }
    public void     setDisplayCardCodePos2(byte pos) {
        if(pos>=0){
            this.displayCardCodePos[1] = pos;
        }
    }
    public void     setDisplayCardCodePos3(byte pos) {
        if(pos>=0){
            this.displayCardCodePos[2] = pos;
        }
    }

    public byte     getDisplayCardCodeLen1() { return displayCardCodeLen[0]; }
    public byte     getDisplayCardCodeLen2() { return displayCardCodeLen[1]; }
    public byte     getDisplayCardCodeLen3() { return displayCardCodeLen[2]; }

    public void     setDisplayCardCodeLen1(byte len) {
        if(len>=0){
            this.displayCardCodeLen[0] = len;
        }
    }
    public void     setDisplayCardCodeLen2(byte len) {
        if(len>=0){
            this.displayCardCodeLen[1] = len;
        }
    }
    public void     setDisplayCardCodeLen3(byte len) {
        if(len>=0){
            this.displayCardCodeLen[2] = len;
        }
    }
    
    @Override
    public GroupCardEncodingSettings getGroupCardEncoding()
    {
        return this.groupCardEncoding;
    }

    public void setGroupCardEncoding(GroupCardEncodingSettings sets)
    {
        // A null argument is ignored, so the getter never returns null.
        if(sets!=null){
            this.groupCardEncoding = sets;
        }
    }

    /**
     * Return string describing this object
     * @return string describing this object
     */
    @Override
    public String toString()
    {
        String ret;
        ret = "\n\t{"+XioReaderBean.class.getName()+
            ":[index="+TextUtils.getString(READER_INDEX,this.getReaderIndex())+
            ",swipeConversion="+TextUtils.getString(ENTRY_EXIT_STRINGS,this.getSwipeConversion())+
            ",swipeFilterTime="+this.getSwipeFilterTime()+
            ",category="+TextUtils.getString(ReaderCategory.STRINGS,this.getReaderCategory())+
            ",terminalId="+this.getTerminalId()+
            ",firstCardFormat="+this.getFirstCardFormatId()+
            ",firstFormatId="+this.getFirstFormatId()+
            ",secondCardFormat="+this.getSecondCardFormatId()+
            ",secondFormatId="+this.getSecondFormatId()+
            ",thirdCardFormat="+this.getThirdCardFormatId()+
            ",thirdFormatId="+this.getThirdFormatId()+
            ",relayActivation="+this.isRelayActivation()+
            ",pinRequest="+this.isPinRequest()+
            ",noBiometricVerify="+this.isNoBiometricVerify()+
            ",ledRed="+TextUtils.getString(LED_STRINGS,this.getLedRed())+
            ",displayPos="+this.getDisplayCardCodePos()+
            ",displayLen="+this.getDisplayCardCodeLen()+
            ","+this.getGroupCardEncoding()+
            ",free="+this.getFreeSpace()+
            "]}"+super.toString();        
        return ret;
    }    
    /**
     * Get Parent ID, here the terminal id
     *
     * @return integer value of Parent ID
     */
    @Override
    public int getParentId(){
        return this.getTerminalId();
    }    
    
    /**
     * Clone the template of a reader bean with its settings as initial values
     *
     * @throws CloneNotSupportedException
     */
    @Override
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        XioReaderBean bean;

        bean = (XioReaderBean)super.cloneTemplate();

        // The copy goes through the setters, so it keeps the same range checks as normal
        // assignment.
        bean.setReaderIndex(this.getReaderIndex());
        bean.setReaderCategory(this.getReaderCategory());
        
        bean.setFirstCardFormatId(this.getFirstCardFormatId());
        bean.setFirstFormatId(this.getFirstFormatId());
        bean.setSecondCardFormatId(this.getSecondCardFormatId());
        bean.setSecondFormatId(this.getSecondFormatId());
        bean.setThirdCardFormatId(this.getThirdCardFormatId());
        bean.setThirdFormatId(this.getThirdFormatId());

        bean.setSwipeConversion(this.getSwipeConversion());
        // The unsigned getter value goes back through the int setter, so 0..255 round-trips
        // unchanged.
        bean.setSwipeFilterTime(this.getSwipeFilterTime());
        bean.setLedRed(this.getLedRed());

        // The whole flag byte is copied at once, so the relay, PIN and biometric bits all carry
        // over, including any bits that have no accessor.
        bean.flags.set(this.flags.get());
        
        // The arrays are copied element by element, so the clone has its own position and length
        // arrays.
        System.arraycopy(this.displayCardCodePos,0,
            bean.displayCardCodePos,0,this.displayCardCodePos.length);
        System.arraycopy(this.displayCardCodeLen,0,
            bean.displayCardCodeLen,0,this.displayCardCodeLen.length);
        
        // The encoding settings are copied, so the clone has its own object.
        bean.setGroupCardEncoding(this.getGroupCardEncoding().clone());

        return bean;
    }

    /**
     * Write references to other beans
     * @param writer reference writer
     */
    @Override
    public void writeReferences(ReferenceWriter writer)
    {
        super.writeReferences(writer);
        // These keys have to match the ones read in readReferences1stPass, or the references will
        // not be found on import.
        writer.set1stPassAxsBean("terminalId", this.getTerminalId());
        writer.set1stPassBean(
            "firstCardFormatId", this.getFirstCardFormatId(), (short) 14);
        writer.set1stPassByteId(
            "firstFormatId", this.getFirstFormatId(), (short) 14);
        writer.set1stPassBean(
            "secondCardFormatId", this.getSecondCardFormatId(), (short) 14);
        writer.set1stPassByteId(
            "secondFormatId", this.getSecondFormatId(), (short) 14);
        writer.set1stPassBean(
            "thirdCardFormatId", this.getThirdCardFormatId(), (short) 14);
        writer.set1stPassByteId(
            "thirdFormatId", this.getThirdFormatId(), (short) 14);
        // The group encoding is written as a reference holder and filled again in two passes on
        // import.
        writer.setReferenceHolder("groupCardEncoding", this.getGroupCardEncoding());
    }

    /**
     * Read references to other beans, first pass
     * @param reader reference reader
     */
    @Override
    public void readReferences1stPass(ReferenceReader reader)
    {
        super.readReferences1stPass(reader);
        // terminalId is also the parent id, so restoring it here restores the parent link too.
        this.setTerminalId(reader.getBeanId("terminalId"));
        this.setFirstCardFormatId(reader.getBeanId("firstCardFormatId"));
        this.setFirstFormatId(reader.getByteId("firstFormatId"));
        this.setSecondCardFormatId(reader.getBeanId("secondCardFormatId"));
        this.setSecondFormatId(reader.getByteId("secondFormatId"));
        this.setThirdCardFormatId(reader.getBeanId("thirdCardFormatId"));
        this.setThirdFormatId(reader.getByteId("thirdFormatId"));
        // This first pass fills only what can be resolved right away; readReferences2ndPass
        // completes the same holder.
        reader.fillReferenceHolder1stPass("groupCardEncoding", this.getGroupCardEncoding());
    }

    @Override
    public void readReferences2ndPass(ReferenceReader reader)
    {
        super.readReferences2ndPass(reader);
        // This runs after every bean has finished its first pass, so references to beans read
        // later can now be resolved.
        reader.fillReferenceHolder2ndPass("groupCardEncoding", this.getGroupCardEncoding());
    }
}
