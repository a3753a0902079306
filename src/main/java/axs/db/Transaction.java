/*
 * Models one access transaction record: a card swipe at a terminal and gate, its result code, many
 * status flags, zone data and an optional variable-length payload. It is persisted in two ways.
 * fillBuffer and initFields write and read a fixed block after the parent QueueRecord's fields, in
 * one exact field order, with boolean flags packed into bit bytes. writeExternal and readExternal
 * carry the raw payload bytes after the parent's stream data. The card, swipe character count,
 * initial zeros and code position depend on each other, so the card must be set before swipe
 * characters and swipe characters before the code position, and several setters silently ignore
 * out-of-range values.
 */
package axs.db;

import axs.db.store.QueueRecord;
import axs.db.store.Record;
import axs.db.types.Alarms;
import axs.db.types.ApbResult;
import axs.db.types.CardKey;
import axs.db.types.ControlUtils;
import axs.db.types.TransactionMaskType;
import axs.db.types.Union;
import axs.interfaces.db.ITransaction;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.TransactionMask;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Implements Alarms to reach the alarms table, MAX_ALARM_CODE and ANOMALIES used by the result and
 * parsing-anomaly checks below.
 */
public class Transaction extends QueueRecord implements Alarms, ITransaction {
	static final long serialVersionUID = -3407506756888925799L;

	private static final boolean PERFORM_SWIPE_LENGTH_VERIFY = true;

	private static final int BLOB_SIZE = 63;
	private static final int LINK_SIZE = 11;
	private static final int RECORD_SIZE = 78;

	/**
	 * Grouping fields, written and read by fillBuffer and initFields as two ints and two bytes;
	 * isGrouped treats any positive total as grouped, and isSplittable compares link with next.
	 */
	private int transactionLink;
	private int transactionNext;

	private byte totalTransaction;
	private byte currentTransaction;

	/**
	 * Stored as a standalone boolean in the buffer; writeExternal and readExternal decide whether
	 * payload bytes exist from payload.getLength(), not from this flag.
	 */
	private boolean transactionPayload;

	/**
	 * fillBuffer stores only the payload length, while the bytes themselves travel through
	 * writeExternal and readExternal.
	 */
	private final TransactionPayload payload = new TransactionPayload();

	/**
	 * Replaced only by setCard with a non-null value, so getCard never returns null; the card
	 * length bounds swipe characters, initial zeros and substring indexes.
	 */
	private CardKey card = new CardKey();

	private int terminalId;

	private int gateId;

	private boolean entry;

	private boolean transactionAnomaly;
	private boolean transactionPerformed;
	private boolean transactionForced;
	private boolean transactionNotBlocked;
	private boolean transactionUnderDuress;
	private boolean transactionByRange;
	private boolean transactionEffraction;
	private boolean cardInDb;

	/**
	 * The default 0 lies outside the range setResult accepts, so a transaction built without a
	 * valid result keeps 0, and getResultString then reads alarms[0].
	 */
	private short result;

	private int reasonCode;
	private int netDeviceId;
	private int userId;

	/**
	 * Area ids are not written by fillBuffer, unlike the zone ids, so a record rebuilt through
	 * initFields has them at 0.
	 */
	private int arrivalAreaId;
	private int arrivalZoneId;
	private int departureAreaId;
	private int departureZoneId;

	/**
	 * Holds the transaction mask whose bits back the access control, canteen, time attendance and
	 * custom flags and the transaction type; it is written and read as one unit.
	 */
	private final TransactionMaskType tmt = new TransactionMaskType();
	/**
	 * swipeChars counts the significant trailing characters of the card code, and the card length
	 * minus it gives the initial zeros; cardcodePosition is kept shifted by those zeros, and
	 * cardcodeCyphers, 1 to 16, picks how many trailing characters getCleanCardCode returns.
	 */
	private byte swipeChars;
	private byte cardcodePosition;
	private byte cardcodeCyphers;

	private final Union parameter = new Union();

	private boolean apbControlPerformed;
	private boolean apbControlRequested;
	private boolean menuInteraction;
	private boolean degradedControlPerformed;
	private int rangeId;

	private boolean reasonPresent;

	private boolean automaticCardRecession;
	private boolean multiple;
	/**
	 * Index into ANOMALIES; 0 means no parsing anomaly, and any nonzero value also makes
	 * isTransactionAnomaly true.
	 */
	private byte parsingAnomaly = 0;

	private boolean externalControl;

	private boolean selectorControllable;
	private boolean selectorController;

	public static final boolean FORCE_CARD_KEY_VALUE = true;

	/**
	 * card and result are raw forms; their readable counterparts, cleanCardCode and resultString,
	 * are listed by getMostImportantProperties.
	 */
	@Override
	public String [] getInvisibleProperties() {
		return new String [] {"card", "result"};
	}

	@Override
	public String [] getMostImportantProperties() {
		return new String [] {"tsDate", "cleanCardCode", "formatId", "resultString"};
	}

	@Override
	public int getTableCode() {
		return 24;
	}

	@Override
	public String getVersion() {
		return "3.0";
	}

	/**
	 * Returns 0, so the free-space terms in getTotalFreeSpace and getRecordSize and the final move
	 * in fillBuffer and initFields add nothing.
	 */
	private int getFreeSpace() {
		return 0;
	}

	@Override
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	/**
	 * RECORD_SIZE accounts for the fixed layout written by fillBuffer and read by initFields on
	 * top of the parent's size; adding or widening a field there means changing this constant.
	 */
	@Override
	public int getRecordSize() {
		return super.getRecordSize() + RECORD_SIZE + getFreeSpace();
	}

	/**
	 * Writes this class's fields right after the parent's, in the exact order initFields reads
	 * them back; any reordering, added field or changed width must be made on both sides.
	 */
	@Override
	public void fillBuffer(final ByteStore in) {
		super.fillBuffer(in);
		// Skips 4 bytes without writing them; initFields skips the same 4, so the offsets of both
		// methods stay aligned.
		in.move(4);

		in.putByte(currentTransaction);
		in.putByte(totalTransaction);
		in.putInt(transactionLink);
		in.putInt(transactionNext);
		in.putBoolean(transactionPayload);

		// Packs three flags into bits 0 to 2 of one byte and leaves the other bits at 0;
		// initFields reads the same bit positions.
		byte memory = 0;
		memory = (byte) TextUtils.setBit(memory, 0, isSelectorControllable());
		memory = (byte) TextUtils.setBit(memory, 1, isSelectorController());
		memory = (byte) TextUtils.setBit(memory, 2, isTransactionEffraction());
		in.putByte(memory);

		getParameter().copyTo(in);

		in.putInt(getReasonCode());
		in.putByte(getCardcodePosition());
		in.putByte(getCardcodeCyphers());
		in.putByte(getSwipeChars());
		getCard().copyTo(in);
		in.putInt(getTerminalId());
		in.putInt(getGateId());

		// Bit 0 stores isTransactionAnomaly, which also reports a nonzero parsing anomaly, so
		// after a reload the plain anomaly flag is true whenever a parsing anomaly was set.
		memory = 0;
		memory = (byte) TextUtils.setBit(memory, 0, isTransactionAnomaly());
		memory = (byte) TextUtils.setBit(memory, 1, isCardInDb());
		memory = (byte) TextUtils.setBit(memory, 2, isTransactionNotBlocked());
		memory = (byte) TextUtils.setBit(memory, 3, isEntry());
		memory = (byte) TextUtils.setBit(memory, 4, isTransactionPerformed());
		memory = (byte) TextUtils.setBit(memory, 5, isTransactionForced());
		memory = (byte) TextUtils.setBit(memory, 6, isTransactionUnderDuress());
		memory = (byte) TextUtils.setBit(memory, 7, isTransactionByRange());
		in.putByte(memory);

		getTransactionMaskType().copyTo(in);
		in.putShort(getResult());

		// Bit 2 stores isReasonPresent, which is also true for any nonzero reason code, so the
		// reloaded flag is set whenever a reason code exists.
		memory = 0;
		memory = (byte) TextUtils.setBit(memory, 0, isApbControlPerformed());
		memory = (byte) TextUtils.setBit(memory, 1, isDegradedControlPerformed());
		memory = (byte) TextUtils.setBit(memory, 2, isReasonPresent());
		memory = (byte) TextUtils.setBit(memory, 3, isAutomaticCardRecession());
		memory = (byte) TextUtils.setBit(memory, 4, isMultipleTransaction());
		memory = (byte) TextUtils.setBit(memory, 5, isApbControlRequested());
		memory = (byte) TextUtils.setBit(memory, 6, isMenuInteraction());
		memory = (byte) TextUtils.setBit(memory, 7, isExternalControl());
		in.putByte(memory);

		in.putInt(getNetDeviceId());
		in.putInt(getUserId());

		in.putInt(getRangeId());

		in.putInt(getArrivalZoneId());

		in.putByte(getParsingAnomaly());

		// Only the length is stored here, as three bytes taken from indexes 2, 1 and 0 of the int;
		// the data bytes are written by writeExternal.
		final int payloadLength = payload.getLength();
		in.putByte((byte) MathUtils.getIndexedByte(payloadLength, 2));
		in.putByte((byte) MathUtils.getIndexedByte(payloadLength,	1));
		in.putByte((byte) MathUtils.getIndexedByte(payloadLength,	0));

		in.putInt(getDepartureZoneId());

		/** Terminato il salvataggio di tutti i campi fissi della STRUTTURA */
		in.move(getFreeSpace());
	}

	/**
	 * Mirrors fillBuffer: reads the parent's fields, skips the same 4 bytes, then restores each
	 * field in the written order, mostly through setters, so their range checks also apply to
	 * stored values.
	 */
	@Override
	public void initFields(final ByteStore buffer) {
		super.initFields(buffer);
		buffer.move(4);

		// The grouping bytes and ints are assigned directly, with no setter checks.
		currentTransaction = buffer.getByte();
		totalTransaction = buffer.getByte();
		transactionLink = buffer.getInt();
		transactionNext = buffer.getInt();
		transactionPayload = buffer.getBoolean();

		byte memory = buffer.getByte();
		setSelectorControllable(TextUtils.getBit(memory, 0));
		setSelectorController(TextUtils.getBit(memory, 1));
		setTransactionEffraction(TextUtils.getBit(memory, 2));

		// The parameter reads itself from the buffer, consuming as many bytes as its copyTo wrote.
		getParameter().set(buffer);
		setReasonCode(buffer.getInt());
		// the stored position already includes the initial zeros, so it is assigned directly
		cardcodePosition = buffer.getByte();
		setCardcodeCyphers(buffer.getByte());
		// the swipe characters are checked against the card, so the card is read first
		final byte swipeChars = buffer.getByte();
		getCard().set(buffer);
		setSwipeChars(swipeChars);
		// setTerminalId ignores negative values, so a negative stored id leaves the field as it
		// was.
		setTerminalId(buffer.getInt());
		setGateId(buffer.getInt());

		memory = buffer.getByte();
		setTransactionAnomaly(TextUtils.getBit(memory, 0));
		setCardInDb(TextUtils.getBit(memory, 1));
		setTransactionNotBlocked(TextUtils.getBit(memory, 2));
		setEntry(TextUtils.getBit(memory, 3));
		setTransactionPerformed(TextUtils.getBit(memory, 4));
		setTransactionForced(TextUtils.getBit(memory, 5));
		setTransactionUnderDuress(TextUtils.getBit(memory, 6));
		setTransactionByRange(TextUtils.getBit(memory, 7));

		getTransactionMaskType().set(buffer);
		// setResult accepts only 1 to MAX_ALARM_CODE; a stored value outside that range leaves the
		// result the object already had.
		setResult(buffer.getShort());

		memory = buffer.getByte();
		setApbControlPerformed(TextUtils.getBit(memory, 0));
		setDegradedControlPerformed(TextUtils.getBit(memory, 1));
		setReasonPresent(TextUtils.getBit(memory, 2));
		setAutomaticCardRecession(TextUtils.getBit(memory, 3));
		setMultipleTransaction(TextUtils.getBit(memory, 4));
		setApbControlRequested(TextUtils.getBit(memory, 5));
		setMenuInteraction(TextUtils.getBit(memory, 6));
		setExternalControl(TextUtils.getBit(memory, 7));

		// setNetDeviceId ignores values at or below 0, and setUserId ignores negatives.
		setNetDeviceId(buffer.getInt());
		setUserId(buffer.getInt());

		setRangeId(buffer.getInt());

		setArrivalZoneId(buffer.getInt());

		// An out-of-range anomaly index is ignored by setParsingAnomaly and the previous value
		// kept.
		setParsingAnomaly(buffer.getByte());

		// Java evaluates the three getByte arguments left to right, so with a leading 0 they
		// rebuild the value fillBuffer split; only the length is restored here, and the data bytes
		// come through readExternal.
		payload.setLength(MathUtils.getInt(0, buffer.getByte(), buffer.getByte(), buffer.getByte()));

		setDepartureZoneId(buffer.getInt());

		/** Terminato il caricamento di tutti i campi della SLOT */
		buffer.move(getFreeSpace());
	}

	/**
	 * A null card code becomes an empty string. The card is set before setSwipeChars because that
	 * setter clamps against the card length. Setters that validate (terminal, result, net device,
	 * user) silently drop invalid arguments and leave the defaults.
	 */
	public Transaction(final String cardCode, final byte formatId, final int terminalId,
			                    final int gateId, final long date,
			                    final boolean entry,
			                    final boolean transactionAc,
			                    final boolean transactionCanteen,
			                    final boolean transactionTa,
			                    final boolean transactionPerformed, final boolean transactionForced,
			                    final short result,
			                    final int reasonCode,
			                    final int netDeviceId,
			                    final int userId) {
		super();

		String cardKey;

		if (cardCode == null) {
			cardKey = "";
		} else {
			cardKey = cardCode;
		}

		getCard().set(cardKey, formatId);

		// Passing the whole code length means every character counts as swiped, so initial zeros
		// start at 0; a count of 0 is replaced by the card length.
		setSwipeChars((byte) cardKey.length());

		setTerminalId(terminalId);
		setGateId(gateId);

		setEntry(entry);

		// These three flags are stored in the transaction mask, not in fields of this class.
		setTransactionAc(transactionAc);
		setTransactionCanteen(transactionCanteen);
		setTransactionTa(transactionTa);

		setTransactionPerformed(transactionPerformed);
		setTransactionForced(transactionForced);

		setResult(result);

		setReasonCode(reasonCode);

		setNetDeviceId(netDeviceId);
		setUserId(userId);

		/** FIELDS FOR THE SUPERCLASS*/
		counter.setDate(date);
	}

	/**
	 * Shorter form that uses gate 0, no Ac, Canteen or Ta flags, not forced, reason code 0 and
	 * user 0.
	 */
	public Transaction(final String cardCode, final byte formatId, final int terminalId,
			                    final long date, final boolean entry,
			                    final boolean transactionPerformed, final short result, final int netDeviceId) {
		this(cardCode, formatId, terminalId,
			     0,
		             date, entry,
		             false, false, false,
		             transactionPerformed, false, result,
		             0,
		             netDeviceId,
		             0);
	}

	/**
	 * Uses an empty card, format 0 and terminal 0; result 0 and net device 0 fall outside the
	 * accepted ranges, so those fields keep their zero defaults.
	 */
	public Transaction(final long date) {
		this("", (byte) 0, 0, date, false, false, (short) 0, 0);
	}

	/**
	 * Timestamps the record with the current time in milliseconds.
	 */
	public Transaction() {
		this(System.currentTimeMillis());
	}

	/**
	 * Grouping details are printed only when isGrouped is true; codes are shown through
	 * getResultString and getParsingAnomalyString rather than as raw numbers.
	 */
	@Override
	public String toString() {
		String buffer;
		if (isGrouped()) {
			buffer = super.toString() + "[current=" + getCurrentTransaction() + ",total=" + getTotalTransaction() +
		                                       ",link=" + getTransactionLink() + ",next=" + getTransactionNext() +
		                                       ",multi=" + isMultipleTransaction() + "]";
		} else {
			buffer = super.toString();
		}
		buffer += "[cardCode=" + getCard().getCode() + ",cleanCode=" + getCleanCardCode() + ",swipeChars=" + getSwipeChars() +
				   ",cardCodePosition=" + getCardcodePosition() + ",cardCodeCyphers=" + getCardcodeCyphers() + ",initialZeros=" + getInitialZeros() + ",formatId=" + getCard().getFormatId() +
	                       ",terminalId=" + getTerminalId() +
	                       ",entry=" + isEntry() +
	                       ",departureZoneId=" + getDepartureZoneId() + ",arrivalZoneId=" + getArrivalZoneId() +
	                       ",Ac=" + isTransactionAc() + ",Canteen=" + isTransactionCanteen() + ",Ta=" + isTransactionTa() +
	                       ",Performed=" + isTransactionPerformed() + ",Forced=" + isTransactionForced() + ",NotBlocked=" + isTransactionNotBlocked() + ",ByRange=" + isTransactionByRange() + ",Effraction=" + isTransactionEffraction() +
	                       ",extControl=" + isExternalControl() +
	                       ",result=" + getResultString() + ",reasonCode=" + getReasonCode() +
	                       ",netDeviceId=" + getNetDeviceId() +
	                       ",userId=" + getUserId() +
	                       ",rangeId=" + getRangeId() +
	                       ",parsingAnomaly=" + getParsingAnomalyString() +
	                       ",parameter=" + getParameter() +
	                       ",payload=" + payload +
	                       "]";
		return buffer;
	}

	private TransactionMaskType getTransactionMaskType() {
		return tmt;
	}

	public TransactionMask getTransactionMask() {
		return getTransactionMaskType().getTransactionMask();
	}

	/**
	 * The type lives in the transaction mask, so it is serialized together with the other mask
	 * bits.
	 */
	public void setTransactionType(final byte transactionType) {
		getTransactionMask().setTransactionType(transactionType);
	}

	@Override
	public byte getTransactionType() {
		return getTransactionMask().getTransactionType();
	}

	@Override
	public String getCardCode() {
		return getCard().getCode();
	}

	@Override
	public String getCleanCardCode() {
		return getLastCyphers();
	}

	/**
	 * Chooses how many trailing characters to keep: cardcodeCyphers if set, otherwise swipeChars,
	 * and if both are 0 it starts after the initial zeros. Example: a card length of 10 with
	 * cardcodeCyphers 4 gives start 6, keeping the last four characters; with cyphers 0 and
	 * swipeChars 7 the start is 3.
	 */
	private String getLastCyphers() {
		byte subCypher = getCardcodeCyphers();
		if (subCypher <= 0) {
			subCypher = getSwipeChars();
		}

		final int cardLenght = getCard().getCardLenght();

		final int lastCyphers;
		if (subCypher > 0) {
			lastCyphers = cardLenght - subCypher;
		} else {
			lastCyphers = getInitialZeros();
		}

		// checkIndex clamps the start into 0 to card length, so a count larger than the card gives
		// the whole code rather than a negative index.
		return getCardCode().substring(checkIndex(lastCyphers));
	}

	/**
	 * Clamps an index into 0 to the card length; with length 8, -2 becomes 0, 11 becomes 8 and 5
	 * stays 5.
	 */
	private int checkIndex(int index) {
		final int cardLenght = getCard().getCardLenght();
		if (index < 0) {
			index = 0;
		} else if (index > cardLenght) {
			index = cardLenght;
		}
		return index;
	}

	@Override
	public byte getFormatId() {
		return getCard().getFormatId();
	}

	@Override
	public void setCardCode(final String cardKey) {
		getCard().setCode(cardKey);
	}

	@Override
	public void setFormatId(final byte formatId) {
		getCard().setFormatId(formatId);
	}

	@Override
	public int getTerminalId() {
		return terminalId;
	}

	@Override
	public boolean getEntry() {
		return entry;
	}

	@Override
	public boolean isTransactionAc() {
		return getTransactionMask().isAccessControl();
	}

	@Override
	public boolean isTransactionCanteen() {
		return getTransactionMask().isCanteen();
	}

	@Override
	public boolean isTransactionTa() {
		return getTransactionMask().isTimeAttendance();
	}

	@Override
	public boolean isTransactionPerformed() {
		return transactionPerformed;
	}

	@Override
	public boolean isTransactionForced() {
		return transactionForced;
	}

	@Override
	public boolean isTransactionNotBlocked() {
		return transactionNotBlocked;
	}

	@Override
	public short getResult() {
		return result;
	}

	/**
	 * Indexes the alarms table by result code; a negative or too large code gives UNKNOWN_CODE
	 * instead of an array error.
	 */
	public String getResultString() {
		return result >= 0 && result < alarms.length
			? alarms[result].getMessage()
			: "UNKNOWN_CODE";
	}

	@Override
	public int getReasonCode() {
		return reasonCode;
	}

	/**
	 * Negative ids are ignored and the previous terminal id is kept.
	 */
	@Override
	public void setTerminalId(final int terminalId) {
		if (terminalId >= 0) {
			this.terminalId = terminalId;
		}
	}

	@Override
	public void setEntry(final boolean entry) {
		this.entry = entry;
	}

	@Override
	public void setTransactionAc(final boolean transactionAc) {
		getTransactionMask().setAccessControl(transactionAc);
	}

	@Override
	public void setTransactionCanteen(final boolean transactionCanteen) {
		getTransactionMask().setCanteen(transactionCanteen);
	}

	@Override
	public void setTransactionTa(final boolean transactionTa) {
		getTransactionMask().setTimeAttendance(transactionTa);
	}

	@Override
	public void setTransactionPerformed(final boolean transactionPerformed) {
		this.transactionPerformed = transactionPerformed;
	}

	@Override
	public void setTransactionForced(final boolean transactionForced) {
		this.transactionForced = transactionForced;
	}

	@Override
	public void setTransactionNotBlocked(final boolean transactionNotBlocked) {
		this.transactionNotBlocked = transactionNotBlocked;
	}

	/**
	 * Values outside 1 to MAX_ALARM_CODE, including 0, are dropped without error, so this setter
	 * can't reset the result to 0.
	 */
	@Override
	public void setResult(final short result) {
		if (result >= 1 && result <= MAX_ALARM_CODE) {
			this.result = result;
		}
	}

	@Override
	public void setReasonCode(final int reasonCode) {
		this.reasonCode = reasonCode;
	}

	@Override
	public int getNetDeviceId() {
		return netDeviceId;
	}

	@Override
	public int getUserId() {
		return userId;
	}

	/**
	 * Only positive ids are stored; 0 or a negative value leaves the old one.
	 */
	@Override
	public void setNetDeviceId(final int netDeviceId) {
		if (netDeviceId > 0) {
			this.netDeviceId = netDeviceId;
		}
	}

	/**
	 * Negative user ids are ignored; 0 is accepted and is the value isLegacyTransaction checks
	 * for.
	 */
	@Override
	public void setUserId(final int userId) {
		if (userId >= 0) {
			this.userId = userId;
		}
	}

	@Override
	public int getArrivalAreaId() {
		return arrivalAreaId;
	}

	@Override
	public int getArrivalZoneId() {
		return arrivalZoneId;
	}

	@Override
	public byte[] getPayload() {
		return payload.getData();
	}

	@Override
	public byte getCurrentTransaction() {
		return currentTransaction;
	}

	@Override
	public int getDepartureAreaId() {
		return departureAreaId;
	}

	@Override
	public int getDepartureZoneId() {
		return departureZoneId;
	}

	@Override
	public boolean isEntry() {
		return entry;
	}

	@Override
	public int getGateId() {
		return gateId;
	}

	@Override
	public CardKey getCard() {
		return card;
	}

	@Override
	public byte getTotalTransaction() {
		return totalTransaction;
	}

	public boolean getTransactionCustom(final int index) {
		return getTransactionMask().getTransactionCustom(index);
	}

	@Override
	public int getTransactionLink() {
		return transactionLink;
	}

	@Override
	public int getTransactionNext() {
		return transactionNext;
	}

	public boolean isTransactionPayload() {
		return transactionPayload;
	}

	@Override
	public boolean isTransactionUnderDuress() {
		return transactionUnderDuress;
	}

	@Override
	public boolean isApbControlRequested() {
		return apbControlRequested;
	}

	@Override
	public void setApbControlRequested(final boolean apbControlRequested) {
		this.apbControlRequested = apbControlRequested;
	}

	@Override
	public boolean isMenuInteraction() {
		return menuInteraction;
	}

	@Override
	public void setMenuInteraction(final boolean menuInteraction) {
		this.menuInteraction = menuInteraction;
	}

	@Override
	public boolean isApbControlPerformed() {
		return apbControlPerformed;
	}

	@Override
	public boolean isDegradedControlPerformed() {
		return degradedControlPerformed;
	}

	@Override
	public void setApbControlPerformed(final boolean apbControlPerformed) {
		this.apbControlPerformed = apbControlPerformed;
	}

	@Override
	public void setDegradedControlPerformed(final boolean degradedControlPerformed) {
		this.degradedControlPerformed = degradedControlPerformed;
	}

	@Override
	public void setArrivalAreaId(final int arrivalAreaId) {
		this.arrivalAreaId = arrivalAreaId;
	}

	@Override
	public void setArrivalZoneId(final int arrivalZoneId) {
		this.arrivalZoneId = arrivalZoneId;
	}

	/**
	 * Wraps a single entry in an array for the array form; a null entry is ignored.
	 */
	public void addToPayload(final ExtDbType type) {
		if (type != null) {
			addToPayload(new ExtDbType [] {type});
		}
	}

	/**
	 * Decodes the current payload into entries, appends the new ones with ArrayUtils.merge and
	 * re-encodes the whole list, so each call rewrites the full payload. A null or empty array
	 * leaves it untouched.
	 */
	public void addToPayload(final ExtDbType [] types) {
		if (types != null && types.length > 0) {
			final ExtDbType [] result = (ExtDbType []) ArrayUtils.merge(ExtDbTypeUtils.fromByteArray(getPayload()), types);
			setPayload(ExtDbTypeUtils.toByteArray(result));
		}
	}

	@Override
	public void setPayload(final byte [] payload) {
		this.payload.setData(payload);
	}

	@Override
	public void setCurrentTransaction(final byte currentTransaction) {
		this.currentTransaction = currentTransaction;
	}

	@Override
	public void setDepartureAreaId(final int departureAreaId) {
		this.departureAreaId = departureAreaId;
	}

	@Override
	public void setDepartureZoneId(final int departureZoneId) {
		this.departureZoneId = departureZoneId;
	}

	@Override
	public void setGateId(final int gateId) {
		this.gateId = gateId;
	}

	/**
	 * A null card is ignored and the existing one kept; swipe characters and code position are not
	 * recomputed for the new card.
	 */
	public void setCard(final CardKey card) {
		if (card != null) {
			this.card = card;
		}
	}

	@Override
	public void setTotalTransaction(final byte totalTransaction) {
		this.totalTransaction = totalTransaction;
	}

	public void setTransactionCustom(final int index, final boolean value) {
		getTransactionMask().setTransactionCustom(index, value);
	}

	public void setTransactionLink(final int transactionLink) {
		this.transactionLink = transactionLink;
	}

	public void setTransactionNext(final int transactionNext) {
		this.transactionNext = transactionNext;
	}

	public void setTransactionPayload(final boolean transactionPayload) {
		this.transactionPayload = transactionPayload;
	}

	@Override
	public void setTransactionUnderDuress(final boolean transactionUnderDuress) {
		this.transactionUnderDuress = transactionUnderDuress;
	}

	@Override
	public boolean isTransactionByRange() {
		return transactionByRange;
	}

	@Override
	public void setTransactionByRange(final boolean transactionByRange) {
		this.transactionByRange = transactionByRange;
	}

	@Override
	public boolean isTransactionEffraction() {
		return transactionEffraction;
	}

	@Override
	public void setTransactionEffraction(final boolean transactionEffraction) {
		this.transactionEffraction = transactionEffraction;
	}

	@Override
	public byte getSwipeChars() {
		return swipeChars;
	}

	/**
	 * Card length minus swipe characters, clamped to 0 to card length. Example: length 10 with 6
	 * swipe characters gives 4; swipe characters above the length give 0.
	 */
	@Override
	public byte getInitialZeros() {
		byte initialZeros = (byte) (getCard().getCardLenght() - getSwipeChars());

		if (initialZeros < 0) {
			initialZeros = 0;
		} else if (initialZeros > (byte) getCard().getCardLenght()) {
			initialZeros = (byte) getCard().getCardLenght();
		}

		return initialZeros;
	}

	/**
	 * Clamps to 0 to card length, then treats 0 as the full card length. With length 10: 12
	 * becomes 10, -3 becomes 0 and then 10, and 6 stays 6. The result depends on the card, so call
	 * this after the card code is set.
	 */
	@Override
	public void setSwipeChars(final byte swipeChars) {
		byte bytesToSwipe = (byte) checkIndex(swipeChars);
		if (bytesToSwipe == 0) {
			bytesToSwipe = (byte) getCard().getCardLenght();
		}
		this.swipeChars = bytesToSwipe;
	}

	@Override
	public byte getCardcodeCyphers() {
		return cardcodeCyphers;
	}

	@Override
	public byte getCardcodePosition() {
		return cardcodePosition;
	}

	/**
	 * Only 1 to 16 is stored; any other value, including 0, leaves the previous count.
	 */
	@Override
	public void setCardcodeCyphers(final byte cardcodeCyphers) {
		if (cardcodeCyphers > 0 && cardcodeCyphers <= 16) {
			this.cardcodeCyphers = cardcodeCyphers;
		}
	}

	/**
	 * Accepts 1 to 39 and stores it shifted by the current initial zeros, so swipe characters must
	 * be set first. Example: position 3 with 4 initial zeros is stored as 7.
	 */
	@Override
	public void setCardcodePosition(final byte cardcodePosition) {
		if (cardcodePosition > 0 && cardcodePosition < 40) {
			this.cardcodePosition = (byte) (cardcodePosition + getInitialZeros());
		}
	}

	@Override
	public boolean isCardInDb() {
		return cardInDb;
	}

	@Override
	public void setCardInDb(final boolean cardInDb) {
		this.cardInDb = cardInDb;
	}

	/**
	 * Also true when a parsing anomaly is set, so clearing the flag alone doesn't make this return
	 * false.
	 */
	@Override
	public boolean isTransactionAnomaly() {
		return transactionAnomaly || isParsingAnomaly();
	}

	@Override
	public void setTransactionAnomaly(final boolean transactionAnomaly) {
		this.transactionAnomaly = transactionAnomaly;
	}

	public boolean isParsingAnomaly() {
		return getParsingAnomaly() != 0;
	}

	/**
	 * Accepts only valid ANOMALIES indexes; anything else keeps the current value.
	 */
	@Override
	public void setParsingAnomaly(final byte parsingAnomaly) {
		if (parsingAnomaly >= 0 && parsingAnomaly < ANOMALIES.length) {
			this.parsingAnomaly = parsingAnomaly;
		}
	}

	public String getParsingAnomalyString() {
		return TextUtils.getString(ANOMALIES, getParsingAnomaly());
	}

	@Override
	public byte getParsingAnomaly() {
		return parsingAnomaly;
	}

	@Override
	public Union getParameter() {
		return parameter;
	}

	/**
	 * Delegates to ControlUtils with the current result code.
	 */
	public boolean isAccessGranted() {
		return ControlUtils.isAccessGranted(getResult());
	}

	/**
	 * Does nothing if either argument is null. The result still passes through setResult, so an
	 * out-of-range APB result leaves the old result while both APB flags are still copied.
	 */
	public static void setApbResult(final Transaction transaction, final ApbResult apbResult) {
		if (transaction != null && apbResult != null) {
			transaction.setResult(apbResult.getResult());
			transaction.setApbControlPerformed(apbResult.isApbControlPerformed());
			transaction.setApbControlRequested(apbResult.isApbControlRequested());
		}
	}

	@Override
	public int getRangeId() {
		return rangeId;
	}

	/**
	 * Negative range ids are ignored; 0 means no range, since isCardInRange needs a positive id.
	 */
	@Override
	public void setRangeId(final int rangeId) {
		if (rangeId >= 0) {
			this.rangeId = rangeId;
		}
	}

	public boolean isCardInRange() {
		return getRangeId() > 0;
	}

	/**
	 * True either from the stored flag or from any nonzero reason code.
	 */
	@Override
	public boolean isReasonPresent() {
		return reasonPresent || getReasonCode() != 0;
	}

	@Override
	public void setReasonPresent(final boolean reasonPresent) {
		this.reasonPresent = reasonPresent;
	}

	/**
	 * Requires user id 0, no range-based decision and a result code that ControlUtils reports as
	 * granted.
	 */
	@Override
	public boolean isLegacyTransaction() {
		return getUserId() == 0 && !isTransactionByRange() && ControlUtils.isAccessGranted(getResult());
	}

	/**
	 * Grouped, but not flagged as multiple.
	 */
	public boolean isExtended() {
		return isGrouped() && !isMultipleTransaction();
	}

	public boolean isGrouped() {
		return getTotalTransaction() > 0;
	}

	/**
	 * An ungrouped transaction is always splittable; a grouped one only when its link and next
	 * values are equal.
	 */
	@Override
	public boolean isSplittable() {
		return isGrouped()
			? getTransactionLink() == getTransactionNext()
			: true;
	}

	@Override
	public boolean isAutomaticCardRecession() {
		return automaticCardRecession;
	}

	@Override
	public void setAutomaticCardRecession(final boolean automaticCardRecession) {
		this.automaticCardRecession = automaticCardRecession;
	}

	@Override
	public void setMultipleTransaction(final boolean multiple) {
		this.multiple = multiple;
	}

	@Override
	public boolean isMultipleTransaction() {
		return multiple;
	}

	public boolean isExternalControl() {
		return externalControl;
	}

	public void setExternalControl(final boolean externalControl) {
		this.externalControl = externalControl;
	}

	@Override
	public boolean isSelectorControllable() {
		return selectorControllable;
	}

	@Override
	public void setSelectorControllable(final boolean selectorControllable) {
		this.selectorControllable = selectorControllable;
	}

	@Override
	public boolean isSelectorController() {
		return selectorController;
	}

	@Override
	public void setSelectorController(final boolean selectorController) {
		this.selectorController = selectorController;
	}

	/**
	 * Custom flags 1 to 5 map to the same indexes in the transaction mask.
	 */
	@Override
	public boolean isTransactionCustom1() {
		return getTransactionCustom(1);
	}

	@Override
	public boolean isTransactionCustom2() {
		return getTransactionCustom(2);
	}

	@Override
	public boolean isTransactionCustom3() {
		return getTransactionCustom(3);
	}

	@Override
	public boolean isTransactionCustom4() {
		return getTransactionCustom(4);
	}

	@Override
	public boolean isTransactionCustom5() {
		return getTransactionCustom(5);
	}

	@Override
	public void setTransactionCustom1(final boolean value) {
		setTransactionCustom(1, value);
	}

	@Override
	public void setTransactionCustom2(final boolean value) {
		setTransactionCustom(2, value);
	}

	@Override
	public void setTransactionCustom3(final boolean value) {
		setTransactionCustom(3, value);
	}

	@Override
	public void setTransactionCustom4(final boolean value) {
		setTransactionCustom(4, value);
	}

	@Override
	public void setTransactionCustom5(final boolean value) {
		setTransactionCustom(5, value);
	}

	/**
	 * After the parent's data, reads the payload bytes into the payload's own array only when its
	 * length is positive; the length tested is the one the payload holds once super.readExternal
	 * returns, matching the check in writeExternal.
	 */
	@Override
	public void readExternal(final ObjectInput in) throws IOException, ClassNotFoundException {
		super.readExternal(in);

		if (payload.getLength() > 0) {
			in.readFully(payload.getData());
		}
	}

	/**
	 * Writes the parent's data and then the raw payload bytes when the length is positive;
	 * readExternal reads them back in the same order under the same condition.
	 */
	@Override
	public void writeExternal(final ObjectOutput out) throws IOException {
		super.writeExternal(out);

		if (payload.getLength() > 0) {
			out.write(payload.getData());
			out.flush();
		}
	}

	/**
	 * The record must be a Transaction, or the cast throws ClassCastException; the payload is
	 * copied through its own copyFrom, apart from the buffer fields.
	 */
	@Override
	public void copyExternalFields(final Record record) {
		super.copyExternalFields(record);

		final Transaction transaction = (Transaction) record;
		payload.copyFrom(transaction.payload);
	}

	/**
	 * Supplies the slot type this record uses in its queue.
	 */
	@Override
	protected QueueSlot newQueueSlot() {
		return new TransactionSlot();
	}
}
