/*
 * Asks receivers to reset user state for one APB group at a given time. The message payload is
 * null and both values live in public final fields, with toString printing the time through
 * TextUtils.getPreciseTime.
 */
package axs.field.message;

import axs.util.TextUtils;
import axs.util.message.Message;

public class ApbResetUserState extends Message {
    
    public final int apbGroupId;
    public final long time;
    
    public ApbResetUserState(Object sender,int apbGroupId,long time) {
        super(524292,sender,null);
        this.apbGroupId = apbGroupId;
        this.time = time;
    }//ApbResetUserState
    
    @Override
    public String toString() {
        return TextUtils.getName(this)+"[apbGroupId="+apbGroupId+",time="+TextUtils.getPreciseTime(time)+"]";
    }//toString
    
}//ApbResetUserState
