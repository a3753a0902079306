/*
 * Tracks an alarm program's state as flags at bits 6 to 14, on top of the device status with its
 * debug bits. Six of them are program states: insertion, exit, armed, partialization exit,
 * partialized and partialization end. These six are written through setLockedBit together with the
 * lockIndexes group. Pre-alarm, alarm and memory alarm use plain setBit. summarize raises alarm
 * only for the ALARM bit, and getString appends a token for each set flag.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

public class TecnoalarmProgramStatus extends  TecnoalarmDeviceStatus {
    static final long serialVersionUID = 2839028433863491664L;

    public static final byte PROGRAM_INSERTION = 6;	//Program Insertion
    public static final byte PROGRAM_EXIT = 7;	//Program Exit
    public static final byte PROGRAM_ARMED = 8;	//Program Armed
    public static final byte PARTIALIZATION_EXIT = 9;	//Partialization Exit
    public static final byte PARTIALIZED = 10;	//Partialized
    public static final byte PARTIALIZATION_END = 11;	//Partialization End
    public static final byte PRE_ALARM = 12;	//Pre-Alarm
    public static final byte ALARM = 13;	//Alarm
    public static final byte MEMORY_ALARM = 14;	//Memory Alarm

    /**
     * The parent's descriptors, debug entries included, followed by the nine program entries that
     * getInfo returns.
     */
    protected static final StatusInfo[] tecnoalarmProgramInfo =	StatusInfo.merge(tecnoalarmDeviceInfo,
	new StatusInfo[] {
	    new StatusInfo(PROGRAM_INSERTION	, "Status.programInsertion"),
	    new StatusInfo(PROGRAM_EXIT	, "Status.programExit"),
	    new StatusInfo(PROGRAM_ARMED	, "Status.programArmed"),
	    new StatusInfo(PARTIALIZATION_EXIT	, "Status.partializationExit"),
	    new StatusInfo(PARTIALIZED	, "Status.partialized"),
	    new StatusInfo(PARTIALIZATION_END	, "Status.partializationEnd"),
	    new StatusInfo(PRE_ALARM	, "Status.preAlarm"),
	    new StatusInfo(ALARM	, "Status.alarm"),
	    new StatusInfo(MEMORY_ALARM	, "Status.memoryAlarm"),
	    });
    // mutually exclusive program states
    private static final int lockIndexes[] = new int[] { PROGRAM_INSERTION, PROGRAM_EXIT, PROGRAM_ARMED, PARTIALIZATION_EXIT, PARTIALIZED, PARTIALIZATION_END};

    public TecnoalarmProgramStatus(){ 
	// Every instance built through this constructor reports the program type.
	this.setType(BeanConstants.TYPE_TA_PROGRAM);
    }

    @Override
    public StatusInfo[] getInfo() {
	return tecnoalarmProgramInfo;
    }

    @Override
    public SummaryStatus summarize(){
	SummaryStatus ss = super.summarize();

	// Pre-alarm and memory alarm do not raise the summary alarm; only ALARM does. A program in
	// pre-alarm alone summarizes as the parent reported it.
	if (isAlarm()){
	    ss.setAlarm(true);
	}

	return ss;
    }

    @Override
    protected String getString() {
	// Program-state tokens come first, in declaration order, then the three alarm tokens, each
	// with a trailing space.
	String str = super.getString();

	if ( isProgramInsertion()) 
	    str += ( "PROGRAM_INSERTION " ) ;
	if ( isProgramExit()) 
	    str += ( "PROGRAM_EXIT " ) ;
	if ( isProgramArmed()) 
	    str += ( "PROGRAM_ARMED " ) ;
	if ( isPartializationExit()) 
	    str += ( "PARTIALIZATION_EXIT " ) ;
	if ( isPartialized()) 
	    str += ( "PARTIALIZED " ) ;
	if ( isPartializationEnd()) 
	    str += ( "PARTIALIZATION_END " ) ;
	if ( isPreAlarm()) 
	    str += ( "PRE_ALARM " ) ;
	if ( isAlarm()) 
	    str += ( "ALARM " ) ;
	if ( isMemoryAlarm()) 
	    str += ( "MEMORY_ALARM " ) ;

	return str;
    }   

    public boolean isProgramInsertion(){
	return getBit(PROGRAM_INSERTION);
    }

    public void setProgramInsertion(boolean programInsertion){
	// Passing the whole lockIndexes group lets setLockedBit treat the six program states as one
	// set, which the comment on that array calls mutually exclusive.
	setLockedBit(programInsertion, PROGRAM_INSERTION, lockIndexes);
    }

    public boolean isProgramExit(){
	return getBit(PROGRAM_EXIT);
    }

    public void setProgramExit(boolean programExit){
	setLockedBit(programExit, PROGRAM_EXIT, lockIndexes);
    }

    public boolean isProgramArmed(){
	return getBit(PROGRAM_ARMED);
    }

    public void setProgramArmed(boolean programArmed){
	setLockedBit(programArmed, PROGRAM_ARMED, lockIndexes);
    }

    public boolean isPartializationExit(){
	return getBit(PARTIALIZATION_EXIT);
    }

    public void setPartializationExit(boolean partializationExit){
	setLockedBit(partializationExit, PARTIALIZATION_EXIT, lockIndexes);
    }

    public boolean isPartialized(){
	return getBit(PARTIALIZED);
    }

    public void setPartialized(boolean partialized){
	setLockedBit(partialized, PARTIALIZED, lockIndexes);
    }

    public boolean isPartializationEnd(){
	return getBit(PARTIALIZATION_END);
    }

    public void setPartializationEnd(boolean partializationEnd){
	setLockedBit(partializationEnd, PARTIALIZATION_END, lockIndexes);
    }

    public boolean isPreAlarm(){
	return getBit(PRE_ALARM);
    }

    public void setPreAlarm(boolean preAlarm){
	// Pre-alarm, alarm and memory alarm are written with setBit and no lock group. In this class
	// they are therefore independent of the six program states.
	setBit(preAlarm, PRE_ALARM);
    }

    public boolean isAlarm(){
	return getBit(ALARM);
    }

    public void setAlarm(boolean alarm){
	// Writes this status's ALARM flag. It is distinct from SummaryStatus.setAlarm, which summarize
	// calls.
	setBit(alarm, ALARM);
    }

    public boolean isMemoryAlarm(){
	return getBit(MEMORY_ALARM);
    }

    public void setMemoryAlarm(boolean memoryAlarm){
	setBit(memoryAlarm, MEMORY_ALARM);
    }

}
