/*
 * Holds one gate's configuration and converts it to and from a fixed binary record of TOTAL_SIZE
 * bytes. copyTo writes the fields into a ByteStore in a fixed order, and set reads them back in
 * exactly that order; both finish by skipping FREE_SPACE reserved bytes, so any field added,
 * removed or resized must be changed in copyTo, set and SIZE together. The int fields that
 * toString formats through XioGateIOAddress, plus deniedRelayTimeout, can also be exchanged as a
 * flat array through getIoIdsArray and setIoIdsArray. BigDecimal fields are stored as scaled
 * unsigned integers whose scale comes from DecimalDigits fractional counts.
 */
package axs.object.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;

import java.math.BigDecimal;

/**
 * Ensamble de datos necesarios para la configuracion del gate.
 */
public class UnlockedXioGateSettings extends ExternalizableDbType implements IGateSettings, UnlockedGateConstants, BleGateConstants {
	
	/**
	 * Bounds and default for alertSensorTimeout. The default seeds that field, and the record
	 * holds the value in two bytes, so 600 fits.
	 */
	public static final short MAX_ALERT_SENSOR_TIMEOUT = 600;
	public static final short DEF_ALERT_SENSOR_TIMEOUT = 30;
	public static final short MIN_ALERT_SENSOR_TIMEOUT = 0;
	
	/**
	 * Bounds and default for deniedRelayTimeout. The default of 15 seeds that field, which the
	 * record writes as a full four-byte int.
	 */
	public static final int MAX_DENIED_RELAY_TIMEOUT = 254;
	public static final int DEF_DENIED_RELAY_TIMEOUT = 15;
	public static final int MIN_DENIED_RELAY_TIMEOUT = 1;

	/**
	 * Length limit passed to ByteStore.putString and getString for each of the six string fields.
	 * SIZE budgets 2 * 23 = 46 bytes per string, so changing this shifts every later offset in the
	 * record.
	 */
	public static final int MAX_LEN_STRING_EDITOR = 23;
	public static final int MIN_TIME_VALUE = 0;

	/**
	 * Default for the four open and close timeouts, each of which the record holds in two bytes.
	 */
	public static final int DEF_TIME_OUT = 300;
	public static final int MAX_TIME_VALUE = 1* 1000 * 1000;

	private static final long serialVersionUID = 333653915196031742L;

	/**
	 * First value in the record. It is written in two bytes through MathUtils.getShort and read
	 * back through MathUtils.getUnsignedShort.
	 */
	private int relayActivation;
	private int entryRelay;
	private int exitRelay;
	private boolean recordInvalidAccess;
	private boolean gateEnabled;
	private int gateType;
	private int timeOutOpen = DEF_TIME_OUT;
	private int timeOutOpenExtended = DEF_TIME_OUT;
	private int timeOutClose = DEF_TIME_OUT;
	private int timeOutCloseExtended = DEF_TIME_OUT;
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
	 * Both states start true. gateState1 is carried as bit 5 of the flags byte, but gateState2 is
	 * not part of the binary record, so set leaves it at whatever value it already had.
	 */
	private boolean gateState1 = true;
	private boolean gateState2 = true;
	private int externalNoTransit;
	private int turnstileAlert;
	private int securityBoothAuth;
	private int securityBoothAuthDeny;
	private int pendingAlarms;
	/**
	 * Through its setter this only ever takes 0 or 1; it is written as a raw single byte.
	 */
	private byte transitCompleted;
	private boolean disableEmergencyUnlock;
	private int peopleCounterIn;
	private int peopleCounterOut;
	private int alertSensor;
	private int deniedRelay;
	/**
	 * Although it is a timeout, it is part of getIoIdsArray, and toString formats it through
	 * XioGateIOAddress like the identifier fields.
	 */
	private int deniedRelayTimeout = DEF_DENIED_RELAY_TIMEOUT;
	private int gateNotReady;
	
	private int alertSensorTimeout = DEF_ALERT_SENSOR_TIMEOUT;
	private int outsideAreaTimeout = 4;
	private int detectionTimeout = 10;
	/**
	 * The threshold, attenuation and smoothing strings hold comma-separated pairs. This class
	 * never parses them; it stores them verbatim and passes them to putString with
	 * MAX_LEN_STRING_EDITOR as the limit.
	 */
	private String detectionHighThreshold = "24.0,24.0";
	private String rssiAttenuation = "0,0";
	/**
	 * Both widths are serialized as two-byte integers scaled by the GENERIC fractional count.
	 */
	private BigDecimal gateWidth = DEF_GATE_WIDTH;
	private BigDecimal centralAreaWidth = DEF_CENTRAL_AREA_WIDTH;
	/**
	 * Kept negative in memory but written as its magnitude in one unsigned byte, so -69 goes out
	 * as 69.
	 */
	private int dBmReference = -69;
	/**
	 * constantPropagation takes one byte scaled by GENERIC, while the three filter factors each
	 * take one byte scaled by FACTOR_FILTER.
	 */
	private BigDecimal constantPropagation = DEF_CONST_PROPAG;
	private BigDecimal factorFilter = DEF_FACTOR_FILTER;
	private BigDecimal factorFilterFound = DEF_FACTOR_FILTER_FOUND;
	private BigDecimal factorFilterLost = DEF_FACTOR_FILTER_LOST;
	private String rssiSmooth = "-6.0,-6.0";
	private String distanceNearThreshold = "6.5,6.5";
	private int peopleCounterTimeout = 3;
	
	/**
	 * These travel as bits 2 and 3 of the flags byte, next to recordInvalidAccess (bit 0) and
	 * gateEnabled (bit 1).
	 */
	private boolean enablePeopleCounter = true;
	private boolean debugMode = false;
	
	private String detectionLowThreshold = "15.0,15.0";
	private String distanceFarThreshold = "8,8";

	/* en bytes */
	private static final int SIZE = 
			2								/* relayActivation(Short) */
			+ 4								/* entryRelay */
			+ 4								/* exitRelay */
			+ 1								/* BitField8: recordInvalidAccess, gateEnabled, enablePeopleCounter, debugMode, disableEmergencyUnlock, gateState1 */
			+ 1								/* gateType */
			+ 2								/* timeOutOpen */
			+ 2								/* timeOutOpenExtended */
			+ 2								/* timeOutClose */
			+ 2								/* timeOutCloseExtended */
			+ 4								/* manualUnlockIN */
			+ 4								/* manualUnlockOUT */
			+ 4								/* emergency */
			+ 4								/* emergencyRelay */
			+ 4 							/* gateLocked */
			+ 4 							/* gateLockedRelay */
			+ 4 							/* gateAlert */
			+ 4 							/* gateTransitOk */
			+ 4 							/* interLocked */
			+ 4 							/* gateBusy */
			+ 4								/* gateSensor1 */
			+ 4								/* gateSensor2 */
			+ 4 							/* externalNoTransit */
			+ 4 							/* turnstileAlert */
			+ 4 							/* securityBoothAuth */
			+ 4 							/* securityBoothAuthDeny */
			+ 4 							/* pendingAlarms */
			+ 1 							/* transitCompleted */
			+ 4 							/* peopleCounterIn */
			+ 4 							/* peopleCounterOut */
			+ 4 							/* alertSensor */
			+ 4 							/* deniedRelay */
			+ 4 							/* deniedRelayTimeout */
			+ 4 							/* gateNotReady */
			+ 2								/* alertSensorTimeout */
			+ 1								/* outsideAreaTimeout */
			+ 1								/* detectionTimeout */
			+ 2 * MAX_LEN_STRING_EDITOR		/* detectionHighThreshold */
			+ 2 * MAX_LEN_STRING_EDITOR		/* rssiAttenuation */
			+ 2 							/* gateWidth */
			+ 2 							/* centralAreaWidth */
			+ 1 							/* dBmReference */
			+ 1 							/* constantPropagation */
			+ 1 							/* factorFilter */
			+ 1 							/* factorFilterFound */
			+ 1 							/* factorFilterLost */
			+ 2 * MAX_LEN_STRING_EDITOR		/* rssiSmooth */
			+ 2 * MAX_LEN_STRING_EDITOR		/* distanceNearThreshold */
			+ 1								/* peopleCounterTimeout */
			+ 2 * MAX_LEN_STRING_EDITOR		/* detectionLowThreshold */
			+ 2 * MAX_LEN_STRING_EDITOR		/* distanceFarThreshold */
			;

			/* 403 + free = 11 */
	private static final int FREE_SPACE = 
			  1
			+ 2 
			+ 2 
			+ 4 
			+ 2 
			;
	
	/**
	 * 403 bytes of fields plus 11 reserved bytes gives 414. getSize reports this, and copyTo and
	 * set each advance the store by this many bytes as long as SIZE matches what they write.
	 */
	public static final int TOTAL_SIZE = SIZE + FREE_SPACE;
	
	
	@Override
	public byte getUID() {
		return 76;
	}
	
	/**
	 * Reads one unsigned byte and shifts the decimal point left by the GENERIC fractional count.
	 * For example, with a count of 1, a raw 35 becomes 3.5.
	 */
	private BigDecimal getGenericDecimalByte(ByteStore byteStore) {
		int value = getUnsignedByte(byteStore);
		return new BigDecimal(value).movePointLeft(DecimalDigits.GENERIC.getFractional());
	}
	
	/**
	 * Two-byte counterpart of getGenericDecimalByte, used for gateWidth and centralAreaWidth. For
	 * example, with a count of 2, a raw 350 becomes 3.50.
	 */
	private BigDecimal getGenericDecimalShort(ByteStore byteStore) {
		int value = getUnsignedShort(byteStore);
		return new BigDecimal(value).movePointLeft(DecimalDigits.GENERIC.getFractional());
	}
	
	/**
	 * Same scheme as getGenericDecimalByte, but it uses the FACTOR_FILTER count, so the filter
	 * factors can carry a different precision from the other decimals.
	 */
	private BigDecimal getFactorFiltDecimal(ByteStore byteStore) {
		int value = getUnsignedByte(byteStore);
		return new BigDecimal(value).movePointLeft(DecimalDigits.FACTOR_FILTER.getFractional());
	}
	
	/**
	 * Reads the next two bytes and passes them through MathUtils.getUnsignedShort, so values
	 * written from the upper half of the two-byte range are not read back as negative.
	 */
	private int getUnsignedShort(ByteStore byteStore) {
		return MathUtils.getUnsignedShort(byteStore.getShort());
	}

	/**
	 * Single-byte counterpart, used for gateType and the one-byte timeouts on the read path.
	 */
	private int getUnsignedByte(ByteStore byteStore) {
		return MathUtils.getUnsignedByte(byteStore.getByte());
	}

	@Override
	public int getSize() {
		return TOTAL_SIZE;
	}

	public int getRelayActivation() {
		return relayActivation;
	}

	public void setRelayActivation(int relayActivation) {
		this.relayActivation = relayActivation;
	}

	public int getEntryRelay() {
		return entryRelay;
	}

	public void setEntryRelay(int entryRelay) {
		this.entryRelay = entryRelay;
	}

	public int getExitRelay() {
		return exitRelay;
	}

	public void setExitRelay(int exitRelay) {
		this.exitRelay = exitRelay;
	}

	public boolean isRecordInvalidAccess() {
		return recordInvalidAccess;
	}

	public void setRecordInvalidAccess(boolean recordInvalidAccess) {
		this.recordInvalidAccess = recordInvalidAccess;
	}

	public boolean isGateEnabled() {
		return gateEnabled;
	}

	public void setGateEnabled(boolean gateEnabled) {
		this.gateEnabled = gateEnabled;
	}

	public int getGateType() {
		return gateType;
	}

	@Override
	public void setGateType(int gateType) {
		this.gateType = gateType;
	}

	public int getTimeOutOpen() {
		return timeOutOpen;
	}

	public void setTimeOutOpen(int timeOutOpen) {
		this.timeOutOpen = timeOutOpen;
	}

	public int getTimeOutOpenExtended() {
		return timeOutOpenExtended;
	}

	public void setTimeOutOpenExtended(int timeOutOpenExtended) {
		this.timeOutOpenExtended = timeOutOpenExtended;
	}

	public int getTimeOutClose() {
		return timeOutClose;
	}

	public void setTimeOutClose(int timeOutClose) {
		this.timeOutClose = timeOutClose;
	}

	public int getTimeOutCloseExtended() {
		return timeOutCloseExtended;
	}

	public void setTimeOutCloseExtended(int timeOutCloseExtended) {
		this.timeOutCloseExtended = timeOutCloseExtended;
	}

	public int getManualUnlockIN() {
		return manualUnlockIN;
	}

	public void setManualUnlockIN(int manualUnlockIN) {
		this.manualUnlockIN = manualUnlockIN;
	}

	public int getManualUnlockOUT() {
		return manualUnlockOUT;
	}

	public void setManualUnlockOUT(int manualUnlockOUT) {
		this.manualUnlockOUT = manualUnlockOUT;
	}

	public int getEmergency() {
		return emergency;
	}

	public void setEmergency(int emergency) {
		this.emergency = emergency;
	}

	public int getEmergencyRelay() {
		return emergencyRelay;
	}

	public void setEmergencyRelay(int emergencyRelay) {
		this.emergencyRelay = emergencyRelay;
	}

	public int getGateLocked() {
		return gateLocked;
	}

	public void setGateLocked(int gateLocked) {
		this.gateLocked = gateLocked;
	}

	public int getGateLockedRelay() {
		return gateLockedRelay;
	}

	public void setGateLockedRelay(int gateLockedRelay) {
		this.gateLockedRelay = gateLockedRelay;
	}

	public int getGateAlert() {
		return gateAlert;
	}

	public void setGateAlert(int gateAlert) {
		this.gateAlert = gateAlert;
	}

	public int getGateTransitOk() {
		return gateTransitOk;
	}

	public void setGateTransitOk(int gateTransitOk) {
		this.gateTransitOk = gateTransitOk;
	}

	public int getInterLocked() {
		return interLocked;
	}

	public void setInterLocked(int interLocked) {
		this.interLocked = interLocked;
	}

	public int getGateBusy() {
		return gateBusy;
	}

	public void setGateBusy(int gateBusy) {
		this.gateBusy = gateBusy;
	}

	public int getGateSensor1() {
		return gateSensor1;
	}

	public void setGateSensor1(int gateSensor1) {
		this.gateSensor1 = gateSensor1;
	}

	public int getGateSensor2() {
		return gateSensor2;
	}

	public void setGateSensor2(int gateSensor2) {
		this.gateSensor2 = gateSensor2;
	}

	public int getExternalNoTransit() {
		return externalNoTransit;
	}

	public void setExternalNoTransit(int externalNoTransit) {
		this.externalNoTransit = externalNoTransit;
	}

	public int getTurnstileAlert() {
		return turnstileAlert;
	}

	public void setTurnstileAlert(int turnstileAlert) {
		this.turnstileAlert = turnstileAlert;
	}

	public int getSecurityBoothAuth() {
		return securityBoothAuth;
	}

	public void setSecurityBoothAuth(int securityBoothAuth) {
		this.securityBoothAuth = securityBoothAuth;
	}

	public int getSecurityBoothAuthDeny() {
		return securityBoothAuthDeny;
	}

	public void setSecurityBoothAuthDeny(int securityBoothAuthDeny) {
		this.securityBoothAuthDeny = securityBoothAuthDeny;
	}

	public void setPendingAlarms(int pendingAlarms) {
		this.pendingAlarms = pendingAlarms;
	}
	
	public int getPendingAlarms() {
		return pendingAlarms;
	}
	
	public byte getTransitCompleted() {
		return transitCompleted;
	}
	
	/**
	 * Any other value is dropped silently. So when set reads a byte other than 0 or 1 from a
	 * record, the field keeps whatever it held before; a stored 2 leaves an earlier 1 in place.
	 */
	public void setTransitCompleted(byte transitCompleted) {
		/* se puede configurar en 0 o 1, valores distintos no estan permitidos */
		if(transitCompleted == 1 || transitCompleted == 0) {
			this.transitCompleted = transitCompleted;
		}
	}
	
	public boolean isDisableEmergencyUnlock() {
		return disableEmergencyUnlock;
	}
	
	public void setDisableEmergencyUnlock(boolean disableEmergencyUnlock) {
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
	 * Returns a new 25-element array of the identifier fields in a fixed order. setIoIdsArray
	 * reads by the ID_ indices from the implemented constants interfaces, so an array from here
	 * only round-trips when those indices match the order listed here.
	 */
	public int[] getIoIdsArray() {
		int[] ids = {
			manualUnlockIN,
			manualUnlockOUT,
			emergency,
			gateLocked,
			interLocked,
			gateSensor1,
			gateSensor2,
			externalNoTransit,
			turnstileAlert,
			securityBoothAuth,
			securityBoothAuthDeny,
			emergencyRelay,
			gateLockedRelay,
			gateAlert,
			gateTransitOk,
			gateBusy,
			entryRelay,
			exitRelay,
			pendingAlarms,
			peopleCounterIn,
			peopleCounterOut,
			alertSensor,
			deniedRelay,
			deniedRelayTimeout,
			gateNotReady,
		};
		return ids;
	}
	
	/**
	 * Overwrites all 25 identifier fields from the given array. A null array throws
	 * NullPointerException, and an array shorter than the largest ID_ index throws
	 * ArrayIndexOutOfBoundsException partway through, leaving the earlier fields already changed.
	 */
	public void setIoIdsArray(int[] idsArray) {
		manualUnlockIN = idsArray[ID_MANUAL_UNLOCK_IN];
		manualUnlockOUT = idsArray[ID_MANUAL_UNLOCK_OUT];
		emergency = idsArray[ID_EMERGENCY];
		gateLocked = idsArray[ID_GATE_LOCKED];
		interLocked = idsArray[ID_INTER_LOCKED];
		gateSensor1 = idsArray[ID_GATE_SENSOR1];
		gateSensor2 = idsArray[ID_GATE_SENSOR2];
		externalNoTransit = idsArray[ID_EXTERNAL_NO_TRANSIT];
		turnstileAlert = idsArray[ID_TURNSTILE_ALERT];
		securityBoothAuth = idsArray[ID_SECURITY_BOOTH_AUTH];
		securityBoothAuthDeny = idsArray[ID_SECURITY_BOOTH_AUTH_DENY];
		emergencyRelay = idsArray[ID_EMERGENCY_RELAY];
		gateLockedRelay = idsArray[ID_GATE_LOCKED_RELAY];
		gateAlert = idsArray[ID_GATE_ALERT];
		gateTransitOk = idsArray[ID_GATE_TRANSIT_OK];
		gateBusy = idsArray[ID_GATE_BUSY];
		entryRelay = idsArray[ID_ENTRY_RELAY];
		exitRelay = idsArray[ID_EXIT_RELAY];
		pendingAlarms = idsArray[ID_PENDING_ALARMS];
		peopleCounterIn = idsArray[ID_PEOPLE_COUNTER_IN];
		peopleCounterOut = idsArray[ID_PEOPLE_COUNTER_OUT];
		alertSensor = idsArray[ID_ALERT_SENSOR];
		deniedRelay = idsArray[ID_DENIED_RELAY];
		deniedRelayTimeout = idsArray[ID_DENIED_RELAY_TIMEOUT];
		gateNotReady = idsArray[ID_GATE_NOT_READY];
	}
	
	
	/**
	 * Writes the record in the exact order that set reads it: relayActivation, the relays, the
	 * flags byte, the gate type, timeouts, identifiers, the BLE tuning values, and finally the
	 * reserved space.
	 */
	@Override
	public void copyTo(ByteStore byteStore) {
		byteStore.putShort(MathUtils.getShort(getRelayActivation()));
		
		byteStore.putInt(getEntryRelay());
		byteStore.putInt(getExitRelay());
		
		// Packs six booleans into one byte at bits 0 to 5. set unpacks the same bit positions, so
		// renumbering a bit here requires the same change there.
		BitField8 bif = new BitField8();
		bif.set(0, isRecordInvalidAccess());
		bif.set(1, isGateEnabled());
		bif.set(2, isEnablePeopleCounter());
		bif.set(3, isDebugMode());
		bif.set(4, isDisableEmergencyUnlock());
		bif.set(5, isGateState1());
		byteStore.putByte(bif.get());
		
		// gateType is held in one byte, and set reads it back as unsigned.
		putByte(byteStore, getGateType());
		// Each timeout is reduced to two bytes with MathUtils.getRightShort, and set reads each
		// one back as an unsigned short.
		byteStore.putShort(MathUtils.getRightShort(getTimeOutOpen()));
		byteStore.putShort(MathUtils.getRightShort(getTimeOutOpenExtended()));
		byteStore.putShort(MathUtils.getRightShort(getTimeOutClose()));
		byteStore.putShort(MathUtils.getRightShort(getTimeOutCloseExtended()));
		byteStore.putInt(getManualUnlockIN());
		byteStore.putInt(getManualUnlockOUT());
		byteStore.putInt(getEmergency());
		byteStore.putInt(getEmergencyRelay());
		byteStore.putInt(getGateLocked());
		byteStore.putInt(getGateLockedRelay());
		byteStore.putInt(getGateAlert());
		byteStore.putInt(getGateTransitOk());
		byteStore.putInt(getInterLocked());
		byteStore.putInt(getGateBusy());
		byteStore.putInt(getGateSensor1());
		byteStore.putInt(getGateSensor2());
		byteStore.putInt(getExternalNoTransit());
		byteStore.putInt(getTurnstileAlert());
		byteStore.putInt(getSecurityBoothAuth());
		byteStore.putInt(getSecurityBoothAuthDeny());
		byteStore.putInt(getPendingAlarms());
		// Written as a raw byte. On reading, it goes back through setTransitCompleted's 0-or-1
		// check.
		byteStore.putByte(getTransitCompleted());
		byteStore.putInt(getPeopleCounterIn());
		byteStore.putInt(getPeopleCounterOut());
		
		byteStore.putInt(getAlertSensor());
		byteStore.putInt(getDeniedRelay());
		byteStore.putInt(getDeniedRelayTimeout());
		byteStore.putInt(getGateNotReady());
		
		// alertSensorTimeout takes two bytes, while outsideAreaTimeout and detectionTimeout take
		// one byte each.
		putShort(byteStore, getAlertSensorTimeout());
		putByte(byteStore, getOutsideAreaTimeout());
		putByte(byteStore, getDetectionTimeout());
		byteStore.putString(getDetectionHighThreshold(), MAX_LEN_STRING_EDITOR);
		byteStore.putString(getRssiAttenuation(), MAX_LEN_STRING_EDITOR);
		
		// Each width is scaled to an integer and stored in two bytes. A null width throws
		// NullPointerException at this step, after the earlier fields have already been written.
		putGenericDecimalShort(byteStore, getGateWidth());
		putGenericDecimalShort(byteStore, getCentralAreaWidth());
		// The negation undoes the sign of the stored reference: the default -69 is written as 69,
		// and set negates it back.
		putByte(byteStore, -getDBmReference());
		putGenericDecimalByte(byteStore, getConstantPropagation());
		putFactorFiltDecimal(byteStore, getFactorFilter());
		putFactorFiltDecimal(byteStore, getFactorFilterFound());
		putFactorFiltDecimal(byteStore, getFactorFilterLost());
		byteStore.putString(getRssiSmooth(), MAX_LEN_STRING_EDITOR);
		byteStore.putString(getDistanceNearThreshold(), MAX_LEN_STRING_EDITOR);
		putByte(byteStore, getPeopleCounterTimeout());
		
		byteStore.putString(getDetectionLowThreshold(), MAX_LEN_STRING_EDITOR);
		byteStore.putString(getDistanceFarThreshold(), MAX_LEN_STRING_EDITOR);
		
		/* Espacio libre tamaño total */
		byteStore.move(FREE_SPACE);
	}
	
	/**
	 * Shared by the decimal helpers below; it narrows the int through MathUtils.getShort before
	 * writing two bytes.
	 */
	public static void putShort(ByteStore byteStore, int value) {
		byteStore.putShort(MathUtils.getShort(value));
	}
	
	public static void putByte(ByteStore byteStore, int value) {
		byteStore.putByte(MathUtils.getByte(value));
	}
	
	/**
	 * Shifts the decimal point right by the GENERIC count, then takes intValue, which discards any
	 * remaining fraction. With a count of 2, 1.234 becomes 123.4 and is stored as 123, so extra
	 * precision is lost on a round trip.
	 */
	public static void putGenericDecimalShort(ByteStore byteStore, BigDecimal value) {
		putShort(byteStore, value.movePointRight(DecimalDigits.GENERIC.getFractional()).intValue());
	}
	
	/**
	 * One-byte variant, used only for constantPropagation.
	 */
	public static void putGenericDecimalByte(ByteStore byteStore, BigDecimal value) {
		putByte(byteStore, value.movePointRight(DecimalDigits.GENERIC.getFractional()).intValue());
	}
	
	/**
	 * Uses the FACTOR_FILTER count instead of GENERIC. With a count of 2, a factor of 0.35 is
	 * stored as 35.
	 */
	public static void putFactorFiltDecimal(ByteStore byteStore, BigDecimal value) {
		putByte(byteStore, value.movePointRight(DecimalDigits.FACTOR_FILTER.getFractional()).intValue());
	}

	/**
	 * Reads the record written by copyTo, field by field in the same order, and applies each value
	 * through its setter. The ByteStore must already be positioned at the start of this record.
	 */
	@Override
	public void set(ByteStore byteStore) {
		setRelayActivation(MathUtils.getUnsignedShort(byteStore.getShort()));
		
		setEntryRelay(byteStore.getInt());
		setExitRelay(byteStore.getInt());
		
		// Bit positions 0 to 5 mirror the ones copyTo sets. gateState2 is not part of the byte.
		BitField8 bif = new BitField8(byteStore.getByte());
		setRecordInvalidAccess(bif.get(0));
		setGateEnabled(bif.get(1));
		setEnablePeopleCounter(bif.get(2));
		setDebugMode(bif.get(3));
		setDisableEmergencyUnlock(bif.get(4));
		setGateState1(bif.get(5));

		setGateType(getUnsignedByte(byteStore));
		setTimeOutOpen(MathUtils.getUnsignedShort(byteStore.getShort()));
		setTimeOutOpenExtended(MathUtils.getUnsignedShort(byteStore.getShort()));
		setTimeOutClose(MathUtils.getUnsignedShort(byteStore.getShort()));
		setTimeOutCloseExtended(MathUtils.getUnsignedShort(byteStore.getShort()));
		setManualUnlockIN(byteStore.getInt());
		setManualUnlockOUT(byteStore.getInt());
		setEmergency(byteStore.getInt());
		setEmergencyRelay(byteStore.getInt());
		setGateLocked(byteStore.getInt());
		setGateLockedRelay(byteStore.getInt());
		setGateAlert(byteStore.getInt());
		setGateTransitOk(byteStore.getInt());
		setInterLocked(byteStore.getInt());
		setGateBusy(byteStore.getInt());
		setGateSensor1(byteStore.getInt());
		setGateSensor2(byteStore.getInt());
		setExternalNoTransit(byteStore.getInt());
		setTurnstileAlert(byteStore.getInt());
		setSecurityBoothAuth(byteStore.getInt());
		setSecurityBoothAuthDeny(byteStore.getInt());
		setPendingAlarms(byteStore.getInt());
		// Goes through the validating setter, so out-of-range bytes are ignored rather than
		// stored.
		setTransitCompleted(byteStore.getByte());
		setPeopleCounterIn(byteStore.getInt());
		setPeopleCounterOut(byteStore.getInt());
		
		setAlertSensor(byteStore.getInt());
		setDeniedRelay(byteStore.getInt());
		setDeniedRelayTimeout(byteStore.getInt());
		setGateNotReady(byteStore.getInt());
		
		setAlertSensorTimeout(getUnsignedShort(byteStore));
		setOutsideAreaTimeout(getUnsignedByte(byteStore));
		setDetectionTimeout(getUnsignedByte(byteStore));
		
		setDetectionHighThreshold(byteStore.getString(MAX_LEN_STRING_EDITOR));
		setRssiAttenuation(byteStore.getString(MAX_LEN_STRING_EDITOR));
		
		// The widths come back as BigDecimals whose scale equals the GENERIC fractional count,
		// which can differ from the scale of the values that were written. For example, 3.5 may
		// read back as 3.50.
		setGateWidth(getGenericDecimalShort(byteStore));
		setCentralAreaWidth(getGenericDecimalShort(byteStore));
		setDBmReference(-getUnsignedByte(byteStore)); /* Se guarda en positivo como unsigned y se usa en negativo */
		setConstantPropagation(getGenericDecimalByte(byteStore));
		setFactorFilter(getFactorFiltDecimal(byteStore));
		setFactorFilterFound(getFactorFiltDecimal(byteStore));
		setFactorFilterLost(getFactorFiltDecimal(byteStore));
		setRssiSmooth(byteStore.getString(MAX_LEN_STRING_EDITOR));
		setDistanceNearThreshold(byteStore.getString(MAX_LEN_STRING_EDITOR));
		setPeopleCounterTimeout(getUnsignedByte(byteStore));
		
		setDetectionLowThreshold(byteStore.getString(MAX_LEN_STRING_EDITOR));
		setDistanceFarThreshold(byteStore.getString(MAX_LEN_STRING_EDITOR));
		
		
		/* Espacio libre tamaño total */
		byteStore.move(FREE_SPACE);
	}


	/**
	 * Carried as bit 5 of the flags byte.
	 */
	public boolean isGateState1() {
		return gateState1;
	}

	public void setGateState1(boolean digitalhInput1State) {
		this.gateState1 = digitalhInput1State;
	}

	public boolean isGateState2() {
		return gateState2;
	}

	/**
	 * Not written by copyTo and not read by set, so this value survives only in memory.
	 */
	public void setGateState2(boolean digitalhInput2State) {
		this.gateState2 = digitalhInput2State;
	}

	public int getOutsideAreaTimeout() {
		return outsideAreaTimeout;
	}

	public void setOutsideAreaTimeout(int outsideAreaTimeout) {
		this.outsideAreaTimeout = outsideAreaTimeout;
	}

	public int getDetectionTimeout() {
		return detectionTimeout;
	}

	public void setDetectionTimeout(int detectionTimeout) {
		this.detectionTimeout = detectionTimeout;
	}

	public String getDetectionHighThreshold() {
		return detectionHighThreshold;
	}

	public void setDetectionHighThreshold(String detectionHighThreshold) {
		this.detectionHighThreshold = detectionHighThreshold;
	}

	public String getRssiAttenuation() {
		return rssiAttenuation;
	}

	public void setRssiAttenuation(String rssiAttenuation) {
		this.rssiAttenuation = rssiAttenuation;
	}

	public BigDecimal getGateWidth() {
		return gateWidth;
	}

	public void setGateWidth(BigDecimal gateWidth) {
		this.gateWidth = gateWidth;
	}

	public BigDecimal getCentralAreaWidth() {
		return centralAreaWidth;
	}

	public void setCentralAreaWidth(BigDecimal centralAreaWidth) {
		this.centralAreaWidth = centralAreaWidth;
	}

	public int getDBmReference() {
		return dBmReference;
	}

	public void setDBmReference(int dBmReference) {
		this.dBmReference = dBmReference;
	}

	public BigDecimal getConstantPropagation() {
		return constantPropagation;
	}

	public void setConstantPropagation(BigDecimal constantPropagation) {
		this.constantPropagation = constantPropagation;
	}

	public BigDecimal getFactorFilter() {
		return factorFilter;
	}

	public void setFactorFilter(BigDecimal factorFilter) {
		this.factorFilter = factorFilter;
	}

	public BigDecimal getFactorFilterFound() {
		return factorFilterFound;
	}

	public void setFactorFilterFound(BigDecimal factorFilterFound) {
		this.factorFilterFound = factorFilterFound;
	}

	public BigDecimal getFactorFilterLost() {
		return factorFilterLost;
	}

	public void setFactorFilterLost(BigDecimal factorFilterLost) {
		this.factorFilterLost = factorFilterLost;
	}

	public String getRssiSmooth() {
		return rssiSmooth;
	}

	public void setRssiSmooth(String rssiSmooth) {
		this.rssiSmooth = rssiSmooth;
	}

	public String getDistanceNearThreshold() {
		return distanceNearThreshold;
	}

	public void setDistanceNearThreshold(String distanceNearThreshold) {
		this.distanceNearThreshold = distanceNearThreshold;
	}

	public int getPeopleCounterTimeout() {
		return peopleCounterTimeout;
	}

	public void setPeopleCounterTimeout(int peopleCounterTimeout) {
		this.peopleCounterTimeout = peopleCounterTimeout;
	}

	public boolean isEnablePeopleCounter() {
		return this.enablePeopleCounter;
	}
	
	public void setEnablePeopleCounter(boolean enablePeopleCounter) {
		this.enablePeopleCounter = enablePeopleCounter;
	}
	
	public boolean isDebugMode() {
		return debugMode;
	}
	
	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}

	public int getAlertSensorTimeout() {
		return alertSensorTimeout;
	}

	public void setAlertSensorTimeout(int alertSensorTimeout) {
		this.alertSensorTimeout = alertSensorTimeout;
	}

	/**
	 * toPlainString renders the value without exponent notation. A null width, which the setter
	 * accepts, throws NullPointerException here.
	 */
	public String getGateWidthToString() {
		return gateWidth.toPlainString();
	}
	
	public String getCentralAreaWidthToString() {
		return centralAreaWidth.toPlainString();
	}
	
	public String getConstantPropagationToString() {
		return constantPropagation.toPlainString();
	}
	
	/**
	 * The filter factors come back from set at the FACTOR_FILTER scale, so this string shows that
	 * many fractional digits.
	 */
	public String getFactorFilterToString() {
		return factorFilter.toPlainString();
	}
	
	public String getFactorFilterFoundToString() {
		return factorFilterFound.toPlainString();
	}

	public String getFactorFilterLostToString() {
		return factorFilterLost.toPlainString();
	}
	
	/**
	 * Starts from the superclass text, opens a bracket with relayActivation, then appends
	 * comma-separated name=value pairs and closes the bracket. The identifier fields are rendered
	 * through XioGateIOAddress rather than as raw ints.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(super.toString());
		addToString(sb, "relayActivation", relayActivation, true);
		
		addXioGateIOAddressToString(sb, "entryRelay", entryRelay); 
		addXioGateIOAddressToString(sb, "exitRelay", exitRelay); 
		 
		addToString(sb, "recordInvalidAccess", recordInvalidAccess); 
		addToString(sb, "gateEnabled", gateEnabled); 
		addToString(sb, "gateType", gateType); 
		addToString(sb, "timeOutOpen", timeOutOpen); 
		addToString(sb, "timeOutOpenExtended", timeOutOpenExtended); 
		addToString(sb, "timeOutClose", timeOutClose); 
		addToString(sb, "timeOutCloseExtended", timeOutCloseExtended); 
		
		addXioGateIOAddressToString(sb, "manualUnlockIN", manualUnlockIN); 
		addXioGateIOAddressToString(sb, "manualUnlockOUT", manualUnlockOUT); 
		addXioGateIOAddressToString(sb, "emergency", emergency); 
		addXioGateIOAddressToString(sb, "emergencyRelay", emergencyRelay); 
		addXioGateIOAddressToString(sb, "gateLocked", gateLocked); 
		addXioGateIOAddressToString(sb, "gateLockedRelay", gateLockedRelay); 
		addXioGateIOAddressToString(sb, "gateAlert", gateAlert); 
		addXioGateIOAddressToString(sb, "gateTransitOk", gateTransitOk); 
		addXioGateIOAddressToString(sb, "interLocked", interLocked); 
		addXioGateIOAddressToString(sb, "gateBusy", gateBusy); 
		addXioGateIOAddressToString(sb, "gateSensor1", gateSensor1); 
		addXioGateIOAddressToString(sb, "gateSensor2", gateSensor2); 
		
		addToString(sb, "gateState1", gateState1); 
		addToString(sb, "gateState2", gateState2); 

		addXioGateIOAddressToString(sb, "externalNoTransit", externalNoTransit); 
		addXioGateIOAddressToString(sb, "turnstileAlert", turnstileAlert); 
		addXioGateIOAddressToString(sb, "securityBoothAuth", securityBoothAuth); 
		addXioGateIOAddressToString(sb, "securityBoothAuthDeny", securityBoothAuthDeny); 
		addXioGateIOAddressToString(sb, "pendingAlarms", pendingAlarms); 
		addToString(sb, "transitCompleted", transitCompleted); 
		addToString(sb, "disableEmergencyUnlock", disableEmergencyUnlock); 
		addXioGateIOAddressToString(sb, "peopleCounterIn", peopleCounterIn); 
		addXioGateIOAddressToString(sb, "peopleCounterOut", peopleCounterOut); 
		addXioGateIOAddressToString(sb, "alertSensor", alertSensor); 
		addXioGateIOAddressToString(sb, "deniedRelay", deniedRelay); 
		addXioGateIOAddressToString(sb, "deniedRelayTimeout", deniedRelayTimeout); 
		addXioGateIOAddressToString(sb, "gateNotReady", gateNotReady); 
		
		addToString(sb, "alertSensorTimeout", alertSensorTimeout); 
		addToString(sb, "outsideAreaTimeout", outsideAreaTimeout); 
		addToString(sb, "detectionTimeout", detectionTimeout); 
		addToString(sb, "detectionHighThreshold", detectionHighThreshold); 
		addToString(sb, "rssiAttenuation", rssiAttenuation); 
		addToString(sb, "gateWidth", gateWidth); 
		addToString(sb, "centralAreaWidth", centralAreaWidth); 
		addToString(sb, "dBmReference", dBmReference); 
		addToString(sb, "constantPropagation", constantPropagation);
		addToString(sb, "factorFilter", factorFilter); 
		addToString(sb, "factorFilterFound", factorFilterFound); 
		addToString(sb, "factorFilterLost", factorFilterLost); 
		addToString(sb, "rssiSmooth", rssiSmooth); 
		addToString(sb, "distanceNearThreshold", distanceNearThreshold); 
		addToString(sb, "peopleCounterTimeout", peopleCounterTimeout); 
		addToString(sb, "enablePeopleCounter", enablePeopleCounter); 
		addToString(sb, "debugMode", debugMode); 
		addToString(sb, "detectionLowThreshold", detectionLowThreshold); 
		addToString(sb, "distanceFarThreshold", distanceFarThreshold); 
		sb.append(']');
		return sb.toString();
	}
	
	/**
	 * Appends a pair that is not the first one, so it is prefixed with a comma.
	 */
	private static void addToString(StringBuilder sb, String name, Object value) {
		addToString(sb, name, value, false);
	}
	
	/**
	 * Converts the int identifier with XioGateIOAddress.fromIntToString before appending it as a
	 * non-first pair.
	 */
	private static void addXioGateIOAddressToString(StringBuilder sb, String name, int xioId) {
		addToString(sb, name, XioGateIOAddress.fromIntToString(xioId), false);
	}

	/**
	 * When start is true, the pair is prefixed with an opening bracket instead of a comma.
	 * toString uses this only for its first pair, so exactly one bracket opens the list.
	 */
	private static void addToString(StringBuilder sb, String name, Object value, boolean start) {
		if (start) {
			sb.append('[');
		} else {
			sb.append(',');
		}
		sb.append(name).append('=').append(value);
	}

	public String getDetectionLowThreshold() {
		return detectionLowThreshold;
	}

	/**
	 * Stored verbatim and written by copyTo as the second-to-last string, just before
	 * distanceFarThreshold and the reserved space.
	 */
	public void setDetectionLowThreshold(String detectionLowThreshold) {
		this.detectionLowThreshold = detectionLowThreshold;
	}

	public String getDistanceFarThreshold() {
		return distanceFarThreshold;
	}

	/**
	 * Last field in the record. It is followed only by the FREE_SPACE bytes that copyTo and set
	 * skip.
	 */
	public void setDistanceFarThreshold(String distanceFarThreshold) {
		this.distanceFarThreshold = distanceFarThreshold;
	}
}
