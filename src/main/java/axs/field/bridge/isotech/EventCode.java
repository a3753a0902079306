/*
 * Interprets terminal event codes. Bit 0 gives the swipe direction, and the remaining bits mark
 * events that did not happen or were not authorized. getResultCode uses these checks to replace a
 * granted result code.
 */
package axs.field.bridge.isotech;

import axs.db.types.ControlUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public class EventCode extends ProxyDebugger {
    private final EthIsoTech device;
    
    public EventCode(EthIsoTech device){
        super(device);
        this.device = device;
    }
    
    public boolean isEntry(int eventCode){
        // A clear bit 0 means entry, unless the bean's swipe conversion forces every swipe to be
        // an entry or an exit.
        return entry(!TextUtils.getBit(eventCode, 0));
    }
    
    public String notHappened(int eventCode){
        return isEntry(eventCode) ? "08" : "09";
    }
    
    public boolean isNotHappened(int eventCode){
        // Clearing bit 0 ignores direction, so both 8 and 9 match here.
        long bit0 = TextUtils.setBit(eventCode, 0, false);
        return bit0 == 0x8;
    }
    
    public boolean isNotAuthorized(int eventCode){
        long bit0 = TextUtils.setBit(eventCode, 0, false);
        return bit0 == 0x4;
    }
        
    public short getResultCode(short resultCode, int eventCode){
        // Only a granted result is replaced, by 50 or 49; denied results pass through unchanged.
        if (isNotHappened(eventCode))
            return ControlUtils.isAccessGranted(resultCode) ? (short) 50 : resultCode;
        else if (isNotAuthorized(eventCode))
            return ControlUtils.isAccessGranted(resultCode) ? (short) 49 : resultCode;
        else
            return resultCode;
    }
    
    // swipe conversion: 1 = all swipes as entries, 2 = all swipes as exits
    private final boolean entry(boolean check_entry){
        switch(device.getBean().getSwipeConversion()){
            case 1:  check_entry = true;  break;
            case 2:  check_entry = false;  break;
        }
        return check_entry;
    }
}
