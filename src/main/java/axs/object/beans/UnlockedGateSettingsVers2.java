/*
 * Keeps the configuration of one gate as plain fields and converts it to and from a fixed 49-byte
 * binary record. copyTo and set walk the same field order through a ByteStore, with reserved gaps
 * and a trailing spare area, and getSize reports the length both must cover, so the three change
 * together. Five booleans share one flags byte, relayActivation and the five timeouts take two
 * bytes each, and every other value takes one. getIoIdsArray and setIoIdsArray give a second view
 * of the I/O-related integers as an array addressed by the ID_ constants of UnlockedGateConstants.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * Implementing UnlockedGateConstants lets setIoIdsArray use the ID_ indices unqualified, and
 * extending ExternalizableDbType supplies the copyTo, set and getSize contract this class fills
 * in.
 */
public class UnlockedGateSettingsVers2 extends ExternalizableDbType implements IGateSettings, UnlockedGateConstants {
	public static final int NUMBER_OF_INPUTS = 14;
	/**
	 * Bounds for numNeomax; setNumNeomax and set store whatever value they get without clamping,
	 * so callers apply this range themselves.
	 */
	public static final int MIN_NUM_NEOMAX = 0;
	public static final int MAX_NUM_NEOMAX = 2;
	/**
	 * Starting value for both entryRelay and exitRelay; it holds until a setter, set or
	 * setIoIdsArray overwrites it.
	 */
	public static final int DEF_ENTRY_EXIT_RELAY = 1;

	private static final long serialVersionUID = 333653915196031742L;

	private int relayActivation;
	private int entryRelay = DEF_ENTRY_EXIT_RELAY;
	private int exitRelay = DEF_ENTRY_EXIT_RELAY;
	private boolean recordInvalidAccess;
	private boolean gateEnabled;
	private int gateType;
	/**
	 * The timeouts, like deniedRelayTimeout, start at 300 and travel in a two-byte slot, read back
	 * through getUnsignedShort, so only values that fit that slot survive copyTo followed by set.
	 */
	private int timeOutOpen = 300;
	private int timeOutOpenExtended = 300;
	private int timeOutClose = 300;
	private int timeOutCloseExtended = 300;
	private int manualUnlockIN;
	private int manualUnlockOUT;
	private int emergency;
	private int emergencyRelay;
	private int gateLocked;
	private int gateLockedRelay;
	private int gateAlert;
	private int gateTransitOk;
	private int interLocked;
	private int gateBusy;
	private int gateSensor1;
	private int gateSensor2;
	/**
	 * Both states start true and travel as bits 2 and 3 of the flags byte.
	 */
	private boolean gateState1 = true;
	private boolean gateState2 = true;
	private int externalNoTransit;
	private int turnstileAlert;
	private int securityBoothAuth;
	private int securityBoothAuthDeny;
	private int numNeomax;
	private int pendingAlarms;
	/**
	 * Kept as a byte because it is written raw; setTransitCompleted admits only 0 or 1, so the
	 * field is 0 on a new instance until one of those arrives.
	 */
	private byte transitCompleted;
	private boolean disableEmergencyUnlock;
	private int peopleCounterIn;
	private int peopleCounterOut;
	private int alertSensor;
	private int deniedRelay;
	private int deniedRelayTimeout = 300;
	private int gateNotReady;
	
	/**
	 * Worked total: the leading part is 2+1+1+1+1+2+2+1+1+2+2+2+2+2 = 22 bytes up to
	 * timeOutCloseExtended, then 23 single bytes follow, giving 45; the 4 spare bytes make
	 * TOTAL_SIZE 49.
	 */
	private static final int SIZE = 45;
	private static final int FREE_SPACE = 4;
	public static final int TOTAL_SIZE  = SIZE+FREE_SPACE;

	@Override
	public byte getUID() {
		return 53;
	}

	/**
	 * The write order here is the record layout that set reads back; adding, removing or
	 * reordering a put without mirroring it in set and adjusting SIZE shifts every later field.
	 */
	@Override
	public void copyTo(final ByteStore b) {
		b.putShort(MathUtils.getShort(getRelayActivation()));
		b.putByte(MathUtils.getByte(getEntryRelay()));
		b.putByte(MathUtils.getByte(getExitRelay()));
		// Starts from zero and packs five booleans at bit indices 0 to 4; indices 5 to 7 get no
		// setBit call, and set reads the same five indices.
		byte settings = 0;
		settings = (byte) TextUtils.setBit(settings, 0, isRecordInvalidAccess());
		settings = (byte) TextUtils.setBit(settings, 1, isGateEnabled());
		settings = (byte) TextUtils.setBit(settings, 2, isGateState1());
		settings = (byte) TextUtils.setBit(settings, 3, isGateState2());
		settings = (byte) TextUtils.setBit(settings, 4, isDisableEmergencyUnlock());
		b.putByte(settings);
		b.putByte(MathUtils.getByte(getGateType()));
		// deniedRelayTimeout sits between gateType and timeOutOpen rather than beside deniedRelay,
		// and set expects it exactly here.
		b.putShort(MathUtils.getRightShort(getDeniedRelayTimeout()));
		b.putShort(MathUtils.getRightShort(getTimeOutOpen()));
		// move advances the position without a put, leaving gaps of 1, 2 and 2 bytes that set
		// skips the same way so the following fields line up.
		b.move(1); // reserved
		b.putByte(MathUtils.getByte(getGateNotReady()));
		b.putShort(MathUtils.getRightShort(getTimeOutOpenExtended()));
		b.move(2); // reserved
		b.putShort(MathUtils.getRightShort(getTimeOutClose()));
		b.move(2); // reserved
		b.putShort(MathUtils.getRightShort(getTimeOutCloseExtended()));
		b.putByte(MathUtils.getByte(getManualUnlockIN()));
		b.putByte(MathUtils.getByte(getManualUnlockOUT()));
		b.putByte(MathUtils.getByte(getEmergency()));
		b.putByte(MathUtils.getByte(getEmergencyRelay()));
		b.putByte(MathUtils.getByte(getGateLocked()));
		b.putByte(MathUtils.getByte(getGateLockedRelay()));
		b.putByte(MathUtils.getByte(getGateAlert()));
		b.putByte(MathUtils.getByte(getGateTransitOk()));
		b.putByte(MathUtils.getByte(getInterLocked()));
		b.putByte(MathUtils.getByte(getGateBusy()));
		b.putByte(MathUtils.getByte(getGateSensor1()));
		b.putByte(MathUtils.getByte(getGateSensor2()));
		b.putByte(MathUtils.getByte(getExternalNoTransit()));
		b.putByte(MathUtils.getByte(getTurnstileAlert()));
		b.putByte(MathUtils.getByte(getSecurityBoothAuth()));
		b.putByte(MathUtils.getByte(getSecurityBoothAuthDeny()));
		b.putByte(MathUtils.getByte(getNumNeomax()));
		b.putByte(MathUtils.getByte(getPendingAlarms()));
		// Written as the raw byte with no conversion, unlike the neighbouring int fields.
		b.putByte(getTransitCompleted());
		b.putByte(MathUtils.getByte(getPeopleCounterIn()));
		b.putByte(MathUtils.getByte(getPeopleCounterOut()));
		b.putByte(MathUtils.getByte(getAlertSensor()));
		b.putByte(MathUtils.getByte(getDeniedRelay()));
		// The spare bytes pad the record so its length is TOTAL_SIZE, matching getSize.
		b.move(FREE_SPACE);
	}

	/**
	 * Reads the record in the order copyTo wrote it and always advances the store by TOTAL_SIZE
	 * bytes; values go through the setters, so setTransitCompleted's filter applies.
	 */
	@Override
	public void set(final ByteStore b) {
		setRelayActivation(MathUtils.getUnsignedShort(b.getShort()));
		setEntryRelay(MathUtils.getUnsignedByte(b.getByte()));
		setExitRelay(MathUtils.getUnsignedByte(b.getByte()));
		// Unpacks the flags byte by the same indices copyTo used; bits 5 to 7 are not read.
		byte settings = b.getByte();
		setRecordInvalidAccess(TextUtils.getBit(settings, 0));
		setGateEnabled(TextUtils.getBit(settings, 1));
		setGateState1(TextUtils.getBit(settings, 2));
		setGateState2(TextUtils.getBit(settings, 3));
		setDisableEmergencyUnlock(TextUtils.getBit(settings, 4));
		setGateType(MathUtils.getUnsignedByte(b.getByte()));
		setDeniedRelayTimeout(MathUtils.getUnsignedShort(b.getShort()));
		setTimeOutOpen(MathUtils.getUnsignedShort(b.getShort()));
		b.move(1); // reserved
		setGateNotReady(MathUtils.getUnsignedByte(b.getByte()));
		setTimeOutOpenExtended(MathUtils.getUnsignedShort(b.getShort()));
		b.move(2); // reserved
		setTimeOutClose(MathUtils.getUnsignedShort(b.getShort()));
		b.move(2); // reserved
		setTimeOutCloseExtended(MathUtils.getUnsignedShort(b.getShort()));
		setManualUnlockIN(MathUtils.getUnsignedByte(b.getByte()));
		setManualUnlockOUT(MathUtils.getUnsignedByte(b.getByte()));
		setEmergency(MathUtils.getUnsignedByte(b.getByte()));
		setEmergencyRelay(MathUtils.getUnsignedByte(b.getByte()));
		setGateLocked(MathUtils.getUnsignedByte(b.getByte()));
		setGateLockedRelay(MathUtils.getUnsignedByte(b.getByte()));
		setGateAlert(MathUtils.getUnsignedByte(b.getByte()));
		setGateTransitOk(MathUtils.getUnsignedByte(b.getByte()));
		setInterLocked(MathUtils.getUnsignedByte(b.getByte()));
		setGateBusy(MathUtils.getUnsignedByte(b.getByte()));
		setGateSensor1(MathUtils.getUnsignedByte(b.getByte()));
		setGateSensor2(MathUtils.getUnsignedByte(b.getByte()));
		setExternalNoTransit(MathUtils.getUnsignedByte(b.getByte()));
		setTurnstileAlert(MathUtils.getUnsignedByte(b.getByte()));
		setSecurityBoothAuth(MathUtils.getUnsignedByte(b.getByte()));
		setSecurityBoothAuthDeny(MathUtils.getUnsignedByte(b.getByte()));
		setNumNeomax(MathUtils.getUnsignedByte(b.getByte()));
		setPendingAlarms(MathUtils.getUnsignedByte(b.getByte()));
		// A stored byte other than 0 or 1 is dropped by setTransitCompleted, so the field keeps
		// the value it had before set was called.
		setTransitCompleted(b.getByte());
		setPeopleCounterIn(MathUtils.getUnsignedByte(b.getByte()));
		setPeopleCounterOut(MathUtils.getUnsignedByte(b.getByte()));
		setAlertSensor(MathUtils.getUnsignedByte(b.getByte()));
		setDeniedRelay(MathUtils.getUnsignedByte(b.getByte()));
		b.move(FREE_SPACE);
	}

	/**
	 * Must equal the bytes copyTo writes and set consumes: 45 data bytes plus 4 spare, 49 in all.
	 */
	@Override
	public int getSize() {
		return TOTAL_SIZE;
	}

	/**
	 * @return the relayActivation
	 */
	public int getRelayActivation() {
		return relayActivation;
	}

	/**
	 * @param relayActivation
	 *            the relayActivation to set
	 */
	public void setRelayActivation(final int relayActivation) {
		this.relayActivation = relayActivation;
	}

	/**
	 * @return the entryRelay
	 */
	public int getEntryRelay() {
		return entryRelay;
	}

	/**
	 * @param entryRelay
	 *            the entryRelay to set
	 */
	public void setEntryRelay(final int entryRelay) {
		this.entryRelay = entryRelay;
	}

	/**
	 * @return the exitRelay
	 */
	public int getExitRelay() {
		return exitRelay;
	}

	/**
	 * @param exitRelay
	 *            the exitRelay to set
	 */
	public void setExitRelay(final int exitRelay) {
		this.exitRelay = exitRelay;
	}

	/**
	 * @return the recordInvalidAccess
	 */
	public boolean isRecordInvalidAccess() {
		return recordInvalidAccess;
	}

	/**
	 * @param recordInvalidAccess
	 *            the recordInvalidAccess to set
	 */
	public void setRecordInvalidAccess(final boolean recordInvalidAccess) {
		this.recordInvalidAccess = recordInvalidAccess;
	}

	/**
	 * @return the gateEnabled
	 */
	public boolean isGateEnabled() {
		return gateEnabled;
	}

	/**
	 * @param gateEnabled
	 *            the gateEnabled to set
	 */
	public void setGateEnabled(final boolean gateEnabled) {
		this.gateEnabled = gateEnabled;
	}

	/**
	 * @return the gateType
	 */
	public int getGateType() {
		return gateType;
	}

	/**
	 * @param gateType
	 *            the gateType to set
	 */
	@Override
	public void setGateType(final int gateType) {
		this.gateType = gateType;
	}

	/**
	 * @return the timeOutOpen
	 */
	public int getTimeOutOpen() {
		return timeOutOpen;
	}

	/**
	 * @param timeOutOpen
	 *            the timeOutOpen to set
	 */
	public void setTimeOutOpen(final int timeOutOpen) {
		this.timeOutOpen = timeOutOpen;
	}

	/**
	 * @return the timeOutOpenExtended
	 */
	public int getTimeOutOpenExtended() {
		return timeOutOpenExtended;
	}

	/**
	 * @param timeOutOpenExtended
	 *            the timeOutOpenExtended to set
	 */
	public void setTimeOutOpenExtended(final int timeOutOpenExtended) {
		this.timeOutOpenExtended = timeOutOpenExtended;
	}

	/**
	 * @return the timeOutClose
	 */
	public int getTimeOutClose() {
		return timeOutClose;
	}

	/**
	 * @param timeOutClose
	 *            the timeOutClose to set
	 */
	public void setTimeOutClose(final int timeOutClose) {
		this.timeOutClose = timeOutClose;
	}

	/**
	 * @return the timeOutCloseExtended
	 */
	public int getTimeOutCloseExtended() {
		return timeOutCloseExtended;
	}

	/**
	 * @param timeOutCloseExtended
	 *            the timeOutCloseExtended to set
	 */
	public void setTimeOutCloseExtended(final int timeOutCloseExtended) {
		this.timeOutCloseExtended = timeOutCloseExtended;
	}

	/**
	 * @return the manualUnlockIN
	 */
	public int getManualUnlockIN() {
		return manualUnlockIN;
	}

	/**
	 * @param manualUnlockIN
	 *            the manualUnlockIN to set
	 */
	public void setManualUnlockIN(final int manualUnlockIN) {
		this.manualUnlockIN = manualUnlockIN;
	}

	/**
	 * @return the manualUnlockOUT
	 */
	public int getManualUnlockOUT() {
		return manualUnlockOUT;
	}

	/**
	 * @param manualUnlockOUT
	 *            the manualUnlockOUT to set
	 */
	public void setManualUnlockOUT(final int manualUnlockOUT) {
		this.manualUnlockOUT = manualUnlockOUT;
	}

	/**
	 * @return the emergency
	 */
	public int getEmergency() {
		return emergency;
	}

	/**
	 * @param emergency
	 *            the emergency to set
	 */
	public void setEmergency(final int emergency) {
		this.emergency = emergency;
	}

	/**
	 * @return the emergencyRelay
	 */
	public int getEmergencyRelay() {
		return emergencyRelay;
	}

	/**
	 * @param emergencyRelay
	 *            the emergencyRelay to set
	 */
	public void setEmergencyRelay(final int emergencyRelay) {
		this.emergencyRelay = emergencyRelay;
	}

	/**
	 * @return the gateLocked
	 */
	public int getGateLocked() {
		return gateLocked;
	}

	/**
	 * @param gateLocked
	 *            the gateLocked to set
	 */
	public void setGateLocked(final int gateLocked) {
		this.gateLocked = gateLocked;
	}

	/**
	 * @return the gateLockedRelay
	 */
	public int getGateLockedRelay() {
		return gateLockedRelay;
	}

	/**
	 * @param gateLockedRelay
	 *            the gateLockedRelay to set
	 */
	public void setGateLockedRelay(final int gateLockedRelay) {
		this.gateLockedRelay = gateLockedRelay;
	}

	/**
	 * @return the gateAlert
	 */
	public int getGateAlert() {
		return gateAlert;
	}

	/**
	 * @param gateAlert
	 *            the gateAlert to set
	 */
	public void setGateAlert(final int gateAlert) {
		this.gateAlert = gateAlert;
	}

	/**
	 * @return the gateTransitOk
	 */
	public int getGateTransitOk() {
		return gateTransitOk;
	}

	/**
	 * @param gateTransitOk
	 *            the gateTransitOk to set
	 */
	public void setGateTransitOk(final int gateTransitOk) {
		this.gateTransitOk = gateTransitOk;
	}

	/**
	 * @return the interLocked
	 */
	public int getInterLocked() {
		return interLocked;
	}

	/**
	 * @param interLocked
	 *            the interLocked to set
	 */
	public void setInterLocked(final int interLocked) {
		this.interLocked = interLocked;
	}

	/**
	 * @return the gateBusy
	 */
	public int getGateBusy() {
		return gateBusy;
	}

	/**
	 * @param gateBusy
	 *            the gateBusy to set
	 */
	public void setGateBusy(final int gateBusy) {
		this.gateBusy = gateBusy;
	}

	/**
	 * @return the gateSensor1
	 */
	public int getGateSensor1() {
		return gateSensor1;
	}

	/**
	 * @param gateSensor1
	 *            the gateSensor1 to set
	 */
	public void setGateSensor1(final int gateSensor1) {
		this.gateSensor1 = gateSensor1;
	}

	/**
	 * @return the gateSensor2
	 */
	public int getGateSensor2() {
		return gateSensor2;
	}

	/**
	 * @param gateSensor2
	 *            the gateSensor2 to set
	 */
	public void setGateSensor2(final int gateSensor2) {
		this.gateSensor2 = gateSensor2;
	}

	/**
	 * @return the gateState1
	 */
	public boolean isGateState1() {
		return gateState1;
	}

	/**
	 * @param gateState1
	 *            the gateState1 to set
	 */
	public void setGateState1(final boolean gateState1) {
		this.gateState1 = gateState1;
	}

	/**
	 * @return the gateState2
	 */
	public boolean isGateState2() {
		return gateState2;
	}

	/**
	 * @param gateState2
	 *            the gateState2 to set
	 */
	public void setGateState2(final boolean gateState2) {
		this.gateState2 = gateState2;
	}

	/**
	 * @return the externalNoTransit
	 */
	public int getExternalNoTransit() {
		return externalNoTransit;
	}

	/**
	 * @param externalNoTransit
	 *            the externalNoTransit to set
	 */
	public void setExternalNoTransit(final int externalNoTransit) {
		this.externalNoTransit = externalNoTransit;
	}

	/**
	 * @return the turnstileAlert
	 */
	public int getTurnstileAlert() {
		return turnstileAlert;
	}

	/**
	 * @param turnstileAlert
	 *            the turnstileAlert to set
	 */
	public void setTurnstileAlert(final int turnstileAlert) {
		this.turnstileAlert = turnstileAlert;
	}

	/**
	 * @return the securityBoothAuth
	 */
	public int getSecurityBoothAuth() {
		return securityBoothAuth;
	}

	/**
	 * @param securityBoothAuth
	 *            the securityBoothAuth to set
	 */
	public void setSecurityBoothAuth(final int securityBoothAuth) {
		this.securityBoothAuth = securityBoothAuth;
	}

	/**
	 * @return the securityBoothAuthDeny
	 */
	public int getSecurityBoothAuthDeny() {
		return securityBoothAuthDeny;
	}

	/**
	 * @param securityBoothAuthDeny
	 *            the securityBoothAuthDeny to set
	 */
	public void setSecurityBoothAuthDeny(final int securityBoothAuthDeny) {
		this.securityBoothAuthDeny = securityBoothAuthDeny;
	}

	/**
	 * Number of NeoMax devices (0 - not installed, 1, 2).
	 * 
	 * @param numNeomax
	 *            the numNeomax to set
	 */
	public void setNumNeomax(final int numNeomax) {
		this.numNeomax = numNeomax;
	}

	/**
	 * @return the numNeomax
	 */
	public int getNumNeomax() {
		return numNeomax;
	}

	/**
	 * @param pendingAlarms
	 *            the pendingAlarms to set
	 */
	public void setPendingAlarms(final int pendingAlarms) {
		this.pendingAlarms = pendingAlarms;
	}

	/**
	 * @return the pendingAlarms
	 */
	public int getPendingAlarms() {
		return pendingAlarms;
	}

	/**
	 * @return the transitCompleted
	 */
	public byte getTransitCompleted() {
		return transitCompleted;
	}

	/**
	 * Only 0 and 1 are accepted; other values are ignored.
	 * 
	 * @param transitCompleted
	 *            the transitCompleted to set
	 */
	public void setTransitCompleted(final byte transitCompleted) {
		// Worked case: after setTransitCompleted(1), a call with 2 leaves the field at 1, and a
		// call with 0 changes it to 0.
		if (transitCompleted == 1 || transitCompleted == 0) {
			this.transitCompleted = transitCompleted;
		}
	}

	/**
	 * @return the disableEmergencyUnlock
	 */
	public boolean isDisableEmergencyUnlock() {
		return disableEmergencyUnlock;
	}

	/**
	 * @param disableEmergencyUnlock
	 *            the disableEmergencyUnlock to set
	 */
	public void setDisableEmergencyUnlock(final boolean disableEmergencyUnlock) {
		this.disableEmergencyUnlock = disableEmergencyUnlock;
	}

	public int getPeopleCounterIn() {
		return peopleCounterIn;
	}

	public void setPeopleCounterIn(int peopleCounterIn) {
		this.peopleCounterIn = peopleCounterIn;
	}

	public int getPeopleCounterOut() {
		return peopleCounterOut;
	}

	public void setPeopleCounterOut(int peopleCounterOut) {
		this.peopleCounterOut = peopleCounterOut;
	}

	public int getAlertSensor() {
		return alertSensor;
	}

	public void setAlertSensor(int alertSensor) {
		this.alertSensor = alertSensor;
	}

	public int getDeniedRelay() {
		return deniedRelay;
	}

	public void setDeniedRelay(int deniedRelay) {
		this.deniedRelay = deniedRelay;
	}

	public int getDeniedRelayTimeout() {
		return deniedRelayTimeout;
	}

	public void setDeniedRelayTimeout(int deniedRelayTimeout) {
		this.deniedRelayTimeout = deniedRelayTimeout;
	}

	public int getGateNotReady() {
		return gateNotReady;
	}

	public void setGateNotReady(int gateNotReady) {
		this.gateNotReady = gateNotReady;
	}
	
	/**
	 * Builds a new array on each call with 25 entries, position 0 manualUnlockIN through position
	 * 24 gateNotReady; it includes the entry and exit relays and deniedRelayTimeout but not
	 * relayActivation, the other timeouts, the booleans, gateType, numNeomax or transitCompleted.
	 * Changing the returned array does not change this object.
	 */
	public int[] getIoIdsArray() { 
		return new int[] { manualUnlockIN, manualUnlockOUT, emergency, gateLocked, interLocked, 
				gateSensor1, gateSensor2, externalNoTransit, turnstileAlert, securityBoothAuth, 
				securityBoothAuthDeny, emergencyRelay, gateLockedRelay, gateAlert, gateTransitOk, 
				gateBusy, entryRelay, exitRelay, pendingAlarms, peopleCounterIn, peopleCounterOut, 
				alertSensor, deniedRelay, deniedRelayTimeout, gateNotReady};
	}
	
	/**
	 * Assigns fields directly, bypassing the setters, at the indices given by the ID_ constants; a
	 * getIoIdsArray result round-trips only where each constant equals that field's position
	 * there. A null array throws NullPointerException, and one shorter than the largest index
	 * throws ArrayIndexOutOfBoundsException after the earlier assignments have already been made.
	 */
	public void setIoIdsArray(int[] ioIds) {
		manualUnlockIN = ioIds[ID_MANUAL_UNLOCK_IN];
		manualUnlockOUT = ioIds[ID_MANUAL_UNLOCK_OUT];
		emergency = ioIds[ID_EMERGENCY];
		gateLocked = ioIds[ID_GATE_LOCKED];
		interLocked = ioIds[ID_INTER_LOCKED];
		gateSensor1 = ioIds[ID_GATE_SENSOR1];
		gateSensor2 = ioIds[ID_GATE_SENSOR2];
		externalNoTransit = ioIds[ID_EXTERNAL_NO_TRANSIT];
		turnstileAlert = ioIds[ID_TURNSTILE_ALERT];
		securityBoothAuth = ioIds[ID_SECURITY_BOOTH_AUTH];
		securityBoothAuthDeny = ioIds[ID_SECURITY_BOOTH_AUTH_DENY];
		emergencyRelay = ioIds[ID_EMERGENCY_RELAY];
		gateLockedRelay = ioIds[ID_GATE_LOCKED_RELAY];
		gateAlert = ioIds[ID_GATE_ALERT];
		gateTransitOk = ioIds[ID_GATE_TRANSIT_OK];
		gateBusy = ioIds[ID_GATE_BUSY];
		entryRelay = ioIds[ID_ENTRY_RELAY];
		exitRelay = ioIds[ID_EXIT_RELAY];
		pendingAlarms = ioIds[ID_PENDING_ALARMS];
		peopleCounterIn = ioIds[ID_PEOPLE_COUNTER_IN];
		peopleCounterOut = ioIds[ID_PEOPLE_COUNTER_OUT];
		alertSensor = ioIds[ID_ALERT_SENSOR];
		deniedRelay = ioIds[ID_DENIED_RELAY];
		deniedRelayTimeout = ioIds[ID_DENIED_RELAY_TIMEOUT];
		gateNotReady = ioIds[ID_GATE_NOT_READY];
	}
}
