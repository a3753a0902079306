/*
 * Parses Trax records into Transaction objects and formats transactions back into a time,
 * direction, reason and code string. simpleParseTransaction dispatches on the character after the
 * six time digits. Entry and exit records are decoded by correctAnomalyEntryExit. Records '2' and
 * '3' are held in the anomaly field until a following '4' record sets their result through
 * anomalyCode. Records '5' and '6' are forwarded as events. A slave address at the end of a record
 * is resolved against a cached list of legacy devices that share this controller's IP. Subclasses
 * supply the base parsing, code completeness and reason digit count.
 */
package axs.field.bridge.tmc.transaction;

import axs.db.LegacyDevice;
import axs.db.Transaction;
import axs.db.store.CachedFilteredRecords;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.tmc.TransactionParser;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.TraxValue;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.Result;
import axs.util.StringType;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.exception.InvalidParametersException;
import axs.util.parsing.TransactionRequest;
import axs.util.parsing.TransactionUtils;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.concurrent.TimeUnit;

abstract class SimpleTransactionParser extends BatchTransactionHandler implements TransactionParser {
	
	/**
	 * The type character comes right after the hh mm ss digits, and the reason digits start at the
	 * next index.
	 */
	private static final int TRANSACTION_TYPE_POSITION = 6;
	private static final int TRANSACTION_REASON_POSITION = 7;
	
	/**
	 * Legacy devices kept by IpMapRecordFilter, searched by address in getLegacyDeviceBean.
	 */
	private final CachedFilteredRecords terminals;
	private final boolean checkProperties;

	/**
	 * Transaction from the last '2' or '3' record, waiting for its '4' record. It is cleared by
	 * every other record type and after the '4' record is used.
	 */
	private Transaction anomaly = null;
	
	SimpleTransactionParser(Trax trax) {
		super(trax);
		
		this.checkProperties = trax.getTraxSettings().isTransactionPropertiesCheck();
		this.terminals = new CachedFilteredRecords(30, new IpMapRecordFilter());
	}
	
	/**
	 * Answers false instead of throwing: a parameter error is reported as a message, and any other
	 * failure is logged as an error.
	 */
	public final boolean isParsingSupported(String data, TraxValue[] values)  {
		try {
			check(values);
			return true;
		} catch(InvalidParametersException e) {
			report(e.getMessage());
		} catch(Throwable e) {
			error(e);
		}
		return false;
	}
	
	public final TransactionDisplay parseTransaction(String data, TraxValue[] values, DateTime dateTime, boolean realtime) throws RemoteException, InvalidParametersException {
		return simpleParseTransaction(data, values, dateTime, realtime);
	}

	protected abstract TransactionDisplay getBaseParsing(String data)throws RemoteException, InvalidParametersException;
	
	/**
	 * Builds a request from the subclass's base parsing and attaches the result to the display
	 * when both exist. A missing display, a missing transaction or any failure yields null.
	 */
	public final TransactionRequest getRequest(String data, Result result) {
		try {
			TransactionDisplay td = getBaseParsing(data);
			if(td != null && result != null) {
				td.setResult(result);
			}
			final Transaction t = td==null?null:td.transaction;
			if(t == null) {
				return null;
			}
			
			TransactionRequest r = new TransactionRequest(t, trax.getTraxDeviceBean().getAcronym(), result, trax.isExternalServerSendIds());
			TransactionUtils.setUser(this, r, t.getUserId());
			return r;
		} catch(Throwable th) {
			error(th);
		}
		return null;
	}

	protected abstract int getTransactionReasonCyphers();

	/**
	 * The output is hours, minutes and seconds, then 1 for entry or 0 for exit, then the reason
	 * padded to the reason digit count, then the card code padded to the code digit count. Any
	 * failure returns an empty string.
	 */
	public final String getTransaction(Transaction transaction, TraxValue[] values) {
		try {
			DateTime td = new DateTime(transaction.getTsDate());
			String ore = TraxUtils.pad(td.getHour());
			String minuti = TraxUtils.pad(td.getMinute());
			String secondi = TraxUtils.pad(td.getSecond());
			String direzione = transaction.isEntry() ? "1" : "0";
			String causa = TraxUtils.pad(transaction.getReasonCode(), getTransactionReasonCyphers());
			String codice = TraxUtils.pad(transaction.getCleanCardCode(), getCodeCyphers());

			return ore + minuti + secondi + direzione + causa + codice;
		} catch(Throwable th) {
			error(th);
		}
		return "";
	}


	/**
	 * Reason codes carried by '4' records. save, isPerformed and getResult interpret them.
	 */
	private static final int AC_NOT_HAPPENED = 0x01; 
	private static final int AC_DOOR_NOT_CLOSED = 0x02;
	private static final int AC_MANUAL_OPEN = 0x03;
	
	private static final int AC_CARD_NOT_VALID = 0x21;
	private static final int ACCESS_DENIED = 0x22;
	private static final int USER_DISABLED = 0x23;
	private static final int CARD_DISABLED = 0x24;
	private static final int INVALID_DATE_TIME = 0x25;
	private static final int WRONG_AUTHORIZATION = 0x26;
	private static final int OUT_OF_TIME_PERIOD = 0x27;
	private static final int CARD_NOT_IN_RANGE = 0x28;
	private static final int NO_AUTHORIZATION_GROUP = 0x29;
	private static final int NO_TIME_MODEL = 0x2A;
	private static final int NO_TERMINAL_ID = 0x2B;
	private static final int WRONG_PIN_CODE = 0x2C;
	private static final int DAY_NOT_VALID = 0x2D;
	private static final int MISSING_TABLE = 0x2E;
	
	private static final int WRONG_EDITION = 0x30;
	private static final int WRONG_REASON = 0x31;
	private static final int WRONG_BADGE_LENGTH = 0x32;

	/**
	 * Seconds are read unless the low four bits of tag "01" are 10 or more. For example, 0x13
	 * gives 3, so seconds are present, while 0x1A gives 10, so they are absent. Missing values, a
	 * missing tag or a parse error all count as seconds present.
	 */
	private final boolean hasSeconds(TraxValue[] values) {
		try {
			if(values == null) {
				return true;
			}
			if(!TraxValue.hasTag(values, "01")) {
				debug("No trax value [01] -> hasSeconds=true");
				return true;
			}
			return (TraxValue.getByTag(values, "01").getNumber() & 0x0F) < 10;
		} catch(InvalidParametersException ipe) {
			error("Error parsing trax value [01] -> hasSeconds=true");
		}
		return true;
	}

	/**
	 * With values present, the device's tag "43" is used even when it differs from the configured
	 * length. A mismatch is only logged.
	 */
	private final int getCodeCyphers(TraxValue[] values) throws InvalidParametersException, RemoteException {
		final byte codeCyphers = getCodeCyphers();
		if(values == null) {
			return codeCyphers;
		}
		// the badge length reported by the device wins over the configured one
		final TraxValue badgeLength = TraxValue.getByTag(values, "43");
		if(badgeLength.getNumber() == codeCyphers) {
			debug("BADGE LENGTH IS: " + codeCyphers);
		} else {
			error("ERROR RETRIEVING BADGE LENGTH: [" + badgeLength.getNumber() + "!=" + codeCyphers + "] --> " + badgeLength.getNumber());
		}
		return badgeLength.getNumber();
	}

	/**
	 * Property checks run first, so a failed check rejects the record before any parsing. This
	 * returns null for '2' and '3' records and for a '4' record with no pending anomaly. The
	 * displays for '4', '5' and '6' records may wrap a null transaction: anomalyCode can decline
	 * to save, and processEvent always returns null.
	 */
	protected final TransactionDisplay simpleParseTransaction(String data, TraxValue[] values, DateTime dateTime, boolean realtime) throws RemoteException, InvalidParametersException {
		check(values);
		final char type = data.charAt(TRANSACTION_TYPE_POSITION);
		switch(type) {
		case '0':
		case '1':
			anomaly = null;
			return correctAnomalyEntryExit(data, values, dateTime, realtime);
		case '2':
		case '3': {
			// the anomalous transaction is kept until the following '4' record completes it
			final TransactionDisplay display = correctAnomalyEntryExit(data, values, dateTime, realtime);
			anomaly = display == null ? null : display.transaction;
			return null;
		}
		case '4': {
			if(anomaly == null) {
				error("INVALID TRANSACTION SEQUENCE - ANOMALY IS NULL - [" + data + "] - DROPPED.");
				return null;
			}
			final Transaction transaction = anomalyCode(data, values, dateTime, realtime);
			anomaly = null;
			return new TransactionDisplay(transaction, "");
		}
		case '5':
		case '6':
			anomaly = null;
			return new TransactionDisplay(processEvent(data, values, dateTime, realtime), "");
		default:
			throw new InvalidParametersException("Transaction type '" + type + "' parsing is not implemented.");
		}
	}
	
	/**
	 * Rewinding makes the following reads start at the first character of the record.
	 */
	private ByteStore getData(String data) {

		ByteStore store = new ByteStore(data.length());
		store.putByteString(data, data.length());
		store.rewind();
		debug("Incoming data: " + TextUtils.getPrintableString(store.toCharString()));
		return store;
	}

	@Override
	protected boolean isMillisCheckRequired() {
		return trax.isMillisCheckRequired();
	}

	/**
	 * Java evaluates the arguments left to right, so the store yields two digits for hours, then
	 * minutes, then seconds only when hasSeconds is true. Without seconds, the seconds value is 0.
	 */
	private long getDate(ByteStore store, TraxValue[] values, DateTime dateTime) {

		return getDate(	getTime(dateTime,
				Integer.parseInt(store.getByteString(2)), 
				Integer.parseInt(store.getByteString(2)),
				hasSeconds(values)?Integer.parseInt(store.getByteString(2)):0
		));
	}
	
	/**
	 * With a given date, only its time of day is replaced. Otherwise the candidates are tried in
	 * turn: today at the parsed time, then the same time yesterday, then tomorrow. The first one
	 * whose TimeUtils.elapsed distance from now is within the configured delta wins. For example,
	 * a record stamped just before midnight and received just after it can resolve to yesterday.
	 */
	private DateTime getTime(DateTime dateTime, int hours, int minutes, int seconds) {
		if(dateTime == null) {
			final long delta = trax.getTraxSettings().getTransactionDelta();
			final long currentTimeMillis = TimeUtils.currentTimeMillis();
			
			final DateTime parsedDateTime = new DateTime();
			parsedDateTime.setTime(hours, minutes, seconds);
			final long parsedTimeMillis = parsedDateTime.getTime();
			final long todayElapsed = TimeUtils.elapsed(parsedTimeMillis, currentTimeMillis);
			
			if(todayElapsed <= delta) {
				debug("TODAY parsed time: " + parsedDateTime.getDateTime());
				return parsedDateTime;
			}
			
			final DateTime yesterdayDateTime = new DateTime(parsedTimeMillis - TimeUnit.DAYS.toMillis(1));
			final long yesterdayElapsed = TimeUtils.elapsed(yesterdayDateTime.getTime(), currentTimeMillis);
			if(yesterdayElapsed <= delta) {
				error("YESTERDAY parsed time: " + yesterdayDateTime.getDateTime());
				return yesterdayDateTime;
			}
			
			final DateTime tomorrowDateTime = new DateTime(parsedTimeMillis + TimeUnit.DAYS.toMillis(1));
			final long tomorrowElapsed = TimeUtils.elapsed(tomorrowDateTime.getTime(), currentTimeMillis);
			
			if(tomorrowElapsed <= delta) {
				error("TOMORROW parsed time: " + tomorrowDateTime.getDateTime());
				return tomorrowDateTime;
			}
			

			// When no candidate is within the delta, the smallest distance wins, with ties going
			// to today, then yesterday.
			if(todayElapsed <= yesterdayElapsed && todayElapsed <= tomorrowElapsed) {
				error("MIN-DT0: " + parsedDateTime.getDateTime());
				return parsedDateTime;
			}

			if(yesterdayElapsed <= todayElapsed && yesterdayElapsed <= tomorrowElapsed) {
				error("MIN-DT1: " + yesterdayDateTime.getDateTime());
				return yesterdayDateTime;
			}
			
			error("MIN-DT2: " + tomorrowDateTime.getDateTime());
			return tomorrowDateTime;

		}
		dateTime.setTime(hours, minutes, seconds);
		return dateTime;
	}
	
	
	/**
	 * Everything left in the store is the code, except that a trailing slave address is left
	 * unread when dropping it leaves exactly the expected length. For example, with length 8,
	 * address length 2 and 10 characters left, the first 8 become the code. On any other length
	 * mismatch, the whole remainder becomes the code with anomaly 2.
	 */
	private Code standardCodeParser(ByteStore store, TraxValue[] values, int addressLength) throws RemoteException, InvalidParametersException {
		final int codeLength = getCodeCyphers(values);
		int available = store.available();

		if( addressLength > 0 && available - addressLength == codeLength) {
			available = available - addressLength;
		}
		if(available == codeLength) {
			return new Code(store.getByteString(available));
		}

		String raw = store.getByteString(available);
		return new Code(raw, null, (byte) 2);
	}
	
	/**
	 * The slave address is excluded, and the code is cut from the rest using the format's 1-based
	 * position and code length. The full text is kept as raw.
	 */
	private Code simplifiedCodeParser(ByteStore store, TraxValue[] values, int addressLength) throws RemoteException, InvalidParametersException {
		String data = store.getByteString(store.available()-addressLength);
		byte id = trax.getTraxDeviceBean().getFormatId();
		int initialPosition = getCodePosition(id) -1;
		int lastPosition = initialPosition + getCodeCyphers(id);
		return new Code(data.substring(initialPosition, lastPosition), data, (byte) 0);
	}

	protected abstract boolean isCodeComplete();
	
	/**
	 * A parsed card code, the full text when the code was cut out of it, and the anomaly value
	 * later passed to setParsingAnomaly.
	 */
	class Code {
		public final String raw;
		public final String code;
		public final byte anomaly;
		Code(String code) {
			this(code, null, (byte) 0);
		}
		public Code(String code, String raw, byte anomaly) {
			this.code = code;
			this.raw = raw;
			this.anomaly = anomaly;
		}
		public String toString() {
			return "[rw="+raw+",cd="+code+"]";
		}
	}

	/**
	 * Text after the first '|' is kept as a payload and added to the transaction. Reads follow a
	 * fixed order: time, type byte, reason digits, code, then an optional slave address.
	 */
	private TransactionDisplay correctAnomalyEntryExit(String data, TraxValue[] values, DateTime dateTime, boolean realtime) throws RemoteException, InvalidParametersException {

		final int headerIndex = data.indexOf('|');
		final boolean hasHeader = headerIndex != -1;
		final String content = hasHeader?data.substring(0, headerIndex):data;
		final String payload = hasHeader?data.substring(headerIndex+1):null;
		final ByteStore store = getData(content);
		final long millis = getDate(store, values, dateTime);
		final byte transactionByte = store.getByte();
		// The types '1' and '3' are entries, and '1' and '0' mark performed transactions with
		// result 2; the others get result 0.
		if(transactionByte != '1' && transactionByte != '0' && transactionByte != '3' && transactionByte != '2') {
			throw new InvalidParametersException("INVALID ENTRY-CODE: " + transactionByte);
		}
		final boolean entry = transactionByte == '1' || transactionByte == '3';
		debug("Entry code: [" + transactionByte + "] - " + (entry ? "ENTRY" : "EXIT"));
		debug("Reason Cyphers: [" + getTransactionReasonCyphers() + "]");
		final String reasonc = store.getByteString(getTransactionReasonCyphers());
		debug("Reason: [" + reasonc + "]");
		final int addressLength = trax.getTraxDeviceBean().getTransactionAddressLength();
		// Cutting the code out of the complete data is done only for realtime records and only
		// when the subclass reports complete codes.
		final boolean isCodeComplete = realtime && isCodeComplete();
		final Code code = isCodeComplete?simplifiedCodeParser(store, values, addressLength):standardCodeParser(store, values, addressLength);
		debug("Code: [" + code + "][complete=" + isCodeComplete + "][addLen=" + addressLength + "]");
		// Batch records from a pushed button are dropped unless batch notification is enabled.
		if(!realtime && !PushedButtonTransactionManager.isNotifyOnBatch(trax) && PushedButtonTransactionManager.isPressed(code.code)) {
            debug("Filtered pushed button batch transaction.");
		    return null;
        }
		final byte format = getBean().getFormatId();
		
		final boolean transactionPerformed = transactionByte == '1' || transactionByte == '0';
        
		final int result = transactionPerformed?2:0;
		final Transaction transaction = getTransaction(code.code, format, millis, entry, transactionPerformed, (short)result, !realtime);
		
		setParsingAnomaly(transaction, code.anomaly);
		
		processReason(reasonc, transaction, realtime);
		
		// The address is read only if enough characters remain. An address with no matching
		// terminal marks the transaction with anomaly 7. A non-numeric address makes
		// Integer.parseInt throw.
		if(addressLength > 0 && store.available() >= addressLength) {
			debug("PROCESSING OPTIONAL SLAVE ADDRESS (addLen=" + addressLength + ")");
			final String id = store.getByteString(addressLength);
			debug("SLAVE-ADDRESS: [" + id + "]");
			if(id.length()>0) {
				final LegacyDeviceBean terminal = getLegacyDeviceBean(Integer.parseInt(id));
				if(terminal == null) {
					error("Slave not found for address=[" + id + "]");
					setParsingAnomaly(transaction, (byte) 7);
				} else {
					final int terminalId = terminal.getId();
					debug("TerminalId("+id+")=" + terminalId);
					transaction.setTerminalId(terminalId);
					transaction.setGateId(terminalId);
					transaction.setTransactionType(terminal.getTransactionTypeMask());
					// The terminal's transaction type mask is set before this call, which reads
					// the transaction to choose the card controller for the zone.
					final boolean entryVersusZone = isEntryVersusForZone(transaction);
					TransactionUtils.setZone(transaction, trax.getCardController(entryVersusZone), entryVersusZone);
				}	
			} else {
				debug("No optional terminal id was found.");
			}
		} else {
			debug("No slave management.");
		}

		processFinger(transaction, realtime);

		if(hasHeader) {
			transaction.addToPayload(new StringType(payload));
		}

		checkTransaction(transaction);

		// The display shows the raw text when the code was cut from it, and otherwise the clean
		// card code.
		return code.raw == null?new TransactionDisplay(transaction, transaction.getCleanCardCode(), code.raw):new TransactionDisplay(transaction, code.raw, code.raw);
	}
	
	private boolean isPerformed(int code) {
		return code == AC_DOOR_NOT_CLOSED || code == AC_MANUAL_OPEN;
	}
	
	/**
	 * Codes of zero or below, and manual openings, are not saved.
	 */
	private boolean save(int code) {
		return code > 0 && code != AC_MANUAL_OPEN;
	}
	
	/**
	 * Codes not listed fall back to 23.
	 */
	private short getResult(int code) {
		switch(code) {
		case AC_NOT_HAPPENED: return 50;
		case AC_DOOR_NOT_CLOSED: return 79;
		case AC_MANUAL_OPEN: return 101;
		case AC_CARD_NOT_VALID: return 23;
		case OUT_OF_TIME_PERIOD: return 30;
		case CARD_DISABLED: return 10;
		case USER_DISABLED: return 71;
		case ACCESS_DENIED: return 61;
		case INVALID_DATE_TIME: return 69;
		case WRONG_AUTHORIZATION: return 52;
		case CARD_NOT_IN_RANGE: return 12;
		case NO_AUTHORIZATION_GROUP: return 61;
		case NO_TIME_MODEL: return 52;
		case NO_TERMINAL_ID: return 72;
		case WRONG_PIN_CODE: return 54;
		case DAY_NOT_VALID: return 141;
		case MISSING_TABLE: return 25;
		case WRONG_EDITION: return 53;
		case WRONG_REASON: return 266;
		case WRONG_BADGE_LENGTH: return 92;
		}
		return 23;
	}

	/**
	 * The reason is read at the fixed reason position; an empty reason counts as 0 and is
	 * therefore not saved. The held anomaly transaction is updated in place, so its caller must
	 * ensure it is set.
	 */
	private Transaction anomalyCode(String data, TraxValue[] values, DateTime dateTime, boolean realtime) throws RemoteException, InvalidParametersException {
		
		final ByteStore store = getData(data);
		store.move(TRANSACTION_REASON_POSITION);
		final String reason = store.getByteString(getTransactionReasonCyphers());
		int code = reason.length()>0?Integer.parseInt(reason):0;
		
		if(!save(code)) {
			error("THIS IS NOT TO SAVE, CODE=" + code);
			return null;
		}
		final Transaction transaction = anomaly;
		final boolean isPerformed = isPerformed(code);
		final short result = getResult(code);
		transaction.setTransactionPerformed(isPerformed);
		transaction.setResult(result);
		debug("DOUBLE-TRANSACTION: " + TransactionList.toString(transaction));
		return transaction;
	}
	

	/**
	 * '5' means enabled. The reason and time go to the inherited processEvent, and null is always
	 * returned.
	 */
	private Transaction processEvent(String data, TraxValue[] values, DateTime dateTime, boolean realtime) throws RemoteException, InvalidParametersException {

		final ByteStore store = getData(data);
		final long millis = getDate(store, values, dateTime);
		final boolean enabled = store.getByte() == '5';
		final String reason = store.getByteString(getTransactionReasonCyphers());
		processEvent(reason, enabled, millis);
		return null;
	}
	
	/**
	 * Only records starting "#Z" that are at least 11 characters long and pass the TextUtils.isDec
	 * check are accepted. Otherwise false is returned and the status is left unchanged. An empty
	 * reason is passed on as 0.
	 */
	public final boolean processEventReceived(String data) throws RemoteException, InvalidParametersException {
		ByteStore store = getData(data);
		if('#' != store.getByte()) {
			return false; 
		}
		if('Z' != store.getByte()) {
			return false; 
		}
		if(data.length() < 11) {
			return false; 
		}

		if(!TextUtils.isDec(store.array(),2,9)) {
			return false; 
		}
		store.move(6);
		
		boolean enabled = store.getByte() == '5';
		String reason = store.getByteString(getTransactionReasonCyphers());
		int parsedReason = reason.length()>0?Integer.parseInt(reason):0;

		trax.setStatusChanged(parsedReason, enabled);
		return true;
	}
	
	/**
	 * A linear scan of the cached terminals by address. It returns null when none matches or the
	 * lookup fails.
	 */
	private LegacyDeviceBean getLegacyDeviceBean(int address) {
		try {
			MapRecord[] records = terminals.getRecords();
			for(int j=0; j<records.length; j++) {
				LegacyDevice legacyDevice = ((LegacyDevice) records[j]);
				if(legacyDevice.getBean().getAddress() == address) {
					return legacyDevice.getBean();
				}
			}
		} catch(Throwable th) {
			error(th);
		}
		return null;
	}


	/**
	 * Only tags "18" and "60" are checked, with defaults "1" and "3". The check is skipped when
	 * disabled or when no values are given.
	 */
	private void check(TraxValue[] values) throws InvalidParametersException {
		if(!checkProperties || values == null) {
			return;
		}
		check(values, "18", "1");
		check(values, "60", "3");
	}
	
	/**
	 * An empty or missing configured value disables the check for that tag.
	 */
	private void check(TraxValue[] values, String check, String expected) throws InvalidParametersException {
		final String expectedValue = trax.getTraxSettings().getCheckPropertyValue(check, expected);
		if(expectedValue == null || expectedValue.length()<=0) {
			return;
		}
		final String valueKey = TraxValue.getByTag(values, check).getString(false);
		if(!expectedValue.equals(valueKey)) {
			// Throws exception if trax value not found in properties
			TraxValue.checkValue(trax.getTraxDeviceBean().getProperties(), check, valueKey);
		}
	}
	
	/**
	 * Returns 0 when the code length cannot be read remotely.
	 */
	public final int getCardCodeCyphers() {
		try {
			return getCodeCyphers();
		} catch(RemoteException re) {
			error(re);
		}
		return 0;
	}
	/**
	 * The controller's IP is read on every call, so the filter follows the current bean.
	 */
	class IpMapRecordFilter implements MapRecordFilter {
		private static final long serialVersionUID = -8084323973632133087L;
		public boolean filter(MapRecord mr) {
			LegacyDevice terminal = (LegacyDevice)mr;
			String address = trax.getBean().getIpAddress(); 
			return terminal.getBean().getIpAddress().equals(address);
		}
	}
}
