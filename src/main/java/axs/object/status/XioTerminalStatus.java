/*
 * Keeps the status bits of an Xio terminal over FieldDeviceStatus: sending templates (24), tamper
 * alarm (29) and two DEFCON levels (25, 26). The DEFCON setters go through setLockedBit with the
 * pair as a group, while the other bits use setBit. summarize raises the alarm only for tamper,
 * and getString appends tokens for the four bits after the parent's text.
 */
package axs.object.status;

import axs.interfaces.getter.XioTerminalGetter;
import axs.interfaces.setter.XioTerminalSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class XioTerminalStatus extends FieldDeviceStatus implements XioTerminalGetter, XioTerminalSetter  {
	private static final long serialVersionUID = -5835396940889052417L;

	public static final byte SENDING_TEMPLATES = 24;
	public static final byte DEFCON_1 = 25;
	public static final byte DEFCON_2 = 26;
	public static final byte TAMPER_ALARM = 29;
	
	/**
	 * Both DEFCON setters pass this group to setLockedBit; a further DEFCON level would need
	 * adding here to be handled together with the other two.
	 */
	private static final int[] defConLockIndexes = new int[] {DEFCON_1,DEFCON_2};	
	
	protected final static StatusInfo[] xioTerminalInfo = StatusInfo.merge(fieldDeviceInfo, new StatusInfo[] {
		new StatusInfo(SENDING_TEMPLATES, "Status.sendingTemplates"),
		new StatusInfo(TAMPER_ALARM, "Status.tamperAlarm"),
		new StatusInfo(DEFCON_1, "Status.defcon1","setDefCon1","setResetDefCon1"),
		new StatusInfo(DEFCON_2, "Status.defcon2","setDefCon2","setResetDefCon2"),		
	});

	public XioTerminalStatus() {
		super();
		this.setType(BeanConstants.TYPE_XIO_TERMINAL);
	}
	
	public XioTerminalStatus(StatusValue other) {
		super(other);
		this.setType(BeanConstants.TYPE_XIO_TERMINAL);
	}

	public XioTerminalStatus(ByteStore bs) {
		super(bs);
		this.setType(BeanConstants.TYPE_XIO_TERMINAL);
	}
	
	@Override
	public StatusInfo[] getInfo() {
		return xioTerminalInfo;
	}
	
	public final void setSendingTemplates(boolean set) {
		setBit(set, SENDING_TEMPLATES);
	}

	public final boolean isSendingTemplates() {
		return getBit(SENDING_TEMPLATES);
	}
	
	
	public boolean isTamperAlarm() {
		return getBit(TAMPER_ALARM);
	}
	
	public void setTamperAlarm(boolean v) {
		setBit(v, TAMPER_ALARM);
	}
	
	@Override
	public SummaryStatus summarize() {
		SummaryStatus value = super.summarize();
		if (isTamperAlarm()) {
			value.setAlarm(true);
		}
		return value;
	}

	@Override
	public boolean isDefCon1() { return(getBit(DEFCON_1)); }

	@Override
	public void setDefCon1(boolean v) { setLockedBit(v,DEFCON_1,defConLockIndexes); }

	@Override
	public boolean isDefCon2() { return(getBit(DEFCON_2)); }

	@Override
	public void setDefCon2(boolean v) { setLockedBit(v,DEFCON_2,defConLockIndexes); }
	
	@Override
	protected String getString() {
		// The tokens follow the parent's text in this fixed order, so a terminal with bits 24 and
		// 25 set ends with "SENDING_TEMPLATES DEFCON_1 ".
		String s = super.getString();
		if( isSendingTemplates() ) s += "SENDING_TEMPLATES ";
		if( isTamperAlarm() ) s += "TAMPER_ALARM ";
		if( isDefCon1() ) s += "DEFCON_1 ";
		if( isDefCon2() ) s += "DEFCON_2 ";
		return s;
	}

}
