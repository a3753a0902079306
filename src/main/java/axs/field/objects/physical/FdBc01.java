/*
 * Handles a power-supply device on IOX whose behaviour is fixed by three constant flags. A status
 * request fetches only the supply values, tamper alarms are always reported as off, and
 * configuration messages are only logged. A reply of type 42 is decoded into a PowerValues record
 * and passed to refreshPowerValues. That method copies the flags into both this object's status
 * and the power supply object. All four power notifications follow isPowerSupplyEnabled.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FD_BC01VisibleCommand;
import axs.object.status.FdBc01Status;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;

/**
 * CcA3.BC01 power supply circuits ( AA ).
 * 
 */
public class FdBc01 extends IOX implements FD_BC01VisibleCommand {

    // <editor-fold defaultstate="collapsed" desc=" costanti di configurazione ">
    
    private final boolean GET_ONLY_SUPPLY_VALUES_ON_REQUEST_STATUS = true;
    
    /**
     * Because this is false, setTamperAlarm always passes false to the base class, whatever state
     * was received.
     */
    private final boolean ENABLE_TAMPER_ALARM_MANAGEMENT = false;
    
    /**
     * Because this is false, sendConfigurationMessages never calls the base class; it only writes
     * a debug line.
     */
    private final boolean SEND_CONFIGURATION_MESSAGES = false;
    
    // </editor-fold>    
    
    @Override
    protected final int getMaxIndexSupported() {
        return -1;
    }
    
    
    @Override
    public byte getObjectClass() {
        return 5;
    }
    
    @Override
    public byte getObjectType() {
        return 1;
    }

      
    // <editor-fold defaultstate="collapsed" desc=" supply ">
    
    
    @Override
    protected boolean isNotifyPowerPresent() {
        // All four power notification hooks return the same isPowerSupplyEnabled value, so they
        // switch on and off together.
        return isPowerSupplyEnabled();
    }
    
    @Override
    protected boolean isNotifyPowerUnknown() {
        return isPowerSupplyEnabled();
    }

    @Override
    protected boolean isNotifyPowerUnknownOnShutdown() {
        return isPowerSupplyEnabled();
    }

    @Override
    protected boolean isNotifyBatteryDisconnect() {
        return isPowerSupplyEnabled();
    }


    @Override
    protected boolean isPeriodicalRequestStatus() {
        return true;
    }

    @Override
    public boolean requestStatus(MessageReceiver sender) {
        // The flag is constant true, so getSupplyValues replaces the base status request. The
        // method returns true on either path.
        if ( GET_ONLY_SUPPLY_VALUES_ON_REQUEST_STATUS )
            getSupplyValues(sender);
        else super.requestStatus(sender);
        return true;
    }

    
    @Override
    protected void setTamperAlarm(boolean newState, int inputIndex) {
        // The log line is written only when an alarm is rising and debug is on.
        if ( newState && isDebug() ) 
            debug(addName("TAMPER ALARM[" + inputIndex + "] IS DISABLED."));
        if ( ENABLE_TAMPER_ALARM_MANAGEMENT ) super.setTamperAlarm(newState, inputIndex);
        else super.setTamperAlarm(false, inputIndex);
    }
    
    @Override
    protected void sendConfigurationMessages() {
        if ( SEND_CONFIGURATION_MESSAGES ) super.sendConfigurationMessages();
        else if ( isDebug()) debug(addName("NO CONFIGURATION TO SEND."));
    }
    
    
    @Override
    protected ByteStore deviceResponse(ByteStore message) {
        if ( super.deviceResponse(message)==null )
            return null;
        // The message type is read from position 1, the byte right after the leading one.
        message.seek(1);
        byte messageType = message.getByte();
        switch( messageType ) {
            // A type 42 message is consumed here by returning null. Messages of any other type are
            // returned so callers can keep processing them.
            case 42:
                processPowerMessage(message);
                return null;
        }
        return message;
    }
    

    @Override
    protected VoltageDescriptor getNewVoltageDescriptor() {                
        return new  VoltageDescriptor( 
                TextUtils.getName(this),
                1.0,
                80.0,
                12.0,
                15.0,
                0.0,
                20.856
        );
    }
    
    @Override
    protected PowerConversionFactor getNewPowerConversionFactor() {
        return new PowerConversionFactor(
          1.0,
          1.0,
          0.08032,
          0.08032,
          1.0,
          0.0,
          0.08032,
          0.08032,
          0.08031,
          1.0
        );

    }


    @Override
    protected boolean refreshPowerValues(PowerValues powerValues) {        
        // The base class result is what gets returned. The extra flag setters below run even when
        // the base class reports no change.
        boolean ret = super.refreshPowerValues(powerValues); 
        
        setOverVoltage( powerValues.ov );
        setBatteryFailure( powerValues.bf );
        setBatteryCharging( powerValues.bc );

        setBatteryTesting( powerValues.bt );
        setTamperBoxAlarm( powerValues.tb );        
        setFanEnabled( powerValues.fe );        

        getPowerSupply().setBatteryFailure(powerValues.bf);
        getPowerSupply().setMosVoltage(powerValues.vm);
        getPowerSupply().setTemperature(powerValues.tp);

        // Any decoded power message marks the power state as known again.
        setPowerUnknown(false);        

        return ret;
    }

    @Override
    protected boolean isAutoBatteryFailure() {
        return false;
    }
    
    // </editor-fold>
        
        
    // <editor-fold defaultstate="collapsed" desc=" status ">

    public FdBc01Status getFdBc01Status() {
        // This cast assumes the status object is an FdBc01Status; any other status type throws
        // ClassCastException.
        return (FdBc01Status)getStatus();
    }

    public boolean isOverVoltage() {
        return getFdBc01Status().isOverVoltage();
    }

    public boolean isBatteryCharging() {
        return getFdBc01Status().isBatteryCharging();
    }

    public boolean isBatteryTesting() {
        return getFdBc01Status().isBatteryTesting();
    }

    public boolean isFanEnabled() {
        return getFdBc01Status().isFanEnabled();
    }
    
    public void setOverVoltage(boolean newState) {
        // Each of the four setters passes its own id and code pair to genericSetter, numbered in
        // sequence from 25/228 up to 28/231.
        getStatusNotifier().genericSetter((byte) 25, newState, (short) 228);
    }
    
    public void setBatteryCharging(boolean newState) {
        getStatusNotifier().genericSetter((byte) 26, newState, (short) 229);
    }

    public void setBatteryTesting(boolean newState) {
        getStatusNotifier().genericSetter((byte) 27, newState, (short) 230);
    }

    public void setFanEnabled(boolean newState) {
        getStatusNotifier().genericSetter((byte) 28, newState, (short) 231);
    }

    
    // </editor-fold>

    private void processPowerMessage(ByteStore message) {
        // The payload starts right after the type byte and is eight bytes long: five measurement
        // bytes, one status bit field, and two raw bytes, read in that order.
        if ( isDebug() ) debug("Power values received from " + getName());
        
        PowerValues clPower = new PowerValues();
        
        // Each of these five bytes is converted to an unsigned value from 0 to 255; for example,
        // the byte 0xFF becomes 255, not -1.
        clPower.vi = MathUtils.getUnsignedByte( message.getByte() );
        clPower.vb = MathUtils.getUnsignedByte( message.getByte() );
        clPower.vo = MathUtils.getUnsignedByte( message.getByte() );
        clPower.ic = MathUtils.getUnsignedByte( message.getByte() );
        // No byte is read for io; it is always set to 0.
        clPower.io = 0;
        clPower.vt = MathUtils.getUnsignedByte( message.getByte() );
        
        BitField8 powerStatus = new BitField8( message.getByte() );
        // Bit 0 is inverted, so pw is true when that bit is clear. Bits 1 to 7 are copied as they
        // are.
        clPower.pw = ! powerStatus.get(0);  
        clPower.ov = powerStatus.get(1);  
        clPower.bf = powerStatus.get(2);  
        clPower.bc = powerStatus.get(3);  
        clPower.bt = powerStatus.get(4);  
        clPower.ko = powerStatus.get(5);  
        clPower.tb = powerStatus.get(6);  
        clPower.fe = powerStatus.get(7);  

        // Unlike the first five values, vm and tp keep the raw signed byte, so 0xFF is stored as
        // -1.
        clPower.vm = message.getByte();
        clPower.tp = message.getByte();
        
        // The supply and status debug lines are written only when refreshPowerValues reports true.
        if ( refreshPowerValues(clPower) ) {        
            debugSupply("CURRENT POWER SUPPLY: " + getPowerSupply());
            debugSupply("CURRENT POWER STATUS: " + getFdBc01Status());            
        }
    }
    
}
