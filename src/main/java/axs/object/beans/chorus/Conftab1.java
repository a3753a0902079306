/*
 * Converts one fixed-layout 107-byte configuration record into typed fields and back.
 * prepareBuffer writes every field into the inherited buffer in a set order, and setRecord reads a
 * ByteStore back in that same order, so the two must stay matched field for field. Most fields are
 * single bytes; booleans travel as 1 or 0, the open gate pulse time is scaled by ten, the plant
 * code is stored as digit values padded to five bytes, and the five function keys are one byte
 * each, held by the nested FKey class. The DST start and end entries are built from the
 * LegalHourResolver on write and skipped on read. Public helpers such as setBaudRateLine,
 * setLineParams and the terminal-behavior bit setters turn readable options into the byte codes
 * the record carries.
 */
package axs.object.beans.chorus;

import axs.util.ArrayUtils;
import axs.util.BaseTextUtils;
import axs.util.ByteStore;
import axs.util.LegalHourResolver;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * The order of statements in prepareBuffer and setRecord is the wire layout; adding, removing or
 * reordering a field in one without the other, or without updating getSize, shifts every later
 * field.
 */
public class Conftab1 extends ConfTable implements ChorusConstants {

	/**
	 * When DEBUG is false, the function keys keep their field defaults, each zero. Otherwise key 0
	 * gets four setReason calls in a row; each one overwrites the key's byte, so only setReason(4)
	 * takes effect. The functionKeys initializer has already run before this body, so index 0
	 * exists.
	 */
	public Conftab1() {
		if (!DEBUG) {
			return;
		}
		functionKeys[0].setReason(1);
		functionKeys[0].setReason(2);
		functionKeys[0].setReason(3);
		functionKeys[0].setReason(4);
	}
	
	final public static byte DEFAULT_WAIT_ACK_TIME=5;
	

	/**
	 * Sum of the field widths written by prepareBuffer: 7 single bytes, 5 plant code bytes, 4
	 * bytes, 3 notUsed2, 8 bytes, 3 notUsed3, 9 bytes, 2 password, 1 DST count, 10 for the two DST
	 * entries (skipped as 5 each by setRecord), 16 bytes, 9 notUsed5, 20 title, 1 printer vendor,
	 * 5 function keys, 5 notUsed6, giving 107.
	 */
	public int getSize() {
		return 0x6b; // 107
	}

	/**
	 * Writes each field in record order. The plant code length and position bytes come before the
	 * five plant code bytes, and setRecord reads them back in the same order inside readPlantCode.
	 * Booleans are written as 1 or 0. The open gate pulse time is divided by ten; for example, the
	 * default 50 goes out as 5.
	 */
	@Override
	public void prepareBuffer() {
		// --- badge length --------------------------------------------------
		buffer.putByte(getBadgeLength());
		// --- card code length ----------------------------------------------
		buffer.putByte(getCardCodeLength());
		// --- display card code -------------------------
		buffer.putByte(getDisplayCardCodeLength());
		// --- display start posion -----------------------------------------
		buffer.putByte(getDisplayCardCodeLengthPosition());
		// --- card code position ----------------------------------
		buffer.putByte(getCardCodePosition());
		// --- plant code length --------------------------------------------
		buffer.putByte(getPlantCodeLength());
		// --- plant code position ------------------------------------------
		buffer.putByte(getPlantCodePosition());
		// --- plant code ---------------------------------------------------
		writePlantCode();
		// --- check digit enable -------------------------------------
		buffer.putByte(getCheckDigitEnable());
		// --- check digit addendum -----------------------------------------
		buffer.putByte(getCheckDigitAddendum());
		// --- reader type --------------------------------------------------
		buffer.putByte(getReaderType());
		// --- not used 1 ---------------------------------------------------
		buffer.putByte(getNotUsed1());
		// --- not used 2 ---------------------------------------------------
		buffer.write(getNotUsed2());
		// --- timeout display code -----------------------------------------
		buffer.putByte(getTimeoutDisplayCode());
		// --- open gate pulse time -----------------------------------------
		buffer.putByte((byte) (getOpenGatePulseTime() / 10));
		// --- generic display time -----------------------------------------
		buffer.putByte(getGenericDisplayTime());
		// --- remote enquiry wait time -------------------------------------
		buffer.putByte(getRemoteEnquiryWaitTime());
		// --- send token time ----------------------------------------------
		buffer.putByte(getSendTokenTime());
		// --- Wait Ack Time ----------------------------------------
		buffer.putByte(getWaitAckTime());
		// --- Transit Timeout --------------------------------------------------
		buffer.putByte(getTransitTimeout());
		// --- swipe filter time --------------------------------------------
		buffer.putByte(getSwipeFilterTime());
		// --- not used 3 -----------------------------------------------
		buffer.write(getNotUsed3());
		// --- rele alarm ---------------------------------------------------
		buffer.putByte(getAlarmRele());
		// --- rele enter ------------------------------------------------
		buffer.putByte(getEntryRele());
		// --- rele exit ----------------------------------------------------
		buffer.putByte(getExitRele());
		// --- layout display -----------------------------------------------
		buffer.putByte(getLayoutDisplay());
		// --- display badge direction --------------------------------------
		buffer.putByte(isDisplayBadgeDirection() ? (byte) 1 : (byte) 0);
		// --- not used ------------------------------------------------------
		buffer.putByte(getNotUsed());
		// --- date and time from host --------------------------------------
		buffer.putByte(isDatetimeFromHost() ? (byte) 1 : (byte) 0);
		// --- request date and time interval -------------------------------
		buffer.putByte(getRequestDatetimeInterval());
		// --- request password ---------------------------------------------
		buffer.putByte(isRequestPassword() ? (byte) 1 : (byte) 0);
		// --- password ------------------------------------------------------
		buffer.write(getPassword());
		// --- dts change per year ------------------------------------------
		buffer.putByte(getDtsChangePerYear());
		// --- dst 1 -------------------------------------------------------
		buffer.write(ConfTableUtils.getDatetime(
				legalHourResolver.getCurrentYear(), legalHourResolver.getStartMonth(),
				legalHourResolver.getStartDay(), legalHourResolver.getStartHour(),
				legalHourResolver.getStartMin(), false));
		// --- dst 2 -------------------------------------------------------
		buffer.write(ConfTableUtils.getDatetime(
				legalHourResolver.getCurrentYear(), legalHourResolver.getEndMonth(),
				legalHourResolver.getEndDay(), legalHourResolver.getEndHour(),
				legalHourResolver.getEndMin(), false));
		// --- pad number to host -------------------------------------------
		buffer.putByte(getPadNumberToHost());
		// --- baud rate line 1 ---------------------------------------------
		buffer.putByte(getBaudRateLine1());
		// --- baud rate line 2 ---------------------------------------------
		buffer.putByte(getBaudRateLine2());
		// --- baud rate line 3 ---------------------------------------------
		buffer.putByte(getBaudRateLine3());
		// --- line param 1 -------------------------------------------------
		buffer.putByte(getLineParams1());
		// --- line param 2 -------------------------------------------------
		buffer.putByte(getLineParams2());
		// --- line param 3 -------------------------------------------------
		buffer.putByte(getLineParams3());
		// --- terminal behavior --------------------------------------------
		buffer.putByte(getTerminalBehavior());
		// --- transaction management ---------------------------------------
		buffer.putByte(getTransactionManagement());
		// --- terminal type ------------------------------------------------
		buffer.putByte(getTerminalType());
		// --- signaling ----------------------------------------------------
		buffer.putByte(getSignaling());
		// --- power off ----------------------------------------------------
		buffer.putByte(getPowerOff());
		// --- send single transaction --------------------------------------
		buffer.putByte(isSendSingleTransaction() ? (byte) 1 : (byte) 0);
		// --- spontaneous msg thrill number --------------------------------
		buffer.putByte(getSpontaneousMsgThrillNumber());
		// --- transaction handling -----------------------------------------
		buffer.putByte(getTransactionHandling());
		// --- not used 5 ---------------------------------------------------
		buffer.write(getNotUsed5());
		// --- ticket title -------------------------------------------------
		buffer.write(getTicketTitleAsArray());
		// --- printer vendor -----------------------------------------------
		buffer.putByte(getPrinterVendor());
		// --- function keys ------------------------------------------------
		for (int j = 0; j < getFunctionKeys().length; j++) {
			// Each key adds exactly one byte, so the array length decides how many bytes this
			// section takes; the layout counts five.
			buffer.putByte(getFunctionKeys()[j].toByte());
		}
		// --- not used 6 ---------------------------------------------------
		buffer.write(getNotUsed6());
	}

	/***************************************************************************
	 * Write the plant code and fill it in with ZERO byte up to 5 byte length.
	 */
	private void writePlantCode() {
		// Writes the code's first getPlantCodeLength characters, each as its numeric digit value.
		// For example, "123" with length 3 gives the bytes 1, 2, 3, 0, 0.
		for (int i = 0; i < getPlantCodeLength(); i++) {
			// Subtracting 48, the character '0', turns a digit character '0' to '9' into the byte
			// 0 to 9; readPlantCode adds it back.
			buffer.putByte((byte) (getPlantCode().charAt(i) - 48));
		}
		// Pads the slot with zeros so it is always five bytes wide. With the default length 0, the
		// whole slot is five zero bytes.
		for (int i = 0; i < 5 - getPlantCodeLength(); i++) {
			buffer.putByte((byte) (0));
		}
	}

	/**
	 * Widths of the reserved byte blocks in the record. The arrays below are sized from these, and
	 * prepareBuffer and setRecord copy them whole.
	 */
	final static private int NOT_USED2_SIZE = 3;
	final static private int NOT_USED3_SIZE = 3;
	final static private int NOT_USED5_SIZE = 9;
	final static private int NOT_USED6_SIZE = 5;

	/**
	 * Reads the record in the same order prepareBuffer writes it, consuming the same 107 bytes.
	 * Each getByte returns a signed byte, so a flag byte is true only for 1 to 127; 0x80 and above
	 * read as negative and give false. Reserved blocks and the password are handed to buffer.read
	 * as the fields' own arrays.
	 */
	@Override
	public void setRecord(ByteStore buffer) {
		// --- badge length --------------------------------------------------
		setBadgeLength(buffer.getByte());
		// --- card code length ----------------------------------------------
		setCardCodeLength(buffer.getByte());
		// --- display card code ------------------------------------------
		setDisplayCardCodeLength(buffer.getByte());
		// --- display card code length position----------------------------
		setDisplayCardCodeLengthPosition(buffer.getByte());
		// --- card code position ----------------------------------
		setCardCodePosition(buffer.getByte());
		// --- plant code ---------------------------------------------------
		readPlantCode(buffer);
		// --- check digit enable ------------------------------------------
		setCheckDigitEnable(buffer.getByte());
		// --- check digit addendum -----------------------------------------
		setCheckDigitAddendum(buffer.getByte());
		// --- reader type --------------------------------------------------
		setReaderType(buffer.getByte());
		// --- not used 1 ---------------------------------------------------
		setNotUsed1(buffer.getByte());
		// --- not used 2 ---------------------------------------------------
		buffer.read(getNotUsed2());
		// --- timeout display code -----------------------------------------
		setTimeoutDisplayCode(buffer.getByte());
		// --- open gate pulse time -----------------------------------------
		setOpenGatePulseTime((byte) (buffer.getByte() * 10));
		// --- generic display time -----------------------------------------
		setGenericDisplayTime(buffer.getByte());
		// --- remote enquiry wait time -------------------------------------
		setRemoteEnquiryWaitTime(buffer.getByte());
		// --- send token time ----------------------------------------------
		setSendTokenTime(buffer.getByte());
		// --- WAit Ack Tiem ----------------------------------------
		setWaitAckTime(buffer.getByte());
		// --- Transit Timeout --------------------------------------------------
		setTransitTimeout(buffer.getByte());
		// --- swipe filter time --------------------------------------------
		setSwipeFilterTime(buffer.getByte());
		// --- not used 3 -----------------------------------------------
		buffer.read(getNotUsed3());
		// --- rele alarm ---------------------------------------------------
		setAlarmRele(buffer.getByte());
		// --- rele entry ---------------------------------------------------
		setEntryRele(buffer.getByte());
		// --- rele exit ----------------------------------------------------
		setExitRele(buffer.getByte());
		// --- layout display -----------------------------------------------
		setLayoutDisplay(buffer.getByte());
		// --- display badge direction --------------------------------------
		setDisplayBadgeDirection(buffer.getByte() > 0 ? true : false);
		// --- not used ------------------------------------------------------
		setNotUsed(buffer.getByte());
		// --- date and time from host --------------------------------------
		setDatetimeFromHost(buffer.getByte() > 0 ? true : false);
		// --- request date and time interval -------------------------------
		setRequestDatetimeInterval(buffer.getByte());
		// --- request password ---------------------------------------------
		setRequestPassword(buffer.getByte() > 0 ? true : false);;
		// --- password ------------------------------------------------------
		buffer.read(getPassword());
		// --- dts change per year ------------------------------------------
		setDtsChangePerYear(buffer.getByte());
		// The two DST date-times are not parsed; 5 bytes each are stepped over. On the next write,
		// prepareBuffer regenerates them from legalHourResolver, so values received here are not
		// kept.
		buffer.move(5);
		buffer.move(5);
		// --- pad number to host -------------------------------------------
		setPadNumberToHost(buffer.getByte());
		// --- baud rate line 1 ---------------------------------------------
		setBaudRateLine1(buffer.getByte());
		// --- baud rate line 2 ---------------------------------------------
		setBaudRateLine2(buffer.getByte());
		// --- baud rate line 3 ---------------------------------------------
		setBaudRateLine3(buffer.getByte());
		// --- byte param line 1 --------------------------------------------
		setLineParams1(buffer.getByte());
		// --- byte param line 2 --------------------------------------------
		setLineParams2(buffer.getByte());
		// --- byte param line 3 --------------------------------------------
		setLineParams3(buffer.getByte());
		// --- terminal behavior --------------------------------------------
		setTerminalBehavior(buffer.getByte());
		// --- transaction management ---------------------------------------
		setTransactionManagement(buffer.getByte());
		// --- terminal type ------------------------------------------------
		setTerminalType(buffer.getByte());
		// --- signalign ----------------------------------------------------
		setSignaling(buffer.getByte());
		// --- power off ----------------------------------------------------
		setPowerOff(buffer.getByte());
		// --- send single transaction ---------------------------------------
		setSendSingleTransaction(buffer.getByte() > 0 ? true : false);
		// --- spontaneous msg thrill number --------------------------------
		setSpontaneousMsgThrillNumber(buffer.getByte());
		// --- transaction handling -----------------------------------------
		setTransactionHandling(buffer.getByte());
		// --- not used 5 ---------------------------------------------------
		buffer.read(getNotUsed5());
		// --- ticket title -------------------------------------------------
		setTicketTitle(buffer.getByteString(20));
		// --- printer vendor -----------------------------------------------
		setPrinterVendor(buffer.getByte());
		// --- function keys ------------------------------------------------
		for (int j = 0; j < getFunctionKeys().length; j++) {
			// Each key takes its raw byte unchanged, with no check of the type or code.
			getFunctionKeys()[j].fromByte(buffer.getByte());
		}
		// --- not used 6 ---------------------------------------------------
		buffer.read(getNotUsed6());

	}

	/**
	 * Reads the length byte, the position byte, then the code digits, and finally skips the rest
	 * of the five-byte slot.
	 */
	private void readPlantCode(ByteStore buffer) {
		// setPlantCodeLength keeps only values from 1 to 5, so a wire length of 0 or above 5
		// leaves the previously held length in place, and the loops below use that held length.
		setPlantCodeLength(buffer.getByte());
		setPlantCodePosition(buffer.getByte());
		// Sized from the accepted length, not the raw wire byte, so the digit count read here and
		// the skip below always add up to five.
		byte[] plantCodeArray = new byte[getPlantCodeLength()];
		for (int i = 0; i < plantCodeArray.length; i++) {
			// Adding 48 turns a digit value 0 to 9 back into the character '0' to '9'; for
			// example, the bytes 1, 2, 3 become "123".
			plantCodeArray[i] = (byte) (buffer.getByte() + 48); 
		}
		// setPlantCode also resets the length from this string's length, which equals the array
		// size here.
		setPlantCode(new String(plantCodeArray));
		// Skips the zero padding; with a length of 3, 2 bytes are skipped, keeping the next read
		// at the check digit byte.
		buffer.move(5 - getPlantCodeLength());
	}

	/**
	 * Pads the title with spaces to the 20-byte title slot, the width setRecord reads back with
	 * getByteString(20).
	 */
	private byte[] getTicketTitleAsArray() {
		return BaseTextUtils.addSpaces(getTicketTitle(), 20, true).getBytes();
	}

	/**
	 * Fixed identifiers for this record type; none of them depends on any field value.
	 */
	public byte getTableNumber() {
		return 0; // TODO get from constant
	}

	public int getRecordNumber() {
		return 1; // TODO get from constant
	}

	public byte getAttributes() {
		return 42;
	}

	//******************************************************************************************************************************
	// getter, setter
	//

	public byte getAlarmRele() {
		return alarmRele;
	}

	public byte getBadgeLength() {
		return badgeLength;
	}

	public byte getBaudRateLine1() {
		return baudRateLine[0];
	}

	public byte getBaudRateLine2() {
		return baudRateLine[1];
	}

	public byte getBaudRateLine3() {
		return baudRateLine[2];
	}

	public byte getCardCodeLength() {
		return cardCodeLength;
	}

	public byte getCardCodePosition() {
		return cardCodePosition;
	}

	public byte getCheckDigitAddendum() {
		return checkDigitAddendum;
	}

	public byte getCheckDigitEnable() {
		return checkDigitEnable;
	}

	public boolean isDatetimeFromHost() {
		return datetimeFromHost;
	}

	public boolean isDisplayBadgeDirection() {
		return displayBadgeDirection;
	}

	public byte getDisplayCardCodeLength() {
		return displayCardCodeLength;
	}

	public byte getDisplayCardCodeLengthPosition() {
		return displayCardCodeLengthPosition;
	}

	public byte getDtsChangePerYear() {
		return dtsChangePerYear;
	}

	public byte getEntryRele() {
		return entryRele;
	}

	public byte getExitRele() {
		return exitRele;
	}

	public FKey[] getFunctionKeys() {
		// Returns the live array, so changing a key through it changes what prepareBuffer writes.
		return functionKeys;
	}

	public byte getGenericDisplayTime() {
		return genericDisplayTime;
	}

	public byte getLayoutDisplay() {
		return layoutDisplay;
	}

	public byte getLineParams1() {
		return lineParams[0];
	}

	public byte getLineParams2() {
		return lineParams[1];
	}

	public byte getLineParams3() {
		return lineParams[2];
	}

	public byte getNotUsed() {
		return notUsed;
	}

	public byte getNotUsed1() {
		return notUsed1;
	}

	public byte[] getNotUsed2() {
		// Returns the field's own array, with no copy; prepareBuffer writes it and setRecord
		// passes it to buffer.read, so its length fixes the width of this reserved block.
		return notUsed2;
	}

	public byte[] getNotUsed3() {
		return notUsed3;
	}

	public byte getSpontaneousMsgThrillNumber() {
		return spontaneousMsgThrillNumber;
	}

	public byte[] getNotUsed5() {
		return notUsed5;
	}

	public byte[] getNotUsed6() {
		return notUsed6;
	}

	public byte getOpenGatePulseTime() {
		// Held in the scaled unit, which is ten times the byte on the wire, and kept between 20
		// and 100 by the setter.
		return openGatePulseTime;
	}

	public void setPadNumberToHost(byte padNumberToHost) {
		this.padNumberToHost = padNumberToHost;
	}

	public byte getPadNumberToHost() {
		return padNumberToHost;
	}

	public byte[] getPassword() {
		// The field's own two-byte array, written and read as is; print shows it in hex.
		return password;
	}

	public String getPlantCode() {
		// At most five characters; writePlantCode expects digit characters, since it subtracts 48
		// from each one.
		return plantCode;
	}

	public byte[] getPlantCodeArray() {
		byte plantCodeArray[] = new byte[5]; 
		return plantCodeArray;
	}

	public byte getPlantCodeLength() {
		// Stays within 1 to 5 once set, because setPlantCodeLength rejects other values; the field
		// starts at 0, which makes the whole plant code slot zero bytes.
		return plantCodeLength;
	}

	public byte getPlantCodePosition() {
		return plantCodePosition;
	}

	public byte getPowerOff() {
		return powerOff;
	}

	public byte getPrinterVendor() {
		return printerVendor;
	}

	public byte getReaderType() {
		return readerType;
	}

	public byte getRemoteEnquiryWaitTime() {
		return remoteEnquiryWaitTime;
	}

	public byte getRequestDatetimeInterval() {
		return requestDatetimeInterval;
	}

	public boolean isRequestPassword() {
		return requestPassword;
	}

	public byte getSwipeFilterTime() {
		return swipeFilterTime;
	}

	public boolean isSendSingleTransaction() {
		return sendSingleTransaction;
	}

	public byte getSendTokenTime() {
		return sendTokenTime;
	}

	public byte getSignaling() {
		return signaling;
	}

	public byte getTerminalBehavior() {
		// Bit field: bit 0 remote enquiry, bit 1 batch, bit 2 real time, bits 4 and 5 repeated
		// swipe control, per the setters below.
		return terminalBehavior;
	}

	/***************************************************************************
	 * Set the bit 0 of Terminal Behavior.
	 * 
	 * @param remoteEnquiry
	 *            The value to set.
	 */
	public void setRemoteEnquiry(boolean remoteEnquiry) {
		// setRecord replaces the whole terminalBehavior byte, so bits set here and by the other
		// bit setters are overwritten when a record is read afterwards.
		terminalBehavior = (byte) TextUtils.setBit(terminalBehavior, 0,
				remoteEnquiry);
	}

	/***************************************************************************
	 * Set the bit 1 of Terminal Behavior.
	 * 
	 * @param batchTransaction
	 *            The value to set.
	 */
	public void setBatchTransaction(boolean batchTransaction) {
		terminalBehavior = (byte) TextUtils.setBit(terminalBehavior, 1,
				batchTransaction);
	}

	/***************************************************************************
	 * Set the bit 2 of Terminal Behavior.
	 * 
	 * @param realTimeTransaction
	 *            The value to set.
	 */
	public void setRealTimeTransaction(boolean realTimeTransaction) {
		terminalBehavior = (byte) TextUtils.setBit(terminalBehavior, 2,
				realTimeTransaction);
	}

	/***************************************************************************
	 * Set or not the repeated swipe control.
	 * 
	 * @param repeatedSwipeControl
	 *            one of the SWIPE_REPEAT_CONTROL_* values.
	 */
	public void setRepeatedSwipeControl(byte repeatedSwipeControl) {
		// Values other than the four SWIPE_REPEAT_CONTROL_* constants match no case and leave
		// terminalBehavior unchanged. For example, VERSUS sets bit 4 and clears bit 5, and TURN
		// sets both bits.
		switch (repeatedSwipeControl) {
		case SWIPE_REPEAT_CONTROL_NONE: {
			setRepeatedSwipeControl(false, false);
		}
			break;
		case SWIPE_REPEAT_CONTROL_VERSUS: {
			setRepeatedSwipeControl(false, true);
		}
			break;
		case SWIPE_REPEAT_CONTROL_DAY: {
			setRepeatedSwipeControl(true, false);
		}
			break;
		case SWIPE_REPEAT_CONTROL_TURN: {
			setRepeatedSwipeControl(true, true);
		}
			break;
		}
	}

	private void setRepeatedSwipeControl(boolean repeatedSwipeControlDay,
			boolean repeatedSwipeControlVersus) {
		// Bit 4 follows the versus flag and bit 5 the day flag; the argument order is day first,
		// the reverse of the bit order.
		terminalBehavior = (byte) TextUtils.setBit(terminalBehavior, 4,
				repeatedSwipeControlVersus);
		terminalBehavior = (byte) TextUtils.setBit(terminalBehavior, 5,
				repeatedSwipeControlDay);
	}

	public byte getTerminalType() {
		return terminalType;
	}

	public String getTicketTitle() {
		return ticketTitle;
	}

	public byte getTimeoutDisplayCode() {
		return timeoutDisplayCode;
	}

	public byte getTransactionHandling() {
		return transactionHandling;
	}

	public byte getTransactionManagement() {
		return transactionManagement;
	}

	public byte getWaitAckTime() {
		return waitAckTime;
	}

	public byte getTransitTimeout() {
		return transitTimeout;
	}

	public void setBadgeLength(byte badgeLength) {
		this.badgeLength = badgeLength;
	}

	public void setCardCodeLength(byte cardCodeLength) {
		this.cardCodeLength = cardCodeLength;
	}

	public void setCardCodePosition(byte cardCodePosition) {
		this.cardCodePosition = cardCodePosition;
	}

	public void setDatetimeFromHost(boolean datetimeFromHost) {
		this.datetimeFromHost = datetimeFromHost;
	}

	public void setDisplayBadgeDirection(boolean displayBadgeDirection) {
		this.displayBadgeDirection = displayBadgeDirection;
	}

	public void setDisplayCardCodeLength(byte displayCardCodeLength) {
		this.displayCardCodeLength = displayCardCodeLength;
	}

	public void setDisplayCardCodeLengthPosition(
			byte displayCardCodeLengthPosition) {
		this.displayCardCodeLengthPosition = displayCardCodeLengthPosition;
	}

	public void setAlarmRele(byte alarmRele) {
		this.alarmRele = alarmRele;
	}

	public void setEntryRele(byte entryRele) {
		this.entryRele = entryRele;
	}

	public void setExitRele(byte exitRele) {
		this.exitRele = exitRele;
	}

	public void setFunctionKeys(FKey[] functionKeys) {
		// The array length sets how many key bytes prepareBuffer writes and setRecord reads, so it
		// must stay five to keep the record at 107 bytes.
		this.functionKeys = functionKeys;
	}

	public void setLayoutDisplay(byte layoutDisplay) {
		this.layoutDisplay = layoutDisplay;
	}

	public void setOpenGatePulseTime(byte openGatePulseTime) {
		// Clamps to the range 20 to 100 in the scaled unit. For example, 120 becomes 100 and 10
		// becomes 20. setRecord also passes through here, so a wire byte of 1 reads back as 20.
		if (openGatePulseTime > 100) {
			openGatePulseTime = 100;
		} else if (openGatePulseTime < 20) {
			openGatePulseTime = 20;
		}
		this.openGatePulseTime = openGatePulseTime;
	}

	public void setPlantCode(String plantCode) {
		// Longer codes are cut to their first five characters; for example, "1234567" becomes
		// "12345".
		this.plantCode = plantCode.length() > 5 ? plantCode.substring(0, 5)
				: plantCode;
		// An empty code gives length 0, which setPlantCodeLength rejects, so the previous length
		// is kept.
		setPlantCodeLength((byte) this.plantCode.length());
	}

	public void setPlantCodePosition(byte plantCodePosition) {
		this.plantCodePosition = plantCodePosition;
	}

	public void setReaderType(byte readerType) {
		this.readerType = readerType;
	}

	public void setRequestDatetimeInterval(byte requestDatetimeInterval) {
		this.requestDatetimeInterval = requestDatetimeInterval;
	}

	public void setSwipeFilterTime(byte swipeFilterTime) {
		this.swipeFilterTime = swipeFilterTime;
	}

	public void setSendTokenTime(byte sendTokenTime) {
		this.sendTokenTime = sendTokenTime;
	}

	public void setTimeoutDisplayCode(byte timeoutDisplayCode) {
		this.timeoutDisplayCode = timeoutDisplayCode;
	}

	public void setWaitAckTime(byte waitAckTime) {
		this.waitAckTime = waitAckTime;
	}
	
	public void setTransitTimeout(byte transitTimeout) {
		this.transitTimeout = transitTimeout;
	}

	public void setBaudRateLine(int lineFrom0, int baudrate) {
		// Maps a rate in bits per second to a code from 0 (300) to 6 (19200); for example, 9600
		// stores 5, the field default. Any other rate leaves the entry unchanged. lineFrom0
		// selects index 0 to 2, matching the SERIAL_LINE_* values.
		switch (baudrate) {
		case 300:
			baudRateLine[lineFrom0] = 0;
			break;
		case 600:
			baudRateLine[lineFrom0] = 1;
			break;
		case 1200:
			baudRateLine[lineFrom0] = 2;
			break;
		case 2400:
			baudRateLine[lineFrom0] = 3;
			break;
		case 4800:
			baudRateLine[lineFrom0] = 4;
			break;
		case 9600:
			baudRateLine[lineFrom0] = 5;
			break;
		case 19200:
			baudRateLine[lineFrom0] = 6;
			break;
		}
	}

	public void setLineParams(int lineFrom0, int dataBits, int parity) {
		// Encodes the pair as one code: 7 data bits give 0, 1 or 2 for parity 0, 2 or 1, and 8
		// data bits give 3, 4 or 5 for parity 0, 2 or 1. Any other combination leaves the entry
		// unchanged.
		if (dataBits == 7) {
			if (parity == 2)
				lineParams[lineFrom0] = 1;
			if (parity == 1)
				lineParams[lineFrom0] = 2;
			if (parity == 0)
				lineParams[lineFrom0] = 0;
		}
		if (dataBits == 8) {
			if (parity == 2)
				lineParams[lineFrom0] = 4;
			if (parity == 1)
				lineParams[lineFrom0] = 5;
			if (parity == 0)
				lineParams[lineFrom0] = 3;
		}
	}

	//
	//******************************************************************************************************************************

	@Override
	public String print() {
		// Lists every field in record order. The pulse time is shown divided by ten, as on the
		// wire, DST start and stop are taken from legalHourResolver, and byte arrays appear in
		// hex.
		return TextUtils.getName(this) + "[badgeLength=" + getBadgeLength()
				+ ", cardCodeLenght=" + getCardCodeLength()
				+ ", displayCardCodeLength=" + getDisplayCardCodeLength()
				+ ", displayCardCodeLengthPosition="
				+ getDisplayCardCodeLengthPosition() + ", cardCodePosition="
				+ getCardCodePosition() + ", plantCodeLength="
				+ getPlantCodeLength() + ", plantCodePosition="
				+ getPlantCodePosition() + ", plantCode=" + getPlantCode()
				+ ", checkDigitEnable=" + getCheckDigitEnable()
				+ ", checkDigitAddendum=" + getCheckDigitAddendum()
				+ ", readerType=" + getReaderType() + ", NOT_USED1="
				+ getNotUsed1() + ", NOT_USED2=" + toString(getNotUsed2())
				+ ", timeoutDisplayCode=" + getTimeoutDisplayCode()
				+ ", openGatePulseTime=" + getOpenGatePulseTime()/10
				+ ", genericDisplayTime=" + getGenericDisplayTime()
				+ ", remoteEnquiryWaitTime=" + getRemoteEnquiryWaitTime()
				+ ", sendTokenTime=" + getSendTokenTime() + ", waitAckTime="
				+ getWaitAckTime() + ", transitTimeout=" + getTransitTimeout()
				+ ", swipeFilterTime=" + getSwipeFilterTime() + ", NOT_USED3="
				+ toString(getNotUsed3()) + ", alarmRele=" + getAlarmRele()
				+ ", entryRele=" + getEntryRele() + ", exitRele="
				+ getExitRele() + ", layoutDisplay=" + getLayoutDisplay()
				+ ", displayBadgeDirection=" + isDisplayBadgeDirection()
				+ ", NOT_USED=" + getNotUsed() + ", datetimeFromHost="
				+ isDatetimeFromHost() + ", requestDatetimeInterval="
				+ getRequestDatetimeInterval() + ", requestPassword="
				+ isRequestPassword() + ", password=" + toString(getPassword())
				+ ", dtsChangePerYear=" + getDtsChangePerYear() + ", dstStart="
				+ legalHourResolver.getStart() + ", dstStop="
				+ legalHourResolver.getEnd() + ", padNumberToHost="
				+ getPadNumberToHost() + ", baudRateLine1="
				+ getBaudRateLine1() + ", baudRateLine2=" + getBaudRateLine2()
				+ ", baudRateLine3=" + getBaudRateLine3() + ", lineParams1="
				+ getLineParams1() + ", lineParams2=" + getLineParams2()
				+ ", lineParams3=" + getLineParams3() + ", terminalBehavior="
				+ getTerminalBehavior() + ", transactionManagement="
				+ getTransactionManagement() + ", terminalType="
				+ getTerminalType() + ", signaling=" + getSignaling()
				+ ", powerOff=" + getPowerOff() + ", sendSingleTransaction="
				+ isSendSingleTransaction() + ", spontaneousMsgThrillNumber="
				+ getSpontaneousMsgThrillNumber() + ", transactionHandling="
				+ getTransactionHandling() + ", NOT_USED5="
				+ toString(getNotUsed5()) + ", ticketTitleAsArray="
				+ toString(getTicketTitleAsArray()) + ", printerVendor="
				+ getPrinterVendor() + ", keys="
				+ toString(getFunctionKeys()) + ", NOT_USED6="
				+ toString(getNotUsed6()) + "]";
	}

	public String toString() {
		// Delegates to print, so logging or string concatenation of this object shows the full
		// field dump.
		return print();
	}

	private String toString(byte[] arrayByte) {
		// Formats the whole array as hex, bracketed and comma-separated, over its full length.
		return ArrayUtils.toHexString(arrayByte, 0, arrayByte.length, "[",
				",", "]","");
	}

	private String toString(FKey[] keys) {
		// Builds "[k1,k2,...]" from each key's toString, with a comma only between entries; an
		// empty array gives "[]".
		String out = "[";
		for (int i = 0; i < keys.length; i++) {
			out += keys[i];
			if (i < keys.length - 1)
				out += ",";
		}
		out += "]";
		return out;
	}

	private void setPlantCodeLength(byte plantCodeLength) {
		// Only 1 to 5 are accepted, the five-byte slot size; 0, negatives and values above 5 are
		// ignored without error.
		if (plantCodeLength > 0 && plantCodeLength <= 5) {
			this.plantCodeLength = plantCodeLength;
		}
	}

	private void setCheckDigitEnable(byte checkDigitEnable) {
		this.checkDigitEnable = checkDigitEnable;
	}

	private void setCheckDigitAddendum(byte checkDigitAddendum) {
		this.checkDigitAddendum = checkDigitAddendum;
	}

	private void setNotUsed1(byte notUsed1) {
		this.notUsed1 = notUsed1;
	}

	private void setGenericDisplayTime(byte genericDisplayTime) {
		this.genericDisplayTime = genericDisplayTime;
	}

	private void setRemoteEnquiryWaitTime(byte remoteEnquiryWaitTime) {
		this.remoteEnquiryWaitTime = remoteEnquiryWaitTime;
	}

	private void setNotUsed(byte notUsed) {
		this.notUsed = notUsed;
	}

	private void setRequestPassword(boolean requestPassword) {
		this.requestPassword = requestPassword;
	}

	private void setDtsChangePerYear(byte dtsChangePerYear) {
		this.dtsChangePerYear = dtsChangePerYear;
	}

	private void setTerminalBehavior(byte terminalBehavior) {
		this.terminalBehavior = terminalBehavior;
	}

	private void setTransactionManagement(byte transactionManagement) {
		this.transactionManagement = transactionManagement;
	}

	private void setTerminalType(byte terminalType) {
		this.terminalType = terminalType;
	}

	private void setSignaling(byte signaling) {
		this.signaling = signaling;
	}

	private void setPowerOff(byte powerOff) {
		this.powerOff = powerOff;
	}

	private void setSendSingleTransaction(boolean sendSingleTransaction) {
		this.sendSingleTransaction = sendSingleTransaction;
	}

	private void setSpontaneousMsgThrillNumber(byte spontaneousMsgThrillNumber) {
		this.spontaneousMsgThrillNumber = spontaneousMsgThrillNumber;
	}

	private void setTransactionHandling(byte transactionHandling) {
		this.transactionHandling = transactionHandling;
	}

	private void setTicketTitle(String ticketTitle) {
		this.ticketTitle = ticketTitle;
	}

	private void setPrinterVendor(byte printerVendor) {
		this.printerVendor = printerVendor;
	}

	private void setBaudRateLine1(byte bauRateLine1) {
		// Stores the raw code as read from the record, with no mapping; setBaudRateLine is the
		// path that converts from a rate.
		this.baudRateLine[0] = bauRateLine1;
	}

	private void setBaudRateLine2(byte bauRateLine2) {
		this.baudRateLine[1] = bauRateLine2;
	}

	private void setBaudRateLine3(byte bauRateLine3) {
		this.baudRateLine[2] = bauRateLine3;
	}

	private void setLineParams1(byte lineParams1) {
		this.lineParams[0] = lineParams1;
	}

	private void setLineParams2(byte lineParam2) {
		this.lineParams[1] = lineParam2;
	}

	private void setLineParams3(byte lineParam3) {
		this.lineParams[2] = lineParam3;
	}

	/**
	 * Compile-time byte constants, which lets setRepeatedSwipeControl use them directly as switch
	 * case labels.
	 */
	final static public byte SWIPE_REPEAT_CONTROL_NONE = 0;
	final static public byte SWIPE_REPEAT_CONTROL_VERSUS = 1;
	final static public byte SWIPE_REPEAT_CONTROL_DAY = 2;
	final static public byte SWIPE_REPEAT_CONTROL_TURN = 3;

	/**
	 * The values 0, 1 and 2 match the indices of baudRateLine and lineParams, so they can be
	 * passed as lineFrom0.
	 */
	public static int SERIAL_LINE_MAIN = 0;
	public static int SERIAL_LINE_ETHERNET = 1;
	public static int SERIAL_LINE_PRINTER = 2;

	//******************************************************************************************************************************
	//
	// M E M B E R S
	//
	
	// CONFTABLE RECORD ATTRIBUTES
	private byte badgeLength = 0x0d;
	/**
	 * Defaults give a complete record, so prepareBuffer can run on a new instance without any
	 * setter being called.
	 */
	private byte cardCodeLength = 0x0d;
	private byte displayCardCodeLength = 0x0d;
	private byte displayCardCodeLengthPosition = 1;
	private byte cardCodePosition = 1;
	/**
	 * Starts at 0 even though plantCode is "00000", so by default no digit bytes are written and
	 * the slot is five zero padding bytes.
	 */
	private byte plantCodeLength = 0;
	private byte plantCodePosition = 0;
	private String plantCode = "00000";
	private byte checkDigitEnable = 0;
	private byte checkDigitAddendum = 0;
	private byte readerType = 1;
	private byte notUsed1 = 5;
	private byte[] notUsed2 = new byte[NOT_USED2_SIZE];
	private byte timeoutDisplayCode = 5;
	/**
	 * In the scaled unit; written to the wire as 5.
	 */
	private byte openGatePulseTime = 50;
	private byte genericDisplayTime = 15;
	private byte remoteEnquiryWaitTime = 15;
	private byte sendTokenTime = 15;
	private byte waitAckTime=5;
	private byte transitTimeout=10;
	private byte swipeFilterTime = 5;
	private byte[] notUsed3 = new byte[NOT_USED3_SIZE];
	private byte alarmRele = 1;
	private byte entryRele = 2;
	private byte exitRele = 2;
	private byte layoutDisplay = 0;
	private boolean displayBadgeDirection = true;
	private byte notUsed = 0;
	private boolean datetimeFromHost = true;
	private byte requestDatetimeInterval = 1;
	private boolean requestPassword = false;
	private byte[] password = new byte[2];
	private byte dtsChangePerYear = 1;
	private byte padNumberToHost = 2;
	/**
	 * Code 5 is 9600 in the setBaudRateLine mapping, for each of the three lines.
	 */
	private byte[] baudRateLine = { 5, 5, 5 };
	/**
	 * Code 3 is 8 data bits with parity 0 in the setLineParams mapping.
	 */
	private byte[] lineParams = { 3, 3, 3 };
	private byte terminalBehavior = 0;
	private byte transactionManagement = 0;
	private byte terminalType = 2; 
	private byte signaling = 0;
	private byte powerOff = 1;
	private boolean sendSingleTransaction = true;
	private byte spontaneousMsgThrillNumber = 1;
	private byte transactionHandling = 0;
	private byte[] notUsed5 = new byte[NOT_USED5_SIZE];
	/**
	 * Twenty spaces, filling the 20-byte title slot.
	 */
	private String ticketTitle = "                    ";
	private byte printerVendor = 0;
	/**
	 * Five keys, each starting with byte 0 (DISABLED), giving the five function key bytes of the
	 * record.
	 */
	private FKey functionKeys[] = { new FKey(), new FKey(), new FKey(),
			new FKey(), new FKey() };
	private byte[] notUsed6 = new byte[NOT_USED6_SIZE];

	/**
	 * Obtained once per instance from the static factory; prepareBuffer takes the DST dates from
	 * it, and print shows its start and end.
	 */
	final LegalHourResolver legalHourResolver = LegalHourResolver
			.getLegalHourResolver();

	/**
	 * Wraps one function key byte. Setters build the byte either from a type constant alone or,
	 * through MathUtils.getByte, from a type plus a code, and getType and getReasonEnquiryCode
	 * read it back by nibble.
	 */
	public static class FKey {
		public final static byte DISABLED = 0;
		public final static byte LOCAL_ENQUIRY = 0x10;
		public final static byte LOCAL_ENQUIRY_MASTER = 0x20;
		public final static byte ENQUIRY_MASTER = 0x30;
		public final static byte REASON = 0x04;
		public final static byte SWIPE_CONVERSION = 0x05;
		public final static byte ENQUIRY = 0x08;
		public final static byte PRINT_ENQUIRY = 0x60;
		public final static byte ARBITRARY_REASON = 0x07;

		/**
		 * The exact byte sent in the record; toByte and fromByte copy it unchanged.
		 */
		private byte fkey = 0;

		public void setSwipeConversion(boolean swipeConversion) {
			// Combines the SWIPE_CONVERSION type with 1 or 0 as the code, which
			// isSwipeConversionEntry tests.
			this.fkey = MathUtils.getByte(SWIPE_CONVERSION, (byte) (swipeConversion ? 1
					: 0));
		}

		public boolean isSwipeConversionEntry() {
			// Checks the SWIPE_CONVERSION type in the left nibble and the entry flag in the right nibble.
			return MathUtils.getLeftNibble(this.fkey) == SWIPE_CONVERSION
					&& MathUtils.getRightNibble(this.fkey) == 1;
		}

		public void setReason(int reasonNumber0) {
			// The int is cast to byte before being combined with the REASON type; the
			// constructor's DEBUG path calls this on key 0.
			this.fkey = MathUtils.getByte(REASON, (byte) reasonNumber0);
		}

		public void setEnquiry(int enquiryCode) {
			this.fkey = MathUtils.getByte(ENQUIRY, (byte) enquiryCode);
		}

		public void setLocalEnquiry() {
			// Assigns the constant as the whole byte, with no code part, unlike setReason and
			// setEnquiry.
			this.fkey = LOCAL_ENQUIRY;
		}

		public void setDisabled() {
			this.fkey = DISABLED;
		}

		public void setLocalEnquiryMaster() {
			this.fkey = LOCAL_ENQUIRY_MASTER;
		}

		public void setEnquiryMaster() {
			this.fkey = ENQUIRY_MASTER;
		}

		public void setPrintEnquiry() {
			this.fkey = PRINT_ENQUIRY;
		}

		public void setArbitraryReason() {
			// Combines ARBITRARY_REASON with a code of 0.
			this.fkey = MathUtils.getByte(ARBITRARY_REASON, (byte) 0);

		}

		public void setReasonMenu() {
			// Reason code 0 is used for the menu entry.
			setReason(0);
		}

		public void setEnquiryMenu() {
			setReason(0);
		}

		public byte getType() {
			// The type part from MathUtils.getLeftNibble, which toString compares against the type
			// constants.
			return MathUtils.getLeftNibble(this.fkey);
		}

		public byte getReasonEnquiryCode() {
			return MathUtils.getRightNibble(this.fkey);
		}

		public byte toByte() {
			return this.fkey;
		}

		public void fromByte(byte b) {
			// Takes the record byte as is; an unknown pattern is kept and prints as UNKOWN.
			this.fkey = b;
		}

		public String toHex() {
			// Hex view of the raw byte in brackets, unlike toString, which decodes the type.
			return "[" + TextUtils.hex(this.fkey) + "]";
		}

		public String toString() {
			// Classifies by getType(). Only REASON and ENQUIRY also print their code.
			switch (getType()) {
			case DISABLED:
				return "[DISABLED]";
			case LOCAL_ENQUIRY:
				return "[LOCAL_ENQUIRY]";
			case LOCAL_ENQUIRY_MASTER:
				return "[LOCAL_ENQUIRY_MASTER]";
			case ENQUIRY_MASTER:
				return "[ENQUIRY_MASTER]";
			case REASON:
				return "[REASON:" + getReasonEnquiryCode() + "]";
			case ENQUIRY:
				return "[ENQUIRY:" + getReasonEnquiryCode() + "]";
			case ARBITRARY_REASON:
				return "[ARBITRARY_REASON]";
			case PRINT_ENQUIRY:
				return "[PRINT_ENQUIRY]";
			default:
				// Concatenating the byte prints it in signed decimal, so 0xF0 shows as -16.
				return "[UNKOWN:" + this.fkey + "]";
			}
		}

	}

}
