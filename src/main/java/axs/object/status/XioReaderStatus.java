/*
 * Adds reader bits on top of FDStatus: downloading (10), invalid (13), auto-excluded (16), failure
 * (17), sending templates (24) and tamper alarm (29). getInfo returns fdInfo merged with their
 * labels, and getString appends a token for each set bit. summarize raises an alarm on failure or
 * tamper alarm and marks the summary disabled when the reader is auto-excluded.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class XioReaderStatus extends FDStatus {
	private static final long serialVersionUID = -5835396940889052417L;

	public static final byte DOWNLOADING = 10;
	public static final byte INVALID = 13;
	public static final byte AUTO_EXCLUDED = 16;
	public static final byte FAILURE = 17;
	public static final byte SENDING_TEMPLATES = 24;
	public static final byte TAMPER_ALARM = 29;
	
	protected final static StatusInfo[] xioReaderInfo = StatusInfo.merge(fdInfo, new StatusInfo[] {
		new StatusInfo(DOWNLOADING, "Status.downloading"),
		new StatusInfo(INVALID, "Status.invalid"),
		new StatusInfo(AUTO_EXCLUDED, "Status.autoExcluded"),
		new StatusInfo(FAILURE, "Status.failure"),
		new StatusInfo(SENDING_TEMPLATES, "Status.sendingTemplates"),
		new StatusInfo(TAMPER_ALARM, "Status.tamperAlarm"),		
	});
	
	public XioReaderStatus() {
		super();
		this.setType(BeanConstants.TYPE_XIO_READER);
	}
	
	public XioReaderStatus(StatusValue other) {
		super(other);
		this.setType(BeanConstants.TYPE_XIO_READER);
	}

	public XioReaderStatus(ByteStore bs) {
		super(bs);
		this.setType(BeanConstants.TYPE_XIO_READER);
	}
	
	@Override
	public StatusInfo[] getInfo() {
		return xioReaderInfo;
	}
	
	@Override
	public SummaryStatus summarize() {
		SummaryStatus value = super.summarize();
		// The two checks run independently, so an auto-excluded reader that also has a failure
		// comes back both alarmed and disabled; neither branch clears what the parent summary set.
		if (isFailure() || isTamperAlarm()) {
			value.setAlarm(true);
		}
		if (isAutoExcluded()) {
			value.setDisable();
		}
		return value;
	}
	
	
	@Override
	protected String getString() {
		String s = super.getString();
		// The DOWNLOADING bit is printed as DOWNLOADING_FW, unlike its label key
		// Status.downloading.
		if( isDownloading() ) s += "DOWNLOADING_FW ";		
		if( isInvalid() ) s += "INVALID ";
		if( isAutoExcluded() ) s += "AUTO_EXCLUDED ";
		if( isFailure() ) s += "FAILURE ";		
		if( isSendingTemplates() ) s += "SENDING_TEMPLATES ";
		if( isTamperAlarm() ) s += "TAMPER_ALARM ";
		return s;
	}
	
	public boolean isAutoExcluded() {
		return getBit(AUTO_EXCLUDED);
	}
		
	public void setAutoExcluded(boolean v) {
		setBit(v, AUTO_EXCLUDED);
	}
	
	public final void setSendingTemplates(boolean set) {
		setBit(set, SENDING_TEMPLATES);
	}

	/**
	 * Final here, so subclasses cannot change which bit is read for sending templates.
	 */
	public final boolean isSendingTemplates() {
		return getBit(SENDING_TEMPLATES);
	}
	
	
	public boolean isTamperAlarm() {
		return getBit(TAMPER_ALARM);
	}
	
	public void setTamperAlarm(boolean v) {
		setBit(v, TAMPER_ALARM);
	}
	
	public boolean isFailure() {
		return getBit(FAILURE);
	}
		
	public void setFailure(boolean v) {
		setBit(v, FAILURE);
	}
	
	public boolean isDownloading() {
		return getBit(DOWNLOADING);
	}
	
	public void setDownloading(boolean v) {
		setBit(v, DOWNLOADING);
	}
	
	public boolean isInvalid() {
		return getBit(INVALID);
	}
	
	public void setInvalid(boolean v) {
		setBit(v, INVALID);
	}

}
