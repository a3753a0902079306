/*
 * Reports a remote control's status with one extra flag, bit 4, on top of the base status. The
 * isInactive/setInactive pair reads and writes that bit. When the bit is set, summarize marks the
 * summary disabled and getString appends "ACTIVE ".
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

public class TecnoalarmRemoteControlStatus extends  BaseStatus {
    static final long serialVersionUID = 2839028433863491664L;

    public static final byte ACTIVE = 4;	//Active

    protected static final StatusInfo[] tecnoalarmRemoteControlInfo =	StatusInfo.merge(baseInfo,
	new StatusInfo[] {
	    new StatusInfo(ACTIVE	, "Status.active"),
	    });

    public TecnoalarmRemoteControlStatus(){
	this.setType(BeanConstants.TYPE_TA_REMOTE_CONTROL);
    }

    @Override
    public StatusInfo[] getInfo() {
	return tecnoalarmRemoteControlInfo;
    }

    @Override
    public SummaryStatus summarize(){
	SummaryStatus ss = super.summarize();

	if (isInactive()){
	    ss.setDisable();
	}
	return ss;
    }

    @Override
    protected String getString(){
	String str = super.getString();

	if ( isInactive()) 
	    str += ( "ACTIVE " ) ;
	return str;
    }

    public boolean isInactive(){
	return getBit(ACTIVE);
    }

    public void setInactive(boolean active){
	setBit(active, ACTIVE);
    }

}
