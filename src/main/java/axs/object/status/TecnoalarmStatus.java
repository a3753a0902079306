/*
 * Extends the SEC status with two panel flags: bit 29 for pending events and bit 30 for a security
 * alarm. All three constructors set the Tecnoalarm type after the parent constructor runs, whether
 * the source is empty, a StatusValue or a ByteStore. summarize adds alarm to the parent's summary
 * when bit 30 is set. HAS_EVENTS shows only in getString.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class TecnoalarmStatus extends SECStatus {
    static final long serialVersionUID = 8479826824980293920L;

    public static final byte HAS_EVENTS = 29;	//Has Events
    public static final byte SECURITY_ALARM = 30;	//Security Alarm

    /**
     * The security alarm entry reuses the generic alarm message key.
     */
    protected static final StatusInfo[] tecnoalarmInfo =	StatusInfo.merge(secInfo,
	new StatusInfo[] {
	    new StatusInfo(HAS_EVENTS	, "Status.hasEvents"),
	    new StatusInfo(SECURITY_ALARM, "Status.alarm")
	    });

    public TecnoalarmStatus(){
	super();
	this.setType(BeanConstants.TYPE_TECNOALARM);
    }

    public TecnoalarmStatus(StatusValue value){
	super(value);
	this.setType(BeanConstants.TYPE_TECNOALARM);
    }

    public TecnoalarmStatus(ByteStore value){
	super(value);
	this.setType(BeanConstants.TYPE_TECNOALARM);
    }

    @Override
    public StatusInfo[] getInfo() {
	return tecnoalarmInfo;
    }

    public boolean isHasEvents(){
	return getBit(HAS_EVENTS);
    }

    public void setHasEvents(boolean hasEvents){
	setBit(hasEvents, HAS_EVENTS);
    }

    @Override
    protected String getString(){
	String str = super.getString();

	if ( isHasEvents()) 
	    str += ( "HAS_EVENTS " ) ;
	// isAlarm reads SECURITY_ALARM, bit 30, so the token printed for that bit is "ALARM ".
	if ( isAlarm()) 
	    str += ( "ALARM " ) ;
	return str;
    }

    public boolean isAlarm(){
	return getBit(SECURITY_ALARM);
    }

    public void setAlarm(boolean sigAlarm){
	setBit(sigAlarm, SECURITY_ALARM);
    }

    @Override
    public SummaryStatus summarize(){
	SummaryStatus ss = super.summarize();
	if (isAlarm()){
	    ss.setAlarm(true);
	}
	return ss;
    }
}
