/*
 * An LN01C box with three slots that does not forward alarms. Instead it keeps one bit per tamper
 * slot and reports a single combined tamper alarm.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FD_LN01FVisibleCommand;
import axs.util.TextUtils;

/**
 * LN01F box version ( tamper bits ).
 * 
 */
public class FdLn01F extends FdLn01C implements FD_LN01FVisibleCommand {

    private long tamper = 0L;
    
    public FdLn01F() {
        super(3);
    }
    
    @Override
    protected void redirectTamperAlarm(boolean newState, int inputIndex) {
        // Indexes from 0 to 63 fit in the long. The alarm stays true while any bit is set; for
        // example, after setting slots 1 and 2 and then clearing slot 1, it is still true.
        if ( inputIndex>=0 && inputIndex<64 ) {
            tamper = TextUtils.setBit(tamper, inputIndex, newState);
            getStatusNotifier().genericSetter((byte) 20, (tamper!=0), (short) 41);
        }
        if ( isDebug() ) debug(addName("REDIRECTING TAMPER[" + inputIndex + "]: " + newState + " (TAMPER:" + isTamperAlarm() + ")"));
    }
 
}
