/*
 * Holds a bus siren's status as flag bits 13 to 21, stacked on the bus-device status. The flags
 * cover battery low and flat, power low, two tamper kinds, horn and light activity, and horn and
 * light failures. Each flag has a getter and a setter that go through getBit and setBit on the
 * shared status. summarize starts from the parent's summary and raises alarm when any of these
 * nine flags is set. getString appends one token for each set flag after the parent's text, and
 * the constructor sets the bus-siren type.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

public class TecnoalarmBusSirenStatus extends  TecnoalarmBusDeviceStatus {
    static final long serialVersionUID = 2839028433863491664L;

    public static final byte BATTERY_LOW = 13;	//Battery Low
    public static final byte BATTERY_FLAT = 14;	//Battery Flat
    public static final byte POWER_LOW = 15;	//Power Low
    public static final byte ANTI_FOAM_TAMPER = 16;	//Anti-foam Tamper
    public static final byte ANTI_PUNCTURE_TAMPER = 17;	//Anti-puncture Tamper
    public static final byte SIREN_HORN_ON = 18;	//Siren Horn On
    public static final byte SIREN_LIGHT_ON = 19;	//Siren Light On
    public static final byte SIREN_HORN_FAILURE = 20;	//Siren Horn Failure
    public static final byte SIREN_LIGHT_FAILURE = 21;	//Siren Light Failure

    /**
     * Descriptor table that getInfo returns: the parent's entries merged with the nine siren bits,
     * each tied to a message key.
     */
    protected static final StatusInfo[] tecnoalarmInExpansionInfo =	StatusInfo.merge(tecnoalarmBusDeviceInfo,
	new StatusInfo[] {
	    new StatusInfo(BATTERY_LOW	, "Status.batteryLow"),
	    new StatusInfo(BATTERY_FLAT	, "Status.batteryFlat"),
	    new StatusInfo(POWER_LOW		, "Status.powerLow"),
	    new StatusInfo(ANTI_FOAM_TAMPER		, "Status.antiFoamTamper"),
	    new StatusInfo(ANTI_PUNCTURE_TAMPER		, "Status.antiPunctureTamper"),
	    new StatusInfo(SIREN_HORN_ON		, "Status.sirenHornOn"),
	    new StatusInfo(SIREN_LIGHT_ON		, "Status.sirenLightOn"),
	    new StatusInfo(SIREN_HORN_FAILURE		, "Status.sirenHornFailure"),
	    new StatusInfo(SIREN_LIGHT_FAILURE		, "Status.sirenLightFailure"),
	    });

    public TecnoalarmBusSirenStatus(){
	// Every instance built through this constructor reports the bus-siren type.
	this.setType(BeanConstants.TYPE_TA_BUS_SIREN);
    }

    @Override
    public StatusInfo[] getInfo() {
	return tecnoalarmInExpansionInfo;
    }

    @Override
    public SummaryStatus summarize(){
	SummaryStatus ss = super.summarize();

	// All nine flags raise alarm, including horn on and light on, not only the failures. For
	// example, a state with only SIREN_LIGHT_ON set still yields a summary with alarm true.
	// Nothing here clears alarm, so an alarm the parent already set stays set.
	if (
	    isBatteryLow() || 
	    isBatteryFlat() || 
	    isPowerLow() || 
	    isAntiFoamTamper() || 
	    isAntiPunctureTamper() || 
	    isSirenHornOn() || 
	    isSirenHornFailure() || 
	    isSirenLightOn() || 
	    isSirenLightFailure() 
	   ) {
	    ss.setAlarm(true);
	}
	return ss;
    }

    @Override
    protected String getString(){
	// Tokens follow the order in which the bits are declared, and each ends in a space. With
	// battery low and horn on, the text ends in "BATTERY_LOW SIREN_HORN_ON ".
	String str = super.getString();

	if ( isBatteryLow()) 
	    str += ( "BATTERY_LOW " ) ;
	if ( isBatteryFlat()) 
	    str += ( "BATTERY_FLAT " ) ;
	if ( isPowerLow()) 
	    str += ( "POWER_LOW " ) ;
	if ( isAntiFoamTamper()) 
	    str += ( "ANTI_FOAM_TAMPER " ) ;
	if ( isAntiPunctureTamper()) 
	    str += ( "ANTI_PUNCTURE_TAMPER " ) ;
	if ( isSirenHornOn()) 
	    str += ( "SIREN_HORN_ON " ) ;
	if ( isSirenLightOn()) 
	    str += ( "SIREN_LIGHT_ON " ) ;
	if ( isSirenHornFailure()) 
	    str += ( "SIREN_HORN_FAILURE " ) ;
	if ( isSirenLightFailure()) 
	    str += ( "SIREN_LIGHT_FAILURE " ) ;
	return str;
    }

    /**
     * Each accessor pair maps one flag to its bit index; setBit takes the value first and the
     * index second.
     */
    public boolean isBatteryLow(){
	return getBit(BATTERY_LOW);
    }

    public void setBatteryLow(boolean batteryLow){
	setBit(batteryLow, BATTERY_LOW);
    }

    public boolean isBatteryFlat(){
	return getBit(BATTERY_FLAT);
    }

    public void setBatteryFlat(boolean batteryFlat){
	setBit(batteryFlat, BATTERY_FLAT);
    }

    public boolean isPowerLow(){
	return getBit(POWER_LOW);
    }

    public void setPowerLow(boolean powerLow){
	setBit(powerLow, POWER_LOW);
    }

    public boolean isAntiFoamTamper(){
	return getBit(ANTI_FOAM_TAMPER);
    }

    public void setAntiFoamTamper(boolean antiFoamTamper){
	setBit(antiFoamTamper, ANTI_FOAM_TAMPER);
    }

    public boolean isAntiPunctureTamper(){
	return getBit(ANTI_PUNCTURE_TAMPER);
    }

    public void setAntiPunctureTamper(boolean antiPunctureTamper){
	setBit(antiPunctureTamper, ANTI_PUNCTURE_TAMPER);
    }

    public boolean isSirenHornOn(){
	return getBit(SIREN_HORN_ON);
    }

    public void setSirenHornOn(boolean sirenHornOn){
	setBit(sirenHornOn, SIREN_HORN_ON);
    }

    public boolean isSirenLightOn(){
	return getBit(SIREN_LIGHT_ON);
    }

    public void setSirenLightOn(boolean sirenLightOn){
	setBit(sirenLightOn, SIREN_LIGHT_ON);
    }

    public boolean isSirenHornFailure(){
	return getBit(SIREN_HORN_FAILURE);
    }

    public void setSirenHornFailure(boolean sirenHornFailure){
	setBit(sirenHornFailure, SIREN_HORN_FAILURE);
    }

    public boolean isSirenLightFailure(){
	return getBit(SIREN_LIGHT_FAILURE);
    }

    public void setSirenLightFailure(boolean sirenLightFailure){
	setBit(sirenLightFailure, SIREN_LIGHT_FAILURE);
    }
}
