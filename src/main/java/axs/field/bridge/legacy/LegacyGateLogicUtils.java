package axs.field.bridge.legacy;

import axs.field.objects.fieldDevice.GenericAlarmEmitter;

/**
 * Maps legacy gate status codes to alarm entries and to alarm-log numbers. The default alarm set
 * is used when none is given. Statuses 8 and 22 are treated as normal. Each other known status is
 * looked up through fromAlarm. Emission and return log numbers are read from two parallel 23-entry
 * tables indexed by a counter.
 */
public class LegacyGateLogicUtils extends StatusLogicUtils {
    
    /**
     * The default alarm set, used by the constructors when alarmSet is null.
     */
    protected final static StatusAlarms[] STATUS_ALARMS={
        new StatusAlarms((byte) 27, (short) 16, true),
        new StatusAlarms((byte) 28, (short) 101, true),
        new StatusAlarms((byte) 29, (short) 14, true),
        new StatusAlarms((byte) 26, (short) 97, true), 
        new StatusAlarms((byte) 19, (short) 78, true),
        new StatusAlarms((byte) 30, (short) 15, true),
        new StatusAlarms((byte) 31, (short) 79, true),
        new StatusAlarms((byte) 18, (short) 41, false),
        new StatusAlarms((byte) 9, (short) 390, false),
        new StatusAlarms((byte) 24, (short) 32, false)
    };  
    
    /**
     * Parallel to GATE_RETURNS: entries at the same index are the activation and return log
     * numbers for one counter value.
     */
    private static final short [] GATE_EMISSIONS = {
        -1, 364, 365, 366, 367, 368, 369, 370, -1, 371, 372, 373, 374, 375,
        390, 409, 410, 423, 475, 5, -1, 474, -1
    }; 

    private static final short [] GATE_RETURNS = {
        -1, 376, 377, 378, 379, 380, 381, 382, -1, 383, 384, 385, 386, 387,
        390, 411, 412, 424, 477, 5, -1, 476, -1
    };          
    
    public LegacyGateLogicUtils(GenericAlarmEmitter owner) {
        this(owner, null);
    }
    public LegacyGateLogicUtils(GenericAlarmEmitter owner, StatusAlarms[] alarmSet) {
        super(owner, alarmSet == null ? STATUS_ALARMS : alarmSet);  
    }    
    
    protected final short alarmLog(int cnt, boolean acivate, short defaultValue){
        try{
            // An index outside 0..22 throws and falls back to defaultValue. A table entry of -1 is
            // returned as it is. For example, cnt 1 gives 364 on activation and 376 on return.
            return acivate ? GATE_EMISSIONS[cnt] : GATE_RETURNS[cnt];             
        }catch(Throwable e){
            return defaultValue;
        }  
    }
    
    @Override
    protected boolean isStatusNormal(int gateStatus){
        return gateStatus == 8 || gateStatus == 22;
    } 
    
    @Override
    protected StatusAlarms fromCode(int gateStatus){
        // Statuses without a branch here return null.
        if(gateStatus == 3){
            return fromAlarm((short) 16);
        }
        else if(gateStatus == 6){
            return fromAlarm((short) 101);
        }
        else if(gateStatus == 7){
            return fromAlarm((short) 14);
        }
        else if(gateStatus == 9){
            return fromAlarm((short) 97);
        }
        else if(gateStatus == 10){
            return fromAlarm((short) 78);
        }
        else if(gateStatus == 11){
            return fromAlarm((short) 15);
        }
        else if(gateStatus == 12){
            return fromAlarm((short) 79);
        }
        else if (gateStatus == 13) {
            return fromAlarm((short) 41);
        }
        else if (gateStatus == 14) {
            return fromAlarm((short) 390);
        }
        else if (gateStatus == 17) {
            return fromAlarm((short) 32);
        }
        else if (gateStatus == 18) {
            return fromAlarm((short) 473);
        }
        else if (gateStatus == 19) {
            return fromAlarm((short) 5);
        }
        else if (gateStatus == 21) {
            return fromAlarm((short) 472);
        }
        else if (gateStatus == 99) {
            return fromAlarm((short) 120);
        }
        return null;
    }     
    
}
