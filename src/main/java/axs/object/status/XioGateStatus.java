/*
 * Tracks the state of an Xio gate as bits over BaseStatus and implements the XioGate getter and
 * setter interfaces. Plain flags such as debug, transit granted or denied, forced, busy, not
 * closed, security and out of order go through setBit. LOCK, OPEN and EMERGENCY go through
 * setLockedBit with the lockIndexes group. normalModality tests those three at once with a mask,
 * summarize raises an alarm for forced, emergency, not-closed, out-of-order or security-alarm
 * states, and getString lists the set flags.
 */
package axs.object.status;

import axs.interfaces.getter.XioGateGetter;
import axs.interfaces.setter.XioGateSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class XioGateStatus extends BaseStatus implements XioGateGetter, XioGateSetter {

	private static final long serialVersionUID = -4086382402084976852L;
	
	public static final byte DEBUG = 5;
	public static final byte DEEP_DEBUG = 6;	
	public static final byte NO_GATE_CONTROL = 9;
	public static final byte OUT_OF_ORDER = 19;
	public static final byte FREE_20 = 20;
	public static final byte FREE_21 = 21;	
	public static final byte TRANSIT_GRANTED = 22;
	public static final byte TRANSIT_DENIED = 23;	
	public static final byte SECURITY_ON = 24;
	public static final byte SECURITY_ALARM = 25;
	public static final byte BUSY = 26;
	public static final byte LOCK = 27;
	public static final byte OPEN = 28;
	public static final byte EMERGENCY = 29;
	public static final byte FORCED = 30;		
	public static final byte NOT_CLOSED = 31;

	// LOCK, OPEN and EMERGENCY bits
	private static final long NORMAL_MODALITY_MASK = 0x7L << LOCK; 

	/**
	 * Each entry pairs a bit with a label key; where extra strings follow, they match method
	 * names, for example startDebug and resetDebug for DEBUG, or setLock for LOCK.
	 */
	protected final static StatusInfo[] xioGateInfo = StatusInfo.merge(baseInfo, new StatusInfo[] {
		new StatusInfo(DEBUG, "Status.debug","startDebug","resetDebug"),
		new StatusInfo(DEEP_DEBUG, "Status.deepDebug", "startDeepDebug", "resetDeepDebug"),		
		new StatusInfo(NO_GATE_CONTROL, "Status.noGateControl", "setGateControlOff"),
		new StatusInfo(OUT_OF_ORDER, "Status.outOfOrder"),
		new StatusInfo(TRANSIT_GRANTED, "Status.transitGranted"),
		new StatusInfo(TRANSIT_DENIED, "Status.transitDenied"),		
		new StatusInfo(SECURITY_ON, "Status.securityOn", "setSecurityOn", "setSecurityOff"),
		new StatusInfo(SECURITY_ALARM, "Status.alarm"),
		new StatusInfo(BUSY, "Status.busy"),
		new StatusInfo(LOCK, "Status.lock", "setLock"),
		new StatusInfo(OPEN, "Status.open", "setOpen"),
		new StatusInfo(EMERGENCY, "Status.emergency", "setEmergency"),
		new StatusInfo(FORCED, "Status.forced"),
		new StatusInfo(NOT_CLOSED, "Status.notClosed"),		
	});
	
	/**
	 * Gli indici dei bit relativi ai possibili stati di un gardetec sono contigui. Cosi' possiamo utilizzare ua
	 * lista di indici senza doverli definire uno per uno.
	 */
	private static final int[] lockIndexes = new int[] { EMERGENCY, LOCK, OPEN };
	
	public XioGateStatus() {
		super();
		this.setType(BeanConstants.TYPE_XIO_GATE);
	}
	
	public XioGateStatus(StatusValue other) {
		super(other);
		this.setType(BeanConstants.TYPE_XIO_GATE);
	}

	public XioGateStatus(ByteStore bs) {
		super(bs);
		this.setType(BeanConstants.TYPE_XIO_GATE);
	}

	@Override
	public StatusInfo[] getInfo() {
		return xioGateInfo;
	}
	
	@Override
	protected String getString() {
		String s = super.getString();
		// Tokens are appended in a fixed order that differs from bit order, for example FORCED
		// (30) before TRANSIT_DENIED (23); the security token is written SECURITY-ON with a
		// hyphen.
		if( isDebug() ) s += "DEBUG ";
		if( isDeepDebug() ) s += "DEEP_DEBUG ";
		if( isForced() ) s += "FORCED ";
		if( isTransitDenied() ) s += "TRANSIT_DENIED ";
		if( isTransitGranted() ) s += "TRANSIT_GRANTED ";
		if( isLock() ) s += "LOCK ";
		if( isOpen() ) s += "OPEN ";
		if( isEmergency() ) s += "EMERGENCY ";
		if( isBusy() ) s += "BUSY ";
		if( isNotClosed() ) s += "NOT_CLOSED ";
		if( isSecurityOn() ) s += "SECURITY-ON ";
		if( isAlarm() ) s += "ALARM ";
		return s;
	}

	/**
	 * No-argument wrappers that fix the boolean, matching the names listed in the DEBUG and
	 * DEEP_DEBUG table entries.
	 */
	public void startDebug() {
		setDebug(true);
	}

	public void resetDebug() {
		setDebug(false);
	}

	public void startDeepDebug() {
		setDeepDebug(true);
	}

	public void resetDeepDebug() {
		setDeepDebug(false);
	}
	
	public boolean isDebug() {
		return getBit(DEBUG);
	}
	
	public boolean isDeepDebug() {
		return getBit(DEEP_DEBUG);
	}

	public void setDebug(boolean set) {
		setBit(set, DEBUG);
	}
	
	public void setDeepDebug(boolean set) {
		setBit(set, DEEP_DEBUG);
	}
	
	@Override
	public boolean isTransitDenied() {
		return getBit(TRANSIT_DENIED);
	}
	
	@Override
	public boolean isTransitGranted() {
		return getBit(TRANSIT_GRANTED);
	}
	
	public void setTransitDenied(boolean set) {
		setBit(set, TRANSIT_DENIED);
	}
	
	public void setTransitGranted(boolean set) {
		setBit(set, TRANSIT_GRANTED);
	}	
	
	@Override
	public boolean isForced() {
		return getBit(FORCED);
	}

	public void setForced(boolean set) {
		setBit(set, FORCED);
	}

	/**
	 * The mask is 0x7 shifted left by 27, covering bits 27, 28 and 29, so the result is true only
	 * when none of them is set. With only OPEN set, the AND gives 1<<28, which is non-zero, so the
	 * method returns false. BUSY, FORCED and the other bits outside the mask have no effect.
	 */
	public boolean normalModality() {
		return((getBits() & NORMAL_MODALITY_MASK) == 0l);
	}

	@Override
	public boolean isLock() {
		return getBit(LOCK);
	}

	@Override
	public boolean isOpen() {
		return getBit(OPEN);
	}

	@Override
	public boolean isEmergency() {
		return getBit(EMERGENCY);
	}

	@Override
	public boolean isBusy() {
		return getBit(BUSY);
	}

	@Override
	public boolean isNotClosed() {
		return getBit(NOT_CLOSED);
	}

	/**
	 * No-argument forms named in the LOCK, OPEN and EMERGENCY table entries; each passes true to
	 * the matching boolean setter.
	 */
	public void setLock() {
		setLock(true);
	}

	public void setOpen() {
		setOpen(true);
	}

	public void setEmergency() {
		setEmergency(true);
	}
	
	public void setLock(boolean v) {
		// Unlike the plain flags, these three bits call setLockedBit and pass the whole group
		// {EMERGENCY, LOCK, OPEN}. A new mode bit would need adding both to lockIndexes and to the
		// mask read by normalModality to stay consistent.
		setLockedBit(v, LOCK, lockIndexes);
	}
	
	public void setOpen(boolean v) {
		setLockedBit(v, OPEN, lockIndexes);
	}
	
	public void setEmergency(boolean v) {
		setLockedBit(v, EMERGENCY, lockIndexes);	
	}
	
	public void setBusy(boolean v) {
		setBit(v, BUSY);
	}
	
	public void setNotClosed(boolean v) {
		setBit(v, NOT_CLOSED);
	}

	/**
	 * Exposes the FORCED index (30) as an int for callers that need the raw bit position.
	 */
	public int getForcedIndex() {
		return FORCED;
	}
	
	
	@Override
	public SummaryStatus summarize() {
		// Only these five conditions raise the alarm; LOCK, OPEN, BUSY, transit and security-on
		// states leave the parent summary as it is.
		SummaryStatus value = super.summarize();
		if (isForced() ||
			isEmergency() ||
			isNotClosed() ||
			isOutOfOrder() ||
			isAlarm()) {			
			value.setAlarm(true);
		}
		return value;
	}
	
	@Override
	public boolean isOutOfOrder() {
		return getBit(OUT_OF_ORDER);
	}
	
	public void setOutOfOrder(boolean set) {
		setBit(set, OUT_OF_ORDER);
	}
	
	@Override
	public boolean isAlarm() {
		return getBit(SECURITY_ALARM);
	}
	
	/**
	 * Sets the SECURITY_ALARM bit (25) of this status, which is separate from the
	 * SummaryStatus.setAlarm used in summarize.
	 */
	public void setAlarm(boolean set) {
		setBit(set, SECURITY_ALARM);
	}
	
	@Override
	public boolean isSecurityOn() {
		return getBit(SECURITY_ON);
	}
	
	public void setSecurityOn(boolean set) {
		setBit(set, SECURITY_ON);
	}
	
	
}
