/*
 * Reports a status change by wrapping status, alarm id and value in a NotifiedStatus payload;
 * toString reads that payload back to append the alarm id and value.
 */
package axs.field.message;

import axs.object.status.Status;
import axs.util.message.Message;
import axs.util.message.MessageConstants;

public class StatusChangedMessage extends Message implements MessageConstants {
    
	public StatusChangedMessage(Object dispatcher,Status status,short alarmId,boolean value) {
    	super(4,dispatcher,new NotifiedStatus(status,alarmId,value));
    }//StatusChangedMessage
    
    @Override
    public String toString() {
        // The cast relies on the constructor having stored a NotifiedStatus as the payload.
        NotifiedStatus notifiedStatus = (NotifiedStatus)getMessage();
        return super.toString()+"[STATUS CHANGED:"+notifiedStatus.getAlarmId()+","+notifiedStatus.isValue()+"]";
    }//toString
    
}//StatusChangedMessage
