/*
 * Holds the status of an input expansion module on the bus as flag bits 15 to 31, stacked on the
 * bus-device status. Several conditions come in pairs: a condition bit and a matching _STATE bit.
 * Other flags cover power present, programming and four outputs. summarize raises alarm for only
 * six flags: battery low, overload, network unavailable, missing fuse, program KO and not
 * programmed. getString lists every set flag by name, and each accessor reads or writes one bit
 * through getBit or setBit.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

public class TecnoalarmInExpansionStatus extends  TecnoalarmBusDeviceStatus {
    static final long serialVersionUID = 2839028433863491664L;

    /**
     * Each constant is a bit index into the shared status, running from 15 to 31 with no gaps. Two
     * constants sharing an index would make their getters read the same bit.
     */
    public static final byte BATTERY_LOW = 15;	//Battery Low
    public static final byte BATTERY_STATE = 16;	//Battery State
    public static final byte OVERLOAD = 17;	//Overload
    public static final byte OVERLOAD_STATE = 18;	//Overload State
    public static final byte NETWORK_UNAVAILABLE = 19;	//Network Unavailable
    public static final byte NETWORK_UNAV_STATE = 20;	//Network Unav State
    public static final byte AUTO_SHUTDOWN = 21;	//Auto-Shutdown
    public static final byte AUTO_SHUTDOWN_STATE = 22;	//Auto-Shutdown State
    public static final byte MISSING_FUSE = 23;	//Missing Fuse
    public static final byte MISSING_FUSE_STATE = 24;	//Missing Fuse State
    public static final byte PROGRAM_KO = 25;	//Program KO
    public static final byte NOT_PROGRAMMED = 26;	//Not Programmed
    public static final byte POWER_PRESENT = 27;	//Power Present
    public static final byte OUT_SIR_INT = 28;
    public static final byte OUT_SIR_EXT = 29;
    public static final byte OUT_1 = 30;
    public static final byte OUT_2 = 31;

    /**
     * Merged table that getInfo returns: the parent's entries followed by seventeen module
     * entries. The four output entries use keys with a taIn prefix.
     */
    protected static final StatusInfo[] tecnoalarmInExpansionInfo =	StatusInfo.merge(tecnoalarmBusDeviceInfo,
	new StatusInfo[] {
	    new StatusInfo(BATTERY_LOW	, "Status.batteryLow"),
	    new StatusInfo(BATTERY_STATE	, "Status.batteryState"),
	    new StatusInfo(OVERLOAD		, "Status.overload"),
	    new StatusInfo(OVERLOAD_STATE		, "Status.overloadState"),
	    new StatusInfo(NETWORK_UNAVAILABLE		, "Status.networkUnavailable"),
	    new StatusInfo(NETWORK_UNAV_STATE		, "Status.networkUnavailableState"),
	    new StatusInfo(AUTO_SHUTDOWN		, "Status.autoShutdown"),
	    new StatusInfo(AUTO_SHUTDOWN_STATE		, "Status.autoShutdownState"),
	    new StatusInfo(MISSING_FUSE		, "Status.missingFuse"),
	    new StatusInfo(MISSING_FUSE_STATE		, "Status.missingFuseState"),
	    new StatusInfo(PROGRAM_KO		, "Status.programKO"),
	    new StatusInfo(NOT_PROGRAMMED		, "Status.notProgrammed"),
	    new StatusInfo(POWER_PRESENT		, "Status.powerPresent"),
	    new StatusInfo(OUT_SIR_INT		, "Status.taInOutSirInt"),
	    new StatusInfo(OUT_SIR_EXT		, "Status.taInOutSirExt"),
	    new StatusInfo(OUT_1		, "Status.taInOut1"),
	    new StatusInfo(OUT_2		, "Status.taInOut2"),
	    });

    public TecnoalarmInExpansionStatus(){ 
	// Every instance built through this constructor reports the input-expansion type.
	this.setType(BeanConstants.TYPE_TA_IN_EXPANSION);
    }

    @Override
    public StatusInfo[] getInfo() {
	return tecnoalarmInExpansionInfo;
    }

    @Override
    public SummaryStatus summarize(){
	SummaryStatus ss = super.summarize();

	// Paired bits are treated differently: BATTERY_LOW raises alarm but BATTERY_STATE does not,
	// and the other pairs work the same way. Auto-shutdown, power present and the output bits
	// never raise alarm here. For example, with only AUTO_SHUTDOWN set, alarm stays as the parent
	// left it.
	if (isBatteryLow() || 
	    isOverload() || 
	    isNetworkUnavailable() || 
	    isMissingFuse() || 
	    isProgramKo() || 
	    isNotProgrammed()) {
	    ss.setAlarm(true);
	}
	return ss;
    }

    @Override
    protected String getString(){
	// Tokens come in declaration order, each with a trailing space. A condition and its state bit
	// therefore appear side by side, for example "OVERLOAD OVERLOAD_STATE ".
	String str = super.getString();

	if ( isBatteryLow()) 
	    str += ( "BATTERY_LOW " ) ;
	if ( isBatteryState()) 
	    str += ( "BATTERY_STATE " ) ;
	if ( isOverload()) 
	    str += ( "OVERLOAD " ) ;
	if ( isOverloadState()) 
	    str += ( "OVERLOAD_STATE " ) ;
	if ( isNetworkUnavailable()) 
	    str += ( "NETWORK_UNAVAILABLE " ) ;
	if ( isNetworkUnavState()) 
	    str += ( "NETWORK_UNAV_STATE " ) ;
	if ( isAutoShutdown()) 
	    str += ( "AUTO_SHUTDOWN " ) ;
	if ( isAutoShutdownState()) 
	    str += ( "AUTO_SHUTDOWN_STATE " ) ;
	if ( isMissingFuse()) 
	    str += ( "MISSING_FUSE " ) ;
	if ( isMissingFuseState()) 
	    str += ( "MISSING_FUSE_STATE " ) ;
	if ( isProgramKo()) 
	    str += ( "PROGRAM_KO " ) ;
	if ( isNotProgrammed()) 
	    str += ( "NOT_PROGRAMMED " ) ;
	if ( isPowerPresent()) 
	    str += ( "POWER_PRESENT " ) ;
	if ( isOutSirInt()) 
	    str += ( "OUT_SIR_INT " ) ;
	if ( isOutSirExt()) 
	    str += ( "OUT_SIR_EXT " ) ;
	if ( isOut1()) 
	    str += ( "OUT_1 " ) ;
	if ( isOut2()) 
	    str += ( "OUT_2 " ) ;
	return str;
    }

    /**
     * Each getter and setter below handles exactly one bit, named by the constant it passes.
     */
    public boolean isBatteryLow(){
	return getBit(BATTERY_LOW);
    }

    public void setBatteryLow(boolean batteryLow){
	setBit(batteryLow, BATTERY_LOW);
    }

    public boolean isBatteryState(){
	return getBit(BATTERY_STATE);
    }

    public void setBatteryState(boolean batteryState){
	setBit(batteryState, BATTERY_STATE);
    }

    public boolean isOverload(){
	return getBit(OVERLOAD);
    }

    public void setOverload(boolean overload){
	setBit(overload, OVERLOAD);
    }

    public boolean isOverloadState(){
	return getBit(OVERLOAD_STATE);
    }

    public void setOverloadState(boolean overloadState){
	setBit(overloadState, OVERLOAD_STATE);
    }

    public boolean isNetworkUnavailable(){
	return getBit(NETWORK_UNAVAILABLE);
    }

    public void setNetworkUnavailable(boolean networkUnavailable){
	setBit(networkUnavailable, NETWORK_UNAVAILABLE);
    }

    public boolean isNetworkUnavState(){
	return getBit(NETWORK_UNAV_STATE);
    }

    public void setNetworkUnavState(boolean networkUnavState){
	setBit(networkUnavState, NETWORK_UNAV_STATE);
    }

    public boolean isAutoShutdown(){
	return getBit(AUTO_SHUTDOWN);
    }

    public void setAutoShutdown(boolean autoShutdown){
	setBit(autoShutdown, AUTO_SHUTDOWN);
    }

    public boolean isAutoShutdownState(){
	return getBit(AUTO_SHUTDOWN_STATE);
    }

    public void setAutoShutdownState(boolean autoShutdownState){
	setBit(autoShutdownState, AUTO_SHUTDOWN_STATE);
    }

    public boolean isMissingFuse(){
	return getBit(MISSING_FUSE);
    }

    public void setMissingFuse(boolean missingFuse){
	setBit(missingFuse, MISSING_FUSE);
    }

    public boolean isMissingFuseState(){
	return getBit(MISSING_FUSE_STATE);
    }

    public void setMissingFuseState(boolean missingFuseState){
	setBit(missingFuseState, MISSING_FUSE_STATE);
    }

    public boolean isProgramKo(){
	return getBit(PROGRAM_KO);
    }

    public void setProgramKo(boolean programKo){
	setBit(programKo, PROGRAM_KO);
    }

    public boolean isNotProgrammed(){
	return getBit(NOT_PROGRAMMED);
    }

    public void setNotProgrammed(boolean notProgrammed){
	setBit(notProgrammed, NOT_PROGRAMMED);
    }

    public boolean isPowerPresent(){
	return getBit(POWER_PRESENT);
    }

    public void setPowerPresent(boolean powerPresent){
	setBit(powerPresent, POWER_PRESENT);
    }

    /**
     * The four output accessors follow the same pattern. Their bits show in getString but are left
     * out of summarize.
     */
    public boolean isOutSirInt(){
	return getBit(OUT_SIR_INT);
    }

    public void setOutSirInt(boolean outSirInt){
	setBit(outSirInt, OUT_SIR_INT);
    }

    public boolean isOutSirExt(){
	return getBit(OUT_SIR_EXT);
    }

    public void setOutSirExt(boolean outSirExt){
	setBit(outSirExt, OUT_SIR_EXT);
    }

    public boolean isOut1(){
	return getBit(OUT_1);
    }

    public void setOut1(boolean out1){
	setBit(out1, OUT_1);
    }

    public boolean isOut2(){
	return getBit(OUT_2);
    }

    public void setOut2(boolean out2){
	setBit(out2, OUT_2);
    }
}
