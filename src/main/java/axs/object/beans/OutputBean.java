/*
 * Describes an output pin by adding normality, modality, initial state and pulse time to the input
 * bean's data. marshal and unmarshal follow the parent layout, skip 4 bytes, then handle one byte
 * with normality in the left nibble and modality in the right, then the initial value, the pulse
 * time and 4 free bytes. getBeanSize counts the same 11 extra bytes. Each setter drops values that
 * fail its check and keeps the old one, so a bad stored byte leaves the earlier setting in place.
 */
package axs.object.beans;

import axs.object.status.OutputStatus;
import axs.util.ByteStore;

public class OutputBean extends InputBean {
	static final long serialVersionUID=-6570588672064098922L;

	private final static boolean SEND_OUTPUT_EVENTS=false;	
	public final static byte STD_PULSE=5;
	public final static byte MIN_PULSE_TIME=0;
	public final static byte MAX_PULSE_TIME=99;
	public final static byte INITIAL_ON=1;
	public final static byte INITIAL_OFF=2;
	public final static byte INITIAL_BLINKING=3;
	public final static byte OUTPUT_ONLY=1; //output only pin
	public final static byte INPUT_ONLY=2;  //input only pin
	public final static byte INPUT_OUTPUT=3; //it could be either an input or an output pin
	
    private byte initialValue=INITIAL_OFF;
    private byte modality=OUTPUT_ONLY;
    private byte pulseTime=STD_PULSE;
    /**
     * A value of 2 is what isOutputNormallyOpen tests for, so new beans start normally open.
     */
    private byte outputNormality=2;
    
	public OutputBean() {
		// A null status makes the other constructor create a fresh OutputStatus.
		this(null);
	}
	
	public OutputBean(OutputStatus status) {
		super(status!=null?status:new OutputStatus());
		// Slot 15 of the inherited event-send table takes SEND_OUTPUT_EVENTS, which is false, so
		// every new output bean starts with that send flag off.
		getEventCfg().getSend()[15]=SEND_OUTPUT_EVENTS;
	}
	
	private int getFreeSpace() {
		return(4);
	}
	
	@Override
	public int getTotalFreeSpace() {
		return(super.getTotalFreeSpace()+getFreeSpace());
	}
	
	@Override
	public int getBeanSize() {
		// The extra bytes are 4 skipped, 1 for normality and modality, 1 for the initial value, 1
		// for the pulse time and 4 free, which is 11 and matches marshal and unmarshal.
		return(super.getBeanSize()+4+1+1+1+getFreeSpace());
	}
	
	@Override
	public void marshal(ByteStore bl) {
		super.marshal(bl);
		bl.move(4); 
		bl.putByte(ByteStore.pack(getOutputNormality(),getModality()));
		bl.putByte(getInitialValue());
		bl.putByte(getPulseTime());		
		bl.move(getFreeSpace());
	}
	
	@Override
	public void unmarshal(ByteStore bl) {
		super.unmarshal(bl);
		bl.move(4); 
		byte i=bl.getByte();
		// The packed byte is split the same way marshal built it: the left nibble goes to
		// normality and the right nibble to modality.
		setOutputNormality(ByteStore.getLeftNibble(i));
		setModality(ByteStore.getRightNibble(i));
		setInitialValue(bl.getByte());
		setPulseTime(bl.getByte());
		bl.move(getFreeSpace());
	}

	public byte getInitialValue() {
		return initialValue;
	}
	
	public byte getPulseTime() {
		return pulseTime;
	}
	
	public static boolean isValidInitialValue(byte initialValue) {
        return(initialValue==INITIAL_ON ||
               initialValue==INITIAL_OFF ||
               initialValue==INITIAL_BLINKING);
	}

	public void setInitialValue(byte initialValue) {
		// Only the low nibble is checked, so a stored 0x12 becomes 2 (INITIAL_OFF) and is
		// accepted, while 0 or 4 through 15 are ignored.
		initialValue&=0xf;
		if(isValidInitialValue(initialValue))
			this.initialValue=initialValue;
	}

	/**
	 * Because byte is signed, stored values 128 to 255 read as negative and fail the 0 to 99 check
	 * just like 100 to 127.
	 */
	public static boolean isValidPulseTime(byte pulseTime) {
        //the valid range is 0 to 99
        return(pulseTime>=MIN_PULSE_TIME && pulseTime<=MAX_PULSE_TIME);
	}

	public void setPulseTime(byte pulseTime) {
		if(isValidPulseTime(pulseTime))
	        this.pulseTime=pulseTime;
	}

	@Override
	public String getClassName() {
		return "axs.field.objects.physical.FieldOutput";
	}

	@Override
	public String toString() {
		return ((new StringBuilder()).append("\n\t{").append(OutputBean.class.getName()).append(":[").
				append("outputNormality=").append(getOutputNormality()).
				append(",initialValue=").append(getInitialValue()).
				append(",modality=").append(getModality()).
				append(",pulseTime=").append(getPulseTime()).
				append("]}").append(super.toString())).
				toString();
	}

	public boolean isInitialOn() {
		return getInitialValue()==INITIAL_ON;
	}

	public boolean isInitialOff() {
		return getInitialValue()==INITIAL_OFF;
	}

	public byte getModality() {
		return modality;
	}
	
	public static boolean isValidModality(byte modality) {
		return(modality==OUTPUT_ONLY || 
			   modality==INPUT_ONLY || 
			   modality==INPUT_OUTPUT);
	}
	
	public void setModality(byte modality) {
		// As with the initial value, the high nibble is discarded before the 1 to 3 check.
		modality&=0xf;
		if(isValidModality(modality))
			this.modality=modality;
	}

	public boolean isOutputNormallyClose() {
		return(getOutputNormality()==1);
	}

	public boolean isOutputNormallyOpen() {
		return(getOutputNormality()==2);
	}

	@Override
	public boolean isLinkOutputAsInput() {
		// Both link accessors simply forward to the parent's Impl methods, exposing behaviour that
		// the parent keeps behind separate names.
		return super.isLinkOutputAsInputImpl();
	}

	@Override
	public void setLinkOutputAsInput(boolean linkOutputAsInput) {
		super.setLinkOutputAsInputImpl(linkOutputAsInput);
	}

	public byte getOutputNormality() {
		return outputNormality;
	}
	
	public void setOutputNormality(byte outputNormality) {
		outputNormality&=0xf;
		// The masked nibble is checked by the inherited isValidNormality, and a value it rejects
		// leaves the current normality unchanged.
		if(isValidNormality(outputNormality))
			this.outputNormality=outputNormality;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		OutputBean bean=(OutputBean)super.cloneTemplate();		
		// Copying through the setters reruns each validity check on the clone.
		bean.setInitialValue(getInitialValue());
		bean.setModality(getModality());
		bean.setOutputNormality(getOutputNormality());
		bean.setPulseTime(getPulseTime());
		return(bean);
	}
	
	public boolean isOutputOnly() {
		return getModality()==OutputBean.OUTPUT_ONLY;
	}
	
	public boolean isInputOnly() {
		return getModality()==OutputBean.INPUT_ONLY;
	}	
}
