/*
 * Bundles a Status with an alarm id and a boolean value, the payload that StatusChangedMessage
 * builds. The constructor goes through the setters, so the status passed in is cloned exactly as a
 * later setStatus call would do.
 */
package axs.field.message;

import axs.object.status.Status;

public class NotifiedStatus {
    
    private Status status;
    private short alarmId;
    private boolean value;
    
    public NotifiedStatus(Status status,short alarmId,boolean value) {
        setStatus(status);
        setAlarmId(alarmId);
        setValue(value);
    }//NotifiedStatus
    
    public Status getStatus() {
        return status;
    }//getStatus
    
    public void setStatus(Status status) {
        // A null status stays null; otherwise the object returned by Status.clone is held rather
        // than the caller's own instance.
        this.status = status==null?null:(Status)status.clone();
    }//setStatus

    public short getAlarmId() {
        return alarmId;
    }//getAlarmId

    public void setAlarmId(short alarmId) {
        this.alarmId = alarmId;
    }//setAlarmId

    public boolean isValue() {
        return value;
    }//isValue

    public void setValue(boolean value) {
        this.value = value;
    }//setValue
    
    @Override
    public String toString() {
        return "[status="+getStatus()+",alarmId="+getAlarmId()+",value="+isValue()+"]";
    }//toString
    
}//NotifiedStatus
