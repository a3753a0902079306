/*
 * Records a scheduler's state as three flags, bits 6 to 8, above the device status with its debug
 * bits: schedule expired, pre-insertion and locked. They show only through the getInfo descriptors
 * and the getString tokens, because summarize returns the parent's summary as is. Each flag has a
 * plain getter and setter.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

public class TecnoalarmSchedulerStatus extends  TecnoalarmDeviceStatus {
    static final long serialVersionUID = 2839028433863491664L;

    public static final byte SCHEDULE_EXPIRED = 6;	//Schedule Expired
    public static final byte SCHEDULE_PREINSERTION = 7;	//Schedule Pre-Insertion
    public static final byte SCHEDULE_LOCKED = 8;	//Schedule Locked

    /**
     * The parent's descriptors, debug entries included, followed by the three scheduler entries.
     */
    protected static final StatusInfo[] tecnoalarmSchedulerInfo =	StatusInfo.merge(tecnoalarmDeviceInfo,
	new StatusInfo[] {
	    new StatusInfo(SCHEDULE_EXPIRED	, "Status.scheduleExpired"),
	    new StatusInfo(SCHEDULE_PREINSERTION	, "Status.schedulePreinsertion"),
	    new StatusInfo(SCHEDULE_LOCKED	, "Status.scheduleLocked")
	    });

    public TecnoalarmSchedulerStatus(){
	this.setType(BeanConstants.TYPE_TA_SCHEDULER);
    }

    @Override
    public StatusInfo[] getInfo() {
	return tecnoalarmSchedulerInfo;
    }

    @Override
    public SummaryStatus summarize(){
	// Overridden with no change, so no scheduler flag raises alarm. Setting SCHEDULE_EXPIRED alone
	// leaves the summary exactly as the parent built it.
	return super.summarize();
    }

    @Override
    protected String getString(){
	// Tokens follow the bit order: expired, pre-insertion, locked, each with a trailing space.
	String str = super.getString();

	if ( isScheduleExpired()) 
	    str += ( "SCHEDULE_EXPIRED " ) ;
	if ( isSchedulePreinsertion()) 
	    str += ( "SCHEDULE_PREINSERTION " ) ;
	if ( isScheduleLocked()) 
	    str += ( "SCHEDULE_LOCKED " ) ;
	return str;
    }

    public boolean isScheduleExpired(){
	return getBit(SCHEDULE_EXPIRED);
    }

    public void setScheduleExpired(boolean scheduleExpired){
	setBit(scheduleExpired, SCHEDULE_EXPIRED);
    }

    public boolean isSchedulePreinsertion(){
	return getBit(SCHEDULE_PREINSERTION);
    }

    public void setSchedulePreinsertion(boolean schedulePreinsertion){
	setBit(schedulePreinsertion, SCHEDULE_PREINSERTION);
    }

    public boolean isScheduleLocked(){
	return getBit(SCHEDULE_LOCKED);
    }

    public void setScheduleLocked(boolean scheduleLocked){
	setBit(scheduleLocked, SCHEDULE_LOCKED);
    }

}
