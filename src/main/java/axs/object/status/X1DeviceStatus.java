/*
 * Extends LegacyAcGateStatus with three bits: sending templates (20), sending tables (21) and
 * authentication error (25). getInfo returns the parent's acGateInfo merged with labels for them.
 * getString appends a token for each set bit in that order, and summarize raises the alarm on the
 * parent's summary when the authentication error bit is set.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class X1DeviceStatus extends LegacyAcGateStatus {

	static final long serialVersionUID = -1980718576026224507L;

	public static final byte SENDING_TEMPLATES = 20;	
	public static final byte SENDING_TABLES = 21;

	public static final byte AUTHENTICATION_ERROR = 25;


	protected final static StatusInfo[] x1DeviceInfo = StatusInfo.merge(acGateInfo, new StatusInfo[] {
		new StatusInfo(SENDING_TEMPLATES, "Status.sendingTemplates"),
		new StatusInfo(SENDING_TABLES, "Status.sendingTables"),
		new StatusInfo(AUTHENTICATION_ERROR, "Status.authenticationError"),
	});

	public X1DeviceStatus() {
		super();
		this.setType(BeanConstants.TYPE_X1_DEVICE);
	}
	public X1DeviceStatus(StatusValue other) {
		super(other);
		this.setType(BeanConstants.TYPE_X1_DEVICE);
	}
	public X1DeviceStatus(ByteStore bs) {
		super(bs);
		this.setType(BeanConstants.TYPE_X1_DEVICE);
	}

	@Override
	public StatusInfo[] getInfo() {
		return x1DeviceInfo;
	}

	@Override
	protected String getString() {
		String s = super.getString();
		if( isSendingTemplates() ) s += "SENDING_TEMPLATES ";
		if( isSendingTables() ) s += "SENDING_TABLES ";
		if( isAuthenticationError() )s += "AUTHENTICATION_ERROR "; 
		return s;
	}

	public final void setAuthenticationError(boolean set) {
		setBit(set, AUTHENTICATION_ERROR);
	}

	public boolean isAuthenticationError() {
		return getBit(AUTHENTICATION_ERROR);
	}

	public final void setSendingTemplates(boolean set) {
		setBit(set, SENDING_TEMPLATES);
	}

	/**
	 * Overrides a parent method and is final, so subclasses such as XioStatus read bit 20 through
	 * this version.
	 */
	@Override
	public final boolean isSendingTemplates() {
		return getBit(SENDING_TEMPLATES);
	}

	public boolean isSendingTables() {
		return getBit(SENDING_TABLES);
	}

	public void setSendingTables(boolean set) {
		setBit(set, SENDING_TABLES);
	}

	@Override
	public SummaryStatus summarize() {
		// The alarm is only ever set here, never cleared, so an alarm from the parent summary
		// stays in place.
		SummaryStatus value = super.summarize();
		if( isAuthenticationError() ) {
			value.setAlarm(true);
		}
		return value;
	}

}
