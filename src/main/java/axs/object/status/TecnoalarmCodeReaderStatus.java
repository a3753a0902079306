/*
 * Abstract base for code-reader bus devices that adds one flag, bit 13, for a reader locked after
 * a false code. summarize raises alarm on isolation, offline, tamper, tamper-box or cut conditions
 * read through inherited getters. The locked flag shows only in getInfo and getString.
 */
package axs.object.status;

public abstract class TecnoalarmCodeReaderStatus extends  TecnoalarmBusDeviceStatus {

    public static final byte LOCKED_ON_FALSE_CODE = 13;	

    /**
     * The parent's descriptors plus the single locked-on-false-code entry.
     */
    protected static final StatusInfo[] tecnoalarmCodeReaderInfo =	StatusInfo.merge(tecnoalarmBusDeviceInfo,
	new StatusInfo[] {
	    new StatusInfo(LOCKED_ON_FALSE_CODE	, "Status.lockedOnFalseCode"),
	    });

    @Override
    public StatusInfo[] getInfo() {
	return tecnoalarmCodeReaderInfo;
    }

    @Override
    public SummaryStatus summarize(){
	SummaryStatus ss = super.summarize();

	if (isIsolatedModule() || 
	    isOffline() || 
	    isTamperAlarm() || 
	    isTamperBoxAlarm() || 
	    isCutAlarm()
	   ) {
	    ss.setAlarm(true);
	}
	return ss;
    }

    @Override
    protected String getString(){
	String str = super.getString();

	if ( isLockedOnFalseCode()) 
	    str += ( "LOCKED_ON_FALSE_CODE " ) ;
	return str;
    }

    public boolean isLockedOnFalseCode(){
	return getBit(LOCKED_ON_FALSE_CODE);
    }

    public void setLockedOnFalseCode(boolean lockedOnFalseCode){
	setBit(lockedOnFalseCode, LOCKED_ON_FALSE_CODE);
    }

}
