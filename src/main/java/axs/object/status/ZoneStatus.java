/*
 * Tracks a zone's state as twenty flags, codes 12 through 31, on top of the control status it
 * extends. Each flag is read and written by passing its code to the inherited getBit and setBit.
 * zoneInfo joins the parent's controlInfo table with an entry per zone code, and getInfo hands
 * that joined table out. summarize folds the alarm-like flags into the parent's summary, and
 * getString appends the name of each set flag to the parent's text.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class ZoneStatus extends ControlStatus {

	static final long serialVersionUID = -7257407394898951829L;

	/**
	 * Zone codes begin at 12 and run without gaps to COMMAND_ERROR at 31; lower numbers, such as
	 * the raw 4 to 11 in GATE_CODES, are not named in this class.
	 */
	public static final byte DISARMED = 12;
	public static final byte COUNTER_ERROR = 13;
	public static final byte IMPOSSIBLE_CONTROL = 14;
	public static final byte MAX_NUM_PEOPLE = 15;
	public static final byte MIN_NUM_PEOPLE = 16;
	public static final byte PARTIAL_DISABLE = 17;
	public static final byte ALARM = 18;
	public static final byte TAMPERING = 19;
	public static final byte PRE_ALARM = 20;
	public static final byte FAILURE = 21;
	public static final byte SENSOR_NORMAL = 22;
	public static final byte SHORTCUT_ALARM = 23;

	public static final byte TEST = 24;
	public static final byte AUTO_EXCLUDED = 25;
	public static final byte MAX_STAY_TIME = 26;
	public static final byte EMPTY = 27;
	public static final byte OUT_OF_ORDER = 28;
	public static final byte FORCED = 29;
	public static final byte NOT_CLOSED = 30;
	public static final byte COMMAND_ERROR = 31;

	/**
	 * Groups eleven zone codes; none of EMPTY, FORCED, NOT_CLOSED, OUT_OF_ORDER or the
	 * people-count codes is in this group.
	 */
	public static byte[] INPUT_CODES = new byte[] { ALARM, AUTO_EXCLUDED, DISARMED, FAILURE, PARTIAL_DISABLE, PRE_ALARM, SENSOR_NORMAL, SHORTCUT_ALARM, TAMPERING, TEST, COMMAND_ERROR };
	/**
	 * Mixes three named zone codes with raw numbers 4 to 11 that this class does not define, with
	 * 8 listed first.
	 */
	public static byte[] GATE_CODES = new byte[] { 8, FORCED, NOT_CLOSED, OUT_OF_ORDER, 4, 5, 6, 7, 9, 10, 11 };

	/**
	 * Groups the six codes tied to people counts, stay time and counter or control errors.
	 */
	public static byte[] APB_CODES = new byte[] { EMPTY, COUNTER_ERROR, IMPOSSIBLE_CONTROL, MAX_NUM_PEOPLE, MAX_STAY_TIME, MIN_NUM_PEOPLE };

	/**
	 * Merges the parent's entries with the twenty zone entries, one per code from 12 to 31, each
	 * pairing a code with a message key. PARTIAL_DISABLE is the only entry that also names a set
	 * and a reset method.
	 */
	protected final static StatusInfo[] zoneInfo =
		StatusInfo.merge(controlInfo, new StatusInfo[] {
			new StatusInfo(DISARMED,		"Status.disarmed"),
			new StatusInfo(COUNTER_ERROR,	"Status.counterError"),
			new StatusInfo(IMPOSSIBLE_CONTROL,	"Status.impossibleControl"),
			new StatusInfo(MAX_NUM_PEOPLE,	"Status.maxNumPeople"),
			new StatusInfo(MIN_NUM_PEOPLE,	"Status.minNumPeople"),
			new StatusInfo(PARTIAL_DISABLE,	"Status.partialDisable", "setPartialDisable", "resetPartialDisable"),
			new StatusInfo(ALARM,			"Status.alarm"),
			new StatusInfo(TAMPERING,		"Status.tampering"),
			new StatusInfo(PRE_ALARM,		"Status.preAlarm"),
			new StatusInfo(FAILURE,			"Status.failure"),
			new StatusInfo(SENSOR_NORMAL,	"Status.sensorNormal"),
			new StatusInfo(SHORTCUT_ALARM,	"Status.shortCutAlarm"),
			new StatusInfo(TEST,			"Status.test"),
			new StatusInfo(AUTO_EXCLUDED,	"Status.autoExcluded"),
			new StatusInfo(MAX_STAY_TIME,	"Status.maxStayTime"),
			new StatusInfo(EMPTY,			"Status.empty"),
			new StatusInfo(OUT_OF_ORDER,	"Status.outOfOrder"),
			new StatusInfo(FORCED,			"Status.forced"),
			new StatusInfo(NOT_CLOSED,		"Status.notClosed"),
			new StatusInfo(COMMAND_ERROR,	"Status.commandError")
		});

	/**
	 * The superclass is built first and the zone type is set afterwards.
	 */
	public ZoneStatus() {
		super();
		setType(BeanConstants.TYPE_ZONE);
	}

	public ZoneStatus (StatusValue statusValue) {
		super(statusValue);
		setType(BeanConstants.TYPE_ZONE);
	}

	/**
	 * Unlike the other two constructors, this one does not call setType and leaves the type to the
	 * superclass's byte-store constructor.
	 */
	public ZoneStatus(ByteStore byteStore) {
		super(byteStore);
	}

	/**
	 * Returns the merged table, so a lookup by code finds both inherited control codes and zone
	 * codes.
	 */
	public StatusInfo[] getInfo() {
		return zoneInfo;
	}

	/**
	 * Each getter below passes its own code to getBit; every one of the twenty codes has a getter
	 * and a matching setter.
	 */
	public boolean isTest() {
		return getBit(TEST);
	}

	public boolean isTampering() {
		return getBit(TAMPERING);
	}

	public boolean isFailure() {
		return getBit(FAILURE);
	}

	public boolean isDisarmed() {
		return getBit(DISARMED);
	}

	public boolean isCounterError() {
		return getBit(COUNTER_ERROR);
	}

	public boolean isImpossibleControl() {
		return getBit(IMPOSSIBLE_CONTROL);
	}

	public boolean isMaxNumPeople() {
		return getBit(MAX_NUM_PEOPLE);
	}

	public boolean isMinNumPeople() {
		return getBit(MIN_NUM_PEOPLE);
	}

	public boolean isPartialDisable() {
		return getBit(PARTIAL_DISABLE);
	}

	public boolean isAlarm() {
		return getBit(ALARM);
	}

	public boolean isPreAlarm() {
		return getBit(PRE_ALARM);
	}

	public boolean isSensorNormal() {
		return getBit(SENSOR_NORMAL);
	}

	public boolean isShortCutAlarm() {
		return getBit(SHORTCUT_ALARM);
	}

	public boolean isAutoExcluded() {
		return getBit(AUTO_EXCLUDED);
	}

	public boolean isMaxStayTime() {
		return getBit(MAX_STAY_TIME);
	}

	public boolean isEmpty() {
		return getBit(EMPTY);
	}

	public boolean isOutOfOrder() {
		return getBit(OUT_OF_ORDER);
	}

	public boolean isForced() {
		return getBit(FORCED);
	}

	public boolean isNotClosed() {
		return getBit(NOT_CLOSED);
	}

	public boolean isCommandError() {
		return getBit(COMMAND_ERROR);
	}

	/**
	 * The setters pass the flag value first and the code second, the argument order setBit takes.
	 */
	public void setCommandError(boolean value) {
		setBit(value, COMMAND_ERROR);
	}

	public void setNotClosed(boolean value) {
		setBit(value, NOT_CLOSED);
	}

	public void setOutOfOrder(boolean value) {
		setBit(value, OUT_OF_ORDER);
	}

	public void setForced(boolean value) {
		setBit(value, FORCED);
	}

	public void setAutoExcluded(boolean value) {
		setBit(value, AUTO_EXCLUDED);
	}

	public void setTest(boolean value) {
		setBit(value, TEST);
	}

	public void setTampering(boolean value) {
		setBit(value, TAMPERING);
	}

	public void setFailure(boolean value) {
		setBit(value, FAILURE);
	}

	public void setDisarmed(boolean value) {
		setBit(value, DISARMED);
	}

	public void setCounterError(boolean value) {
		setBit(value, COUNTER_ERROR);
	}

	public void setImpossibleControl(boolean value) {
		setBit(value, IMPOSSIBLE_CONTROL);
	}

	public void setMaxNumPeople(boolean value) {
		setBit(value, MAX_NUM_PEOPLE);
	}

	public void setMinNumPeople(boolean value) {
		setBit(value, MIN_NUM_PEOPLE);
	}

	public void setPartialDisable(boolean value) {
		setBit(value, PARTIAL_DISABLE);
	}

	public void setAlarm(boolean value) {
		setBit(value, ALARM);
	}

	public void setPreAlarm(boolean value) {
		setBit(value, PRE_ALARM);
	}

	public void setSensorNormal(boolean value) {
		setBit(value, SENSOR_NORMAL);
	}

	public void setShortCutAlarm(boolean value) {
		setBit(value, SHORTCUT_ALARM);
	}

	public void setMaxStayTime(boolean value) {
		setBit(value, MAX_STAY_TIME);
	}

	public void setEmpty(boolean value) {
		setBit(value, EMPTY);
	}

	/**
	 * Starts from the parent's summary and only ever sets alarm to true, so an alarm the parent
	 * already raised is kept. Ten flags raise it; PRE_ALARM, DISARMED, TEST, EMPTY, SENSOR_NORMAL,
	 * AUTO_EXCLUDED, FORCED, NOT_CLOSED and OUT_OF_ORDER do not. For example, a zone with only
	 * PRE_ALARM and TEST set returns the parent's summary unchanged, while adding TAMPERING marks
	 * it as an alarm.
	 */
	public SummaryStatus summarize() {
		SummaryStatus s = super.summarize();
		if (isAlarm() || isMaxNumPeople() || isMinNumPeople() || isCounterError() || isImpossibleControl() || isMaxStayTime() || isCommandError() || isTampering() || isShortCutAlarm() || isFailure())
			s.setAlarm(true);
		// A partial disable is reported separately through setDisable and does not affect the
		// alarm flag.
		if (isPartialDisable())
			s.setDisable();		
		return s;
	}

	/**
	 * Appends each set flag's name and a trailing space after the parent's text, in code order
	 * from 12 to 31. With ALARM and TEST set, the result is the parent's text followed by "ALARM
	 * TEST ".
	 */
	protected String getString() {
		String s = super.getString();
		if (isDisarmed())
			s += "DISARMED ";
		if (isCounterError())
			s += "COUNTER_ERROR ";
		if (isImpossibleControl())
			s += "IMPOSSIBLE_CONTROL ";
		if (isMaxNumPeople())
			s += "MAX_NUM_PEOPLE ";
		if (isMinNumPeople())
			s += "MIN_NUM_PEOPLE ";
		if (isPartialDisable())
			s += "PARTIAL_DISABLE ";
		if (isAlarm())
			s += "ALARM ";
		if (isTampering())
			s += "TAMPERING ";
		if (isPreAlarm())
			s += "PRE_ALARM ";
		if (isFailure())
			s += "FAILURE ";
		if (isSensorNormal())
			s += "SENSOR_NORMAL ";
		if (isShortCutAlarm())
			s += "SHORTCUT_ALARM ";
		if (isTest())
			s += "TEST ";
		if (isAutoExcluded())
			s += "AUTO_EXCLUDED ";
		if (isMaxStayTime())
			s += "MAX_STAY_TIME ";
		if (isEmpty())
			s += "EMPTY ";
		if (isOutOfOrder())
			s += "OUT_OF_ORDER ";
		if (isForced())
			s += "FORCED ";
		if (isNotClosed())
			s += "NOT_CLOSED ";
		if (isCommandError())
			s += "COMMAND_ERROR ";
		return s;
	}
}
