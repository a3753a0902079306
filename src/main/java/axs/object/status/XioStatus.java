/*
 * Specialises X1DeviceStatus for Xio devices with its own label table and type code. All bit
 * accessors, string building and alarm rules come from the parent chain. getString and summarize
 * only delegate, so the X1DeviceStatus behaviour applies unchanged, including the authentication
 * error alarm.
 */
package axs.object.status;

import axs.interfaces.getter.XioGetter;
import axs.interfaces.setter.XioSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class XioStatus extends X1DeviceStatus implements XioGetter, XioSetter  {

	
	/**
	 * Built from FDStatus.fdInfo rather than the inherited x1DeviceInfo, so getInfo reports
	 * fdInfo's entries plus these. Bits 10 to 15, 18, 19 and 24 are given as raw numbers, while 20
	 * and 21 reuse the inherited SENDING_ constants.
	 */
	protected final static StatusInfo[] xioInfo = StatusInfo.merge(FDStatus.fdInfo, new StatusInfo[] {
		new StatusInfo((byte) 10, "Status.hasTransactions"),		
		new StatusInfo((byte) 11, "Status.needSyncTime", "syncDateTime", ""),
		new StatusInfo((byte) 12, "Status.pauseDataCollection", "pauseDataCollection", "restartDataCollection"),
		new StatusInfo((byte) 13, "Status.bufferFull"),
		new StatusInfo((byte) 14, "Status.bufferQuiteFull"),
		new StatusInfo((byte) 15, "Status.dataCollectionAnomaly"),
		new StatusInfo((byte) 18, "Status.tamperAlarm"),
		new StatusInfo((byte) 19, "Status.outOfOrder"),
		new StatusInfo(SENDING_TEMPLATES, "Status.sendingTemplates"),
		new StatusInfo(SENDING_TABLES, "Status.sendingTables"),				
		new StatusInfo((byte) 24, "Status.batteryPower"),				
	});

	public XioStatus() {
		super();
		this.setType(BeanConstants.TYPE_XIO);
	}
	
	public XioStatus(StatusValue other) {
		super(other);
		this.setType(BeanConstants.TYPE_XIO);
	}

	public XioStatus(ByteStore bs) {
		super(bs);
		this.setType(BeanConstants.TYPE_XIO);
	}

	@Override
	public StatusInfo[] getInfo() {
		return xioInfo;
	}
	
	@Override
	protected String getString() {
		return super.getString();
	} 
	
	@Override
	public SummaryStatus summarize() {
		return super.summarize();
	}
	
	
}
