/*
 * Holds the status bits of a WSM network device on top of NetDeviceStatus, adding bits such as
 * DOWNLOAD_DB, REJECT_DOWNLOAD_DB, WSM_COMM_FAIL_AT_LEAST_FMC, COMMUNICATION_SERVER_HALTED and
 * IO_ERROR. Each accessor reads or writes one bit index through getBit/setBit. getInfo exposes the
 * merged label table, summarize raises an alarm for two of the bits, and getString appends tokens
 * for set bits after the parent's text.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class WsmStatus extends NetDeviceStatus {

	static final long serialVersionUID = -9114699490060018907L;
	
	/**
	 * The constants are bit indexes passed to getBit/setBit, not flag values; the FREE_ indexes
	 * have no accessor and no label entry in this class.
	 */
	public static final byte FREE_08 = 8;
	public static final byte FREE_09 = 9;
	public static final byte DOWNLOAD_DB = 10;
	public static final byte REJECT_DOWNLOAD_DB = 11;
	public static final byte WRONG_CONFIGURATION = 12;
	public static final byte RESTART = 13;
	public static final byte WSM_COMM_FAIL_AT_LEAST_FMC = 14;	
	public static final byte COMMUNICATION_SERVER_HALTED = 15;
	public static final byte FREE_16 = 16;
	public static final byte FREE_17 = 17;
	public static final byte FREE_18 = 18;
	public static final byte FREE_19 = 19;
	public static final byte FREE_20 = 20;
	public static final byte FREE_21 = 21;
	public static final byte FREE_22 = 22;
	public static final byte FREE_23 = 23;
	public static final byte FREE_24 = 24;
	public static final byte FREE_25 = 25;
	public static final byte IO_ERROR = 26;
	public static final byte FREE_27 = 27;
	public static final byte FREE_28 = 28;

	/**
	 * The parent's netDeviceInfo table is merged with label keys for the WSM bits;
	 * WRONG_CONFIGURATION and RESTART get labels here, though this class has no accessor for them.
	 */
	protected final static StatusInfo[] wsmInfo = StatusInfo.merge(netDeviceInfo, new StatusInfo[] {
		new StatusInfo(DOWNLOAD_DB, "Status.wsmDownloadDb"),
		new StatusInfo(REJECT_DOWNLOAD_DB, "Status.rejectFrequentDownloadDb"),
		new StatusInfo(WRONG_CONFIGURATION, "Status.wsmWrongConfiguration"),
		new StatusInfo(RESTART, "Status.wsmRestart"),
		new StatusInfo(WSM_COMM_FAIL_AT_LEAST_FMC, "Status.atLeastFmCommFailure"),
		new StatusInfo(COMMUNICATION_SERVER_HALTED, "Status.communicationServerHalted"),
		new StatusInfo(IO_ERROR, "Status.ioError"),
	});
	
	//no setDebug,setTest

	public WsmStatus() {
		super();
		// setType runs after the parent constructor, so the WSM type is applied even when the
		// state was copied from other or read from bs.
		this.setType(BeanConstants.TYPE_WSM);
	}

	public WsmStatus(StatusValue other) {
		super(other);
		this.setType(BeanConstants.TYPE_WSM);
	}

	public WsmStatus(ByteStore bs) {
		super(bs);
		this.setType(BeanConstants.TYPE_WSM);
	}

	public boolean isAtLeastFmcCommunicationFailure() {
		return getBit(WSM_COMM_FAIL_AT_LEAST_FMC);
	}
	
	public void setAtLeastFmcCommunicationFailure( boolean set ) {
		setBit(set,WSM_COMM_FAIL_AT_LEAST_FMC);
	}
	
	public boolean isDownloadDb() {
		return getBit(DOWNLOAD_DB);
	}
	
	public void setDownloadDb( boolean set ) {
		setBit(set,DOWNLOAD_DB);
	}

	public boolean isCommunicationServerHalted() {
		return getBit(COMMUNICATION_SERVER_HALTED);
	}
	
	public void setCommunicationServerHalted( boolean set ) {
		setBit(set,COMMUNICATION_SERVER_HALTED);
	}	
	
	public boolean isRejectFrequentDownloadDb() {
		return getBit(REJECT_DOWNLOAD_DB);
	}
	
	public void setRejectFrequentDownloadDb( boolean set ) {
		setBit(set,REJECT_DOWNLOAD_DB);
	}	

	@Override
	public short getType() {
		// Returns the fixed value 8 rather than reading back a stored field.
		return (short) 8;
	}

	
	@Override
	public StatusInfo[] getInfo() {
		return wsmInfo;
	}
	
	@Override
	public SummaryStatus summarize() {
		// Only sets the alarm and never clears it, so an alarm already raised by the parent
		// summary is kept.
		SummaryStatus value = super.summarize();
		if (isAtLeastFmcCommunicationFailure()	||
			isIOError()) {
			value.setAlarm(true);
		}
		return value;
	}
	
	@Override
	protected String getString() {
		// NTP tokens come from parent accessors, but they are appended here after the parent's
		// text; a status with bits 14 and 26 set ends with "WSM_FM_COMMUNICATION_FAILURE IO_ERROR
		// ".
		String s = super.getString();
		if( isAtLeastFmcCommunicationFailure() ) s += "WSM_FM_COMMUNICATION_FAILURE ";
		if( isNtpServerError() )s += "NTP_SERVER_ERROR ";
		if( isNtpOffsetError() )s += "NTP_OFFSET_ERROR ";
		if( isIOError() )s += "IO_ERROR ";		
		return s;
	}

	@Override
	public String toString() {
		// Prefixes "WSM" to whatever the parent's toString produces.
		return "WSM" + super.toString();
	}
	
	
	public boolean isIOError() {
		return getBit(IO_ERROR);
	}

	public void setIOError(boolean v) {
		setBit(v, IO_ERROR);
	}

}
